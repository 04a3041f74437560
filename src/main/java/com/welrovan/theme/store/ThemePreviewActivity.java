package com.welrovan.theme.store;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.AppIconInfo;
import unnamed.ListUtils;
import unnamed.StoreThemeData;
import unnamed.ThemeInfo;
import unnamed.ThemePreviewClickListener;
import unnamed.ThemePreviewSuspendLambda;
import unnamed.ThemeSettings;
import unnamed.ThemeShapeFragment;

/**
 * The preview of a theme saved on this device (the mine tab's theme tapped, "theme_data" and its
 * "position"): its picture and a row of the phone's app icons, the theme's own where it has one
 * (badge), drawn as the settings say. Its buttons:
 * back, the icon shape screen (ThemeShapeFragment, whose shape the icons then take), delete (the
 * theme's folder and archive, then the uninstall broadcast) and apply (the apply broadcast the
 * mine tab hears).
 */
public class ThemePreviewActivity extends AppCompatActivity implements CoroutineScope {
    /** How many app icons the preview shows. */
    private static final int ICON_COUNT = 8;

    /** The preview's app icons (AppIconInfo); the code reads the same list under three names. */
    public static final ArrayList previewIcons = new ArrayList();
    public static final ArrayList m = previewIcons;
    public static final ArrayList previewList = previewIcons;
    /** The theme's own icon shapes (ThemeShapeInfo); the saved themes here bring none. */
    public static final ArrayList presets = new ArrayList();

    public DisplayMetrics dm;
    /** The icon shape screen while it is open. */
    public ThemeShapeFragment k;
    /** The picture set as wallpaper when the theme's own can't be read. */
    public Bitmap fallbackBitmap;

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final ThemeSettings settings = new ThemeSettings();
    private StoreThemeData themeData;
    private int position;
    private Views views;
    private IconCache iconManager;

    /** The views the buttons show and hide: the shape screen's frame (s), the preview (u), the bar (q). */
    public static final class Views {
        public View s;
        public View u;
        public View q;
        public LinearLayout icons;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.dm = getResources().getDisplayMetrics();
        this.themeData = (StoreThemeData) getIntent().getSerializableExtra("theme_data");
        this.position = getIntent().getIntExtra("position", 0);
        if (this.themeData == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_theme_preview);
        this.views = new Views();
        this.views.s = findViewById(R.id.fl_icon_shape);
        this.views.u = findViewById(R.id.theme_preview_content);
        this.views.q = findViewById(R.id.theme_preview_bar);
        this.views.icons = findViewById(R.id.theme_preview_icons);
        Glide.with(this).load(this.themeData.previewUrl).into((ImageView) findViewById(R.id.theme_preview_image));
        loadPreviewIcons();
        showIcons();
        findViewById(R.id.theme_preview_back).setOnClickListener(new ThemePreviewClickListener(this, 0));
        findViewById(R.id.theme_preview_shape).setOnClickListener(new ThemePreviewClickListener(this, 1));
        findViewById(R.id.theme_preview_delete).setOnClickListener(new ThemePreviewClickListener(this, 2));
        findViewById(R.id.theme_preview_apply).setOnClickListener(v -> apply());
    }

    /** The first launcher apps of the phone, their icons and names, as the preview's icons. */
    private void loadPreviewIcons() {
        previewIcons.clear();
        PackageManager pm = getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = pm.queryIntentActivities(main, 0);
        for (ResolveInfo app : apps) {
            if (previewIcons.size() == ICON_COUNT) {
                break;
            }
            AppIconInfo info = new AppIconInfo();
            info.componentName = new ComponentName(app.activityInfo.packageName, app.activityInfo.name);
            info.label = String.valueOf(app.loadLabel(pm));
            info.icon = Utilities.createIconBitmap(app.loadIcon(pm), this);
            previewIcons.add(info);
        }
        // each its theme's own icon where it has one (<package>.png in its folder, as the icon
        // cache draws an applied theme's): ThemePreviewSuspendLambda kind 1
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ThemePreviewSuspendLambda(this, null, 1));
        } catch (InterruptedException e) {
        }
    }

    /** The icon row: each icon drawn as the settings say (in the shape chosen, if any). */
    private void showIcons() {
        this.views.icons.removeAllViews();
        int size = Math.round(48 * this.dm.density);
        for (Object entry : previewIcons) {
            AppIconInfo info = (AppIconInfo) entry;
            Bitmap icon = info.badge != null ? info.badge : info.icon;
            ImageView view = new ImageView(this);
            view.setContentDescription(info.label);
            view.setImageBitmap(Utilities.createIconBitmap(this.settings.createShapedIcon(this,
                    new BitmapDrawable(getResources(), icon), info.componentName.getPackageName(), info.componentName), this));
            this.views.icons.addView(view, new LinearLayout.LayoutParams(size, size));
        }
    }

    /** Back from the icon shape screen shows the preview again, its icons in the shape chosen. */
    @Override
    public void onBackPressed() {
        if (this.k != null && this.k.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(this.k).commitNow();
            this.k = null;
            this.views.s.setVisibility(View.GONE);
            this.views.u.setVisibility(View.VISIBLE);
            this.views.q.setVisibility(View.VISIBLE);
            showIcons();
            return;
        }
        super.onBackPressed();
    }

    /** Applies the theme as the mine tab does: its apply broadcast with the theme and its place. */
    private void apply() {
        StoreThemeData theme = this.themeData;
        Intent apply = new Intent(getPackageName() + ".ACTION_APPLY_THEME")
                .setPackage(getPackageName())
                .putExtra("EXTRA_THEME_PKG", theme.packageName)
                .putExtra("EXTRA_THEME_NAME", theme.name)
                .putExtra("EXTRA_THEME_FILE_NAME", theme.name)
                .putExtra("theme_data", theme)
                .putExtra("position", this.position);
        theme.applied = true;
        sendBroadcast(apply);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(this.scope, null);
    }

    /** The theme's names: its own and its colour icon pack's. */
    public ThemeInfo i() {
        ThemeInfo pack = this.themeData.H;
        return new ThemeInfo(this.themeData.name, pack == null ? null : pack.packName);
    }

    /** The views the buttons show and hide. */
    public Views j() {
        return this.views;
    }

    /** The theme's folder. */
    public File k() {
        String dir = this.themeData.dirPath != null ? this.themeData.dirPath : ListUtils.themeDir;
        return new File(dir + this.themeData.name);
    }

    /** The theme previewed. */
    public StoreThemeData l() {
        return this.themeData;
    }

    /** The previewed theme's icons (its folder's, as the icon cache draws an applied theme's). */
    public IconCache getIconManager() {
        if (this.iconManager == null) {
            this.iconManager = new IconCache(this, IconCache.STORE_THEME_PREFIX + this.themeData.name);
        }
        return this.iconManager;
    }

    public StoreThemeData getThemeData() {
        return this.themeData;
    }

    /** How the preview draws its icons; the icon shape screen changes it. */
    public ThemeSettings getSettings() {
        return this.settings;
    }

    /** The theme's wallpaper. */
    public File getWallpaperFile() {
        return new File(k(), "wallpaper.jpg");
    }
}
