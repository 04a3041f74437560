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

    /**
     * As the widget store's list repository (CoroutineTask's last case): appContext, the cache
     * folder (widget_list) and the Gson that reads and writes the list.
     */
    public Object cacheDirName;
    public Object gson;

    public static ConnectivityState widgetRepository(android.content.Context context) {
        ConnectivityState repository = new ConnectivityState();
        repository.appContext = context.getApplicationContext();
        repository.cacheDirName = new java.io.File(context.getExternalFilesDir(null), "widget_list").getPath();
        repository.gson = new com.google.gson.Gson();
        return repository;
    }

    /** The served widget list (widgetsUrl); throws when it can't be fetched or read. */
    public com.welrovan.theme.widget.model.WidgetListPayload fetchRemote() throws java.io.IOException {
        String json = new String(com.lib.request.Request.fetch(widgetsUrl), java.nio.charset.StandardCharsets.UTF_8);
        return ((com.google.gson.Gson) this.gson).fromJson(json, com.welrovan.theme.widget.model.WidgetListPayload.class);
    }

    /** Keeps the list as the cached cool_widgets.json. */
    public void saveCache(com.welrovan.theme.widget.model.WidgetListPayload payload) {
        java.io.File cache = new java.io.File((String) this.cacheDirName, "cool_widgets.json");
        cache.getParentFile().mkdirs();
        kotlin.io.FilesKt.writeText(cache, ((com.google.gson.Gson) this.gson).toJson(payload), kotlin.text.Charsets.UTF_8);
    }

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
