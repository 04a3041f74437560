package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

import android.net.Uri;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ListUtils;
import unnamed.ThemeItem;
import unnamed.ThemeSearchBinding;

/**
 * The store's search screen for themes or wallpapers (tab "theme" or another). Its clear button
 * (ViewClickListener action 26) first empties a typed query and shows the hint again; with nothing
 * typed it closes the screen.
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    /** The store tab the search was opened from. */
    public static int currentTab;

    /** "theme" searches themes; any other value searches wallpapers. */
    public String tab;
    /** The themes shown; the list has one more row after them (GridSpanSizeLookup kind 0). */
    public final ArrayList themeList = new ArrayList();
    /** The wallpapers searched; filled from the wallpaper cache under its own lock. */
    public final ArrayList wallpaperItems = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();

    private ThemeSearchBinding binding;

    public final ThemeSearchBinding getBinding() {
        return this.binding;
    }

    /**
     * The themes to search (ThemeCoroutine kind 10): the store catalogue's themes, each with its
     * previews, the first as its cover; a missing or unreadable catalogue leaves the list as it is.
     */
    public static void loadThemes(ThemeSearchMainActivity activity) {
        String config = ThemeConfigService.getThemeConfig();
        if (config == null) {
            return;
        }
        ArrayList themes = new ArrayList();
        try {
            JSONArray array = new JSONObject(config).getJSONArray("themes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ThemeItem item = new ThemeItem();
                item.themeName = object.optString("theme_name");
                item.savePath = ListUtils.themeDir;
                item.themeId = object.optInt("theme_id");
                item.likeCount = object.optInt("theme_like");
                item.zipSize = object.optDouble("zip_size");
                item.isPrime = object.optInt("prime_tag") == 1;
                item.zipUrl = Uri.encode(object.optString("zip_url"), "-![.:/,%?&=]");
                JSONArray previews = object.optJSONArray("theme_preview");
                for (int j = 0; previews != null && j < previews.length(); j++) {
                    item.previews.add(Uri.encode(previews.getString(j), "-![.:/,%?&=]"));
                }
                if (!item.previews.isEmpty()) {
                    item.coverUrl = item.previews.get(0);
                }
                item.fromStore = true;
                themes.add(item);
            }
        } catch (Exception e) {
            return;
        }
        synchronized (activity.themeList) {
            activity.themeList.clear();
            activity.themeList.addAll(themes);
        }
    }
}
