package unnamed;

import android.content.Context;

/** Where the picker's icon decoration pages are kept, in the application's preferences. */
public final class PageStorage {
    public static final Object LOCK = new Object();
    public final Context context;

    public PageStorage(Context context) {
        this.context = context;
    }
}
