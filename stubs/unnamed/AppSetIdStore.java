package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Stand-in for play-services-appset's app set id store (not served): lets DispatchTask's default
 * case (the id's expiry) compile; nothing of the app runs it.
 */
public final class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    /** The store's preferences, which hold the id and the time it was last used. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /** Keeps now as the id's last use; a failed write throws. */
    public static void updateLastUsedTime(Context context) throws AppSetIdException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }
}
