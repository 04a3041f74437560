package unnamed;

import com.example.search.model.HotWordInfo;
import com.model.creative.launcher.font.XLauncherFontApplier;
import com.welrovan.theme.font.SystemFontProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * The registered font applier and the search screen's list parsers (also declared in the
 * unbuilt AppUtils2.kt, whose other members are not built).
 */
public abstract class AppUtils2 {
    /** The launcher's font applier (set by the home screen), which FontEntry.kt resolves fonts with. */
    public static volatile XLauncherFontApplier fontApplier;
    /** The launcher's fonts (set by the home screen beside fontApplier), which the store's font tab lists. */
    public static volatile SystemFontProvider systemFontProvider;

    /** The hot words of a {"hotword": [{title, title_link, news_date}]} text; as many as parse. */
    public static ArrayList<HotWordInfo> parseHotWords(String str) {
        ArrayList<HotWordInfo> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONObject(str).getJSONArray("hotword");
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject item = (JSONObject) jsonArray.get(index);
                HotWordInfo hotWordInfo = new HotWordInfo();
                hotWordInfo.title = item.getString("title");
                hotWordInfo.titleLink = item.getString("title_link");
                hotWordInfo.newsDate = item.getString("news_date");
                list.add(hotWordInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The top sites of a text naming each of ten sites with its {icon, url}; reading stops at the
     * first site missing.
     */
    public static ArrayList<SiteLink> parseSiteIcons(String str) {
        String[] arr = {"facebook", "google", "twitter", "yeahoo", "youtube", "amazon", "booking", "cnn", "buzzfeed", "airbnb"};
        ArrayList<SiteLink> arrayList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(str);
            for (int i = 0; i < 10; i++) {
                String string = json.getString(arr[i]);
                if (string != null) {
                    SiteLink siteLink = new SiteLink();
                    siteLink.name = arr[i];
                    String[] strings = Pattern.compile(",").split(string.replace("{", "").replace("}", ""));
                    for (int j = 0; j < strings.length; j++) {
                        String[] parts = Pattern.compile(":").split(strings[j].replace("\"", ""));
                        if (parts[0].equals("icon")) {
                            siteLink.icon = strings[j].substring("\"icon\":\"".length(), strings[j].length() - 1).replace("\\/", "/");
                        } else {
                            siteLink.link = strings[j].substring(7, strings[j].length() - 1).replace("\\/", "/");
                        }
                    }
                    arrayList.add(siteLink);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /** Turns eye protection on or off; kept at once. */
    public static void setEyeProtection(android.content.Context context, boolean enable) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_eye_protection", enable).commit();
    }

    /** Whether eye protection follows its schedule. */
    public static boolean isProtectionTimingEnabled(android.content.Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("pref_protection_timing", false);
    }

    /** When scheduled eye protection starts, "H:M"; 20:00 unless set. */
    public static String getProtectionStartTime(android.content.Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_protection_start_time", "20:00");
    }

    /** When scheduled eye protection ends, "H:M"; 6:00 unless set. */
    public static String getProtectionEndTime(android.content.Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_protection_end_time", "6:00");
    }
}
