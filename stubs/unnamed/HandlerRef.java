package unnamed;

/*
 * Stand-in (stubs/) for the billing wrapper's reference to the manager that handles a purchase
 * query's answer (LegacyAdapter's QueryResultCallback).
 */
public final class HandlerRef {
    public final BillingManager handler;

    public HandlerRef(BillingManager handler) {
        this.handler = handler;
    }
}
