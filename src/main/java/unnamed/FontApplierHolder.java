package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Opens the feedback form from the settings, and the form's helpers: the user's id, its history. */
public class FontApplierHolder {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, com.example.feedback_client.MainActivity.class));
    }

    /** The id the feedback is sent under: the device's Android id. */
    public static String getUserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The form's sent items as JSON, to be kept until the next start. */
    public static JSONArray encodeQueue(ArrayList queue) {
        JSONArray array = new JSONArray();
        for (Object o : queue) {
            if (!(o instanceof NoteItem)) {
                continue;
            }
            NoteItem item = (NoteItem) o;
            try {
                array.put(new JSONObject().put("time", item.time).put("content", item.content)
                        .put("type", item.type).put("isSent", item.isSent));
            } catch (JSONException ignored) {
            }
        }
        return array;
    }

    /** The items encodeQueue wrote; text that isn't such JSON gives none. */
    public static ArrayList<NoteItem> parseList(String text) {
        ArrayList<NoteItem> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                NoteItem item = new NoteItem();
                item.time = o.optString("time");
                item.content = o.optString("content");
                item.type = o.optInt("type");
                item.isSent = o.optBoolean("isSent");
                list.add(item);
            }
        } catch (JSONException ignored) {
        }
        return list;
    }
}
