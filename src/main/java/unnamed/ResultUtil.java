package unnamed;

import android.content.SharedPreferences;

/** Shared state of the desktop pet: the preferences it reads, set on first use. */
public final class ResultUtil {
    public static SharedPreferences sharedPreferences;

    private ResultUtil() {
    }

    /** The country of the phone's locale, as the feedback form reports it. */
    public static String getCountry() {
        return java.util.Locale.getDefault().getCountry();
    }
}
