/*
 * Looks up a binding factory by layout id in a static table filled once when the class loads, then
 * applies it to the inflated root view. Only single-root layouts listed in the table get a
 * binding; the other lookups here return null or 0.
 */
package com.welrovan.theme;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.creative.launcher.R;

import java.util.function.Function;

import unnamed.ActivityInnerTabHostBinding;
import unnamed.ActivityStoreBinding;
import unnamed.DetailTitleBarBinding;
import unnamed.FeedListBinding;
import unnamed.ThemeDetailBinding;
import unnamed.ThemePageBinding;
import unnamed.ThemePreviewBinding;
import unnamed.WallpaperCategoryBinding;
import unnamed.WallpaperPreviewBinding;

/**
 * Maps the theme store's data-binding layouts to their binding classes (what the data-binding
 * compiler writes in an Android build).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, since SparseArray takes int keys without boxing. Each value
     * builds the binding from the layout's root view.
     */
    private static final SparseArray<Function<View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        BINDINGS.put(R.layout.activity_store, ActivityStoreBinding::new);
        BINDINGS.put(R.layout.theme_page, ThemePageBinding::new);
        BINDINGS.put(R.layout.feed_list, FeedListBinding::new);
        BINDINGS.put(R.layout.wallpaper_preview_item, WallpaperPreviewBinding::new);
        BINDINGS.put(R.layout.activity_theme_play_new_detail, ThemeDetailBinding::new);
        BINDINGS.put(R.layout.detail_title_bar, DetailTitleBarBinding::new);
        BINDINGS.put(R.layout.activity_inner_tab_host, ActivityInnerTabHostBinding::new);
        // The pairing matters, not the names: theme_icon_shape_fragment gets ThemePreviewBinding.
        BINDINGS.put(R.layout.theme_icon_shape_fragment, ThemePreviewBinding::new);
        BINDINGS.put(R.layout.view_theme_category, WallpaperCategoryBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Function<View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        // A layout missing from the table, such as id 0, yields null rather than an exception, so
        // callers must check the result.
        return binding == null ? null : binding.apply(view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never bound by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No store layout is bound from an inflated view alone.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding-variable ids are named here, so every lookup returns null.
        return null;
    }
}
