package unnamed;

import java.lang.reflect.Method;

/** Facts about the phone's system build. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The MIUI version (its "V8" system property gives 8), or -1 on other systems. */
    public static int getMiuiVersion() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String name = (String) get.invoke(null, "ro.miui.ui.version.name");
            return Integer.parseInt(name.substring(1));
        } catch (Exception e) {
            return -1;
        }
    }
}
