/*
 * Lists installed icon and theme packs found by five launcher-theme intent queries and shows them
 * in a grid. restoreState must run first. It binds the grid and fills themes through reloadThemes,
 * which passes each query result to addThemePackages. It then either sets an IconPackAdapter or
 * inflates an empty-state layout. themes and indexMap are shared by every method, and indexMap
 * maps a package name to the position recorded for it. A grid tap opens an options dialog whose
 * listener can lead to prepareTheme, and onShow releases the adapter and empties both collections.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogBuilder$Params;
import unnamed.IconPackAdapter;
import unnamed.IconPackOptionListener;
import unnamed.IndexedTask;
import unnamed.ThemeItem;

public class MineIconPackView extends TabView implements AdapterView.OnItemClickListener {
    public static final int DEFAULT_POSITION = 0;
    public GridView gridView;
    public ProgressDialog progressDialog;
    /**
     * Applied pack's package. setApply swaps a null for this app's own package, and
     * addThemePackages marks the matching item applied.
     */
    public String applyPackage;
    public IconPackAdapter adapter;
    public ArrayList themes;
    public final Context context;
    /**
     * Package name to the position assigned in addThemePackages. Only the first-seen entry for a
     * package gets a key.
     */
    public HashMap indexMap;

    public MineIconPackView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.part_theme_tab_mine_icon_pkg, this, true);
    }

    public MineIconPackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.part_theme_tab_mine_icon_pkg, this, true);
    }

    public MineIconPackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.part_theme_tab_mine_icon_pkg, this, true);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        this.gridView = findViewById(R.id.gridView);
        this.gridView.setOnItemClickListener(this);
        this.indexMap = new HashMap();
        // reloadThemes runs before the size test so themes is non-null there. On a first call
        // adapter is still null, so nothing is released.
        this.reloadThemes();
        if (this.adapter != null) {
            this.adapter.release();
        }

        // With no pack found, the empty-state layout is added on top of this view and the grid
        // gets no adapter.
        if (this.themes.size() == 0) {
            LayoutInflater.from(this.context).inflate(R.layout.fragment_empty_theme_default, this, true);
        } else {
            this.adapter = new IconPackAdapter(this.context, this.themes);
            this.gridView.setAdapter(this.adapter);
        }
    }

    @Override
    public final void onShow() {
        if (this.adapter != null) {
            this.adapter.release();
        }

        // Needs restoreState to have run first, or themes and indexMap are still null here.
        this.themes.clear();
        this.indexMap.clear();
    }

    @Override
    public final void reload() {
        // reloadThemes refills the same list object, so notifying the existing adapter is enough.
        // If the first load was empty, no adapter exists and the grid stays unchanged.
        this.reloadThemes();
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    public final void addThemePackages(PackageManager manager, List list) {
        // Positions continue from the list length at call start plus the loop index, so a skipped
        // duplicate still uses up a number. For example, with 3 items present, the entry at i = 2
        // gets position 5 even when i = 1 was skipped.
        int size = this.themes.size();

        for (int i = 0; i < list.size(); ++i) {
            ResolveInfo info = (ResolveInfo) list.get(i);
            ThemeItem item = new ThemeItem();
            item.packageName = info.activityInfo.packageName;
            item.themeName = info.activityInfo.loadLabel(manager).toString();
            item.applied = TextUtils.equals(item.packageName, this.applyPackage);
            item.position = size + i;
            boolean exists = false;
            // Scans every item kept so far, including those added earlier in this call. A package
            // matched by several queries is therefore listed once, under the first query that
            // found it.
            Iterator iterator = this.themes.iterator();

            while (iterator.hasNext()) {
                ThemeItem other = (ThemeItem) iterator.next();
                if (TextUtils.equals(other.packageName, item.packageName)) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                this.themes.add(item);
                this.indexMap.put(item.packageName, item.position);
            }
        }

    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes themes directly; the adapter was built over this same list.
        String packageName = ((ThemeItem) this.themes.get(position)).packageName;
        ArrayList options = new ArrayList();
        options.add(this.context.getString(R.string.rate));
        options.add(this.context.getString(R.string.delete));
        AlertDialogBuilder builder = new AlertDialogBuilder(this.context, 2132017597);
        builder.params.items = (CharSequence[]) options.toArray(new String[0]);
        IconPackOptionListener listener = new IconPackOptionListener(this, position, packageName);
        AlertDialogBuilder$Params params = builder.params;
        params.itemClickListener = listener;
        // Apply is the dialog's button: the listener hands the pack's position to prepareTheme.
        builder.positiveText(R.string.store_apply, listener);
        builder.show();
    }

    public final void prepareTheme(int position) {
        // An out-of-range position or an already applied pack does nothing. Otherwise a progress
        // dialog is shown and an IndexedTask is posted to this view's queue to run 100 ms later.
        if (this.themes.size() > position) {
            if (!((ThemeItem) this.themes.get(position)).applied) {
                this.progressDialog = new ProgressDialog(this.context);
                this.progressDialog.setMessage(this.context.getString(R.string.applying_please_wait));
                this.progressDialog.show();
                this.postDelayed(new IndexedTask(this, position, 2), 100L);
            }
        }
    }

    public final void reloadThemes() {
        // Lists are cleared in place rather than replaced, so an adapter already holding themes
        // sees the new content.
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

        // Any exception or OutOfMemoryError ends the scan quietly, leaving whatever the earlier
        // queries already added.
        try {
            PackageManager manager = this.context.getPackageManager();
            // Query order sets list order, and it decides which query's entry is kept for a
            // duplicate package.
            this.addThemePackages(manager, manager.queryIntentActivities(new Intent("com.gau.go.launcherex.theme"), 0));
            this.addThemePackages(manager, manager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0));
            this.addThemePackages(manager, manager.queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0));
            Intent iconPackIntent = new Intent("android.intent.action.MAIN");
            iconPackIntent.addCategory("com.fede.launcher.THEME_ICONPACK");
            this.addThemePackages(manager, manager.queryIntentActivities(iconPackIntent, 0));
            Intent themeIntent = new Intent("android.intent.action.MAIN");
            themeIntent.addCategory("com.anddoes.launcher.THEME");
            this.addThemePackages(manager, manager.queryIntentActivities(themeIntent, 0));
        } catch (Exception e) {
        } catch (OutOfMemoryError e) {
        }

    }

    @Override
    public void setApply(String packageName) {
        // The field gets this app's package when packageName is null, while the superclass still
        // receives the original, possibly null, argument.
        this.applyPackage = packageName;
        if (this.applyPackage == null) {
            this.applyPackage = this.context.getPackageName();
        }

        super.setApply(packageName);
    }
}
