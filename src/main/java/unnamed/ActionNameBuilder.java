package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates list rows, builds in-app broadcast actions and short text made of parts. */
public final class ActionNameBuilder {
    private ActionNameBuilder() {
    }

    /** The layout inflated with parent's context into root (attached when attach is set). */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    /** An in-app broadcast action: the package name followed by the suffix. */
    public static String build(Context context, StringBuilder builder, String suffix) {
        return builder.append(context.getPackageName()).append(suffix).toString();
    }

    /** The parts in order, as a position is printed: ("(", 1, ", ", 2, ")") gives "(1, 2)". */
    public static String join(String open, int first, String separator, int second, String close) {
        return open + first + separator + second + close;
    }
}
