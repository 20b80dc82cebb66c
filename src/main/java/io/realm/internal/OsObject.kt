package io.realm.internal

import com.applovin.sdk.AppLovinCfg
import com.google.android.gms.ads.internal.AdmobCfg
import com.ironsource.mediationsdk.IronSourceCfg
import com.unity3d.ads.UnityAdsConf
import com.vungle.warren.utility.VungleConfig

/**
 * The ad configuration. The no-argument form is what the app ships with: no network ids are known,
 * so every network stays off and each ad request goes straight to the next network.
 */
class OsObject(
    val admob: AdmobCfg = AdmobCfg(),
    val applovin: AppLovinCfg = AppLovinCfg(),
    val vungle: VungleConfig = VungleConfig(),
    val ironSource: IronSourceCfg = IronSourceCfg(),
    val unity: UnityAdsConf = UnityAdsConf(),
    val randomFinish: Int = 1
)
