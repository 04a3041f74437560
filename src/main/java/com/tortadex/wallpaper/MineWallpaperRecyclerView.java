package com.tortadex.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The list of the user's own live wallpapers, with entries to add a new one of the kinds it
 * allows (a DIY picture, a moving picture, a video).
 */
public class MineWallpaperRecyclerView extends RecyclerView {
    public boolean addDiy;
    public boolean addPicMotion;
    public boolean addVideo;
    public int type;
    /** Its rows, as HomePageEntry: the add entries it allows, then the wallpapers. */
    public final ArrayList entries = new ArrayList();

    public MineWallpaperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddDiy(boolean addDiy) {
        this.addDiy = addDiy;
    }

    public void setAddPicMotion(boolean addPicMotion) {
        this.addPicMotion = addPicMotion;
    }

    public void setAddVideo(boolean addVideo) {
        this.addVideo = addVideo;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Shows the list again after the user's wallpapers changed. */
    public void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
