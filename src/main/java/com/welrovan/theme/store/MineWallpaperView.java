/*
 * Displays the user's wallpaper entries in a list and forwards a picked image to the
 * wallpaper-setting screen. restoreState loads image paths, turns them through buildItems into
 * display entries ending with "Local" and "Other" entries, and binds an adapter. It also registers
 * a receiver for install updates, which onShow unregisters once. handleResult takes the image
 * chooser's result and starts WallpaperSetActivity with the chosen URI.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.databinding.DataBindingUtil;

import unnamed.ContextCompatHelper;
import unnamed.FeedListBinding;
import unnamed.TextBundle;
import unnamed.WallpaperAdapter;
import unnamed.WallpaperLikes;
import unnamed.WallpaperReceiver;

public class MineWallpaperView extends TabView {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Inflated in the constructor with the progress bar hidden; restoreState reuses its
     * recyclerView.
     */
    public final FeedListBinding binding;
    public final Activity activity;
    public ArrayList items = new ArrayList();
    public WallpaperAdapter adapter;
    public ArrayList images;
    public WallpaperReceiver receiver = new WallpaperReceiver(8, this);
    public ColorDrawable placeholderColor;
    public ArrayList imagePaths;

    public MineWallpaperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity, or the cast throws.
        this.activity = (Activity) context;
        this.binding = (FeedListBinding) DataBindingUtil.inflate(
                LayoutInflater.from(this.activity),
                2131559204,
                this,
                true);
        this.binding.progressBar.setVisibility(View.GONE);
    }

    public MineWallpaperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each path becomes an entry with the full path as title, subtitle "normal", and the file name
     * without ".png" as caption, for example "/w/Sky.png" gives "Sky". The "Local" and "Other"
     * entries are always appended last, so an empty input yields just those two.
     */
    public static ArrayList buildItems(ArrayList paths) {
        ArrayList items = new ArrayList();
        Iterator iterator = paths.iterator();
        while (iterator.hasNext()) {
            String path = (String) iterator.next();
            TextBundle item = new TextBundle();
            item.title = path;
            String name = new File(path).getName();
            item.subtitle = "normal";
            item.caption = name.replace(".png", "");
            items.add(item);
        }
        TextBundle local = new TextBundle();
        local.subtitle = "Local";
        TextBundle other = new TextBundle();
        other.subtitle = "Other";
        items.add(local);
        items.add(other);
        return items;
    }

    @Override
    public final void handleResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK (-1) and a non-null intent is handled. The chosen URI
        // is forwarded with the same request code.
        if (requestCode == 1 && resultCode == -1 && data != null) {
            Uri selectedUri = data.getData();
            Intent intent;
            if (selectedUri != null) {
                intent = new Intent(activity, WallpaperSetActivity.class);
                intent.setData(data.getData());
                activity.startActivityForResult(intent, 1);
            } else if (data.getData() == null && data.getClipData() != null) {
                // take the URI from the ClipData's first item
                Uri clipUri = data.getClipData().getItemAt(0).getUri();
                intent = new Intent(activity, WallpaperSetActivity.class);
                intent.setData(clipUri);
                activity.startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public final void restoreState(Bundle outState) {
        WallpaperReceiver rec = this.receiver;
        IntentFilter filter = new IntentFilter("action_theme_install_update");
        Activity act = this.activity;
        ContextCompatHelper.registerReceiver(act, rec, filter, 4);
        // TaskRunnable kind 4 (copying the wallpapers of the theme packages in items) is not
        // started: items is the list the adapter shows, the entries built below, not themes.
        this.imagePaths = WallpaperLikes.loadPaths();
        // The adapter is built from this view, so items must be assigned before it is created.
        ArrayList allItems = buildItems(this.imagePaths);
        this.items = allItems;
        // A semi-transparent gray (alpha 0x55 in the ARGB string).
        this.placeholderColor = new ColorDrawable(Color.parseColor("#55666666"));
        WallpaperAdapter newAdapter = new WallpaperAdapter(this, act);
        this.adapter = newAdapter;
        FeedListBinding b = this.binding;
        b.recyclerView.setAdapter(newAdapter);
        RecyclerView rv = b.recyclerView;
        WallpaperAdapter adapter = this.adapter;
        // Both the layout manager and the decoration come from the adapter.
        rv.setLayoutManager(adapter.layoutManager);
        rv.addItemDecoration(adapter.itemDecoration);
    }

    @Override
    public final void onShow() {
        WallpaperReceiver rec = this.receiver;
        if (rec != null) {
            // Nulling the field afterward keeps a second onShow from unregistering again, which
            // would throw.
            this.activity.unregisterReceiver(rec);
            this.receiver = null;
        }
    }
}
