package com.unity3d.ads

/**
 * Unity Ads game id and placement ids. An empty id turns that part off.
 */
class UnityAdsConf(
    val unityAppId: String = "",
    val unityBannerId: String = "",
    val unityInterstitialId: String = ""
)
