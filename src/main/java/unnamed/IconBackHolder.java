package unnamed;

import android.content.Context;

/**
 * The icon backs the picker applies: one a process, following the application context. The
 * choice it is given when the picker applies (registerListener) is kept as the applied one.
 */
public final class IconBackHolder {
    private static IconBackHolder instance;
    public final Context context;
    /** Cleared while the picker applies a choice. */
    public boolean enabled = true;
    public Object applied;
    public Object listener;
    /** The icon backs last loaded for the picker (BackgroundTask kind 8). */
    public java.util.ArrayList items;
    /** Reads the icon backs kept in the theme settings provider (DispatchRunnable kind 16). */
    public final IconBackLoader loader;

    private IconBackHolder(Context context) {
        this.context = context;
        this.loader = new IconBackLoader(context);
    }

    public static synchronized IconBackHolder getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new IconBackHolder(app);
        }
        return instance;
    }

    /** Applies the chosen options; the listener is told of the result. */
    public void registerListener(Object chosen, Object listener) {
        this.applied = chosen;
        this.listener = listener;
    }
}
