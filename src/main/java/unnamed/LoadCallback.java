/*
 * Callback pair reporting a fetch failure or success, each with its Glide key, fetcher and an int
 * source.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface LoadCallback {
   void onError(Key key, Exception exception, DataFetcher fetcher, int source);

   void onSuccess(Key key, Object data, DataFetcher fetcher, int source, Key attemptedKey);
}
