package windowcompat;

import android.view.Window;

/** Lets the start screen draw behind the system bars. */
public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    public static void prepare(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
