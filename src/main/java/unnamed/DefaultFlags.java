package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/** What a closed store screen lets go of. */
public final class DefaultFlags {
    private DefaultFlags() {
    }

    /** The pictures kept in memory for the screen. */
    public static void release(Context context) {
        Glide.get(context).clearMemory();
    }
}
