package windowcompat;

import android.view.WindowManager;

/** The start screen also uses the display cutout area. */
public final class DisplayCutoutHelper {
    private DisplayCutoutHelper() {
    }

    public static void useShortEdges(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
