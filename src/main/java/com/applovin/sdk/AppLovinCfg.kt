package com.applovin.sdk

/**
 * AppLovin MAX ad unit ids. An empty id turns that ad type off.
 */
class AppLovinCfg(
    val bannerId: String = "",
    val nativeId: String = "",
    val appOpenId: String = "",
    val interstitialId: String = ""
)
