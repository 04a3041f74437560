package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.core.graphics.PathParser;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.google.gson.Gson;
import com.model.creative.launcher.compat.UserHandleCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ColorCustomInfoListToken;
import unnamed.IconColorScheme;
import unnamed.PaletteSet;
import unnamed.SchemeVariant;

/**
 * Icons and labels of launchable activities, drawn once at the launcher's icon size and kept
 * until the wallpaper colours or the package change.
 */
public class IconCache {
    /** The icon theme of the colour icon editor: the apps' icons in its colours, shape and decorations. */
    public static final String COLOR_ADAPTER_THEME = "com.model.creative.launcher.wallpaper_adapter";
    /** The package prefix of the store's downloaded themes. */
    public static final String STORE_THEME_PREFIX = "com.welrovan.theme.";

    /** One app's drawn icon and label; color is the icon's dominant colour, realMono whether a colour-adapter drawable stands for it. */
    public static final class CacheEntry {
        public Bitmap icon;
        public CharSequence title;
        public int color;
        public boolean realMono;
    }

    /** The icon theme's settings: icon stroke, decorations and shapes. */
    public static final class IconPackConfig {
        public IconStrokeOption strokeOption = new IconStrokeOption();
        public ArrayList<IconDecOption> decOptions = new ArrayList<>();
        public ArrayList<IconShapeOption> shapes;

        /** The stroke settings, as kept in "theme_icon_stroke". */
        public IconStrokeOption getIconStroke() {
            return strokeOption;
        }

        /** The colour-adapter colours (first and second role) that widgets drawn now take. */
        public ArrayList<Integer> primaryColors = new ArrayList<>();
        public ArrayList<Integer> secondaryColors = new ArrayList<>();

        public void applyColorScheme(Context context, ArrayList<Integer> primary, ArrayList<Integer> secondary) {
            primaryColors = primary;
            secondaryColors = secondary;
        }
    }

    /** The package of the icon theme this cache draws for. */
    public String mThemePkgName;
    /** The colour schemes of the colour-adapter theme, as kept in "theme_customization_overlay_packages". */
    public ArrayList<IconColorScheme> colorSchemes = new ArrayList<>();
    public IconPackConfig iconPackConfig;
    /** Set on a cache that only previews a choice not yet applied. */
    public boolean mTempIconCache;
    /** Set once the applied icon theme was changed, so the icons are drawn anew. */
    public boolean mHadChangeTheme;

    private final Context mContext;
    private final PackageManager mPackageManager;
    private final HashMap<ComponentName, CacheEntry> mCache = new HashMap<>();
    /** The icon pack whose app filter was read last, its filter and its resources. */
    private String mIconPackName;
    private final HashMap<String, String> mIconPackFilter = new HashMap<>();
    private Resources mIconPackResources;

    public IconCache(Context context) {
        mContext = context;
        mPackageManager = context.getPackageManager();
    }

    /** A cache that draws for the icon theme of the given package, with that theme's kept settings. */
    public IconCache(Context context, String themePkgName) {
        this(context);
        mThemePkgName = themePkgName;
        updateIconConfig();
        hasIconComposer = isColorAdapterTheme();
        iconComposer = hasIconComposer ? new unnamed.IconPackComposeUtils(this) : null;
    }

    /** Whether the icon theme draws its icons itself (the colour-adapter theme), and its composer. */
    public boolean hasIconComposer;
    public unnamed.IconPackComposeUtils iconComposer;

    /** The icon theme's own icon for the app, or the app's icon when the theme has none. */
    public Drawable getThemedIcon(Context context, Drawable icon, String label, ComponentName component) {
        Bitmap own = getThemeIconFromIconCache(component);
        return own != null ? new android.graphics.drawable.BitmapDrawable(context.getResources(), own) : icon;
    }

    public void setThemePackage(String themePkgName) {
        mThemePkgName = themePkgName;
    }

    public void setTempIconCache(boolean temp) {
        mTempIconCache = temp;
    }

    /** Turns the icon stroke off. */
    public void clearIconStroke() {
        if (iconPackConfig != null) {
            iconPackConfig.strokeOption = new IconStrokeOption();
        }
    }

    /**
     * Reads the icon theme's settings back from the preferences the colour icon editor writes:
     * the colour schemes, the stroke, the decorations and the shapes ("a;b;").
     */
    public void updateIconConfig() {
        SharedPreferences prefs = mContext.getSharedPreferences("com.model.creative.launcher.prefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        IconPackConfig config = new IconPackConfig();
        colorSchemes.clear();
        try {
            JSONArray schemes = new JSONArray(prefs.getString("theme_customization_overlay_packages", "[]"));
            for (int i = 0; i < schemes.length(); i++) {
                JSONObject json = schemes.getJSONObject(i);
                IconColorScheme scheme = new IconColorScheme(0, false, SchemeVariant.VIBRANT);
                if (json.has("fg")) {
                    scheme.getFgColors().addAll((ArrayList<ColorCustomOption.ColorCustomInfo>) gson.fromJson(json.getString("fg"), new ColorCustomInfoListToken().getType()));
                }
                if (json.has("bg")) {
                    scheme.getBgColors().addAll((ArrayList<ColorCustomOption.ColorCustomInfo>) gson.fromJson(json.getString("bg"), new ColorCustomInfoListToken().getType()));
                }
                colorSchemes.add(scheme);
            }
            String stroke = prefs.getString("theme_icon_stroke", null);
            if (!TextUtils.isEmpty(stroke) && !"null".equals(stroke)) {
                config.strokeOption = gson.fromJson(stroke, IconStrokeOption.class);
            }
            JSONArray decs = new JSONArray(prefs.getString("theme_icon_decorator", "[]"));
            for (int i = 0; i < decs.length(); i++) {
                JSONObject json = decs.getJSONObject(i);
                IconDecOption option = new IconDecOption(json.optString("dec_name"),
                        gson.fromJson(json.optString("icon_dec_res"), IconMarkBean.class));
                option.decScale = (float) json.optDouble("dec_scale", 1);
                option.offsetX = (float) json.optDouble("dec_offsetX", 0);
                option.offsetY = (float) json.optDouble("dec_offsetY", 0);
                option.index = json.optInt("icon_dec_index");
                config.decOptions.add(option);
            }
        } catch (JSONException | RuntimeException e) {
            // A broken kept value leaves the settings as far as read
        }
        String shapes = mContext.getSharedPreferences(PaletteSet.getPrefsName(mContext), Context.MODE_PRIVATE)
                .getString("theme_icon_shape", null);
        if (shapes != null) {
            config.shapes = new ArrayList<>();
            for (String shape : shapes.split(";")) {
                if (!shape.isEmpty()) {
                    config.shapes.add(new IconShapeOption(shape, 0, shape));
                }
            }
        }
        iconPackConfig = config;
    }

    /** Reads the cache's icon theme settings again (DispatchRunnable kind 17). */
    public static void initialize(Context context, IconCache cache) {
        cache.updateIconConfig();
    }

    /** Drops every cached icon. */
    public synchronized void clear() {
        mCache.clear();
    }

    /** Drops every cached icon, so each is drawn again for the current theme. */
    public synchronized void flush() {
        mCache.clear();
    }

    /** Drops the cached labels and icons of the package's activities, so they are read again. */
    public synchronized void updateIconsForPkg(String packageName, UserHandleCompat user) {
        mCache.keySet().removeIf(cn -> cn.getPackageName().equals(packageName));
    }

    /** Drops the cached label and icon of the activity, so they are read again. */
    public synchronized void remove(ComponentName component, UserHandleCompat user) {
        mCache.remove(component);
    }

    /** Keeps an icon drawn outside the cache (a theme drawable) as the icon of the component. */
    public synchronized void iconHandle(ComponentName component, CacheEntry entry) {
        mCache.put(component, entry);
    }

    /** The icon of the activity the intent starts; the default icon when none does. */
    public Bitmap getIcon(Intent intent, UserHandleCompat user) {
        ComponentName component = intent == null ? null : intent.getComponent();
        if (component == null && intent != null) {
            ResolveInfo info = mPackageManager.resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        if (component == null) {
            return Utilities.createIconBitmap(mPackageManager.getDefaultActivityIcon(), mContext);
        }
        return getIcon(component);
    }

    /** A drawable of the given package by id; the default icon when the package is missing. */
    public Drawable getFullResIcon(int iconId, String packageName) {
        try {
            return getFullResIcon(mPackageManager.getResourcesForApplication(packageName), iconId);
        } catch (PackageManager.NameNotFoundException e) {
            return mPackageManager.getDefaultActivityIcon();
        }
    }

    public Drawable getFullResIcon(Resources resources, int iconId) {
        try {
            return resources.getDrawable(iconId, null);
        } catch (Resources.NotFoundException e) {
            return mPackageManager.getDefaultActivityIcon();
        }
    }

    private CacheEntry cacheLocked(ComponentName component) {
        CacheEntry entry = mCache.get(component);
        if (entry == null) {
            entry = new CacheEntry();
            Drawable drawable;
            try {
                ActivityInfo info = mPackageManager.getActivityInfo(component, 0);
                entry.title = info.loadLabel(mPackageManager);
                drawable = info.loadIcon(mPackageManager);
            } catch (PackageManager.NameNotFoundException e) {
                entry.title = component.getPackageName();
                drawable = mPackageManager.getDefaultActivityIcon();
            }
            entry.icon = Utilities.createIconBitmap(drawable, mContext);
            Bitmap themed = getThemeIconFromIconCache(component);
            if (themed != null) {
                entry.icon = Utilities.createIconBitmap(new android.graphics.drawable.BitmapDrawable(mContext.getResources(), themed), mContext);
            }
            // The label and icon the user gave the app in the drawer (an icon edit applied there).
            String label = com.welrovan.editlib.ChangeIconPreference.getInstance(mContext)
                    .getValue(component.getPackageName(), component.getClassName());
            Bitmap own = com.welrovan.editlib.ChangeIconPreference.loadBmp(mContext,
                    component.getPackageName(), component.getClassName());
            entry.title = label != null ? label : entry.title;
            if (own == null && isColorAdapterTheme()) {
                own = drawColorIcon(entry.icon, component);
            }
            entry.icon = own != null ? own : entry.icon;
            mCache.put(component, entry);
        }
        return entry;
    }

    public synchronized Bitmap getIcon(ComponentName component) {
        return cacheLocked(component).icon;
    }

    /**
     * The icon an applied store theme gives the app, or null when it has none: a store theme
     * ("com.welrovan.theme.<name>") is unpacked in the store's themes folder, {@code <name>/},
     * which holds an icon for each app it themes, named by the app's package ({@code <package>.png}).
     * A shortcut without a component (the toolbox) has no theme icon.
     */
    public Bitmap getThemeIconFromIconCache(ComponentName component) {
        if (mThemePkgName == null || component == null) {
            return null;
        }
        if (!mThemePkgName.startsWith(STORE_THEME_PREFIX)) {
            return getIconPackIcon(component);
        }
        if (unnamed.ListUtils.themeDir == null) {
            com.welrovan.theme.store.KKStoreTabHostActivity.initStoragePath(mContext);
        }
        java.io.File icon = new java.io.File(unnamed.ListUtils.themeDir + mThemePkgName.substring(STORE_THEME_PREFIX.length()),
                component.getPackageName() + ".png");
        return icon.exists() ? android.graphics.BitmapFactory.decodeFile(icon.getPath()) : null;
    }

    /**
     * The icon an applied icon pack (an installed app, as the mine tab lists them) gives the app,
     * or null when it has none: the pack's {@code res/xml/appfilter.xml} names a drawable of the
     * pack for each component it themes ({@code <item component="ComponentInfo{pkg/cls}"
     * drawable="name"/>}). The filter is read once a pack.
     */
    private synchronized Bitmap getIconPackIcon(ComponentName component) {
        if (!mThemePkgName.equals(mIconPackName)) {
            mIconPackName = mThemePkgName;
            mIconPackFilter.clear();
            mIconPackResources = null;
            try {
                Resources res = mPackageManager.getResourcesForApplication(mThemePkgName);
                int id = res.getIdentifier("appfilter", "xml", mThemePkgName);
                if (id != 0) {
                    android.content.res.XmlResourceParser parser = res.getXml(id);
                    try {
                        for (int type = parser.getEventType(); type != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; type = parser.next()) {
                            if (type == org.xmlpull.v1.XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                                String name = parser.getAttributeValue(null, "component");
                                String drawable = parser.getAttributeValue(null, "drawable");
                                if (name != null && drawable != null) {
                                    mIconPackFilter.put(name, drawable);
                                }
                            }
                        }
                    } finally {
                        parser.close();
                    }
                    mIconPackResources = res;
                }
            } catch (Exception e) {
                // not an installed icon pack (a built-in theme) or an unreadable filter: no icons
            }
        }
        String drawable = mIconPackFilter.get("ComponentInfo{" + component.flattenToString() + "}");
        if (drawable == null || mIconPackResources == null) {
            return null;
        }
        try {
            int id = mIconPackResources.getIdentifier(drawable, "drawable", mThemePkgName);
            return id == 0 ? null : Utilities.createIconBitmap(mIconPackResources.getDrawable(id, null), mContext);
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized CharSequence getTitle(ComponentName component) {
        return cacheLocked(component).title;
    }

    /**
     * Reads the kept colour schemes, decorations and shapes again and drops every cached icon, so
     * the next read draws it for the current colours.
     */
    public synchronized void updateColorAdapter() {
        updateIconConfig();
        mCache.clear();
    }

    /** The colour-adapter theme the colour icon editor makes, while it holds a colour scheme. */
    private boolean isColorAdapterTheme() {
        return COLOR_ADAPTER_THEME.equals(mThemePkgName) && !colorSchemes.isEmpty();
    }

    /**
     * The app's icon in the colour-adapter theme: the icon's shape filled with the background
     * colour of a scheme, the app's icon on it as a silhouette in one of the scheme's foreground
     * colours (picked by the app, so icons differ), and the decorations in the top right corner.
     */
    public Bitmap drawColorIcon(Bitmap icon, ComponentName component) {
        int size = icon.getWidth();
        int pick = Math.abs(component.hashCode());
        IconColorScheme scheme = colorSchemes.get(pick % colorSchemes.size());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(firstColor(scheme.getBgColors(), scheme.seed) | 0xff000000);
        Path shape = shapePath(iconPackConfig.shapes == null || iconPackConfig.shapes.isEmpty()
                ? null : iconPackConfig.shapes.get(0).shapeString, size);
        canvas.drawPath(shape, paint);
        ArrayList<ColorCustomOption.ColorCustomInfo> fg = scheme.getFgColors();
        int fgColor = fg.isEmpty() ? 0xffffffff : firstColor(fg.subList(pick % fg.size(), fg.size()), -1);
        paint.setColorFilter(new PorterDuffColorFilter(fgColor | 0xff000000, PorterDuff.Mode.SRC_IN));
        int inset = size / 5;
        canvas.drawBitmap(icon, null, new Rect(inset, inset, size - inset, size - inset), paint);
        paint.setColorFilter(null);
        IconStrokeOption stroke = iconPackConfig.strokeOption;
        if (stroke != null && stroke.strokeShape) {
            // The stroke along the shape's edge: its colour, or the icon's (auto-fit)
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(size / 24f);
            line.setColor(stroke.autoFitColor ? fgColor | 0xff000000 : stroke.strokeColor);
            canvas.drawPath(shape, line);
        }
        for (IconDecOption dec : iconPackConfig.decOptions) {
            IconMarkBean mark = dec.iconMarkBean;
            if (mark == null || dec.index < 0 || dec.index >= mark.data.size()) {
                continue;
            }
            Bitmap art = com.lib.request.Request.companion().loadBitmap(mContext, mark.data.get(dec.index));
            if (art != null) {
                float side = size * 0.4f * dec.decScale;
                float left = size - side + dec.offsetX * size;
                float top = dec.offsetY * size;
                canvas.drawBitmap(art, null, new RectF(left, top, left + side, top + side), paint);
            }
        }
        return out;
    }

    /**
     * The outline of the named icon shape (the keys of the colour icon editor's shapes) in a square
     * of the given size: ovals, rounded squares, polygons, a star, a stamp, flowers of as many
     * petals as the key's number; a rounded square for none.
     */
    public static Path shapePath(String name, int size) {
        String key = name == null ? "" : name;
        Path path = new Path();
        switch (key) {
            case "circle":
            case "apple":
                path.addOval(0, 0, 100, 100, Path.Direction.CW);
                break;
            case "lemon":
                path.addOval(0, 12, 100, 88, Path.Direction.CW);
                break;
            case "amber":
                path.addOval(12, 0, 88, 100, Path.Direction.CW);
                break;
            case "square_small_corner":
                path.addRoundRect(0, 0, 100, 100, 10, 10, Path.Direction.CW);
                break;
            case "round_rectangle":
                path.addRoundRect(0, 10, 100, 90, 20, 20, Path.Direction.CW);
                break;
            case "squircle":
                path = PathParser.createPathFromPathData("M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z");
                break;
            case "teardrop":
                path = PathParser.createPathFromPathData("M50,0 a50,50,0,0,1,50,50 v30 a20,20,0,0,1 -20 20 H50 A50,50,0,0,1,50,0 z");
                break;
            case "heart":
                path = PathParser.createPathFromPathData("M50 95 C20 75 0 55 0 32 A25 25 0 0 1 50 20 A25 25 0 0 1 100 32 C100 55 80 75 50 95Z");
                break;
            case "round_pentagon":
                polar(path, 5, i -> 50f);
                break;
            case "hexagon":
            case "hive":
                polar(path, 6, i -> 50f);
                break;
            case "octagon":
                polar(path, 8, i -> 50f);
                break;
            case "star":
                polar(path, 10, i -> i % 2 == 0 ? 50f : 24f);
                break;
            case "stamp":
                polar(path, 48, i -> i % 2 == 0 ? 50f : 45f);
                break;
            default:
                if (key.matches("(shape|flower_)\\d+")) {
                    int petals = Integer.parseInt(key.replaceAll("\\D", ""));
                    polar(path, 120, i -> 34f + 16f * (float) Math.abs(Math.cos(petals * Math.PI * i / 120)));
                } else {
                    path.addRoundRect(0, 0, 100, 100, 30, 30, Path.Direction.CW);
                }
        }
        Matrix scale = new Matrix();
        scale.setScale(size / 100f, size / 100f);
        path.transform(scale);
        return path;
    }

    /** A closed outline through count points around the centre, point i at the given radius. */
    private static void polar(Path path, int count, java.util.function.IntFunction<Float> radius) {
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count - Math.PI / 2;
            float r = radius.apply(i);
            float x = 50 + r * (float) Math.cos(angle);
            float y = 50 + r * (float) Math.sin(angle);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    private static int firstColor(java.util.List<ColorCustomOption.ColorCustomInfo> infos, int fallback) {
        for (ColorCustomOption.ColorCustomInfo info : infos) {
            if (!info.getColors().isEmpty()) {
                return info.getColors().get(0);
            }
        }
        return fallback;
    }

    /**
     * The icon with the applied icon theme's back and front layers; as the store's themes hold
     * none (getThemeIconFromIconCache), the icon stays as it is.
     */
    public Drawable attachBelowUponBitmapDrawable(Drawable icon, String packageName, ComponentName component) {
        return icon;
    }

    /** The applied icon theme, as the launcher widgets see it. */
    public unnamed.IconThemeUtil getThemeUtil() {
        unnamed.IconThemeUtil util = new unnamed.IconThemeUtil();
        util.isIconColorAdapterTheme = isColorAdapterTheme();
        return util;
    }

    /**
     * The colours the compose widgets take from the colour-adapter theme: its first colour scheme
     * and that scheme's colours by role (empty when no scheme is kept).
     */
    public kotlin.Pair<IconColorScheme, java.util.List<ColorCustomOption.ColorCustomInfo>> getWidgetAdapterColors() {
        if (colorSchemes.isEmpty()) {
            return new kotlin.Pair<>(null, new ArrayList<ColorCustomOption.ColorCustomInfo>());
        }
        IconColorScheme scheme = colorSchemes.get(0);
        return new kotlin.Pair<>(scheme, scheme.getColorInfos());
    }

    /** The icon theme's settings (a default set until the theme's are read). */
    public IconPackConfig getIconPackConfig() {
        if (iconPackConfig == null) {
            iconPackConfig = new IconPackConfig();
        }
        return iconPackConfig;
    }

    /** The colours of the colour-adapter theme's first scheme, or null when none is kept. */
    public unnamed.ColorScheme getColorScheme() {
        if (colorSchemes.isEmpty()) {
            return null;
        }
        unnamed.ColorScheme scheme = new unnamed.ColorScheme();
        for (ColorCustomOption.ColorCustomInfo info : colorSchemes.get(0).getFgColors()) {
            scheme.primaryColors.addAll(info.getColors());
        }
        for (ColorCustomOption.ColorCustomInfo info : colorSchemes.get(0).getBgColors()) {
            scheme.secondaryColors.addAll(info.getColors());
        }
        return scheme;
    }
}
