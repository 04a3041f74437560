package unnamed;

/**
 * The network state the customization pickers share (AppComponents.connectivityState): the
 * application context, its ConnectivityManager, the started pickers (ConnectivityObserver) and
 * the receiver registered while there is at least one. For one wallpaper set of the picker
 * (WallpaperPickerFragment.applyWallpaperSelection) it holds the screen orientation to give back
 * (an Optional), the persister (ListenerRegistry) and the request that fetches the picture.
 */
public final class ConnectivityState {
    public Object appContext;
    public Object connectivityManager;
    public Object observers;
    public Object receiver;
    public Object orientation;
    public Object registry;
    public Object request;

    /** Where the widget list is downloaded from; set by the application at start. */
    public static String widgetsUrl;

    /** Makes the pickers' shared state for the application, as the first picker to start does. */
    public static void prepare(android.content.Context context) {
        AppComponents components = ListUtils.getComponents();
        synchronized (components) {
            if (components.connectivityState == null) {
                android.content.Context app = context.getApplicationContext();
                ConnectivityState state = new ConnectivityState();
                state.appContext = app;
                state.connectivityManager = app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
                state.observers = new java.util.ArrayList<>();
                components.connectivityState = state;
            }
        }
    }
}
