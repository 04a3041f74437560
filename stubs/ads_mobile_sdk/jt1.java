package ads_mobile_sdk;

/*
 * Stand-in (stubs/) for a loaded ad's view host inside the mobile ads SDK, which is not part of
 * this build (ActionRunnable kind 16 and UiTaskRunnable kind 25 post to it): no ad is ever
 * loaded, so there is nothing to show or report.
 */
public final class jt1 {
    private jt1() {
    }

    public static void a(jt1 host, String event) {
    }

    public static void a(jt1 host) {
    }
}
