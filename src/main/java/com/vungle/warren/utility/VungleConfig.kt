package com.vungle.warren.utility

/**
 * Vungle app id and placement ids. An empty id turns that part off.
 */
class VungleConfig(
    val vungleAppId: String = "",
    val vungleBannerId: String = "",
    val vungleInterstitialId: String = ""
)
