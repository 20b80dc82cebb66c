/*
 * Initializes the ad SDKs in a fixed chain, where each InitTask runs one step and hands the next
 * step an InitTask with a new mode. Mode 1 initializes AppLovin with a mode 0 task as its
 * listener. Mode 0 initializes Vungle when needed and then runs mode 2, and mode 2 or any other
 * value initializes IronSource with a UnityInitializer carrying the original callback. onComplete
 * just calls initAds, so each SDK's completion triggers the following step.
 */
package ads;

import com.applovin.sdk.AppLovinAds;
import com.ironsource.mediationsdk.IronSourceAds;
import com.vungle.warren.Vungle;
import com.vungle.warren.utility.VungleConfig;

import android.os.Build;

import kotlinx.coroutines.BuildersKt;
import base.StepCallback;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import vungle.RealmSubscriber;

public final class InitTask implements InitListener {

    public final int mode;
    public final AdManager ads;
    public final StepCallback activity;
    public final InitListener callback;

    public InitTask(AdManager ads2, StepCallback activity2, InitListener callback2, int mode) {
        this.mode = mode;
        this.ads = ads2;
        this.activity = activity2;
        this.callback = callback2;
    }

    @Override
    public final void onComplete() {
        initAds();
    }

    public final void initAds() {
        int mode = this.mode;
        int i = 0;
        InitListener callback2 = this.callback;
        StepCallback activity2 = this.activity;
        AdManager ads2 = this.ads;
        switch (mode) {
            case 0: {
                RealmSubscriber realmSubscriber = ads2.vungleAds;
                // Built up front because four of the Vungle branches skip initialization and run
                // the next step at once.
                InitTask task = new InitTask(ads2, activity2, callback2, 2);
                if (realmSubscriber != null) {
                    // On API level 21 and below Vungle is not initialized at all.
                    if (Build.VERSION.SDK_INT <= 21) {
                        task.initAds();
                        return;
                    } else if ((((VungleConfig) realmSubscriber.config).getVungleAppId().length() == 0 ? 1 : i) != 0) {
                        task.initAds();
                        return;
                    } else if (Vungle.isInitialized()) {
                        task.initAds();
                        return;
                    } else if (realmSubscriber.initStarted) {
                        task.initAds();
                        return;
                    } else {
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Otherwise a coroutine on the main dispatcher runs VungleInitStep, which
                        // receives the mode 2 task.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new VungleInitStep(task, null));
                        return;
                    }
                } else {
                    // With no Vungle field the chain goes on at once with the next step.
                    task.initAds();
                    return;
                }
            }
            case 1: {
                AppLovinAds appLovinAds = ads2.applovinAds;
                if (appLovinAds != null) {
                    appLovinAds.initActivity(activity2, new InitTask(ads2, activity2, callback2, 0));
                    return;
                }
                // With no AppLovin the chain ends here, and the listener passed in is not notified
                // by this step.
                return;
            }
            default: {
                IronSourceAds ironSourceAds = ads2.ironSourceAds;
                if (ironSourceAds != null) {
                    ironSourceAds.init(activity2, new UnityInitializer(ads2, callback2));
                    return;
                }
                // With no IronSource the UnityInitializer is never created, so the original
                // callback is not passed on.
                return;
            }
        }
    }
}
