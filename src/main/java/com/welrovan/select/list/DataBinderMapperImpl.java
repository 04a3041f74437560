/*
 * Maps layout resource ids and view tags to generated binding classes for the data binding
 * library, covering one layout, the app list item. getDataBinder looks the layout id up in
 * layoutIds, checks the root view's tag, and builds an AppListItemBinding only when the tag names
 * that layout's first variant. collectDependencies hands the library two further mappers so that
 * layouts from other modules also resolve.
 */
package com.welrovan.select.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.welrovan.select.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppListItemBinding;
import unnamed.DataBinder;
import unnamed.ErrorReporter;
import unnamed.StringFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to the local case number used by the switch below;
     * SparseIntArray.get returns 0 for unknown ids, which is why both lookups test for a value
     * above zero.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.lib_applist_item_layout, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.liblauncher.util.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final DataBinder getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                ErrorReporter.fail("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case 1: {
                        if ("layout/lib_applist_item_layout_0".equals(tag)) {
                            return new AppListItemBinding(view);
                        }
                        // A mismatched tag is reported here; if that call returns, control breaks
                        // out of the switch and the method returns null.
                        ErrorReporter.throwIllegalArgument(StringFormatter.format(tag, "The tag for lib_applist_item_layout is invalid. Received: "));
                    }
                    break;
                }
            }
        }
        return null;
    }

    @Override
    public final DataBinder getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view form builds no binding in any case: it returns null for an empty array,
        // and otherwise returns null after only checking the first view's tag.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                ErrorReporter.fail("view must have a tag");
            }
        }
        return null;
    }

    /** The app list item's tag gives its layout; any other tag 0. */
    @Override
    public final int getLayoutId(String tag) {
        return "layout/lib_applist_item_layout_0".equals(tag) ? R.layout.lib_applist_item_layout : 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }
}
