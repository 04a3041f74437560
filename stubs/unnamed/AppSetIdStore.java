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
}
