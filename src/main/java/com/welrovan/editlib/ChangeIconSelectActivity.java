package com.welrovan.editlib;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.model.creative.launcher.Utilities;

import java.util.ArrayList;
import java.util.List;

import unnamed.GridItem;

/**
 * The icons of one icon pack to choose a new icon from (extras package_name and app_name), started
 * for result 16 by the icon edit's pickers: a grid of the drawables the pack lists in its
 * "icon_pack" array; the one tapped is the result (extra icon_bitmap).
 */
public class ChangeIconSelectActivity extends ComponentActivity {
    private final ArrayList<Drawable> mIcons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getIntent().getStringExtra("package_name");
        setTitle(getIntent().getStringExtra("app_name"));
        try {
            Resources res = getPackageManager().getResourcesForApplication(packageName);
            int list = res.getIdentifier("icon_pack", "array", packageName);
            for (String name : list == 0 ? new String[0] : res.getStringArray(list)) {
                int id = res.getIdentifier(name, "drawable", packageName);
                if (id != 0) {
                    mIcons.add(res.getDrawable(id, null));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The pack is gone: its grid stays empty
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mIcons.size();
            }

            @Override
            public Object getItem(int position) {
                return mIcons.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                view.setImageDrawable(mIcons.get(position));
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> choose(mIcons.get(position)));
        setContentView(grid);
    }

    /** The pack's icons as grid items (the Compose grid's, {@code ActionDispatcher} kind 1). */
    public List<GridItem> getGridItems() {
        List<GridItem> items = new ArrayList<>();
        for (Drawable icon : mIcons) {
            items.add(new GridItem(icon));
        }
        return items;
    }

    /** Hands the icon back as the result (extra icon_bitmap) and closes. */
    public void choose(Drawable drawable) {
        Bitmap icon = Utilities.createIconBitmap(drawable, this);
        setResult(RESULT_OK, new Intent().putExtra("icon_bitmap", icon));
        finish();
    }
}
