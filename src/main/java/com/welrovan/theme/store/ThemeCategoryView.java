/*
 * A tab view that inflates the category layout into itself. restoreState binds a grid of six
 * category icons, with names from the category_name string array paired by index. Tapping a cell
 * starts ThemeEachCategoryActivity for request code 1, passing the cell's tag as "wallpaper_data".
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.Serializable;

import unnamed.CategoryAdapter;

public class ThemeCategoryView extends TabView implements AdapterView.OnItemClickListener {

    /**
     * Stored context used by the adapter; onItemClick casts getContext() to Activity, so the view
     * must be hosted in one.
     */
    public final Context context;
    public GridView gridView;
    public CategoryAdapter adapter;

    public ThemeCategoryView(Context context) {
        this(context, null, 0);
    }

    public ThemeCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeCategoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.theme_store_category, this, true);
    }


    @Override
    public final void restoreState(Bundle savedInstance) {
        // The grid only exists once this method has run; reload does nothing before then.
        gridView = (GridView) findViewById(R.id.category_grid);
        gridView.setOnItemClickListener(this);
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        categoryAdapter.iconIds = new int[]{R.drawable.personality, R.drawable.painting,
                R.drawable.hand_drawn, R.drawable.simple,
                R.drawable.cartoon, R.drawable.beautiful};
        // This placeholder array is replaced below by the category_name string array.
        categoryAdapter.names = new String[categoryAdapter.iconIds.length];
        categoryAdapter.context = context;
        categoryAdapter.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context.getResources().getInteger(R.integer.store_category_icon_height);
        categoryAdapter.names = context.getResources().getStringArray(R.array.category_name);
        adapter = categoryAdapter;
        gridView.setAdapter(categoryAdapter);
    }

    @Override
    public final void reload() {
        // adapter stays null until restoreState runs, so an early reload is ignored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), ThemeEachCategoryActivity.class);
        // The cell's tag is passed on as is; the cast throws if the tag is not Serializable.
        intent.putExtra("wallpaper_data", (Serializable) view.getTag());
        ((Activity) getContext()).startActivityForResult(intent, 1);
    }
}
