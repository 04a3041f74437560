package com.android.wallpaper.model;

import android.content.Context;

import java.util.List;

/**
 * A wallpaper the picker can set, with what WallpaperTask keeps of it: a() the action icon and
 * b() the action label (resource ids, 0 for none), c() the action address, g() the attribution
 * lines, h() 1 when the wallpaper may be backed up, i() its collection and j() its remote id.
 */
public abstract class WallpaperInfo {
    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public String c() {
        return null;
    }

    public abstract List<String> g(Context context);

    public int h() {
        return 1;
    }

    public String i(Context context) {
        return null;
    }

    public String j() {
        return null;
    }
}
