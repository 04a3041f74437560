/*
 * A tab view that shows themes of the "Latest" category in a two-column staggered grid. While
 * needsLoad is still true, restoreState creates a ThemeLatestAdapter over themeList and calls
 * showLoading. showLoading shows a cancelable loading dialog while the list is empty and launches
 * LoadLatestCoroutine on the IO dispatcher, in the lifecycle scope of the view's owner.
 * loadLatestThemes is a static worker: it parses the config JSON into ThemeItems, flags those
 * already on disk, keeps the Latest ones and orders them by a stored preference. onShow also
 * clears needsLoad, so after either call restoreState stops building the list.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppComparator;
import unnamed.AppSortComparator;
import unnamed.CoroutineLauncher;
import unnamed.IconLogger;
import unnamed.LifecycleUtils;
import unnamed.ListUtils;
import unnamed.LoadingDialog;
import unnamed.LoadLatestCoroutine;
import unnamed.CollectionSorter;
import unnamed.TaggedHolder;
import unnamed.ThemeItem;
import unnamed.ThemeLatestAdapter;

public final class ThemeLatestView extends TabView {

    public static final int DEFAULT_STATE = 0;

    public final Activity activity;
    public final ArrayList themeList = new ArrayList();
    public int themeCounter;
    public RecyclerView recyclerView;
    public ThemeLatestAdapter adapter;
    public LoadingDialog progressDialog;
    /**
     * Set false by restoreState after it builds the list and by onShow, so the adapter setup runs
     * at most once.
     */
    public boolean needsLoad = true;

    public ThemeLatestView(Context context, AttributeSet attrs) {
        // flags 4 has bit 2 clear, so the attributes are passed through.
        this(context, attrs, 4, 0);
    }

    /**
     * When bit 2 of flags is set the attributes are dropped. defStyleAttr is not forwarded, and 0
     * is passed in every case.
     */
    public ThemeLatestView(Context context, AttributeSet attrs, int flags, int defStyleAttr) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public ThemeLatestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The context must be an Activity, because it is cast here and used for inflation, dialogs
        // and preferences.
        this.activity = (Activity) context;
        LayoutInflater.from(activity).inflate(R.layout.theme_latest_tab, this, true);
    }

    @Override
    public final void onShow() {
        needsLoad = false;
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onRelease() {

    }

    @Override
    public final void restoreState(Bundle savedState) {
        final View rv_theme = findViewById(R.id.intelligent_fill_recyclerview);
        recyclerView = (RecyclerView) rv_theme;
        if (needsLoad) {
            showLoading();
            adapter = new ThemeLatestAdapter(activity, themeList);
            adapter.isLatest = true;
            // GAP_HANDLING_NONE stops the layout from moving items between the two spans to fill
            // gaps.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(adapter.itemDecoration);
            recyclerView.setAdapter(adapter);

            needsLoad = false;
        }
    }

    @Override
    public final void reload() {
        showLoading();
    }

    public final void showLoading() {
        // The dialog is created only on the first load, when nothing is listed yet and no dialog
        // exists. Reloads with content show none.
        if (themeList.isEmpty() && progressDialog == null) {
            progressDialog = new LoadingDialog(activity);
            progressDialog.setProgressStyle(0);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // Without a lifecycle owner there is no scope, and nothing is launched.
        LifecycleOwner lifecycleSource = LifecycleUtils.findOwner(this);
        CoroutineScope mainScope;
        if (lifecycleSource != null) {
            mainScope = LifecycleOwnerKt.getLifecycleScope(lifecycleSource);
        } else {
            mainScope = null;
        }

        // Debug log of the scope used for reloading
        new Exception();
        Objects.toString(mainScope);
        TaggedHolder.logArgs(new Object[0]);

        if (mainScope != null) {
            CoroutineLauncher.launch(mainScope, Dispatchers.getIO(), null, new LoadLatestCoroutine(this, null, 9), 2);
        }
    }

    /**
     * Static, and takes the view explicitly to reach its activity, its package name and
     * themeCounter. Any parsing exception is caught. Because the Latest filter runs after the
     * loop, a failure while parsing returns an empty list.
     */
    public static final ArrayList loadLatestThemes(ThemeLatestView this_) {
        String configJson = null;
        Context context = this_.activity;
        ArrayList latestThemes = new ArrayList();
        try {
            configJson = ThemeConfigService.loadConfig();
        } catch (Exception e) {
        }
        IconLogger.logger.tag("ThemeLatestView");
        TaggedHolder.log();
        if (configJson != null) {
            ArrayList allThemes = new ArrayList();
            try {
                ThemeItem themeData;
                JSONArray jsonArray = new JSONObject(configJson).getJSONArray("themes");
                int count = jsonArray.length();

                for (int i = 0; i < count; i++) {
                    JSONObject jSONObject = jsonArray.getJSONObject(i);
                    themeData = new ThemeItem();
                    themeData.themeName = jSONObject.optString("theme_name");
                    themeData.savePath = ListUtils.themeDir;
                    themeData.themeId = jSONObject.optInt("theme_id");
                    themeData.likeCount = jSONObject.optInt("theme_like");
                    themeData.zipSize = jSONObject.optDouble("zip_size");
                    themeData.isPrime = jSONObject.optInt("prime_tag") == 1;
                    // In that package every theme is marked prime, whatever its prime_tag says.
                    if ("com.welrovan.os.launcher".equals(this_.getContext().getPackageName())) {
                        themeData.isPrime = true;
                    }
                    themeData.previews.clear();
                    JSONArray values = jSONObject.optJSONArray("theme_preview");
                    if (values != null) {
                        int pre = values.length();
                        for (int i_child = 0; i_child < pre; i_child++) {
                            String previewUri = values.getString(i_child);
                            themeData.previews.add(Uri.encode(previewUri, ":/.,?&=![]-%"));
                        }
                    }
                    // Tall previews are replaced only when the "theme_preview_9-19" array exists
                    // and is non-empty.
                    values = jSONObject.optJSONArray("theme_preview_9-19");
                    if (values != null && values.length() > 0) {
                        themeData.tallPreviews.clear();
                        int pre2 = values.length();
                        for (int i_child = 0; i_child < pre2; i_child++) {
                            String previewUri = values.getString(i_child);
                            themeData.tallPreviews.add(Uri.encode(previewUri, ":/.,?&=![]-%"));
                        }
                    }
                    // The cover prefers the first tall preview, then the first normal preview.
                    // With neither, coverUrl is left unset.
                    if(ListUtils.isNotEmpty(themeData.tallPreviews)) {
                        themeData.coverUrl = (String) themeData.tallPreviews.get(0);
                    }else if (ListUtils.isNotEmpty(themeData.previews)) {
                        themeData.coverUrl = (String) themeData.previews.get(0);
                    }
                    themeData.categories.clear();
                    // Unlike the preview arrays, category_name and tag_category are required. A
                    // theme lacking either throws and ends parsing for all themes.
                    values = jSONObject.getJSONArray("category_name");
                    for (int i_child = 0; i_child < values.length(); i_child++) {
                        themeData.categories.add(values.getString(i_child));
                    }
                    if (themeData.categories != null) {
                        themeData.category = (String) themeData.categories.get(0);
                    }
                    themeData.tagCategories.clear();
                    values = jSONObject.getJSONArray("tag_category");
                    for (int i_child = 0; i_child < values.length(); i_child++) {
                        themeData.tagCategories.add(values.getString(i_child));
                    }
                    String zipUri = jSONObject.optString("zip_url");
                    themeData.zipUrl = Uri.encode(zipUri, ":/.,?&=![]-%");
                    themeData.fromStore = true;
                    themeData.packageName = "com.welrovan.theme." + themeData.themeName;
                    // Dropping the 19-character "com.welrovan.theme." prefix leaves the theme name
                    // as the folder under savePath.
                    String fileName = themeData.packageName.substring(19);
                    final File themeFile = new File(themeData.savePath + fileName);
                    // Themes already on disk stay in the list and are only flagged as downloaded.
                    if (themeFile.exists()) {
                        themeData.isDownloaded = true;
                    }
                    // Every parsed theme gets a position. themeCounter is never reset, so
                    // positions keep rising across reloads.
                    themeData.position = this_.themeCounter++;
                    allThemes.add(themeData);
                }
                for (ThemeItem theme : (ArrayList<ThemeItem>) allThemes) {
                    // The first category is compared with "Latest" ignoring case.
                    if (StringsKt.equals(theme.category, "Latest", true)) {
                        latestThemes.add(theme);
                    }
                }
                if (ListUtils.isNotEmpty(latestThemes)) {
                    // The sort mode comes from preference "theme_latest_sort" and defaults to 0. 0
                    // puts themes matching pending items first, 1 shuffles and 2 sorts with
                    // AppComparator. Any other value keeps config order.
                    switch (context.getSharedPreferences("store_pref_file", 0).getInt("theme_latest_sort", 0)) {
                        case 0: {
                            // Themes matching the pending items come first, in random order
                            ArrayList matchingThemes = new ArrayList();
                            ThemeItem theme;
                            int i_len;
                            // The loop runs backwards so removing the current item from latestThemes
                            // does not skip the one after it.
                            for (i_len = latestThemes.size() - 1; i_len >= 0; i_len--) {
                                theme = (ThemeItem) latestThemes.get(i_len);
                                // The contains check stops a theme that matches several pending
                                // items from being added or removed twice.
                                for (Object item : KKStoreTabHostActivity.pendingItems) {
                                    String pendingItem = (String) item;
                                    if (!matchingThemes.contains(theme)) {
                                        if (theme.tagCategories.contains(pendingItem)) {
                                            matchingThemes.add(theme);
                                            latestThemes.remove(theme);
                                        } else if (theme.categories.contains(pendingItem)) {
                                            matchingThemes.add(theme);
                                            latestThemes.remove(theme);
                                        }
                                    }
                                }
                            }
                            // With pending item "Cute" and Latest themes [A tagged Cute, B, C in
                            // category Cute], the matches C and A are shuffled and placed first.
                            // The sorted rest, [B], follows, and the result replaces latestThemes.
                            Collections.shuffle(matchingThemes);
                            if (latestThemes.size() > 1) {
                                CollectionSorter.sortWith(latestThemes, new AppSortComparator(17));
                            }
                            matchingThemes.addAll(latestThemes);
                            latestThemes.clear();
                            latestThemes.addAll(matchingThemes);
                            break;
                        }
                        case 1: {
                            Collections.shuffle(latestThemes);
                            break;
                        }
                        case 2: {
                            if (latestThemes.size() > 1) {
                                CollectionSorter.sortWith(latestThemes, new AppComparator(20));
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Contains only Latest themes; it is empty when the config is missing or parsing failed.
        return latestThemes;
    }
}
