/*
 * Lists the store themes of one category in a grid. onCreate reads the category name from the
 * intent extra "wallpaper_data" and calls loadThemes to fill themes. It then builds a
 * ThemeGridAdapter whose item size comes from screen width and column count, and registers one
 * receiver for both the theme-installed and theme-uninstalled broadcasts. loadThemes keeps only
 * themes that are not yet extracted on disk and whose first category matches the requested one.
 * onDestroy clears the list, releases the adapter and unregisters the receiver, and
 * setupWindowInsets titles the toolbar with the category name.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.liblauncher.ToolbarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ContextCompatHelper;
import unnamed.ListUtils;
import unnamed.MultiplexedReceiver;
import unnamed.ScreenHelper;
import unnamed.ThemeGridAdapter;
import unnamed.ThemeItem;
import unnamed.WallpaperLikes;

public class ThemeEachCategoryActivity extends ToolbarActivity implements View.OnClickListener {

    public static final int DEFAULT_STATE = 0;
    public final Handler handler = new Handler();
    public int themeIndex = 0;
    public GridView gridView;
    public String configJson;
    public String categoryName;
    public ThemeGridAdapter adapter;
    public ArrayList themes;
    public MultiplexedReceiver themeReceiver;
    public ProgressDialog progressDialog;

    /**
     * Clears and refills the same list object that onCreate later hands to the adapter. If
     * loadConfig throws or returns null, the list stays empty. Category filtering runs only after
     * the whole array is parsed, so an exception on any entry leaves the list empty rather than
     * partly filled.
     */
    public final void loadThemes() {
        ArrayList<ThemeItem> themeNamesForStoreList;
        ArrayList<ThemeItem> themeData;
        if (this.themes != null) {
            this.themes.clear();
        } else {
            this.themes = new ArrayList();
        }
        configJson = null;
        try {
            configJson = ThemeConfigService.loadConfig();
        } catch (Exception e) {
        }
        if (configJson != null) {
            themeNamesForStoreList = new ArrayList<>();
            themeData = themeNamesForStoreList;
            try {
                JSONObject json = new JSONObject(configJson);
                JSONArray jsonArray = json.getJSONArray("themes");
                int i = 0;
                while (true) {
                    if (i >= jsonArray.length()) {
                        break;
                    }
                    JSONObject data = jsonArray.getJSONObject(i);
                    ThemeItem item = new ThemeItem();
                    item.themeName = data.optString("theme_name");
                    item.savePath = ListUtils.themeDir;
                    item.zipSize = data.optDouble("zip_size");
                    item.isPrime = data.optInt("prime_tag") == 1;
                    // In that package every theme is marked prime, whatever its prime_tag says.
                    if ("com.welrovan.os.launcher".equals(getPackageName())) {
                        item.isPrime = true;
                    }
                    item.themeId = data.optInt("theme_id");
                    item.likeCount = data.optInt("theme_like");
                    item.previews.clear();
                    // theme_preview and category_name are read with getJSONArray, so a theme
                    // lacking either throws and ends loading for all themes.
                    JSONArray tmp = data.getJSONArray("theme_preview");
                    for (int k = 0; k < tmp.length(); ++k) {
                        String preview = tmp.getString(k);
                        // The listed characters stay as they are, which keeps the URL structure
                        // intact. A space in "a b.jpg" becomes "a%20b.jpg", and because '%' is
                        // kept, existing escapes are not encoded a second time.
                        item.previews.add(Uri.encode(preview, ":/.,?&=![]-%"));
                    }
                    if (item.previews != null && !item.previews.isEmpty()) {
                        // An empty theme_preview array leaves coverUrl unset for this theme.
                        item.coverUrl = (String) item.previews.get(0);
                    }
                    item.categories.clear();
                    tmp = data.getJSONArray("category_name");
                    for (int k = 0; k < tmp.length(); ++k) {
                        item.categories.add(tmp.getString(k));
                    }
                    if (item.categories != null) {
                        // Only the first entry of category_name is used for matching below.
                        item.category = (String) item.categories.get(0);
                    }
                    item.newHotTag = data.optInt("new_hot_tag");
                    String url = data.optString("zip_url");
                    item.zipUrl = Uri.encode(url, ":/.,?&=![]-%");
                    item.fromStore = true;
                    item.packageName = "com.welrovan.theme." + item.themeName;
                    // Dropping the first 19 characters removes the "com.welrovan.theme." prefix,
                    // leaving the theme name as the folder name under savePath.
                    String extractPath = item.packageName.substring(19);
                    File file = new File(item.savePath + extractPath);
                    // Themes whose folder already exists are skipped. Positions are given only to
                    // kept themes, and themeIndex is never reset, so numbering continues across
                    // calls.
                    if (!file.exists()) {
                        item.position = this.themeIndex++;
                        themeData.add(item);
                    }
                    ++i;
                }
                for (ThemeItem item2 : themeData) {
                    // The requested name is trimmed and compared ignoring case, so " Nature "
                    // matches "nature". A null categoryName throws here and leaves the list empty.
                    if (item2.category.equalsIgnoreCase(this.categoryName.trim())) {
                        this.themes.add(item2);
                    }
                }
                // nextInt(4) returns 0 to 3, so about one load in four shuffles the order. The
                // rest keep config order.
                if (new Random().nextInt(4) == 0) {
                    Collections.shuffle(this.themes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_back:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WallpaperLikes.init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_category_more_layout);
        this.gridView = this.findViewById(R.id.wallpaper_category_grid_view);
        this.categoryName = (String) this.getIntent().getSerializableExtra("wallpaper_data");
        this.loadThemes();
        if (this.adapter != null) {
            this.adapter.release();
        }
        // The adapter fields are filled while isReady is false and flagged ready only once they
        // are complete.
        final ArrayList themes = this.themes;
        this.adapter = new ThemeGridAdapter();
        this.adapter.isReady = false;
        this.adapter.context = this;
        if (ThemeTabActivity.isTablet) {
            this.getResources();
        }
        this.adapter.themes = themes;
        int numColumns = adapter.context.getResources().getInteger(R.integer.theme_store_num_columns);
        // Each item width is the screen width minus 14dp of gap per column plus one, split across
        // the columns. With width 1080, density 3 and 3 columns: (1080 - 4 * 42) / 3 = 304 pixels
        // wide and 304 * 1.78 = 541 high.
        this.adapter.itemWidth = (int) ((ScreenHelper.screenWidth - (1 + numColumns) * 7 * 2 * ScreenHelper.density) / numColumns);
        this.adapter.itemHeight = (int) (this.adapter.itemWidth * 1.78f);
        this.adapter.inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.adapter.isReady = true;
        this.gridView.setNumColumns(this.getResources().getInteger(R.integer.theme_store_num_columns));
        this.gridView.setAdapter(this.adapter);
        this.themeReceiver = new MultiplexedReceiver(20, this);
        // The same receiver is registered under two filters. The single unregisterReceiver in
        // onDestroy removes both registrations.
        ContextCompatHelper.registerReceiver(this, this.themeReceiver, new IntentFilter("com.welrovan.themeaction_uninstalled_theme"), 4);

        ContextCompatHelper.registerReceiver(this, this.themeReceiver, new IntentFilter("com.welrovan.themeaction_installed_theme"), 4);
        MobclickThemeReceiver.logEvent(this.getApplicationContext(), "theme_click_category_para");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.themes != null) {
            this.themes.clear();
        }
        if (this.adapter != null) {
            this.adapter.release();
        }
        unregisterReceiver(this.themeReceiver);
    }

    @Override
    public final void setupWindowInsets(View root, boolean applyBottomInset) {
        if (getMToolbar() != null) {
            getMToolbar().setTitle(categoryName);
        }
        super.setupWindowInsets(root, true);
    }
}
