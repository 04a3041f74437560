package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** A preview's context, whose drawables ThemeCoroutine kind 1 loads for it. */
public final class PreviewContext {
    public final Context context;

    public PreviewContext(Context context) {
        this.context = context;
    }

    /** The drawables of the given resource ids, in their order. */
    public static List loadDrawables(PreviewContext preview, List<Integer> ids) {
        ArrayList drawables = new ArrayList();
        for (int id : ids) {
            drawables.add(ContextCompat.getDrawable(preview.context, id));
        }
        return drawables;
    }
}
