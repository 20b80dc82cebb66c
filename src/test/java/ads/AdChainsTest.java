/*
 * Robolectric tests of AdManager's ad chains. A banner with ids for all five networks tries each
 * network in order and ends with nothing shown. An interstitial with no ids still reports that it
 * is done. InitTask's chain reaches its callback after the Vungle step, or goes straight on when
 * that step is removed. Each test builds its AdManager over one set-up activity and calls initSdks
 * first.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import base.StepCallback;

import com.applovin.sdk.AppLovinCfg;
import com.google.android.gms.ads.internal.AdmobCfg;
import com.ironsource.mediationsdk.IronSourceCfg;
import com.unity3d.ads.UnityAdsConf;
import com.vungle.warren.utility.VungleConfig;

import io.realm.internal.OsObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdChainsTest {
    private final StepCallback activity = Robolectric.buildActivity(StepCallback.class).setup().get();

    /**
     * initSdks runs before the manager is returned, so every chain starts with its SDKs set up.
     */
    private AdManager adManager(OsObject config) {
        AdManager ads = new AdManager(activity, config);
        ads.initSdks();
        return ads;
    }

    @Test
    public void bannerWithIdsTriesEveryNetworkInTurnThenStops() {
        AdManager ads = adManager(new OsObject(new AdmobCfg("admob-banner", "", "", ""),
                new AppLovinCfg("max-banner", "", "", ""), new VungleConfig("vungle-app", "vungle-banner", ""),
                new IronSourceCfg("is-app"), new UnityAdsConf("unity-game", "unity-banner", ""), 1));
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        // Clearing the log means only this banner request's entries are counted.
        ShadowLog.clear();

        ads.loadBanner(activity, container);
        // The request waits for the container's layout pass.
        container.layout(0, 0, 320, 50);

        // Each stand-in SDK logs its failed load or setup, as the real SDKs do.
        List<String> tags = Arrays.asList("Ads", "AppLovinSdk", "Vungle", "IronSource", "UnityAds");
        List<String> walk = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Other tags are ignored, and a run of one tag collapses to a single entry, so Ads,
            // Ads, Vungle becomes Ads, Vungle.
            if (tags.contains(item.tag) && (walk.isEmpty() || !walk.get(walk.size() - 1).equals(item.tag))) {
                walk.add(item.tag);
            }
        }
        // The walk must equal the tag list exactly, so a skipped or reordered network fails the
        // test.
        assertEquals(tags, walk);
        // No child view means no banner was attached after the last network failed.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialWithEveryNetworkEmptyStillCallsOnDone() {
        // The no-argument OsObject leaves every network id empty.
        AdManager ads = adManager(new OsObject());
        int[] done = {0};

        ads.showInterstitial(activity, () -> done[0]++);

        // The done callback must run exactly once, not zero or two times.
        assertEquals(1, done[0]);
    }

    @Test
    public void initChainReachesItsCallbackAfterTheVungleStep() {
        // Only the Vungle app id is set.
        AdManager ads = adManager(new OsObject(new AdmobCfg(), new AppLovinCfg(), new VungleConfig("vungle-app", "", ""),
                new IronSourceCfg(), new UnityAdsConf(), 1));
        int[] done = {0};

        new InitTask(ads, activity, () -> done[0]++, 1).initAds();
        // The Vungle step runs as a coroutine on the main thread.
        assertEquals(0, done[0]);
        // Idling the main looper runs the pending coroutine, and only then does the count reach 1.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, done[0]);
    }

    @Test
    public void initChainWithoutVungleGoesOnToItsCallback() {
        AdManager ads = adManager(new OsObject());
        // Clearing vungleAds takes the Vungle step out of the chain.
        ads.vungleAds = null;
        int[] done = {0};

        new InitTask(ads, activity, () -> done[0]++, 0).initAds();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, done[0]);
    }
}
