// Stand-in for the Vungle SDK public API; not the real SDK. With no network it never initialises.
package com.vungle.warren;

import android.content.Context;
import android.widget.RelativeLayout;

public class VungleBanner extends RelativeLayout {
    public VungleBanner(Context context) {
        super(context);
    }
}
