package unnamed;

import android.view.WindowManager;

/** Window parameters that need a newer API level. */
public final class LayoutParamsHelper {
    private LayoutParamsHelper() {
    }

    /** Lets the window reach into the display cutout (mode 1: short edges). */
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
