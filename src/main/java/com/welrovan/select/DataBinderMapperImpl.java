/*
 * Data-binding mapper for this module that resolves no binders of its own and defers to the
 * mappers returned by collectDependencies. Both getDataBinder overloads return null on every path.
 * When the layout id has a positive entry in viewIdMap, a view without a tag is first reported
 * through ErrorReporter.fail.
 */
package com.welrovan.select;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinder;
import unnamed.ErrorReporter;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty, and SparseIntArray.get returns 0 for a missing key, so no id passes the
     * positive check while it stays empty.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray(0);

    @Override
    public final DataBinder getDataBinder(DataBindingComponent component, View view, int i) {
        if (viewIdMap.get(i) > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                return null;
            }
            ErrorReporter.fail("view must have a tag");
        }
        return null;
    }

    @Override
    public final DataBinder getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // An empty view array skips the check and returns null; otherwise only the first view's
        // tag is checked.
        if (viewArr.length != 0) {
            if (viewIdMap.get(i) > 0) {
                Object tag = viewArr[0].getTag();
                if (tag != null) {
                    return null;
                }
                ErrorReporter.fail("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.liblauncher.util.DataBinderMapperImpl());
        return arrayList;
    }

    /** No layout of this module binds: every tag gives 0. */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }
}
