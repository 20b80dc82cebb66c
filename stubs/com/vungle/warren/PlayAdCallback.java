// Stand-in for the Vungle SDK public API; not the real SDK. With no network it never initialises.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void onAdEnd(String placementId);

    void onError(String placementId, VungleException exception);
}
