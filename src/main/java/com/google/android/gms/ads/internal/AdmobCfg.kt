package com.google.android.gms.ads.internal

/**
 * AdMob ad unit ids. An empty id turns that ad type off.
 */
class AdmobCfg(
    val bannerId: String = "",
    val nativeId: String = "",
    val appOpenId: String = "",
    val interstitialId: String = ""
)
