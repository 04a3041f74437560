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

    public static boolean exists(String path) {
        return new java.io.File(path).exists();
    }

    public static boolean fileExists(String path) {
        return new java.io.File(path).isFile();
    }

    /** The path without a trailing separator. */
    public static String resolve(String path) {
        return path.endsWith(java.io.File.separator) ? path.substring(0, path.length() - 1) : path;
    }

    /** The value fraction of the way from start to end, added to base: (end - start) * fraction + base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
