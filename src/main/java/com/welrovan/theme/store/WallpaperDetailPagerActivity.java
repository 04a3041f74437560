package com.welrovan.theme.store;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The store's wallpaper detail pager. Only what WallpaperDetailScrollBehavior reads of it is
 * written (its content layout and top bar); its layout is not in the first commit and nothing in
 * the program opens it.
 */
public class WallpaperDetailPagerActivity extends AppCompatActivity {
    private final Binding binding = new Binding();

    public Binding getBinding() {
        return binding;
    }

    /** The pager's views: the content below the top bar, and the top bar. */
    public static final class Binding {
        public View contentLayout;
        public View topBar;
    }
}
