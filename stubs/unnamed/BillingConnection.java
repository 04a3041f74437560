package unnamed;

/** Stand-in for the Play Billing library's client connection (its store and details listener) (billing): lets Dispatcher's product-details case and UiTaskRunnable2 case 12 compile; nothing of the app runs it. */
public final class BillingConnection {
    public Object store;
    public Object listener;
    /** Its link to the billing service (UiTaskRunnable2 case 12 releases it); the stand-in never binds. */
    public final ServiceLink serviceConnection = new ServiceLink();

    /** A link to the billing service: bound or not. */
    public static final class ServiceLink {
        public boolean bound;

        public void release() {
            this.bound = false;
        }
    }
}
