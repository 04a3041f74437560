package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

import com.model.creative.launcher.util.MiuiUtil;

/**
 * Facts about the phone: its system build, and the screen's size in pixels and the device's
 * memory in kB, as the crop screen sizes pictures.
 */
public final class DeviceInfo {
    public static int screenWidth;
    public static int screenHeight;
    public static long memorySize;
    /**
     * TaggedHolder2 kind 9's low-end probe: a is read when there is no context, m turns the
     * memory check on, o is the verdict (low-end), p whether the probe has run.
     */
    public static boolean a;
    public static boolean m = true;
    public static boolean o;
    public static boolean p;

    private DeviceInfo() {
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memory);
        memorySize = memory.totalMem / 1024;
    }

    /** The board's platform name, which the low-end probe matches chipsets against. */
    public static String g() {
        return android.os.Build.BOARD;
    }

    /** The MIUI version ("V8" gives 8), or -1 on other systems. */
    public static int getMiuiVersion() {
        return MiuiUtil.getMiuiVersion();
    }
}
