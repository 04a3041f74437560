package unnamed;

/** Stand-in for the Play Billing library's client connection (its store and details listener) (billing): lets Dispatcher's product-details case compile; nothing of the app runs it. */
public final class BillingConnection {
    public Object store;
    public Object listener;
}
