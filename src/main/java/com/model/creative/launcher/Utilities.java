package com.model.creative.launcher;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared launcher helpers: platform-level flags, the launcher flavour flags, icon bitmaps and
 * unit conversions.
 */
public final class Utilities {
    public static final boolean ATLEAST_JB = Build.VERSION.SDK_INT >= 16;
    public static final boolean ATLEAST_JB_MR1 = Build.VERSION.SDK_INT >= 17;
    public static final boolean ATLEAST_JB_MR2 = Build.VERSION.SDK_INT >= 18;
    public static final boolean ATLEAST_KITKAT = Build.VERSION.SDK_INT >= 19;
    public static final boolean ATLEAST_LOLLIPOP = Build.VERSION.SDK_INT >= 21;
    public static final boolean ATLEAST_LOLLIPOP_MR1 = Build.VERSION.SDK_INT >= 22;
    public static final boolean ATLEAST_MARSHMALLOW = Build.VERSION.SDK_INT >= 23;
    public static final boolean ATLEAST_NOUGAT = Build.VERSION.SDK_INT >= 24;
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= 26;
    public static final boolean ATLEAST_Q = Build.VERSION.SDK_INT >= 29;
    public static final boolean ATLEAST_R = Build.VERSION.SDK_INT >= 30;
    public static final boolean ATLEAST_S = Build.VERSION.SDK_INT >= 31;
    public static final boolean ATLEAST_U = Build.VERSION.SDK_INT >= 34;

    /** Set at start when the stored launcher model is "launcher_model_ios". */
    public static boolean IS_IOS_LAUNCHER = false;
    /** This build is the creative flavour. */
    public static final boolean IS_CREATIVE_LAUNCHER = true;

    /** Size of the square that launcher icons are drawn into; set from the resources on first use. */
    public static int sIconTextureWidth = -1;
    public static int sIconTextureHeight = -1;

    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(2, 4, 1,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    private static void initStatics(Context context) {
        if (sIconTextureWidth < 0) {
            int size = (int) context.getResources().getDimension(R.dimen.app_icon_size);
            sIconTextureWidth = sIconTextureHeight = size;
        }
    }

    /** The icon drawn into a bitmap of the launcher's icon size, keeping its aspect ratio. */
    /** The bitmap drawn at the launcher's icon size. */
    public static Bitmap createIconBitmap(Context context, Bitmap icon) {
        return createIconBitmap(new android.graphics.drawable.BitmapDrawable(context.getResources(), icon), context);
    }

    public static Bitmap createIconBitmap(Drawable icon, Context context) {
        initStatics(context);
        int size = sIconTextureWidth;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int w = icon.getIntrinsicWidth();
        int h = icon.getIntrinsicHeight();
        int width = size, height = size;
        if (w > 0 && h > 0) {
            float ratio = (float) w / h;
            if (w > h) {
                height = (int) (width / ratio);
            } else if (h > w) {
                width = (int) (height * ratio);
            }
        }
        Rect old = new Rect(icon.getBounds());
        int left = (size - width) / 2;
        int top = (size - height) / 2;
        icon.setBounds(left, top, left + width, top + height);
        icon.draw(canvas);
        icon.setBounds(old);
        canvas.setBitmap(null);
        return bitmap;
    }

    /** Returns the bitmap itself when it already has the icon size, else a scaled copy. */
    public static Bitmap resampleIconBitmap(Context context, Bitmap bitmap) {
        initStatics(context);
        if (bitmap.getWidth() == sIconTextureWidth && bitmap.getHeight() == sIconTextureHeight) {
            return bitmap;
        }
        return createIconBitmap(new BitmapDrawable(context.getResources(), bitmap), context);
    }

    public static int pxFromDp(float size, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }

    /** True on a screen longer than 16:9 (an all-screen phone). */
    public static boolean isAllScreenDevice(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels) * 9 > Math.min(metrics.widthPixels, metrics.heightPixels) * 16;
    }

    /**
     * Icon size in pixels: 1 the workspace icon, 2 the drawer icon; each scaled by its icon scale
     * setting (1.0 is the plain size), the drawer's by the one of the screen's orientation.
     */
    public static int getIconSize(Context context, int type) {
        initStatics(context);
        float scale = type == 2
                ? (context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                        ? com.model.creative.launcher.setting.data.SettingData.getDrawerIconScaleLand(context)
                        : com.model.creative.launcher.setting.data.SettingData.getDrawerIconScalePort(context))
                : com.model.creative.launcher.setting.data.SettingData.getDesktopIconScale(context);
        return (int) (sIconTextureWidth * (scale > 0 ? scale : 1f));
    }

    /**
     * The icon drawable with its bounds set to the icon size of the type (1 workspace, 2 drawer);
     * a null icon gives an empty drawable of that size.
     */
    public static Drawable createIconDrawable(Context context, Drawable icon, int type) {
        Drawable drawable = icon != null ? icon : new android.graphics.drawable.ColorDrawable(0);
        int size = getIconSize(context, type);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /** True when this app answers the HOME intent by default. */
    public static boolean isDefaultLauncher(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info != null && info.activityInfo != null
                && context.getPackageName().equals(info.activityInfo.packageName);
    }

    /** True when the phone shows an on-screen navigation bar (no menu or back key of its own). */
    public static boolean isHasNavigationBar(Context context) {
        return !android.view.ViewConfiguration.get(context).hasPermanentMenuKey()
                && !android.view.KeyCharacterMap.deviceHasKey(android.view.KeyEvent.KEYCODE_BACK);
    }

    public static int getNavBarHeight(Resources res) {
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean isLiveWallpaper(Context context) {
        return WallpaperManager.getInstance(context).getWallpaperInfo() != null;
    }

    /**
     * Maps coord, given in descendant's space, into ancestor's space, and returns the total scale
     * applied on the way.
     */
    public static float getDescendantCoordRelativeToParent(View descendant, View root, int[] coord,
            boolean includeRootScroll) {
        float[] pt = {coord[0], coord[1]};
        float scale = 1.0f;
        View v = descendant;
        while (v != root && v != null) {
            if (v != descendant || includeRootScroll) {
                pt[0] -= v.getScrollX();
                pt[1] -= v.getScrollY();
            }
            v.getMatrix().mapPoints(pt);
            scale *= v.getScaleX();
            pt[0] += v.getLeft();
            pt[1] += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        coord[0] = Math.round(pt[0]);
        coord[1] = Math.round(pt[1]);
        return scale;
    }

    /** A dialog builder in the launcher's dialog style. */
    public static unnamed.AlertDialogBuilder generateMDBuilder(Context context) {
        return new unnamed.AlertDialogBuilder(context, R.style.alert_dialog);
    }

    /** Closes the soft keyboard of the screen the settings open from. */
    public static void onBeforeStartSetting(android.app.Activity activity) {
        android.view.View focus = activity.getCurrentFocus();
        if (focus != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /** Night-mode settings dialogs: the picker's numbers in white on the dark background. */
    public static void setNumberPickerTextColor(android.widget.NumberPicker picker) {
        if (ATLEAST_Q) {
            picker.setTextColor(android.graphics.Color.WHITE);
        }
    }

    /** The media store's content Uri of the image at the file path, or null when it holds none. */
    public static android.net.Uri getUriFromFilePath(Context context, String path) {
        android.net.Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (android.database.Cursor c = context.getContentResolver().query(images, new String[]{"_id"},
                "_data=?", new String[]{path}, null)) {
            return c != null && c.moveToFirst() ? android.content.ContentUris.withAppendedId(images, c.getLong(0)) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The installed icon packs, as the launchers' icon pack intents find them, one a package. */
    private static java.util.List<ResolveInfo> installedIconsPacks(Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        java.util.List<ResolveInfo> packs = new java.util.ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        Intent pack = new Intent(Intent.ACTION_MAIN).addCategory("com.fede.launcher.THEME_ICONPACK");
        Intent theme = new Intent(Intent.ACTION_MAIN).addCategory("com.anddoes.launcher.THEME");
        for (Intent intent : new Intent[]{new Intent("org.adw.launcher.THEMES"), pack, theme}) {
            for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
                if (seen.add(info.activityInfo.packageName)) {
                    packs.add(info);
                }
            }
        }
        return packs;
    }

    /**
     * The place of the applied theme (SettingData.getThemePackageName) among the installed icon
     * packs, or -1 when the applied theme is none of them.
     */
    public static int getInstalledIconsPackageIndex(Context context) {
        String applied = com.model.creative.launcher.setting.data.SettingData.getThemePackageName(context);
        java.util.List<ResolveInfo> packs = installedIconsPacks(context);
        for (int i = 0; i < packs.size(); i++) {
            if (packs.get(i).activityInfo.packageName.equals(applied)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The label and package name of the installed icon pack at index, or null when no pack stands
     * there.
     */
    public static CharSequence[] getInstalledIconsPackageName(int index, Context context) {
        java.util.List<ResolveInfo> packs = installedIconsPacks(context);
        if (index < 0 || index >= packs.size()) {
            return null;
        }
        ResolveInfo info = packs.get(index);
        return new CharSequence[]{info.loadLabel(context.getPackageManager()), info.activityInfo.packageName};
    }

    /** Leaves the launcher: the first-run terms view's exit, for a user who doesn't agree. */
    public static void exitLauncher(android.app.Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }
}
