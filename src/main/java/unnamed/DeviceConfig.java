package unnamed;

import android.content.Context;
import android.os.Build;

import com.model.creative.launcher.util.UIUtil;

/** What the device's release allows the overlays that cover the screen. */
public final class DeviceConfig {
    /** Overlay windows of their own type: system overlay on 7.1, application overlay from 8.0. */
    public static final boolean supportsOverlayWindow = Build.VERSION.SDK_INT >= 25;
    /** Windows may draw under a translucent navigation bar (4.4 and later). */
    public static final boolean supportsTranslucentNavigation = Build.VERSION.SDK_INT >= 19;

    private DeviceConfig() {
    }

    public static int getStatusBarHeight(Context context) {
        return UIUtil.getStatusBarHeight(context);
    }
}
