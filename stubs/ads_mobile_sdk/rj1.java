package ads_mobile_sdk;

/*
 * Stand-in (stubs/) for the mobile ads SDK's event reporter, which is not part of this build
 * (UiTaskRunnable kind 27 flushes it): without ads there is nothing to report.
 */
public final class rj1 {
    public void c() {
    }
}
