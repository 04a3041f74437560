package unnamed;

import android.content.Context;

/** Builds an in-app broadcast action: the package name followed by the suffix. */
public final class ActionNameBuilder {
    private ActionNameBuilder() {
    }

    public static String build(Context context, StringBuilder builder, String suffix) {
        return builder.append(context.getPackageName()).append(suffix).toString();
    }
}
