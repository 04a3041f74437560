package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates list rows. */
public final class ActionNameBuilder {
    private ActionNameBuilder() {
    }

    /** The layout inflated with parent's context into root (attached when attach is set). */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }
}
