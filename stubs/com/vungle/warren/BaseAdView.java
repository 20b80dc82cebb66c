// Stand-in for Vungle's base ad view config; not the real SDK.
package com.vungle.warren;

public class BaseAdView {
    public final AdConfig.AdSize adSize;

    public BaseAdView(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }
}
