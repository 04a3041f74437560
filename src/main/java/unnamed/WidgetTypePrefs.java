package unnamed;

/** Where a widget's type and categories are kept: the "widget_cfg_pref_name" preferences, private. */
public final class WidgetTypePrefs {
    /** The mode the preferences are opened in (Context.MODE_PRIVATE). */
    public static final int MODE = 0;

    private WidgetTypePrefs() {
    }
}
