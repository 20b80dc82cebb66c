package com.ironsource.mediationsdk

/**
 * IronSource app key. An empty key turns IronSource off.
 */
class IronSourceCfg(val ironsourceAppId: String = "")
