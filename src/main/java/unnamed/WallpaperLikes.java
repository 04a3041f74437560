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

    /** The thumbnails of the saved wallpapers, the latest saved first. */
    public static ArrayList loadPaths() {
        ArrayList<String> paths = new ArrayList<>();
        java.io.File[] files = new java.io.File(wallpaperDir, "thumbnails").listFiles();
        if (files != null) {
            java.util.Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (java.io.File file : files) {
                paths.add(file.getPath());
            }
        }
        return paths;
    }

    /** Counts the wallpaper among the liked ones (the store feed's like button). */
    public static void addLiked(android.content.Context context, WallpaperItem2 item) {
        if (!likes.contains(item)) {
            likes.add(item);
        }
    }

    public static void removeLiked(android.content.Context context, WallpaperItem2 item) {
        likes.remove(item);
    }

    /** Keeps whether the user likes the wallpaper of this name, with the store's other likes. */
    public static void setLiked(android.content.Context context, String name, boolean liked) {
        com.welrovan.theme.AppConstants.setLiked(context, name, liked);
    }

    /** Deletes a saved wallpaper's file (name with its extension) from the folder. */
    public static void deleteFile(String name) {
        new java.io.File(wallpaperDir, name).delete();
    }

    /** Deletes a saved wallpaper's thumbnail (name with ".png"), so the mine tab no longer lists it. */
    public static void removeRecord(String name) {
        new java.io.File(new java.io.File(wallpaperDir, "thumbnails"), name).delete();
    }

    /** Keeps a saved wallpaper's thumbnail (a PNG in the thumbnails folder beside the wallpapers). */
    public static void saveThumbnail(android.graphics.Bitmap bitmap, String name, boolean fromStore) {
        java.io.File folder = new java.io.File(wallpaperDir, "thumbnails");
        folder.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(folder, name))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // The wallpaper stays saved without its thumbnail.
        }
    }

    /** The picture at uri to read (a web address from the resource server), with no connection left open. */
    public static android.util.Pair openStream(android.content.Context context, android.net.Uri uri) throws java.io.IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new android.util.Pair(new java.io.ByteArrayInputStream(com.lib.request.Request.fetch(uri.toString())), null);
        }
        return new android.util.Pair(context.getContentResolver().openInputStream(uri), null);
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
