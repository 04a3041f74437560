package ads_mobile_sdk;

/*
 * Stand-in (stubs/) for a scheduled task of the mobile ads SDK, which is not part of this build
 * (UiTaskRunnable's default kind runs it): without ads there is no work to do.
 */
public final class vj3 {
    public void d() {
    }
}
