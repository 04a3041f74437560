package com.welrovan.theme.store;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;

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

    /** The store config's themes again (a label downloaded or a theme uninstalled, kind 16). */
    public void reloadThemes() {
        this.themeList.clear();
        try {
            JSONArray themes = new JSONObject(ThemeConfigService.loadConfig()).getJSONArray("themes");
            for (int i = 0; i < themes.length(); i++) {
                ThemeItem item = new ThemeItem();
                item.themeName = themes.getJSONObject(i).optString("theme_name");
                item.themeId = themes.getJSONObject(i).optInt("theme_id");
                item.savePath = ListUtils.themeDir;
                item.packageName = "com.welrovan.theme." + item.themeName;
                item.fromStore = true;
                this.themeList.add(item);
            }
        } catch (Exception e) {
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
