/*
 * Builds a finished-request record with empty metrics and hands it to each request-finished
 * listener in a registry, plus an optional per-request listener, on that listener's own executor.
 * The listener list is copied while holding the registry's observer map lock, so dispatch runs
 * without that lock. Reading metrics from any instance sets a static flag.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;
import org.chromium.net.impl.CronetMetrics;
import org.chromium.net.impl.RequestFinishedInfoImpl;
import org.chromium.net.impl.VersionSafeCallbacks;

public final class CronetRequestStats extends RequestFinishedInfoImpl {
    /**
     * Process-wide flag, set to true the first time getMetrics is called on any instance; nothing
     * here resets it.
     */
    public static boolean metricsReported;

    @Override
    public final RequestFinishedInfo.Metrics getMetrics() {
        if (!metricsReported) {
            metricsReported = true;
        }
        return super.getMetrics();
    }

    public CronetRequestStats(String url, Collection annotations, RequestFinishedInfo.Metrics metricsRecord, int finishedReason,
            UrlResponseInfo responseInfo, CronetException exception) {
        super(url, annotations, metricsRecord, finishedReason, responseInfo, exception);
    }

    public static void notifyRequestFinished(ListenerRegistry registry, String url, Collection annotations,
            VersionSafeCallbacks.RequestFinishedInfoListener requestObserver, int finishedReason, UrlResponseInfo responseInfo,
            CronetException exception) {
        // Metrics are always CronetMetrics.empty() here, whatever the caller passes elsewhere.
        CronetRequestStats cronetRequestStats = new CronetRequestStats(url, annotations, CronetMetrics.empty(),
                finishedReason, responseInfo, exception);
        ArrayList arrayList = new ArrayList<>();
        // The snapshot is taken under the map's lock, so later changes to the registry do not
        // alter this loop.
        synchronized (registry.observers) {
            arrayList.addAll(registry.observers.values());
        }
        // The per-request listener, when given, is added after the registry ones and so is posted
        // last.
        if (requestObserver != null) {
            arrayList.add(requestObserver);
        }
        for (VersionSafeCallbacks.RequestFinishedInfoListener observer : (ArrayList<VersionSafeCallbacks.RequestFinishedInfoListener>) arrayList) {
            try {
                // Each listener gets its own DispatchTask2 of kind 2 sharing one record; a
                // rejected post is only logged and the remaining listeners are still posted.
                observer.getExecutor().execute(new DispatchTask2(2, observer, cronetRequestStats));
            } catch (RejectedExecutionException e) {
                Log.e("HttpEngineWrapper", "Exception posting task to executor", e);
            }
        }
    }
}
