/*
 * Pads the clock view horizontally so its edges line up with icon positions in the launcher grid.
 * The padding is half the gap between a column's width and the icon size. It is applied only when
 * that is more than 8dp, and it is posted to the view's thread. Any exception leaves the padding
 * unchanged, and call always returns null.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.model.creative.launcher.DeviceProfile;
import com.model.creative.launcher.DynamicGrid;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.widget.SamsungWeatherClockView;

import java.util.concurrent.Callable;

public final class ClockPaddingTask implements Callable {
    public final SamsungWeatherClockView clockView;

    public ClockPaddingTask(SamsungWeatherClockView clockView) {
        this.clockView = clockView;
    }

    @Override
    public final Object call() {
        View view = this.clockView;
        try {
            DynamicGrid dynamicGrid = LauncherAppState.getInstance(view.getContext()).getDynamicGrid();
            if (dynamicGrid != null) {
                DeviceProfile deviceProfile = dynamicGrid.getDeviceProfile();
                if (deviceProfile != null) {
                    // availableWidthPx / numColumns is integer division before the float step:
                    // 1080 px over 5 columns gives 216, minus a 144 px icon leaves 72, so the
                    // padding is 36.
                    int padding = (int) (((deviceProfile.availableWidthPx / deviceProfile.numColumns) - deviceProfile.iconSizePx) / 2.0f);
                    // 8dp in pixels from the system density; at density 2.75 that is 22, so 36
                    // would be applied.
                    int i = (int) (8.0f * Resources.getSystem().getDisplayMetrics().density);
                    if (padding > i) {
                        // call() may run off the UI thread, so the change is posted to the view,
                        // keeping its top and bottom padding.
                        view.post(() -> view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom()));
                    }
                }
            }
        } catch (Exception unused) {
        }
        return null;
    }
}
