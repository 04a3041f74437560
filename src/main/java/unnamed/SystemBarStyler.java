/*
 * Styles the status and navigation bars of a window for a light or dark theme. It turns off
 * fitting the decor to system windows, sets both bar colors from the given BarColors, and then
 * lets a styler chosen by API level apply the icon appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class SystemBarStyler extends ParcelReader {

    @Override
    public void applySystemBars(
        @NonNull BarColors statusStyle,
        @NonNull BarColors navStyle,
        @NonNull Window window,
        @NonNull View view,
        boolean isLightTheme,
        boolean enforceContrast
    ) {
        Objects.requireNonNull(statusStyle);
        Objects.requireNonNull(navStyle);
        Objects.requireNonNull(window);
        Objects.requireNonNull(view);

        WindowUtils.setDecorFitsSystemWindows(window, false);
        // A light theme takes the status style's dark scrim and a dark theme takes its light
        // scrim. The navigation bar uses navStyle's dark scrim either way.
        window.setStatusBarColor(isLightTheme ? statusStyle.darkScrim : statusStyle.lightScrim);
        window.setNavigationBarColor(navStyle.darkScrim);

        HolderWrapper holder = new HolderWrapper(view);
        int apiLevel = Build.VERSION.SDK_INT;

        // The chain picks the first level that matches, so SDK 33 gets Api30Styler and SDK 22 gets
        // LegacyStyler. Each styler is given !isLightTheme.
        boolean useLightIcons = !isLightTheme;
        (apiLevel >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new Api35Styler(window, holder)
                : apiLevel >= Build.VERSION_CODES.R ? new Api30Styler(window, holder)
                : apiLevel >= Build.VERSION_CODES.O ? new Api26Styler(window, holder)
                : apiLevel >= Build.VERSION_CODES.M ? new Api23Styler(window, holder)
                : new LegacyStyler(window, holder)).apply(useLightIcons);
    }
}
