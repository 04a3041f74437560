package com.welrovan.select;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingErrors;
import unnamed.DataBinder;
import unnamed.DataBinderMapper;

/**
 * Mapper whose id map starts empty, so no layout id matches and every lookup returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray viewIdMap = new SparseIntArray(0);

    @Override // unnamed.DataBinderMapper
    public final DataBinder getDataBinder(View view, int i) {
        // SparseIntArray.get returns 0 for unknown ids, so this branch runs only for ids added to
        // the map.
        if (viewIdMap.get(i) > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                return null;
            }
            BindingErrors.logError("view must have a tag");
        }
        return null;
    }

    @Override // unnamed.DataBinderMapper
    public final DataBinder getDataBinder(int i, View[] viewArr) {
        // An empty view array skips the check and returns null instead of indexing position 0.
        if (viewArr.length != 0) {
            if (viewIdMap.get(i) > 0) {
                Object tag = viewArr[0].getTag();
                if (tag != null) {
                    return null;
                }
                BindingErrors.logError("view must have a tag");
            }
        }
        return null;
    }

    @Override // unnamed.DataBinderMapper
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.liblauncher.util.DataBinderMapperImpl());
        return arrayList;
    }
}
