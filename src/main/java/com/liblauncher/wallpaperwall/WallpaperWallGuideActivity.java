package com.liblauncher.wallpaperwall;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import unnamed.ItemAdapter;

/**
 * The wallpaper wall's guide screen: the pictures picked for the wall (imagePaths, copied under
 * the app's files by ActionRunnable kind 14) shown after a leading "add" tile (ItemAdapter's
 * default kind lists wallpaperUrls). Its layout and picker aren't in the code; it has no manifest
 * entry.
 */
public class WallpaperWallGuideActivity extends Activity {
    public final ArrayList<String> imagePaths = new ArrayList<>();
    public final ArrayList<String> wallpaperUrls = new ArrayList<>();
    /** The wall's list (ItemAdapter's default kind); made with the screen's layout, which isn't in the code. */
    public ItemAdapter adapter;
    /** The screen's views; its layout isn't in the code. */
    public final Binding binding = new Binding();

    /** The screen's views: the progress shown while the pictures picked are copied (UiTaskRunnable kind 23 hides it). */
    public static final class Binding {
        public View progressView;
    }

    /** The list shown follows the pictures picked. */
    public void updateImageList() {
        this.wallpaperUrls.clear();
        this.wallpaperUrls.addAll(this.imagePaths);
    }
}
