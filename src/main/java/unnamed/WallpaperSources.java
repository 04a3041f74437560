package unnamed;

import android.net.Uri;

import java.util.ArrayList;

/**
 * The built-in wallpapers offered by the wallpaper pickers: download URLs with their bundled
 * drawables, and the preview URIs. The application fills them at start.
 */
public final class WallpaperSources {
    public static final ArrayList<String> urls = new ArrayList<>();
    public static final ArrayList<Integer> resIds = new ArrayList<>();
    public static final ArrayList<Uri> uris = new ArrayList<>();
}
