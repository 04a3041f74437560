package unnamed;

import com.model.creative.launcher.font.XLauncherFontApplier;

/**
 * The registered font applier (also declared in the unbuilt AppUtils2.kt, whose other members
 * are not built).
 */
public abstract class AppUtils2 {
    public static volatile XLauncherFontApplier fontApplier;
}
