package unnamed;

import android.content.SharedPreferences;

/** Shared settings: the search screen's ("search_setting"), made by the first screen that needs them. */
public final class ParcelReader {
    public static SharedPreferences searchSettings;

    private ParcelReader() {
    }
}
