package unnamed;

import java.util.HashSet;

/** The listeners told when the wallpaper changes (BackgroundLoadTask's default kind reads them). */
public final class WallpaperChangeRegistry {
    public static final HashSet listeners = new HashSet();

    private WallpaperChangeRegistry() {
    }
}
