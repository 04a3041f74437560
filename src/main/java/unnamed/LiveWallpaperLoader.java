/*
 * Wallpaper records flow in two directions: addWallpaperItem rebuilds the kept JSON list and hands
 * it to FloatFormatter.updateMineWallpapers, while getWallpaperItems parses the
 * "pref_custom_live_wallpapers" string back into WallpaperItem objects. The effects that render a
 * wallpaper are built from its folder: load calls loadEffectItems, which adds a video item when a
 * video file exists and then runs addEffects on each cfg.txt. addEffects creates each entry
 * through createItem and then fills it through readItem. All paths come from getWallpaperDir, so
 * the thumbnail, the configs and the effect images resolve under the same folder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.tortadex.LiveEffectItem;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.photo.PhotoItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.video.GL.VideoGLItem;
import com.tortadex.wallpaper.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * Preference access shared by the live-wallpaper and widget settings screens: all three names
 * reach the app's default preference file, so a value one screen writes the other reads. And the
 * live wallpapers' folders: each wallpaper keeps its files in its own folder, its effects listed in
 * its cfg.txt ({"effects":[{"effectClass":...}]}; a wallpaper over a video, video/back.mp4, keeps
 * them in effect/cfg.txt) and a video wallpaper its video.mp4 (cfg.txt: its speed).
 */
public final class LiveWallpaperLoader {
    /**
     * Every member is static, so no instance is ever made.
     */
    private LiveWallpaperLoader() {
    }

    /**
     * getPreferences and getPrefs below return this same default preference file.
     */
    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return prefs(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return prefs(context);
    }

    /** The folder of the wallpaper (or of a part of it, as "name/effect"). */
    public static String getWallpaperDir(Context context, String name) {
        // For the name "sea" this gives <filesDir>/live_wallpapers/sea, and "sea/effect" gives the
        // effect subfolder beneath it.
        return context.getFilesDir() + File.separator + "live_wallpapers" + File.separator + name;
    }

    public static String getWallpaperFolderPath(Context context, String name) {
        return getWallpaperDir(context, name);
    }

    public static String getThumbnailPath(Context context, String name) {
        // getWallpaperItems also falls back to this path when a kept entry has no thumbPath.
        return getWallpaperDir(context, name) + File.separator + "thumb.png";
    }

    /** A new wallpaper's folder name, unique by the time. */
    public static String generateWallpaperName() {
        return "custom_" + System.currentTimeMillis();
    }

    public static void saveBitmap(Bitmap bitmap, String path) {
        // Always written as PNG; the path comes first in AppUtils' argument order.
        AppUtils.saveBitmap(path, bitmap, Bitmap.CompressFormat.PNG);
    }

    /** Keeps a wallpaper the user made or downloaded among theirs ("pref_custom_live_wallpapers"), by name, and tells the mine pages. */
    public static void addWallpaperItem(Context context, WallpaperItem item) {
        // On any JSON error the stack trace is printed and nothing is handed on.
        try {
            JSONArray kept = new JSONArray(prefs(context).getString("pref_custom_live_wallpapers", "[]"));
            JSONArray list = new JSONArray();
            for (int i = 0; i < kept.length(); i++) {
                // An entry with the same name is dropped, so re-adding replaces it and moves it to
                // the end: kept [a, b, c] plus b gives [a, c, b].
                if (!item.name.equals(kept.getJSONObject(i).optString("name"))) {
                    list.put(kept.getJSONObject(i));
                }
            }
            // JSONObject.put with a null value removes the key, so a null thumbPath or
            // thumbnailUrl is simply absent from the saved entry.
            list.put(new JSONObject().put("name", item.name).put("type", item.type).put("size", item.size)
                    .put("thumbPath", item.thumbPath).put("thumbnailUrl", item.thumbnailUrl));
            FloatFormatter.updateMineWallpapers(context, list.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The wallpapers addWallpaperItem keeps, in the order they were kept. */
    public static ArrayList getWallpaperItems(Context context) {
        ArrayList items = new ArrayList();
        // An entry without a "name" makes getString throw, which ends the loop; items parsed
        // before it are still returned.
        try {
            JSONArray kept = new JSONArray(prefs(context).getString("pref_custom_live_wallpapers", "[]"));
            for (int i = 0; i < kept.length(); i++) {
                JSONObject o = kept.getJSONObject(i);
                WallpaperItem item = new WallpaperItem(o.getString("name"));
                item.type = o.optInt("type");
                item.size = o.optLong("size");
                item.thumbPath = o.optString("thumbPath", getThumbnailPath(context, item.name));
                // Passing null as the fallback keeps an absent URL as null rather than an empty
                // string.
                item.thumbnailUrl = o.optString("thumbnailUrl", null);
                item.isCustom = true;
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    /** A fresh item of the effect class, with its defaults; null for a class no effect has. */
    public static LiveEffectItem createItem(String effectClass) {
        // Two class names lead to each light item and each clock item, and the name is passed in,
        // so the item keeps the one it was created from.
        switch (effectClass) {
            case "marquee":
            case "rgbLightgl":
                // The default colours are cloned so that changes to one item's colours never reach
                // the shared array.
                return new RGBLightGLItem(0, 0, effectClass, FloatFormatter.DEFAULT_COLORS.clone(), 2500, 0, 10);
            case "bg_clock":
            case "SimpleOrdinaryClock":
                return new SimpleOrdinaryClockItem(effectClass);
            case "newton_cradle":
                return new NewtonCradleItem(effectClass);
            case "photo":
                return new PhotoItem();
            default:
                return null;
        }
    }

    /** The effects of the wallpaper in its folder, back to front; the video first when there is one. */
    public static ArrayList loadEffectItems(Context context, String name) {
        ArrayList items = new ArrayList();
        String dir = getWallpaperDir(context, name);
        // video.mp4 is checked before video/back.mp4, and the break means at most one video item
        // is added, at the front.
        String[] videos = {dir + "/video.mp4", dir + "/video/back.mp4"};
        for (String video : videos) {
            if (new File(video).exists()) {
                VideoGLItem item = new VideoGLItem(name);
                item.setFilePaths(new String[]{video});
                // Speed always comes from the top-level cfg.txt; a missing or unreadable file
                // yields readConfig's empty object and so 1.0.
                item.speed = (float) readConfig(dir + "/cfg.txt").optDouble("speed", 1.0);
                items.add(item);
                break;
            }
        }
        // Top-level effects are added before those in effect/cfg.txt; both pass the wallpaper
        // folder as dir, so image paths resolve against it, not against the effect subfolder.
        addEffects(items, dir, dir + "/cfg.txt");
        addEffects(items, dir, dir + "/effect/cfg.txt");
        return items;
    }

    /** Whether the effects run in a preview's first view: all but those over a video, which run in its second. */
    public static boolean isPrimaryEffect(ArrayList items) {
        // A single video item makes the result false; an empty list gives true.
        for (Object item : items) {
            if (item instanceof VideoGLItem) {
                return false;
            }
        }
        return true;
    }

    /** The effects the wallpaper service shows: those of the current wallpaper. */
    public static ArrayList load(Context context, int type, String name) {
        // A null name yields an empty list; otherwise type plays no part in the result.
        return name == null ? new ArrayList() : loadEffectItems(context, name);
    }

    /**
     * Any exception while reading or parsing, including a missing file, becomes an empty object,
     * so callers fall back to their defaults.
     */
    private static JSONObject readConfig(String path) {
        try {
            return new JSONObject(AppUtils.readFileText(path));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static void addEffects(ArrayList items, String dir, String cfgPath) {
        // A config with no "effects" array skips the loop; entries that are not objects, and
        // unknown class names (including the "" that optString gives for a missing key), are
        // passed over without error.
        JSONArray effects = readConfig(cfgPath).optJSONArray("effects");
        for (int i = 0; effects != null && i < effects.length(); i++) {
            JSONObject config = effects.optJSONObject(i);
            LiveEffectItem item = config == null ? null : createItem(config.optString("effectClass"));
            if (item != null) {
                // The item is filled before it is added, so the list never holds a half-read item.
                readItem(item, config, dir);
                items.add(item);
            }
        }
    }

    /** Sets the item from its cfg.txt entry, the keys the settings screens save; files are in dir. */
    private static void readItem(LiveEffectItem item, JSONObject c, String dir) {
        if (item instanceof RGBLightGLItem) {
            RGBLightGLItem light = (RGBLightGLItem) item;
            light.usePreferences = false;
            // Each key falls back to the item's current value, so a partial entry keeps the
            // constructor defaults; a present colour array replaces the old one entirely.
            light.colors = ints(c.optJSONArray("colors"), light.colors);
            light.borderWidth = c.optInt("borderWidth", light.borderWidth);
            light.topRadius = c.optInt("topRadius", light.topRadius);
            light.bottomRadius = c.optInt("bottomRadius", light.bottomRadius);
            light.cycleTime = c.optInt("cycleTime", light.cycleTime);
            // Some JSON keys differ from the field names: enableBreath, enableNotch and, for the
            // clock, timeFont.
            light.breathEnable = c.optBoolean("enableBreath", light.breathEnable);
            light.notchEnable = c.optBoolean("enableNotch", light.notchEnable);
            light.notchTopWidth = c.optInt("notchTopWidth", light.notchTopWidth);
            light.notchBottomWidth = c.optInt("notchBottomWidth", light.notchBottomWidth);
            light.notchHeight = c.optInt("notchHeight", light.notchHeight);
            light.notchTopRadius = c.optInt("notchTopRadius", light.notchTopRadius);
            light.notchBottomRadius = c.optInt("notchBottomRadius", light.notchBottomRadius);
        } else if (item instanceof SimpleOrdinaryClockItem) {
            SimpleOrdinaryClockItem clock = (SimpleOrdinaryClockItem) item;
            clock.fontName = c.optString("timeFont", clock.fontName);
            clock.timeTextSize = (float) c.optDouble("timeTextSize", clock.timeTextSize);
            clock.isGradient = c.optBoolean("isGradient", clock.isGradient);
            clock.digitColors = ints(c.optJSONArray("digitColors"), clock.digitColors);
            clock.gradientColors = ints(c.optJSONArray("gradientColors"), clock.gradientColors);
            clock.clockLeftPercent = (float) c.optDouble("clockLeftPercent", clock.clockLeftPercent);
            clock.clockTopPercent = (float) c.optDouble("clockTopPercent", clock.clockTopPercent);
            clock.clockWidthScale = (float) c.optDouble("clockWidthScale", clock.clockWidthScale);
            clock.clockHeightScale = (float) c.optDouble("clockHeightScale", clock.clockHeightScale);
            clock.gradientType = c.optInt("gradientType", clock.gradientType);
            clock.isLF = c.optBoolean("isLF", clock.isLF);
            clock.clockRotation = (float) c.optDouble("clockRotation", clock.clockRotation);
            clock.dateRotation = (float) c.optDouble("dateRotation", clock.dateRotation);
            clock.dateTextSize = (float) c.optDouble("dateTextSize", clock.dateTextSize);
            clock.dateColor = c.optInt("dateColor", clock.dateColor);
            clock.dateLeftPercent = (float) c.optDouble("dateLeftPercent", clock.dateLeftPercent);
            clock.dateTopPercent = (float) c.optDouble("dateTopPercent", clock.dateTopPercent);
        } else if (item instanceof NewtonCradleItem) {
            NewtonCradleItem cradle = (NewtonCradleItem) item;
            JSONArray images = c.optJSONArray("images");
            // With no "images" array the paths are empty and useItemValues is false; ["a.png"]
            // gives dir/a.png.
            cradle.useItemValues = images != null;
            cradle.imagePaths = new String[images == null ? 0 : images.length()];
            for (int i = 0; i < cradle.imagePaths.length; i++) {
                cradle.imagePaths[i] = dir + File.separator + images.optString(i);
            }
            // Unlike the other keys, scale falls back to 1.0 rather than to the item's current
            // value.
            cradle.scale = (float) c.optDouble("scale", 1.0);
        } else if (item instanceof PhotoItem) {
            PhotoItem photo = (PhotoItem) item;
            photo.readConfig(c);
            // The path PhotoItem.readConfig leaves is joined onto the wallpaper folder.
            photo.filePath = dir + File.separator + photo.filePath;
        }
    }

    private static int[] ints(JSONArray array, int[] fallback) {
        // A missing array returns the fallback itself, not a copy.
        if (array == null) {
            return fallback;
        }
        int[] values = new int[array.length()];
        for (int i = 0; i < values.length; i++) {
            // optInt coerces numeric strings and gives 0 otherwise: ["12", "x"] becomes [12, 0].
            values[i] = array.optInt(i);
        }
        return values;
    }
}
