package unnamed;

/**
 * The callbacks of a free-style widget's adapter (AppGridAdapter3, a style's ShapeTemplate): its
 * app adapter role, and what the free-style settings screen saves of it (ClickDispatcher kind 11).
 */
public interface AdapterCallbacks extends FreeStyleWidget {
    /** The switch pattern the widget keeps ("<id>free_style_switch_pattern"). */
    int getSwitchPattern();

    /** How many apps the layout shows ("<id>free_style_apps_count"). */
    int getAppsCount();
}
