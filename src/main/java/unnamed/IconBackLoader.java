package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the decorations kept for the icons under the theme settings provider's key
 * "icon_decorator_name": a JSON array of the decorations, in the form the icon cache reads.
 */
public final class IconBackLoader {
    public final Context context;
    public final IconBackConfig config;
    /** The decorations last read. */
    public final ArrayList decorators = new ArrayList();
    /** The icon backs last read (key "icon_back_name"), or null while none was read. */
    public ArrayList iconBacks;

    public IconBackLoader(Context context) {
        this.context = context.getApplicationContext();
        this.config = new IconBackConfig(this.context.getPackageName() + ".theme");
        this.config.packageName = this.context.getPackageName();
        this.config.context = this.context;
    }

    /** The kept decorations, read again into decorators; none when nothing is kept. */
    public ArrayList readDecorators() {
        ArrayList list = new ArrayList();
        try (Cursor cursor = this.context.getContentResolver().query(this.config.buildUri("icon_decorator_name"), null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                list.addAll(parseDecorators(cursor.getString(0)));
            }
        } catch (RuntimeException e) {
            // An unreadable value keeps no decoration
        }
        synchronized (this.decorators) {
            this.decorators.clear();
            this.decorators.addAll(list);
        }
        return list;
    }

    /** Keeps the given decorations; true when the provider kept them. */
    public boolean writeDecorators(List decorations) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("name", toJson(decorations));
        return this.context.getContentResolver().update(this.config.buildUri("icon_decorator_name"), values, null, null) == 1;
    }

    /** The decorations of a kept value; none for an empty or broken one. */
    public static ArrayList parseDecorators(String json) {
        ArrayList list = new ArrayList();
        if (json == null) {
            return list;
        }
        Gson gson = new Gson();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                IconDecOption option = new IconDecOption(object.optString("dec_name"),
                        gson.fromJson(object.optString("icon_dec_res"), IconMarkBean.class));
                option.decScale = (float) object.optDouble("dec_scale", 1);
                option.offsetX = (float) object.optDouble("dec_offsetX", 0);
                option.offsetY = (float) object.optDouble("dec_offsetY", 0);
                option.index = object.optInt("icon_dec_index");
                list.add(option);
            }
        } catch (JSONException | RuntimeException e) {
            // A broken value keeps what was read
        }
        return list;
    }

    /** The icon back names of a kept value ("a;b;"); none for an empty one. */
    public static ArrayList parseIconBacks(String value) {
        ArrayList list = new ArrayList();
        for (String name : value == null ? new String[0] : value.split(";")) {
            if (!name.isEmpty()) {
                list.add(name);
            }
        }
        return list;
    }

    /** The decorations as kept: the fields the colour icon editor writes. */
    public static String toJson(List decorations) {
        JSONArray array = new JSONArray();
        try {
            for (Object item : decorations) {
                IconDecOption option = (IconDecOption) item;
                JSONObject object = new JSONObject();
                object.put("dec_name", option.decTitle);
                object.put("dec_scale", option.decScale);
                object.put("dec_offsetX", option.offsetX);
                object.put("dec_offsetY", option.offsetY);
                object.put("icon_dec_index", option.index);
                object.put("icon_dec_res", option.iconMarkBean == null ? null : option.iconMarkBean.toJson());
                array.put(object);
            }
        } catch (JSONException e) {
            // Not reached: the values are plain numbers and strings
        }
        return array.toString();
    }
}
