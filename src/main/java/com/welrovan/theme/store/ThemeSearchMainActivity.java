package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.ThemeSearchBinding;

/**
 * The store's search screen for themes or wallpapers (tab "theme" or another). Its clear button
 * (ViewClickListener action 26) first empties a typed query and shows the hint again; with nothing
 * typed it closes the screen.
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    /** The store tab the search was opened from. */
    public static int currentTab;

    /** "theme" searches themes; any other value searches wallpapers. */
    public String tab;
    /** The themes shown; the list has one more row after them (GridSpanSizeLookup kind 0). */
    public final ArrayList themeList = new ArrayList();
    /** The wallpapers searched; filled from the wallpaper cache under its own lock. */
    public final ArrayList wallpaperItems = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();

    private ThemeSearchBinding binding;

    public final ThemeSearchBinding getBinding() {
        return this.binding;
    }
}
