package androidx.appcompat.widget;

import android.view.WindowManager;

/** The start screen also uses the display cutout area. */
public final class f1_2 {
    private f1_2() {
    }

    public static void r(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
