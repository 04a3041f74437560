package unnamed;

/** One product of a purchase: its details and, for a subscription, the offer's token. */
public final class ServiceEntry {

    public final ResourceKey resource;
    public final String label;

    /**
     * Both casts throw if the args hold values of other types.
     */
    public ServiceEntry(ServiceArgs serviceArgs) {
        this.resource = (ResourceKey) serviceArgs.resourceKey;
        this.label = (String) serviceArgs.label;
    }

    /** From the purchase parameters' builder (PageModel kind 9, PurchaseLauncher). */
    public ServiceEntry(PageModel builder) {
        this.resource = (ResourceKey) builder.details;
        this.label = builder.offerToken;
    }
}
