package unnamed;

/**
 * The search bar widget the launcher hosts itself; TYPE is its custom widget type.
 */
public class SearchWidgetView extends android.widget.FrameLayout {
    public static final int TYPE = 8081;

    public SearchWidgetView(android.content.Context context) {
        super(context);
    }
}
