package insetscompat;

import android.view.WindowInsetsController;

/** Hidden bars come back for a moment on a swipe. */
public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    public static void configure(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
