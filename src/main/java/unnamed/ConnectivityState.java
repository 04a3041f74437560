package unnamed;

/**
 * The network state the customization pickers share (AppComponents.connectivityState): the
 * application context, its ConnectivityManager, the started pickers (ConnectivityObserver) and
 * the receiver registered while there is at least one.
 */
public final class ConnectivityState {
    public Object appContext;
    public Object connectivityManager;
    public Object observers;
    public Object receiver;

    /** Where the widget list is downloaded from; set by the application at start. */
    public static String widgetsUrl;
}
