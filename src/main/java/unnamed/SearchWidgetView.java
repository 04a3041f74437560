package unnamed;

/**
 * The search bar widget the launcher hosts itself; TYPE is its custom widget type.
 */
public class SearchWidgetView {
    public static final int TYPE = 8081;
}
