package android.app.wallpaper;

/**
 * Test-host stand-in: Robolectric 4.18.1's ShadowWallpaperManager has static fields of this
 * Android 16 type, which the SDK 35 android-all jar lacks, so the first WallpaperManager use fails
 * with NoClassDefFoundError without it. Only the type is needed; the fields stay null.
 */
public final class WallpaperDescription {
}
