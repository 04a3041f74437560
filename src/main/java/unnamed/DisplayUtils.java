package unnamed;

public final class DisplayUtils {
    /** True on tablets and other large screens. */
    public static boolean isLargeScreen;
}
