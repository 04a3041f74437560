package com.android.customization.model.color;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DefaultColorOption;

/**
 * The colour options shown (MultiTypeHolder.updateColorOptions sorts them): the wallpaper's
 * (primary), the presets (secondary) and the custom ones, grouped by tag when there are tags.
 */
public final class ColorOptionsModel {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** All options in the order shown, and the list refreshed after they change. */
    public final ArrayList options = new ArrayList();
    public RecyclerView.Adapter adapter;
    public DefaultColorOption defaultOption;
    public boolean hasTags;
    public boolean initialized;
    public List primaryOptions = new ArrayList();
    public List secondaryOptions = new ArrayList();
    public List customOptions = new ArrayList();
    public final HashMap optionsByTag = new HashMap();
    public final ArrayList tagNames = new ArrayList();
    public final ArrayList tagIndexes = new ArrayList();

    public ColorOptionsModel(Context context) {
        this.context = context;
    }

    /** The options in the order shown: the primary ones, then the secondary, then the custom. */
    public List rebuild(List primary, List secondary, List custom, boolean wasInitialized) {
        ArrayList all = new ArrayList(primary);
        all.addAll(secondary);
        all.addAll(custom);
        return all;
    }
}
