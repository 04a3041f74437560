/*
 * Shows the downloaded store themes plus two built-in entries in a two-column staggered grid, and
 * applies the one chosen. restoreState binds the RecyclerView and registers a receiver, and the
 * first onHide calls loadThemeList and builds the adapter. reload refreshes the list in place, and
 * onShow releases the adapter, empties the lists and unregisters the receiver. loadThemeList keeps
 * config entries whose theme file exists, sorts them, appends the native and launcher-model
 * entries and then reverses the whole list; indexMap keeps positions from before that reverse.
 * applyTheme marks the new theme applied, and for store themes it broadcasts the choice to the
 * launcher package.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppComparator;
import unnamed.ActionRunnable;
import unnamed.BackgroundExecutor;
import unnamed.ListUtils;
import unnamed.ContextCompatHelper;
import unnamed.MultiplexedReceiver;
import unnamed.PositionTask;
import unnamed.MineThemeGridAdapter;
import unnamed.ThemeItem;
import unnamed.ThemeProgressDialog;
import unnamed.UiTaskRunnable;

public class MineThemeTabView extends TabView {
    public static final int DEFAULT_POSITION = 0;
    public final Context context;
    /**
     * Applied theme id. isCurrentTheme compares it both as given and with the store prefix added.
     */
    public String applyPackage;
    public MineThemeGridAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * True until the first onHide builds the adapter. onShow also sets it false, so a later onHide
     * does not rebuild.
     */
    public boolean needsReload = true;
    public boolean pending = false;
    /**
     * Package name to list position before the reverse in loadThemeList; applyTheme mirrors a
     * value to find the applied item.
     */
    public HashMap indexMap;
    public MultiplexedReceiver themeReceiver;
    public ThemeProgressDialog progressDialog;
    public ArrayList themes;

    public MineThemeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.fragment_store_grid, this, true);
    }

    public MineThemeTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        this.recyclerView = findViewById(R.id.recyclerView);
        this.indexMap = new HashMap();
        this.themeReceiver = new MultiplexedReceiver(15, this);

        try {
            // Listens for uninstall_theme and for this app's package name followed by
            // .ACTION_APPLY_THEME. A registration failure is only printed.
            IntentFilter filter = new IntentFilter("uninstall_theme");
            filter.addAction(this.getContext().getPackageName() + ".ACTION_APPLY_THEME");
            ContextCompatHelper.registerReceiver(this.context, this.themeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public final void onShow() {
        // Precondition: onHide must have built adapter and themes, since both are used here
        // without null checks.
        this.needsReload = false;
        this.adapter.recycle();
        this.themes.clear();
        this.indexMap.clear();

        try {
            // unregisterReceiver throws when the receiver is not registered, as after a failed
            // registration or a second onShow. The catch lets teardown finish.
            this.context.unregisterReceiver(this.themeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onHide() {
        // Gated on needsReload, so the layout manager and adapter are set once. Each extra pass
        // would add another item decoration to the RecyclerView.
        if (this.needsReload) {
            this.loadThemeList();
            if (this.adapter != null) {
                this.adapter.recycle();
            }

            this.adapter = new MineThemeGridAdapter(this, this.context, this.themes);
            StaggeredGridLayoutManager layoutManager;
            (layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.addItemDecoration(this.adapter.itemDecoration);
            this.recyclerView.setAdapter(this.adapter);
            this.needsReload = false;
        }

        Activity activity = (Activity) this.context;
    }

    @Override
    public final void onRelease() {
        Activity activity = (Activity) this.context;
    }

    @Override
    public final void reload() {
        // loadThemeList refills the same list the adapter holds, so notifyDataSetChanged is
        // enough.
        this.loadThemeList();
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }


    public final void dismissDialog() {
        // The dialog is dismissed only if showing, and the grid then redraws so the new applied
        // marks appear.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public final void applyTheme(int position) {
        final ThemeItem item = (ThemeItem) this.themes.get(position);
        // Choosing the theme that is already applied does nothing and shows no dialog.
        if (item.applied) {
            return;
        }
        Context context = this.context;
        this.progressDialog = new ThemeProgressDialog(context, 2132018106);
        this.progressDialog.layoutResId = R.layout.zm_progress_dialog;
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setCancelable(true);
        Window window;
        if ((window = this.progressDialog.getWindow()) != null) {
            // 17 is Gravity.CENTER, which centres the dialog on screen.
            window.getAttributes().gravity = 17;
        }

        this.progressDialog.show();
        if (item.fromStore) {
            // When the applied package is missing from indexMap, index 1 is used and that item is
            // unmarked. indexMap values are positions from before Collections.reverse, so they are
            // mirrored to get the current list index.
            int appliedIndex = this.indexMap.get(this.applyPackage) == null ? 1 : this.themes.size() - 1 - (Integer) this.indexMap.get(this.applyPackage);
            ((ThemeItem) this.themes.get(appliedIndex)).applied = false;
            this.applyPackage = item.packageName;
            item.applied = true;
            // strip the "com.welrovan.theme." prefix
            String fileName = item.packageName.substring(19);
            // Explicit broadcast to the launcher package, carrying the theme's file name, package
            // and name.
            Intent intent = new Intent("com.model.creative.launcher.ACTION_APPLY_THEME");
            intent.putExtra("EXTRA_THEME_FILE_NAME", fileName);
            intent.putExtra("EXTRA_THEME_PKG", item.packageName);
            intent.putExtra("EXTRA_THEME_NAME", item.themeName);
            intent.setPackage("com.model.creative.launcher");
            context.sendBroadcast(intent);
            // Spaces are removed to form the folder name. For example, a theme named Blue Sky is
            // looked for under ListUtils.themeDir + BlueSky/wallpaper.jpg.
            String themeName = item.themeName.replace(" ", "").trim();
            String wallpaperPath = ListUtils.themeDir + themeName + "/wallpaper.jpg";
            // Without a wallpaper file the dialog closes at once. Otherwise the path goes to an
            // ActionRunnable on the background executor, and dismissDialog is not called here.
            if (ListUtils.fileExists(wallpaperPath)) {
                BackgroundExecutor.execute(
                        new ActionRunnable(2, this, wallpaperPath));
            } else {
                this.dismissDialog();
            }
        } else {
            // Non-store entries go to a PositionTask posted 100 ms later, after the dialog is
            // already showing.
            this.postDelayed(new PositionTask(this, position, 2), 100L);
        }

    }

    public final boolean isCurrentTheme(String packageName)
    {
        // Accepts either form of the id. For example, with applyPackage Ocean, both Ocean and
        // com.welrovan.theme.Ocean count as current.
        return TextUtils.equals(packageName, this.applyPackage) || TextUtils.equals(packageName, "com.welrovan.theme." + this.applyPackage);
    }

    public final void loadThemeList() {
        // Cleared in place so an adapter already holding themes sees the new content.
        if (this.themes != null) {
            this.themes.clear();
        } else {
            this.themes = new ArrayList();
        }

        if (this.indexMap == null) {
            this.indexMap = new HashMap();
        } else {
            this.indexMap.clear();
        }

        String config = null;

        // If the config cannot be read it stays null, and only the two built-in entries are
        // listed.
        try {
            config = ThemeConfigService.getConfigJson();
        } catch (Exception e) {
        }

        Context context = this.context;
        ArrayList loaded;
        if (config != null) {
            loaded = new ArrayList();

            try {
                JSONArray themeArray = new JSONObject(config).getJSONArray("themes");

                for (int i = 0; i < themeArray.length(); ++i) {
                    try {
                    JSONObject themeJson = themeArray.getJSONObject(i);
                    ThemeItem item = new ThemeItem();
                    ArrayList categories = item.categories;
                    ArrayList previews = item.previews;
                    ArrayList previews9to19 = item.tallPreviews;
                    item.themeName = themeJson.optString("theme_name");
                    item.savePath = ListUtils.themeDir;
                    item.themeId = themeJson.optInt("theme_id");
                    item.likeCount = themeJson.optInt("theme_like");
                    previews.clear();
                    JSONArray previewArray;
                    if ((previewArray = themeJson.optJSONArray("theme_preview")) != null) {
                        for (int j = 0; j < previewArray.length(); ++j) {
                            String url = previewArray.getString(j);
                            int flags = AppConstants.sVersion;
                            // Uri.encode leaves the listed characters as they are and escapes the
                            // rest. A space becomes %20, while slashes, colons and query
                            // separators are kept.
                            previews.add(Uri.encode(url, "-![.:/,%?&=]"));
                        }
                    }

                    if ((previewArray = themeJson.optJSONArray("theme_preview_9-19")) != null) {
                        for (int j = 0; j < previewArray.length(); ++j) {
                            String url = previewArray.getString(j);
                            int flags = AppConstants.sVersion;
                            previews9to19.add(Uri.encode(url, "-![.:/,%?&=]"));
                        }
                    }

                    // The cover is the first 9-19 preview, or failing that the first regular
                    // preview. With neither, coverUrl is left unset.
                    if (ListUtils.isNotEmpty(previews9to19)) {
                        item.coverUrl = (String) previews9to19.get(0);
                    } else if (ListUtils.isNotEmpty(previews)) {
                        item.coverUrl = (String) previews.get(0);
                    }

                    categories.clear();
                    // A missing category_name throws and that theme is skipped. The other themes
                    // are still parsed.
                    JSONArray categoryArray = themeJson.getJSONArray("category_name");

                    for (int j = 0; j < categoryArray.length(); ++j) {
                        categories.add(categoryArray.getString(j));
                    }

                    if (categories != null && !categories.isEmpty()) {
                        item.category = (String) categories.get(0);
                    }

                    item.zipUrl = themeJson.optString("zip_url");
                    item.fromStore = true;
                    // Store themes get the prefixed package name, which isCurrentTheme and the
                    // substring in applyTheme rely on.
                    item.packageName = "com.welrovan.theme." + item.themeName;
                    item.applied = this.isCurrentTheme(item.packageName);
                    item.displayName = AppConstants.getDisplayName(context,
                            item.themeName);
                    // strip the "com.welrovan.theme." prefix
                    String fileName = item.packageName.substring(19);
                    File themeFile;
                    // A theme is listed only if its file exists, first under ListUtils.themeDir
                    // and then, below Android Q, under the SD card theme path. A theme found in
                    // neither place is dropped.
                    if ((themeFile = new File(item.savePath + fileName)).exists()) {
                        item.lastModified = themeFile.lastModified();
                        loaded.add(item);
                    } else if (!Utilities.ATLEAST_Q) {
                        try {
                            item.savePath = FileUtil.getSDCardThemePath();
                            themeFile = new File(item.savePath + fileName);
                            if (themeFile.exists()) {
                                item.lastModified = themeFile.lastModified();
                                loaded.add(item);
                            }
                        } catch (Exception e) {
                        }
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
            }

            try {
                // Sorting comes before positions are assigned, so indexMap follows the sorted
                // order.
                Collections.sort(loaded, new AppComparator(12));

                for (int i = 0; i < loaded.size(); ++i) {
                    // Each value is themes.size() before the add, which is the item's index in the
                    // list before it is reversed.
                    this.indexMap.put(((ThemeItem) loaded.get(i)).packageName, this.themes.size());
                    ThemeItem item = (ThemeItem) loaded.get(i);
                    this.themes.add(item);
                }

                loaded.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The two built-in entries are added even when the config failed, so the list is never
        // empty.
        ThemeItem nativeItem = new ThemeItem();
        nativeItem.themeName = context.getString(R.string.default_theme_name);
        nativeItem.packageName = "native";
        nativeItem.previewKey = "theme_preview_native";
        nativeItem.applied = this.isCurrentTheme(nativeItem.packageName);
        nativeItem.position = this.themes.size();
        this.themes.add(nativeItem);
        this.indexMap.put(nativeItem.packageName, nativeItem.position);
        ThemeItem modelItem = new ThemeItem();
        modelItem.themeName = context.getString(R.string.gallery);
        String launcherModel = SettingData.getLauncherModel(context);
        boolean atLeastU = Utilities.ATLEAST_U;
        // The launcher model setting picks the package and preview key of the second built-in
        // entry. The three normal variants and any unknown value share the androidL entry.
        switch (launcherModel) {
            case "launcher_model_ios" -> {
                modelItem.packageName = "com.model.creative.launcher.ios";
                modelItem.previewKey = "theme_preview_ios";
            }
            case "launcher_model_normal_circle", "launcher_model_normal", "launcher_model_normal_heart" -> {
                modelItem.packageName = "com.model.creative.launcher.androidL";
                modelItem.previewKey = "theme_preview_android_n";
            }
            case "launcher_model_s10" -> {
                modelItem.packageName = "com.model.creative.launcher.s8.unity";
                modelItem.previewKey = "theme_preview_s8_unity";
            }
            default -> {
                modelItem.packageName = "com.model.creative.launcher.androidL";
                modelItem.previewKey = "theme_preview_android_n";
            }
        }

        modelItem.applied = this.isCurrentTheme(modelItem.packageName);
        modelItem.position = this.themes.size();
        this.themes.add(modelItem);
        this.indexMap.put(modelItem.packageName, modelItem.position);
        // After the reverse, the model entry is at index 0, native at index 1 and store themes
        // follow in reverse sorted order. applyTheme's fallback to index 1 and its mirrored lookup
        // depend on this layout.
        Collections.reverse(this.themes);
    }

    @Override
    public void setApply(String packageName) {
        // The field gets this app's package when packageName is null, while the superclass still
        // receives the original argument.
        this.applyPackage = packageName;
        if (this.applyPackage == null) {
            this.applyPackage = this.context.getPackageName();
        }

        super.setApply(packageName);
    }

}
