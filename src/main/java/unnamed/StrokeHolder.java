package unnamed;

import android.content.Context;

/**
 * The icon strokes the picker applies: one a process, following the application context. The
 * choice it is given when the picker applies (registerListener) is kept as the applied one.
 */
public final class StrokeHolder {
    private static StrokeHolder instance;
    public final Context context;
    /** Cleared while the picker applies a choice. */
    public boolean enabled = true;
    public Object applied;
    public Object listener;

    private StrokeHolder(Context context) {
        this.context = context;
    }

    public static synchronized StrokeHolder getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new StrokeHolder(app);
        }
        return instance;
    }

    /** Applies the chosen options; the listener is told of the result. */
    public void registerListener(Object chosen, Object listener) {
        this.applied = chosen;
        this.listener = listener;
    }
}
