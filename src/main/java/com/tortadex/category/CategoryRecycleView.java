package com.tortadex.category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The list of the live wallpaper categories: the categories (CategoryItem: key and title) and each
 * category's wallpapers by its key.
 */
public class CategoryRecycleView extends RecyclerView {
    public final ArrayList categories = new ArrayList();
    public final HashMap categoryWallpapers = new HashMap();

    public CategoryRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
