package unnamed;

/**
 * The photo-frame widget the launcher hosts itself; TYPE is its custom widget type, which the
 * frame photo picker reports back with.
 */
public class WidgetHolder {
    public static final int TYPE = 8087;

    public int widgetId;
    public static int flags;
}
