package unnamed;

/**
 * Stand-in (stubs/): the ad library's click report (com.da.config, not in this build), which
 * posts a recommended app's click to the ad server; there is no ad server here, so it sends
 * nothing (the recommendation screen keeps the clicked packages itself).
 */
public final class ClickStats {
    private ClickStats() {
    }

    public static void recordPackageClick(String packageName) {
    }
}
