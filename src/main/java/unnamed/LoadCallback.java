package unnamed;

/**
 * Reports the outcome of one fetch attempt; source is an int code for where the data came from.
 */
public interface LoadCallback {
   void onError(ResourceKey key, Exception exception, ResourceFetcher fetcher, int source);

   void onSuccess(ResourceKey key, Object data, ResourceFetcher fetcher, int source, ResourceKey attemptedKey);
}
