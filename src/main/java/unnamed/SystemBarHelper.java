package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status and navigation bar icons of a settings window: light bars with dark icons by day,
 * dark bars with light icons at night.
 */
public final class SystemBarHelper {
    private SystemBarHelper() {
    }

    public static void applyNightMode(Window window, boolean nightMode) {
        WindowInsetsControllerCompat controller =
                new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(!nightMode);
        controller.setAppearanceLightNavigationBars(!nightMode);
    }
}
