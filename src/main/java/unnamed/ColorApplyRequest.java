package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorResourceSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Applies the picker's colour choice (WallpaperPickerFragment.applyThemeSettings): made once from
 * the application context; the apply itself (BackgroundTask kind 0) runs on the executor and
 * writes the chosen colours through the resolver, in preview or for good.
 */
public final class ColorApplyRequest {
    public static ColorApplyRequest instance;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Context context;
    public final ColorResourceSource source;
    public final ContentResolver resolver;
    /** The colour options read so far, dropped once a choice is written. */
    public final HashMap cache = new HashMap<>();
    /** Cleared while the picker applies a choice. */
    public boolean enabled = true;
    /** Whether a choice goes to the preview rather than being applied. */
    public boolean preview;

    public ColorApplyRequest(Context context, ColorResourceSource source, ContentResolver resolver) {
        this.context = context;
        this.source = source;
        this.resolver = resolver;
    }

    /**
     * BackgroundTask kind 0's apply of colour options, in place while BackgroundTask doesn't
     * compile whole: a lone reset option turns the colour state off; else the
     * colour state is turned on and the options go as JSON to the theme settings provider's
     * "color_cfg" (or its preview key); true when it kept them.
     */
    public boolean apply(ArrayList options) {
        // The colour state (Dispatcher.getInstance(context).applyState; BackgroundTask submits it
        // as StateTask kind 4 to the state's executor), here on this executor.
        if (options.size() == 1 && options.get(0) instanceof ResetColorOption) {
            return applyColorState(false);
        }
        applyColorState(true);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < options.size(); i++) {
            ColorOption option = (ColorOption) options.get(i);
            try {
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonPackages = option.getJsonPackages(true);
                Iterator<String> iterator = jsonPackages.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    jsonObject.put(key, jsonPackages.get(key));
                }
                jsonObject.put("android.theme.customization.color_source", option.getSource());
                jsonObject.put("android.theme.customization.color_index", String.valueOf(option.getIndex()));
                jsonObject.put("android.theme.customization.theme_style", option.getStyle().toString());
                if (!"preset".equals(option.getSource())) {
                    jsonObject.put("android.theme.customization.color_both", "1");
                }
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ColorConfigRecord record = new ColorConfigRecord(this.context.getPackageName() + ".theme");
        ContentValues values = new ContentValues();
        values.put("string_value", jsonArray.toString());
        if (this.resolver.update(record.getUri(this.preview ? "color_cfg_preview" : "color_cfg"), values, null, null) == 1) {
            this.cache.clear();
            return true;
        }
        return false;
    }

    /** The colour state of the application turned on or off (Dispatcher kind 29). */
    private boolean applyColorState(boolean enabled) {
        return Dispatcher.getInstance(this.context).applyState(enabled);
    }
}
