/*
 * A BaseAdView created with a given ad size, which is passed straight to the parent.
 */
package com.vungle.warren;

public final class AdSizeView extends BaseAdView {
    public AdSizeView(AdConfig.AdSize size) {
        super(size);
    }
}
