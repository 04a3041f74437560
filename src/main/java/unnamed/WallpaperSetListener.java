package unnamed;

/** Told when a wallpaper has been set. */
public interface WallpaperSetListener {
    void onSuccess();
}
