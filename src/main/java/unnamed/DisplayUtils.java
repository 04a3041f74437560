package unnamed;

public final class DisplayUtils {
    /** True on tablets and other large screens. */
    public static boolean isLargeScreen;
    /**
     * True keeps the sidebar's news view attached when the menu closes and the sliding menu's
     * behind view under the content; false brings the menu in front.
     */
    public static boolean keepNewsView;
}
