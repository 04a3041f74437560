/*
 * A tab page that data-binds a RecyclerView layout into itself and fills it from a
 * WallpaperCategoryAdapter. The adapter is created only in restoreState, which also installs its
 * layout manager and item decoration. reload asks that adapter to rebind its rows and does nothing
 * if restoreState has not run. handleResult ignores activity results.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.WallpaperCategoryAdapter;
import unnamed.WallpaperCategoryBinding;

public class WallpaperCategoryView extends TabView {
    public WallpaperCategoryAdapter adapter;
    public final Activity activity;
    public final WallpaperCategoryBinding binding;

    public WallpaperCategoryView(Context context) {
        this(context, null);
    }

    public WallpaperCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WallpaperCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity; any other context throws a ClassCastException here.
        Activity activity = (Activity) context;
        this.activity = activity;
        Object inflated = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.view_theme_category, this, true);

        this.binding = (WallpaperCategoryBinding) inflated;
    }

    @Override
    public final void handleResult(int requestCode, int resultCode, Intent data) { }

    @Override
    public final void restoreState(Bundle state) {
        // The bundle is not read; a new adapter is built on each call, and each call adds the item
        // decoration again.
        WallpaperCategoryAdapter adapter = new WallpaperCategoryAdapter(this.activity);
        this.adapter = adapter;

        this.binding.recyclerView.setAdapter(adapter);
        this.binding.recyclerView.setLayoutManager(adapter.layoutManager);
        this.binding.recyclerView.addItemDecoration(adapter.itemDecoration);
    }

    @Override
    public final void reload() {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
