package unnamed;

import java.util.ArrayList;

/**
 * Listeners registered by screens that want to be told of an event. Made with a context, it is
 * the wallpaper picker's persister (AppComponents.registry): the application context, its
 * WallpaperManager, the picker's preferences and the callbacks told of a set wallpaper.
 */
public final class ListenerRegistry {
    public final ArrayList listeners = new ArrayList<>();
    /** Held while the listeners are walked. */
    public final Object lock = new Object();
    /** Cronet's request-finished listeners by the listener they wrap (CronetRequestStats), locked on itself. */
    public final java.util.HashMap observers = new java.util.HashMap<>();
    public Object context;
    public Object wallpaperManager;
    public Object adapter;
    public Object preferences;
    public Object callbacks;
    /** The work under way by its id, in WorkManager's processor role (BackgroundTask kind 12). */
    public final java.util.HashMap running = new java.util.HashMap<>();

    public ListenerRegistry() {
    }

    public ListenerRegistry(android.content.Context context) {
        this.context = context;
        this.wallpaperManager = android.app.WallpaperManager.getInstance(context);
        this.adapter = LegacyAdapter.fromContext(context);
        this.preferences = ListUtils.getComponents().getHolder(context);
        this.callbacks = new CallbackList();
    }

    /** The file of the wallpaper set on the given screens (1 home, 2 lock), or null when none is. */
    public android.os.ParcelFileDescriptor openFileDescriptor(int which) {
        return ((android.app.WallpaperManager) this.wallpaperManager).getWallpaperFile(which);
    }

    public Object get(String id) {
        return this.running.get(id);
    }

    public Object remove(String id) {
        return this.running.remove(id);
    }
}
