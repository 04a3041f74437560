package unnamed;

import android.content.SharedPreferences;

/** Shared settings: the search screen's ("search_setting"), made by the first screen that needs them. */
public final class ParcelReader {
    public static SharedPreferences searchSettings;

    private ParcelReader() {
    }

    /** The time now, in milliseconds (the weather card's time when no fetch time is kept). */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** The feedback form's body for an application/x-www-form-urlencoded post. */
    public static String encode(String content) throws java.io.UnsupportedEncodingException {
        return java.net.URLEncoder.encode(content, "UTF-8");
    }
}
