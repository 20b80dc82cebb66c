// Stand-in for the Vungle SDK public API; not the real SDK. With no network it never initialises.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public final class Banners {
    public static void loadBanner(String placementId, AdConfig.AdSize size, LoadAdCallback callback) {
        callback.onError(placementId, new VungleException(Vungle.NOT_INITIALIZED));
    }

    /** Nothing is loaded, so there is no banner to give. */
    public static VungleBanner getBanner(String placementId, AdConfig.AdSize size, PlayAdCallback callback) {
        return null;
    }
}
