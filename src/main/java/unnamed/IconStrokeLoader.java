package unnamed;

import android.content.Context;

/**
 * The icon stroke the picker applies (IconShapeSection): one a process, following the
 * application context; previewMode is set while the picker shows a stroke not yet applied.
 */
public final class IconStrokeLoader {
    private static IconStrokeLoader instance;
    public final Context context;
    public boolean previewMode;
    /** Where the stroke chosen is written. */
    public final IconStrokeClient client;

    private IconStrokeLoader(Context context) {
        this.context = context;
        this.client = new IconStrokeClient(context);
    }

    public static synchronized IconStrokeLoader getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new IconStrokeLoader(app);
        }
        return instance;
    }
}
