package unnamed;

import android.content.SharedPreferences;

/** Shared state of the desktop pet: the preferences it reads, set on first use. */
public final class ResultUtil {
    public static SharedPreferences sharedPreferences;

    private ResultUtil() {
    }
}
