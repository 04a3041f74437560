package unnamed;

/**
 * Holds the base URL of the resource server; the application sets it at start.
 */
public final class AppComponents {
    public static String baseUrl;
}
