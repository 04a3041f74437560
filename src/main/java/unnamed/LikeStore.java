package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The user's likes, kept in the "like_store" preferences: the set of liked item ids (add, remove)
 * and a liked flag per id (setLiked).
 */
public final class LikeStore {
    private static final String PREFS = "like_store";
    private static final String KEY_ITEMS = "liked_items";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Adds the item to the liked items. */
    public static void add(Context context, LikeItem item) {
        Set<String> items = new HashSet<>(prefs(context).getStringSet(KEY_ITEMS, new HashSet<>()));
        items.add(String.valueOf(item.id));
        prefs(context).edit().putStringSet(KEY_ITEMS, items).apply();
    }

    /** Removes the item from the liked items. */
    public static void remove(Context context, LikeItem item) {
        Set<String> items = new HashSet<>(prefs(context).getStringSet(KEY_ITEMS, new HashSet<>()));
        items.remove(String.valueOf(item.id));
        prefs(context).edit().putStringSet(KEY_ITEMS, items).apply();
    }

    public static void setLiked(Context context, int id, boolean liked) {
        prefs(context).edit().putBoolean("liked_" + id, liked).apply();
    }
}
