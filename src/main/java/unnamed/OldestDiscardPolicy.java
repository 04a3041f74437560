/*
 * Rejection handler inheriting DiscardOldestPolicy. On rejection it drops the oldest queued task
 * and retries the new one, unless the executor is shut down.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class OldestDiscardPolicy extends ThreadPoolExecutor.DiscardOldestPolicy {
}
