package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The replies the feedback service broadcasts: a JSON array of {"time": ms, "content": text}. */
public final class FeedParser {
    private FeedParser() {
    }

    /** The replies in the order given; text that isn't such JSON gives those read before it. */
    public static ArrayList<FeedItem> parse(String data) {
        ArrayList<FeedItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                FeedItem item = new FeedItem();
                item.time = o.optLong("time");
                item.content = o.optString("content");
                items.add(item);
            }
        } catch (JSONException ignored) {
        }
        return items;
    }
}
