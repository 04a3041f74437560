package com.welrovan.theme.store;

import android.os.Handler;
import android.os.Looper;

import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the store config for the theme tab's tag filter: with collectTags, its category names
 * (first group) and tag_category entries (second group; the config has no other groups); then
 * keeps in the tab's list only the themes holding every selected tag. The config is one page.
 */
public final class TagLoadTask implements Runnable {
    private final NewThemeTabActivity activity;
    private final boolean collectTags;
    private final int page;

    public TagLoadTask(NewThemeTabActivity activity, boolean collectTags, int page) {
        this.activity = activity;
        this.collectTags = collectTags;
        this.page = page;
    }

    @Override
    public void run() {
        ArrayList categories = new ArrayList();
        ArrayList tags = new ArrayList();
        ArrayList themeTags = new ArrayList();
        try {
            // Fetched here once; the tab's reload then reads the kept copy on the main thread.
            JSONArray array = new JSONObject(ThemeConfigService.loadConfig()).getJSONArray("themes");
            for (int i = 0; i < array.length(); i++) {
                ArrayList held = new ArrayList();
                addAll(array.getJSONObject(i).optJSONArray("category_name"), categories, held);
                addAll(array.getJSONObject(i).optJSONArray("tag_category"), tags, held);
                themeTags.add(held);
            }
        } catch (Exception e) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (collectTags) {
                activity.firstTagList.clear();
                activity.firstTagList.addAll(categories);
                activity.secondTagList.clear();
                activity.secondTagList.addAll(tags);
            }
            activity.reloadThemes();
            activity.reloadLabels();
            for (int i = themeTags.size() - 1; i >= 0; i--) {
                if (i < activity.themeList.size() && !((ArrayList) themeTags.get(i)).containsAll(activity.selectedTags)) {
                    activity.themeList.remove(i);
                }
            }
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        });
    }

    private static void addAll(JSONArray names, ArrayList group, ArrayList held) throws Exception {
        for (int i = 0; names != null && i < names.length(); i++) {
            if (!group.contains(names.getString(i))) {
                group.add(names.getString(i));
            }
            held.add(names.getString(i));
        }
    }
}
