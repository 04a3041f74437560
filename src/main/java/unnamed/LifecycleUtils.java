package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/** Finds the lifecycle a view lives in. */
public final class LifecycleUtils {
    private LifecycleUtils() {
    }

    /** The view tree's owner, or the view's screen when the view is not attached yet. */
    public static LifecycleOwner findOwner(View view) {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        if (owner == null && view.getContext() instanceof LifecycleOwner) {
            owner = (LifecycleOwner) view.getContext();
        }
        return owner;
    }
}
