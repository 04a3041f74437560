/*
 * Connects this module's six data-binding layouts to their binding classes. A static table maps
 * each layout resource id to an index from 1 to 6. getDataBinder uses that table to check that the
 * root view carries the expected "layout/<name>_0" tag and then builds the matching binding, while
 * getLayoutId runs the table in reverse for a given tag. Layouts of other modules are handled by
 * the two mappers returned by collectDependencies.
 */
package com.welrovan.toolboxlib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringFormatter;
import unnamed.ToolboxItemBinding;
import unnamed.ToolboxLibActivityBinding;
import unnamed.ToolboxThemeItemBinding;
import unnamed.ToolboxThemeLayoutBinding;
import unnamed.ToolboxWallpaperItemBinding;
import unnamed.ToolboxWallpaperLayoutBinding;
import unnamed.ErrorReporter;
import unnamed.DataBinder;

public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for an unknown key, which
     * getDataBinder reads as a layout outside this module.
     */
    private static final int LAYOUT_TOOLBOXITEMVIEW = 1;

    private static final int LAYOUT_TOOLBOXLIBACTIVITYLAYOUT = 2;

    private static final int LAYOUT_TOOLBOXTHEMEITEM = 3;

    private static final int LAYOUT_TOOLBOXTHEMELAYOUT = 4;

    private static final int LAYOUT_TOOLBOXWALLPAPERITEM = 5;

    private static final int LAYOUT_TOOLBOXWALLPAPERLAYOUT = 6;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);


    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_item_view, LAYOUT_TOOLBOXITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_lib_activity_layout, LAYOUT_TOOLBOXLIBACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_theme_item, LAYOUT_TOOLBOXTHEMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_theme_layout, LAYOUT_TOOLBOXTHEMELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_wallpaper_item, LAYOUT_TOOLBOXWALLPAPERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbox_wallpaper_layout, LAYOUT_TOOLBOXWALLPAPERLAYOUT);
    }

    @Override
    public final DataBinder getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every layout of this module needs a tagged root before it can be bound.
            if (tag == null) {
                ErrorReporter.fail("view must have a tag");
                return null;
            }
            switch (localizedLayoutId) {
                case LAYOUT_TOOLBOXITEMVIEW: {
                    // Each case accepts only the exact tag for its layout. A mismatch reports the
                    // received tag instead of binding the wrong class.
                    if ("layout/toolbox_item_view_0".equals(tag)) {
                        return new ToolboxItemBinding(view);
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for toolbox_item_view is invalid. Received: "));
                    return null;
                }
                case LAYOUT_TOOLBOXLIBACTIVITYLAYOUT: {
                    if ("layout/toolbox_lib_activity_layout_0".equals(tag)) {
                        return new ToolboxLibActivityBinding(view);
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for toolbox_lib_activity_layout is invalid. Received: "));
                    return null;
                }
                case LAYOUT_TOOLBOXTHEMEITEM: {
                    if ("layout/toolbox_theme_item_0".equals(tag)) {
                        return new ToolboxThemeItemBinding(view);
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for toolbox_theme_item is invalid. Received: "));
                    return null;
                }
                case LAYOUT_TOOLBOXTHEMELAYOUT: {
                    if ("layout/toolbox_theme_layout_0".equals(tag)) {
                        return new ToolboxThemeLayoutBinding(view);
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for toolbox_theme_layout is invalid. Received: "));
                    return null;
                }
                case LAYOUT_TOOLBOXWALLPAPERITEM: {
                    if ("layout/toolbox_wallpaper_item_0".equals(tag)) {
                        return new ToolboxWallpaperItemBinding(view);
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for toolbox_wallpaper_item is invalid. Received: "));
                    return null;
                }
                case LAYOUT_TOOLBOXWALLPAPERLAYOUT: {
                    if ("layout/toolbox_wallpaper_layout_0".equals(tag)) {
                        // mapBindings collects three views for this layout: the root
                        // ConstraintLayout at index 0, a TextView at 1 and the RecyclerView at 2.
                        // The list view is then passed to the binding.
                        Object[] bindings = DataBinder.mapBindings(view, 3, null, ToolboxWallpaperLayoutBinding.viewsWithIds);
                        TextView titleView = (TextView) bindings[1];
                        RecyclerView listView = (RecyclerView) bindings[2];
                        ToolboxWallpaperLayoutBinding binding = new ToolboxWallpaperLayoutBinding(null, view, listView);
                        // All dirty bits are set while the views are wired. The locked write then
                        // leaves only the lowest bit before requestRebind asks for the first bind.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for toolbox_wallpaper_layout is invalid. Received: "));
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public final DataBinder getDataBinder(final DataBindingComponent component, final View[] views, int layoutId) {
        // An empty array has no root to inspect.
        if (views.length == 0) {
            return null;
        }

        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Multi-root layouts are never bound here: after the tag check, every path returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                ErrorReporter.fail("view must have a tag");
                return null;
            }
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        // Room for exactly two mappers: the base-adapters mapper and the one from
        // com.liblauncher.util.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.liblauncher.util.DataBinderMapperImpl());
        return result;
    }

    /** The layout id of a root tag "layout/<name>_0", or 0 for a layout of another module. */
    @Override
    public final int getLayoutId(String tag) {
        // Linear scan over the table. For example, value 3 picks LAYOUT_NAMES[2] and builds
        // "layout/toolbox_theme_item_0"; on a match, the key, which is a resource id, is returned.
        for (int index = 0; index < INTERNAL_LAYOUT_ID_LOOKUP.size(); index++) {
            int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.keyAt(index);
            if (("layout/" + LAYOUT_NAMES[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(index) - 1] + "_0").equals(tag)) {
                return layoutId;
            }
        }
        return 0;
    }

    /** The layouts bind no variables. */
    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Must stay in the same order as the index constants, because getLayoutId reads entry index -
     * 1. Reordering either one breaks the tag match.
     */
    private static final String[] LAYOUT_NAMES = {"toolbox_item_view", "toolbox_lib_activity_layout",
            "toolbox_theme_item", "toolbox_theme_layout", "toolbox_wallpaper_item", "toolbox_wallpaper_layout"};
}
