package unnamed;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The store's saved wallpapers: their folder and the liked ones read so far. */
public final class WallpaperLikes {
    /** The folder of saved wallpapers: {@code <storage>/.ThemePlay/wallpaper/}. */
    public static String wallpaperDir;
    public static final ArrayList likes = new ArrayList();

    private WallpaperLikes() {
    }

    /** Makes the folder of saved wallpapers, where the store keeps them. */
    public static void init() {
        if (wallpaperDir != null) {
            new java.io.File(wallpaperDir).mkdirs();
        }
    }

    /** The store's catalogue, which lists the wallpapers with their likes; null when unread. */
    public static String readLikedContent() {
        return ThemeConfigService.loadConfig();
    }

    /** The wallpapers of the catalogue's "wallpapers" list; an unreadable list gives none. */
    public static ArrayList parseItems(String json) {
        ArrayList<WallpaperItem2> items = new ArrayList<>();
        try {
            JSONArray wallpapers = new JSONObject(json).getJSONArray("wallpapers");
            for (int i = 0; i < wallpapers.length(); i++) {
                JSONObject entry = wallpapers.getJSONObject(i);
                WallpaperItem2 item = new WallpaperItem2();
                item.name = entry.optString("name");
                item.url = entry.optString("url");
                item.thumbnailUrl = entry.optString("thumbnail");
                item.likeCount = entry.optInt("likes");
                item.isPrime = entry.optInt("prime_tag") == 1;
                item.recommended = entry.optInt("recommend") == 1;
                item.cacheKey = item.url;
                JSONArray tags = entry.optJSONArray("tags");
                for (int j = 0; tags != null && j < tags.length(); j++) {
                    item.tags.add(tags.getString(j));
                }
                items.add(item);
            }
        } catch (Exception e) {
            // An unreadable list gives the wallpapers read so far.
        }
        return items;
    }
}
