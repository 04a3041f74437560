/*
 * Shows the themes found on disk as a two-column grid, tracks which one is applied, and uninstalls
 * entries. loadThemes builds the list from the JSON config, keeps only themes whose folder exists,
 * and records each package's index in themePositions. reload and onHide copy that list into
 * themes, which the adapter displays. currentPackage holds the applied theme: setApply, the apply
 * broadcast handled by the receiver from restoreState, and uninstallTheme write it, while
 * loadThemes and uninstallTheme read it. onShow unregisters the receiver that restoreState
 * registers. uninstallTheme may switch to another theme and broadcast the change before deleting
 * files and reloading.
 */
package com.welrovan.theme.store;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrovan.theme.store.config.ThemeConfigService;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackgroundRunnable;
import unnamed.ListUtils;
import unnamed.PostedRunnable;
import unnamed.SortComparator;
import unnamed.StoreThemeData;
import unnamed.StringConcat;
import unnamed.TaskExecutor;
import unnamed.ThemeAdapter;
import unnamed.ThemeUtil;

public class MineThemeView extends TabView {

    public static final int DEFAULT_POSITION = 0;

    public final Context context;
    public RecyclerView recyclerView;
    public ThemeAdapter adapter;
    public BroadcastReceiver themeReceiver;

    /**
     * Backing list shared with the adapter: reload and onHide clear and refill it in place rather
     * than replacing it.
     */
    public final ArrayList themes;
    /**
     * Maps a package name to its index in the list last returned by loadThemes; uninstallTheme
     * uses it to find the previously applied entry.
     */
    public final HashMap themePositions;
    /**
     * Starts true, so the first onHide builds the adapter; onShow and a finished rebuild both
     * clear it.
     */
    public boolean needsRefresh;
    public boolean applying;
    /** Whether the applied theme's wallpaper is set: the theme itself goes next (TaskRunnable2 kind 11). */
    public boolean loaded;
    /**
     * Package of the theme treated as applied; compared against each theme's synthetic package
     * name.
     */
    public String currentPackage;
    /**
     * Created anew on each re-apply in uninstallTheme and dismissed by onThemeApplied.
     */
    public ProgressDialog applyDialog;

    public MineThemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        themes = new ArrayList<>();
        themePositions = new HashMap<>();
        needsRefresh = true;
        LayoutInflater.from(context).inflate(2131558920, this, true);
    }

    public MineThemeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * If the package being uninstalled is the current one, the first other theme in the list is
     * applied first, so a theme stays in use. Then the entry at position is deleted from disk, and
     * the list is always reloaded afterwards.
     */
    public static final void uninstallTheme(MineThemeView view, final String pkg, final int position, final String themeName) {
        // Both values are read before the reload at the end, so position refers to the list as it
        // was when the uninstall was requested.
        Context context = view.context;
        ArrayList themes = view.themes;

        // Nothing is re-applied when the list is empty or a different package is uninstalled.
        // The preview's delete names the theme by its name, a long press by its package.
        if ((TextUtils.equals(view.currentPackage, pkg) || TextUtils.equals(view.currentPackage, "com.welrovan.theme." + pkg))
                && !themes.isEmpty()) {
            // Picks the first entry whose package differs from the current one; with a single
            // theme in the list, nothing is found and no switch happens.
            final StoreThemeData data = (StoreThemeData) themes.stream()
                    .filter(theme -> !TextUtils.equals(((StoreThemeData) theme).packageName, view.currentPackage))
                    .findFirst().orElse(null);
            if (data != null && !data.applied) {
                MobclickThemeReceiver.logEvent(view.getContext(), "theme_mine_click_apply_theme");
                view.applyDialog = new ProgressDialog(context);
                view.applyDialog.setMessage(context.getString(2131951765));
                view.applyDialog.show();

                // An installed theme is switched to here; any other theme is handed to
                // PostedRunnable(11) after a 100 ms delay, with the dialog still showing.
                if (data.installed) {
                    // Falls back to index 0 when the current package has no recorded position, so
                    // the first entry's applied flag may be cleared instead.
                    Object previousIndexObj = view.themePositions.getOrDefault(view.currentPackage, 0);
                    StoreThemeData previousTheme = (StoreThemeData) CollectionsKt.getOrNull(themes, ((Number) previousIndexObj).intValue());
                    if (previousTheme != null) {
                        previousTheme.applied = false;
                    }
                    view.currentPackage = data.packageName;
                    data.applied = true;

                    String fileName = data.name;
                    // The action is scoped by the host package name, matching the action that this
                    // view's own receiver listens for.
                    Intent intent = new Intent(StringConcat.plus(context.getPackageName(), ".ACTION_APPLY_THEME"));
                    intent.putExtra("EXTRA_THEME_FILE_NAME", fileName);
                    intent.putExtra("EXTRA_THEME_PKG", data.packageName);
                    intent.putExtra("EXTRA_THEME_NAME", data.name);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);

                    // Removes every space first, then the loop trims any remaining leading and
                    // trailing characters at or below ' ' (such as tabs or newlines). For example,
                    // "My Theme\n" gives "MyTheme".
                    String trimmedName = data.name.replace(" ", "");
                    int start = 0;
                    int end = trimmedName.length() - 1;
                    boolean found = false;
                    // trim leading and trailing characters <= ' '
                    while (start <= end) {
                        char c;
                        if (found) {
                            c = trimmedName.charAt(end);
                        } else {
                            c = trimmedName.charAt(start);
                        }
                        boolean isBlank = Intrinsics.compare(c, 32) <= 0;
                        if (found) {
                            if (!isBlank) {
                                break;
                            }
                            end--;
                        } else {
                            if (!isBlank) {
                                found = true;
                            } else {
                                start++;
                            }
                        }
                    }
                    String trimmed = trimmedName.subSequence(start, end + 1).toString();
                    String wallpaperPath = StringConcat.concat(ListUtils.themeDir, trimmed, "/wallpaper.jpg");
                    // With a wallpaper file, BackgroundRunnable(24) takes over; without one, the
                    // dialog is closed right away.
                    if (ThemeUtil.exists(wallpaperPath)) {
                        TaskExecutor.execute(new BackgroundRunnable(24, wallpaperPath, view));
                    } else {
                        view.onThemeApplied();
                    }
                } else {
                    final MineThemeView finalView = view;
                    final StoreThemeData finalData = data;
                    view.postDelayed(new PostedRunnable(11, finalView, finalData), 100L);
                }
            }
        }
        // Deletion is independent of the re-apply step above and uses the caller's position; an
        // out-of-range position skips straight to the reload.
        if (position >= 0 && position < themes.size()) {
            StoreThemeData item = (StoreThemeData) themes.get(position);
            String packageName = item.packageName;
            // built-in themes and packages without a theme suffix are not removable
            if (TextUtils.equals("com.oro.launcher.Native", packageName)
                    || TextUtils.equals("com.oro.launcher.color_theme", packageName)
                    || packageName.length() <= 19) {
                return;
            }
            // Paths are joined by plain string concatenation, so dirPath's own trailing separator
            // decides the layout. The zip name has spaces written as %20, for example "Dark Sky"
            // gives "Dark Sky" and "Dark%20Sky.zip".
            File themeFolder = new File(StringConcat.plus(item.dirPath, themeName));
            File themeZip = new File(StringConcat.concat(item.dirPath, themeName.replace(" ", "%20"), ".zip"));
            File baseDir = new File(item.dirPath);
            // The containment check keeps a name containing ".." from deleting anything outside
            // dirPath. The zip is removed only after the folder existed, and any failure deleting
            // it is ignored.
            if (themeFolder.exists() && isInsideDir(baseDir, themeFolder)) {
                String themePath = themeFolder.getPath();
                ThemeUtil.delete(themePath);
                String zipPath = themeZip.getPath();
                try {
                    if (isInsideDir(baseDir, themeZip)) {
                        File toDelete = new File(zipPath);
                        toDelete.delete();
                    }
                } catch (Exception ignored) {
                }
                // Sent only when the folder was actually deleted.
                Intent intent = new Intent();
                intent.setAction("com.welrovan.themeaction_uninstalled_theme");
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
            }
        }

        view.reload();
        MobclickThemeReceiver.logAction(context, "uninstall");
    }

    /**
     * Compares canonical paths, which resolves "..", so "base/../x" fails. The
     * separator-terminated prefix stops "/a/themes2" from matching base "/a/themes", and the
     * length check rejects the base itself. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix) && targetPath.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void restoreState(Bundle outState) {
        // Runs the view lookup and registers the receiver; the grid itself is built later by
        // onHide.
        recyclerView = findViewById(2131363876);
        themeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                String action = intent.getAction();
                if (TextUtils.equals(action, "uninstall_theme")) {
                    // Position defaults to 0 when the extra is missing.
                    int position = intent.getIntExtra("uninstall_position", 0);
                    String pkg = intent.getStringExtra("uninstall_pkg");
                    String name = intent.getStringExtra("uninstall_name");
                    // getClass() throws NullPointerException when the uninstall_name extra is
                    // missing, before uninstallTheme runs.
                    name.getClass();
                    uninstallTheme(MineThemeView.this, pkg, position, name);
                }
                if (TextUtils.equals(action, context.getPackageName() + ".ACTION_APPLY_THEME")) {
                    // The applied theme is the one an uninstall then compares with.
                    currentPackage = intent.getStringExtra("EXTRA_THEME_PKG");
                    // A broadcast without theme_data, such as the one uninstallTheme sends, skips
                    // the replacement and only runs the flag clearing.
                    StoreThemeData themeData = (StoreThemeData) intent.getSerializableExtra("theme_data");
                    int position = intent.getIntExtra("position", 0);
                    ThemeAdapter adapter = MineThemeView.this.adapter;
                    if (adapter != null) {
                        // Replaces the tapped entry, then clears the flag on the adapter's
                        // previously applied entry unless it is the same object or theme.
                        if (themeData != null && position < adapter.items.size()) {
                            adapter.items.set(position, themeData);
                        }
                        if (adapter.appliedPosition != -1) {
                            StoreThemeData applied = adapter.appliedTheme;
                            if (themeData != applied && !TextUtils.equals(applied.packageName, currentPackage)) {
                                applied.applied = false;
                                adapter.items.set(adapter.appliedPosition, applied);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // Any failure to register is swallowed, leaving the view without uninstall or apply
        // updates.
        try {
            IntentFilter filter = new IntentFilter("uninstall_theme");
            filter.addAction(context.getPackageName() + ".ACTION_APPLY_THEME");
            ContextCompat.registerReceiver(context, themeReceiver, filter, null, null, 4);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onShow() {
        // Clearing the flag here means a later onHide does not rebuild the grid.
        needsRefresh = false;
        try {
            // Unregistering a receiver that was never registered throws; that and any other
            // exception are ignored.
            context.unregisterReceiver(themeReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onHide() {
        // Rebuilds the list from disk and replaces the adapter. The old one is detached and its
        // items are released and cleared first.
        if (needsRefresh) {
            ArrayList loadedThemes = loadThemes();
            ArrayList list = themes;
            list.clear();
            list.addAll(loadedThemes);

            ThemeAdapter oldAdapter = adapter;
            if (oldAdapter != null) {
                oldAdapter.owner = null;
                oldAdapter.listener = null;
                // Each item is released, then the list is cleared and dropped from the adapter.
                List themes = oldAdapter.items;
                if (themes != null) {
                    for (Object obj : themes) {
                        ((StoreThemeData) obj).release();
                    }
                    oldAdapter.items.clear();
                    oldAdapter.items = null;
                }
            }

            adapter = new ThemeAdapter(context, list);
            // Two columns, vertical scrolling; GAP_HANDLING_NONE keeps the layout from moving
            // items to fill gaps.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            RecyclerView rv = recyclerView;
            if (rv != null) {
                ThemeAdapter themeAdapter = adapter;
                themeAdapter.getClass();
                // A decoration is added on each rebuild.
                rv.addItemDecoration(themeAdapter.itemDecoration);
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(adapter);
            }
            needsRefresh = false;
        }
    }

    @Override
    public final void reload() {
        // Refreshes the contents in place and keeps the existing adapter, unlike onHide.
        ArrayList loadedThemes = loadThemes();
        ArrayList list = themes;
        list.clear();
        list.addAll(loadedThemes);
        RecyclerView.Adapter wrapperAdapter = adapter;
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    public final void onThemeApplied() {
        // The toast appears only when a dialog was created, so calls made without an
        // uninstall-triggered apply only refresh the grid.
        Dialog dialog = applyDialog;
        if (dialog != null) {
            dialog.dismiss();
            Toast.makeText(context, "Theme applied, go back to desktop to use", Toast.LENGTH_SHORT).show();
        }
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setApply(String pkg) {
        // A null package falls back to the host app's package name for local comparisons, while
        // super still receives the original, possibly null, value.
        currentPackage = pkg;
        if (pkg == null) {
            currentPackage = context.getPackageName();
        }
        super.setApply(pkg);
    }

    /**
     * Returns an empty list when the config is missing or not valid JSON. Any exception inside the
     * parsing block is swallowed; entries are only moved into the result after the loop, so a
     * failure while parsing also leaves it empty.
     */
    public final ArrayList loadThemes() {
        ArrayList themes = new ArrayList();

        String tabJson = null;
        JSONObject root = null;
        try {
            tabJson = ThemeConfigService.getConfig();
            if (tabJson != null) {
                try {
                    root = new JSONObject(tabJson);
                } catch (JSONException ignored) {
                    root = null;
                }
            }
        } catch (Exception ignored) {
        }

        if (root != null) {
            ArrayList importedFresh = new ArrayList();
            try {
                JSONArray themeArray = root.optJSONArray("themes");
                if (themeArray != null) {
                    for (int i = 0, len = themeArray.length(); i < len; i++) {
                        JSONObject themeJson = themeArray.optJSONObject(i);
                        // optJSONObject returns null for a non-object entry, which then throws and
                        // ends parsing for the whole list.
                        StoreThemeData theme = new StoreThemeData();

                        ArrayList categories = theme.categories;
                        ArrayList previews = theme.previewUrls;
                        ArrayList tallPreviews = theme.tallPreviewUrls;

                        theme.name = themeJson.optString("theme_name");
                        theme.dirPath = ListUtils.themeDir;
                        theme.themeId = themeJson.optInt("theme_id");
                        theme.likes = themeJson.optInt("theme_like");

                        previews.clear();
                        JSONArray previewArray = themeJson.optJSONArray("theme_preview");
                        if (previewArray != null) {
                            for (int j = 0, plen = previewArray.length(); j < plen; j++) {
                                String previewUrl = previewArray.optString(j);
                                // Uri.encode leaves the characters listed here, plus letters,
                                // digits and its default unreserved set, unencoded. This keeps URL
                                // structure and existing %-escapes, while spaces become %20, for
                                // example "a b.jpg" gives "a%20b.jpg".
                                String encoded = Uri.encode(previewUrl, "-![.:/,%?&=]");
                                previews.add(encoded);
                            }
                        }
                        if (ThemeUtil.isNotEmpty(previews)) {
                            theme.previewUrl = (String) previews.get(0);
                        }

                        JSONArray preview919Array = themeJson.optJSONArray("theme_preview_9-19");
                        if (preview919Array != null) {
                            for (int j = 0, plen = preview919Array.length(); j < plen; j++) {
                                String previewUrl = preview919Array.optString(j);
                                String encoded = Uri.encode(previewUrl, "-![.:/,%?&=]");
                                tallPreviews.add(encoded);
                            }
                        }
                        // When tall previews exist, their first URL replaces the one from
                        // theme_preview as previewUrl.
                        if (ThemeUtil.isNotEmpty(tallPreviews)) {
                            theme.previewUrl = (String) tallPreviews.get(0);
                        }

                        categories.clear();
                        JSONArray categoryArray = themeJson.optJSONArray("category_name");
                        if (categoryArray != null) {
                            for (int j = 0, clen = categoryArray.length(); j < clen; j++) {
                                categories.add(categoryArray.optString(j));
                            }
                        }
                        if (categories != null && !categories.isEmpty()) {
                            theme.category = (String) categories.get(0);
                        }

                        String zipUrl = themeJson.optString("zip_url");
                        theme.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");

                        // Every theme kept here is marked installed, so uninstallTheme's installed
                        // branch is the one that applies to loaded entries.
                        theme.installed = true;
                        // The package name is synthetic: the prefix plus the theme name. For
                        // example, "Dark" gives "com.welrovan.theme.Dark".
                        theme.packageName = "com.welrovan.theme." + theme.name;
                        // Exactly the entries whose synthetic package equals currentPackage are
                        // flagged as applied; a null currentPackage flags none.
                        theme.applied = TextUtils.equals(theme.packageName, currentPackage);

                        String pkgName = theme.packageName;
                        pkgName.getClass();
                        // Drops the 19-character prefix, so "com.welrovan.theme.Dark" maps to
                        // folder "Dark" under dirPath.
                        String folderName = pkgName.substring(19);
                        // Only themes whose folder exists under dirPath are kept, and the folder's
                        // modification time is recorded for each.
                        File themeDir = new File(theme.dirPath + folderName);
                        if (themeDir.exists()) {
                            theme.lastModified = themeDir.lastModified();
                            importedFresh.add(theme);
                        }
                    }
                }
                // Sorting is done only for two or more entries.
                if (importedFresh.size() > 1) {
                    Collections.sort(importedFresh, new SortComparator(13));
                }
                // Each index is recorded before adding, so it equals the entry's position in the
                // returned list; a duplicate theme name keeps the later index.
                for (int i = 0, size = importedFresh.size(); i < size; i++) {
                    themePositions.put(((StoreThemeData) importedFresh.get(i)).packageName, themes.size());
                    themes.add((StoreThemeData) importedFresh.get(i));
                }
                importedFresh.clear();
            } catch (Exception ignored) {
            }
        }

        return themes;
    }
}
