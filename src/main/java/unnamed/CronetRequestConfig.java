/*
 * Mutable holder of per-request settings. trafficStatsTag starts at -1 and sourceType at
 * CRONET_SOURCE_UNSPECIFIED, and the other fields start at Java defaults.
 */
package unnamed;

public final class CronetRequestConfig {
    public long timeoutMs;
    public int trafficStatsTag = -1;
    public TaskHandler uploadProvider;
    public Boolean cacheEnabled;
    public TaskHandler listener;
    public int priority;
    public int retryCount;

    public SourceType sourceType = SourceType.CRONET_SOURCE_UNSPECIFIED;
}
