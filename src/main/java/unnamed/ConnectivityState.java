package unnamed;

public final class ConnectivityState {
    /** Where the widget list is downloaded from; set by the application at start. */
    public static String widgetsUrl;
}
