package unnamed;

import android.content.Context;

/** The size an icon is composed at (ThemePreviewSuspendLambda kind 1): pixels, for a context. */
public final class IconSizeSpec {
    /** The flags a spec is made with when none are given. */
    public static final int defaultFlags = 0;
    public final Context context;
    public final int size;

    public IconSizeSpec(Context context, int size) {
        this.context = context;
        this.size = size;
    }
}
