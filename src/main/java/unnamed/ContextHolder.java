package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.welrovan.theme.store.MineTabActivity;

import java.util.ArrayList;

/**
 * The members of ContextHolder.kt that the Java code calls, while that file doesn't compile: the
 * photo-frame entries (kind 20) kept in the "rahmen_share_pre" preferences, one per widget id as
 * "|path1|path2|label". Once ContextHolder.kt compiles, this copy goes.
 */
public final class ContextHolder implements WindowInsetsListener, ColorPickListener {
    public final int kind;
    public Object payload;

    public ContextHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** Mode 4 is Context.MODE_MULTI_PROCESS. */
    public ContextHolder(Context context) {
        this(20, context.getSharedPreferences("rahmen_share_pre", 4));
    }

    /** Removes the widget's entry and the files of its photos. */
    public void deleteEntry(Context context, int i) {
        RahmenUpdate update = loadEntry(i);
        ((SharedPreferences) payload).edit().remove("" + i).commit();
        if (update != null) {
            for (Object filePath : update.paths) {
                context.deleteFile((String) filePath);
            }
        }
    }

    /** The widget's entry, or null when none is kept. */
    public RahmenUpdate loadEntry(int i) {
        String str = ((SharedPreferences) payload).getString("" + i, "");
        if (str.isEmpty()) {
            return null;
        }
        RahmenUpdate update = new RahmenUpdate();
        update.id = i;
        int lastIndexOf = str.lastIndexOf("|");
        if (lastIndexOf > 0) {
            // "|a.png|b.png|Title": the first element of the split is the empty one before the
            // leading bar.
            String[] strArr = str.substring(0, lastIndexOf).split("\\|");
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i2 = 1; i2 < strArr.length; i2++) {
                arrayList.add(strArr[i2]);
            }
            update.paths = arrayList;
        }
        update.label = str.substring(lastIndexOf + 1);
        return update;
    }

    /** Keeps the widget's entry in the form loadEntry reads (the Kotlin class's saveEntry). */
    public void save(RahmenUpdate update) {
        StringBuilder value = new StringBuilder("|");
        for (Object path : update.paths) {
            value.append(path).append('|');
        }
        ((SharedPreferences) payload).edit().putString("" + update.id, value.append(update.label).toString()).commit();
    }

    /** A tab tapped, as the Kotlin class's onComplete: kind 16, the older mine tab's theme tab. */
    @Override
    public void onComplete() {
        if (kind == 16) {
            MineTabActivity mineTabActivity = (MineTabActivity) payload;
            mineTabActivity.selectPage(mineTabActivity.pages.indexOf(mineTabActivity.currentPage));
        }
    }

    /**
     * Kind 25 (the Kotlin class's applyColor): the colour picked in the edge light screen's
     * `ColorDialog` (`ActionClickListener2`'s default) takes its cell's place in the loop, as
     * `ColorSwatchListener` does.
     */
    @Override
    public void applyColor(int color) {
        if (kind == 25) {
            ActionClickListener2 listener = (ActionClickListener2) payload;
            RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) listener.owner;
            activity.colors[listener.position] = color;
            if (listener.position == 0) {
                activity.colors[activity.colors.length - 1] = color;
            }
            RGBLightGL.update(activity);
            activity.populateColorGrid();
        }
    }
}
