/*
 * Turns layout resource ids into binding objects for five layouts. The static layoutIds table maps
 * each layout to a case number from 1 to 5. getDataBinder checks the root view's tag against
 * "layout/<name>_0" and builds the matching binding. For three of the layouts it also collects the
 * child views, marks the binding dirty, stores it on the view and requests a rebind. getLayoutId
 * does the reverse lookup from a tag through LAYOUT_NAMES. collectDependencies names the mappers
 * of other modules so their layouts can be resolved as well.
 */
package com.example.search;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardManagerBinding;
import unnamed.DataBinder;
import unnamed.ErrorReporter;
import unnamed.HotWordBinding;
import unnamed.RecentAppsBinding;
import unnamed.SearchLayoutBinding;
import unnamed.StringFormatter;
import unnamed.TopSitesBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These case numbers must match the values put into layoutIds, and LAYOUT_NAMES must list
     * names in the same order, at index number minus one.
     */
    private static final int LAYOUT_CARD_MANAGER = 1;
    private static final int LAYOUT_HOTWORD = 2;
    private static final int LAYOUT_RECENT_APPS = 3;
    private static final int LAYOUT_SEARCH = 4;
    private static final int LAYOUT_TOP_SITES = 5;
    /**
     * SparseIntArray.get returns 0 for an absent key, which is why the callers test for a value of
     * zero or less.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.card_manager, 1);
        layoutIds.put(R.layout.hot_word, 2);
        layoutIds.put(R.layout.recent_apps, 3);
        layoutIds.put(R.layout.search, 4);
        layoutIds.put(R.layout.top_sites, 5);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.liblauncher.util.DataBinderMapperImpl());
        arrayList.add(new com.yanzhenjie.recyclerview.swipe.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // A layout that is not in the table gives 0 and returns null before the tag is read.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A missing tag is reported through ErrorReporter, and null is returned afterwards.
            ErrorReporter.fail("view must have a tag");
            return null;
        } else {
            switch (i2) {
                case LAYOUT_CARD_MANAGER /*1*/:
                    if ("layout/card_manager_0".equals(tag)) {
                        // card_manager and search are built by their constructors alone, without
                        // the view mapping done for the other three layouts.
                        return new CardManagerBinding(view);
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for card_manager is invalid. Received: "));
                    return null;
                case LAYOUT_HOTWORD /*2*/:
                    if ("layout/hot_word_0".equals(tag)) {
                        // Collects 5 views, with the array index deciding which constructor
                        // parameter each one fills, so the casts must follow the order that
                        // sViewsWithIds sets up.
                        Object[] bindings = DataBinder.mapBindings(view, 5, null, HotWordBinding.sViewsWithIds);
                        HotWordBinding binding = new HotWordBinding(null, view, (RecyclerView) bindings[4], (LinearLayout) bindings[0], (ImageView) bindings[3], (ImageButton) bindings[2], (FrameLayout) bindings[1]);
                        // -1 sets every flag bit, so invalidateAll below starts from a fully dirty
                        // state.
                        binding.dirtyFlags = -1;
                        binding.tagView.setTag("热词");
                        // Storing the binding under R.id.dataBinding lets data binding find this
                        // binding again from the root view.
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for hot_word is invalid. Received: "));
                    return null;
                case LAYOUT_RECENT_APPS /*3*/:
                    if ("layout/recent_apps_0".equals(tag)) {
                        Object[] bindings2 = DataBinder.mapBindings(view, 4, null, RecentAppsBinding.sViewsWithIds);
                        RecentAppsBinding binding2 = new RecentAppsBinding(null, view, (AppCompatImageView) bindings2[1], (LinearLayout) bindings2[0], (RecyclerView) bindings2[2], (RecyclerView) bindings2[3]);
                        binding2.dirtyFlags = -1;
                        binding2.tagView.setTag("最近应用");
                        view.setTag(R.id.dataBinding, binding2);
                        binding2.invalidateAll();
                        return binding2;
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for recent_apps is invalid. Received: "));
                    return null;
                case LAYOUT_SEARCH /*4*/:
                    if ("layout/search_0".equals(tag)) {
                        return new SearchLayoutBinding(view);
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for search is invalid. Received: "));
                    return null;
                case LAYOUT_TOP_SITES /*5*/:
                    if ("layout/top_sites_0".equals(tag)) {
                        Object[] bindings3 = DataBinder.mapBindings(view, 2, null, TopSitesBinding.sViewsWithIds);
                        TopSitesBinding binding3 = new TopSitesBinding(null, view, (LinearLayout) bindings3[0], (RecyclerView) bindings3[1]);
                        binding3.dirtyFlags = -1;
                        binding3.tagView.setTag("热门站点");
                        view.setTag(R.id.dataBinding, binding3);
                        // Unlike the other layouts, top_sites sets its dirty flags to 1 under the
                        // binding's lock and then calls requestRebind directly.
                        synchronized (binding3) {
                            binding3.dirtyFlags = 1;
                        }
                        binding3.requestRebind();
                        return binding3;
                    }
                    ErrorReporter.fail(StringFormatter.format(tag, "The tag for top_sites is invalid. Received: "));
                    return null;
                default:
                    return null;
            }
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // Merged multi-root layouts are never handled: every path returns null, and the missing
        // tag is reported only when the first root has no tag.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        ErrorReporter.fail("view must have a tag");
        return null;
    }

    /** The layout id of a root tag "layout/<name>_0", or 0 for a layout of another module. */
    @Override
    public final int getLayoutId(String tag) {
        // Example: for the tag "layout/hot_word_0", the entry with value 2 selects
        // LAYOUT_NAMES[1], "hot_word", which matches, so R.layout.hot_word is returned. A null tag
        // matches nothing and gives 0.
        for (int index = 0; index < layoutIds.size(); index++) {
            int layoutId = layoutIds.keyAt(index);
            String name = LAYOUT_NAMES[layoutIds.valueAt(index) - 1];
            if (("layout/" + name + "_0").equals(tag)) {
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
     * It is read only inside methods, so it is initialized before any lookup even though it is
     * declared after the static block.
     */
    private static final String[] LAYOUT_NAMES = {"card_manager", "hot_word", "recent_apps", "search", "top_sites"};
}
