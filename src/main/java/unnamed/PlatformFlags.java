package unnamed;

import android.os.Build;

/** What the platform offers. */
public final class PlatformFlags {
    /** Resources.getDrawableForDensity is there from API 15. */
    public static final boolean densityDrawables = Build.VERSION.SDK_INT >= 15;

    private PlatformFlags() {
    }
}
