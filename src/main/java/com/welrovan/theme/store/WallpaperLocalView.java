package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The store's page of the device's own pictures: an add entry (id 0) that picks pictures, then the
 * pictures kept (ItemClickHandler's default kind opens the one tapped in WallpaperSetActivity).
 */
public class WallpaperLocalView extends FrameLayout {
    public Activity activity;
    /** The pictures' paths, in the order after the add entry. */
    public ArrayList wallpaperPaths = new ArrayList();

    public WallpaperLocalView(Context context) {
        super(context);
        this.activity = (Activity) context;
    }
}
