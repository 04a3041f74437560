package ads_mobile_sdk;

/*
 * Stand-in (stubs/) for the mobile ads SDK's worker thread start, which is not part of this build
 * (ActionRunnable's default kind): the task runs at the priority given.
 */
public final class vb3 {
    private vb3() {
    }

    public static void a(Integer priority, Runnable task) {
        android.os.Process.setThreadPriority(priority);
        task.run();
    }
}
