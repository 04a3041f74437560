package unnamed;

/**
 * The arguments one purchase product is made from (ServiceEntry's first constructor): the
 * product's details and its label.
 */
public final class ServiceArgs {
    public final Object resourceKey;
    public final Object label;

    public ServiceArgs(Object resourceKey, Object label) {
        this.resourceKey = resourceKey;
        this.label = label;
    }
}
