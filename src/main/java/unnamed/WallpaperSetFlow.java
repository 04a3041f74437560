package unnamed;

import java.util.Optional;

/**
 * One wallpaper set in progress: the picker's preferences, the progress dialog shown meanwhile and
 * the screen orientation to give back to the activity once it is done (resultHandler).
 */
public final class WallpaperSetFlow {
    public Object preferences;
    public Object progressDialog;
    public Object resultHandler = Optional.empty();
}
