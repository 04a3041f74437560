/*
 * Reads a title and a list of WallpaperItem from the intent, shows their names in a plain list,
 * and maps a tapped row's position back to the same item to open its preview.
 */
package com.tortadex.wallpaper;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.tortadex.preview.PreviewActivity;

import java.util.ArrayList;

/** The live wallpapers of a category under its title; a tap opens a wallpaper's preview. */
public class WallpaperListActivity extends AppCompatActivity {
    public ArrayList items = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("extra_title"));
        // Without the extra, items stays empty and so does the list.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("extra_wallpaper_items") != null) {
            this.items = (ArrayList) getIntent().getExtras().get("extra_wallpaper_items");
        }
        ArrayList names = new ArrayList();
        for (Object item : this.items) {
            names.add(((WallpaperItem) item).name);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, names));
        // The positions line up because the names were added in the items' order.
        list.setOnItemClickListener((parent, view, position, id) -> PreviewActivity.start(this, (WallpaperItem) this.items.get(position), false));
        setContentView(list);
    }
}
