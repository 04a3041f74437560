package com.tortadex.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.HomePageEntry;
import unnamed.ImageTransform;
import unnamed.LiveWallpaperLoader;
import unnamed.MixedItemAdapter;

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

    /** The type is set last by the host: the list is shown from then on. */
    public void setType(int type) {
        this.type = type;
        refresh();
    }

    /**
     * Shows the list again after the user's wallpapers changed: the add entries it allows, then
     * their wallpapers, three a row (MixedItemAdapter mode 2, the host activity opening what a tap
     * picks).
     */
    public void refresh() {
        this.entries.clear();
        if (this.addDiy) {
            this.entries.add(new HomePageEntry(1, null));
        }
        if (this.addPicMotion) {
            this.entries.add(new HomePageEntry(8, null));
        }
        if (this.addVideo) {
            this.entries.add(new HomePageEntry(4, null));
        }
        for (Object item : LiveWallpaperLoader.getWallpaperItems(getContext())) {
            this.entries.add(new HomePageEntry(2, (WallpaperItem) item));
        }
        if (getAdapter() == null) {
            MixedItemAdapter adapter = new MixedItemAdapter(2);
            adapter.data = this;
            adapter.payload = getContext();
            adapter.listener = new ImageTransform(getContext());
            setLayoutManager(new GridLayoutManager(getContext(), 3));
            setAdapter(adapter);
        } else {
            getAdapter().notifyDataSetChanged();
        }
    }
}
