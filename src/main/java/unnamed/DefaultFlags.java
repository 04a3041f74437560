package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/** What a closed store screen lets go of. */
public final class DefaultFlags {
    private DefaultFlags() {
    }

    public static void closeOutput(java.io.OutputStream out) {
        try {
            if (out != null) {
                out.close();
            }
        } catch (java.io.IOException e) {
            // Already closed.
        }
    }

    public static void closeInput(java.io.InputStream in) {
        try {
            if (in != null) {
                in.close();
            }
        } catch (java.io.IOException e) {
            // Already closed.
        }
    }

    /** The pictures kept in memory for the screen. */
    public static void release(Context context) {
        Glide.get(context).clearMemory();
    }
}
