/*
 * Logs the failure, passes attempt times 30000 ms, capped at b56.b, to c46.t, then returns true;
 * attempt 2 gives 60000 ms unless the cap is lower.
 */
package unnamed

import kotlin.math.min

class RetryCheckAction : suspend (jw1, Throwable, Long) -> Boolean {

    override suspend fun invoke(collector: jw1, cause: Throwable, attempt: Long): Boolean {
        rc3.e().d(b56.a, "Cannot check for unfinished work", cause)
        // 等待时间随重试次数增加，且不超过上限
        val delayMillis: Long = min(attempt * 30000L, b56.b)
        c46.t(delayMillis)
        return true
    }
}
