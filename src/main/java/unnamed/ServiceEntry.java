package unnamed;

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
}
