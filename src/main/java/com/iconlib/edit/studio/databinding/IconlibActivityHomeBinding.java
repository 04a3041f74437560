package com.iconlib.edit.studio.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/**
 * Views of layout iconlib_activity_home: the category panel (a child of a ConstraintLayout) and
 * the category list inside it.
 */
public final class IconlibActivityHomeBinding {
    public final View root;
    public final View categoryPanel;
    public final RecyclerView categoryList;

    private IconlibActivityHomeBinding(View root) {
        this.root = root;
        this.categoryPanel = root.findViewById(R.id.iconlib_category_panel);
        this.categoryList = root.findViewById(R.id.iconlib_category_list);
    }

    public static IconlibActivityHomeBinding inflate(LayoutInflater inflater) {
        return new IconlibActivityHomeBinding(
                inflater.inflate(R.layout.iconlib_activity_home, null, false));
    }
}
