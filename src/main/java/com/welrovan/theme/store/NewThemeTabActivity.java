package com.welrovan.theme.store;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.util.FlowLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import unnamed.ListUtils;
import unnamed.ThemeItem;

/**
 * The theme store's tab of new themes: its list when it has themes, else the empty view; its
 * handler (DispatchHandler kind 5) shows the list once the themes are loaded (message 7).
 */
public class NewThemeTabActivity extends AppCompatActivity {
    /** The tab's label kind, read by its reload broadcast (MultiplexedReceiver kind 16). */
    public static final int D = 0;
    public final ArrayList themeList = new ArrayList();
    public View contentView;
    public View emptyView;
    public RecyclerView.Adapter adapter;
    /** The tag filter popup's anchor and its four tag groups (ViewClickRouter kind 21). */
    public ViewGroup rootLayout;
    public final ArrayList firstTagList = new ArrayList();
    public final ArrayList secondTagList = new ArrayList();
    public final ArrayList thirdTagList = new ArrayList();
    public final ArrayList fourthTagList = new ArrayList();
    public String firstTagSelection;
    public String secondTagSelection;
    public String thirdTagSelection;
    public String fourthTagSelection;
    /** The tags the filter keeps (TagApplyListener); the list shows the themes holding all. */
    public final ArrayList selectedTags = new ArrayList();

    /** One tappable label per tag; selection (an index as text, or null) starts selected. */
    public void fillTagLayout(ArrayList tags, FlowLayout layout, String selection) {
        layout.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView label = new TextView(this);
            label.setText((String) tags.get(i));
            label.setPadding(24, 8, 24, 8);
            final int index = i;
            label.setOnClickListener(v -> layout.setChildHasSelected(index));
            layout.addView(label, new ViewGroup.MarginLayoutParams(-2, -2));
        }
        if (selection != null) {
            layout.setChildHasSelected(Integer.parseInt(selection));
        }
    }

    /** The store config's themes again (a label downloaded or a theme uninstalled, kind 16). */
    public void reloadThemes() {
        ArrayList loaded = new ArrayList();
        try {
            JSONArray themes = new JSONObject(ThemeConfigService.loadConfig()).getJSONArray("themes");
            for (int i = 0; i < themes.length(); i++) {
                ThemeItem item = new ThemeItem();
                item.themeName = themes.getJSONObject(i).optString("theme_name");
                item.themeId = themes.getJSONObject(i).optInt("theme_id");
                item.savePath = ListUtils.themeDir;
                item.packageName = "com.welrovan.theme." + item.themeName;
                item.fromStore = true;
                loaded.add(item);
            }
            this.themeList.clear();
            this.themeList.addAll(loaded);
        } catch (Exception e) {
            Log.w("NewThemeTabActivity", "Could not load the store's themes; keeping the current list", e);
        }
    }

    /** Marks the themes whose files are downloaded. */
    public void reloadLabels() {
        for (Object o : this.themeList) {
            ThemeItem item = (ThemeItem) o;
            item.isDownloaded = new File(item.savePath + item.packageName.substring(19)).exists();
        }
    }
}
