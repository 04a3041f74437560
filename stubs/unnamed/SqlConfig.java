package unnamed;

/*
 * Stand-in for the transport runtime's event store limits (EventStoreConfig is package-private;
 * not exposed): lets EventStoreTask case 4 compile; nothing of the app runs it.
 */
/** How large the store and one stored payload may grow, in bytes. */
public class SqlConfig {
    public long maxStorageSizeInBytes = 10 * 1024 * 1024;
    public int maxBlobSizeInBytes = 80 * 1024;
}
