package unnamed;

import org.chromium.net.impl.VersionSafeCallbacks;

/*
 * Stand-in for the callback side of Cronet's Java URL request (cronet-fallback, not served): lets
 * DispatchTask2 case 18 compile; nothing of the app runs it.
 */
public class RedirectHandler {
    public final ResponseStream request;
    public final VersionSafeCallbacks.UrlRequestCallback callback;
    /** Set once the request ended and no more callbacks follow. */
    public boolean finished;

    public RedirectHandler(ResponseStream request, VersionSafeCallbacks.UrlRequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    /** Runs a callback (DispatchRunnable case 25); one that throws is logged under its name. */
    public void execute(EventStoreTask callback, String name) {
        try {
            callback.runRedirect();
        } catch (Exception e) {
            ResponseStream.reportCallbackError(this.request, name, e);
        }
    }

    public void finishRequest() {
        this.finished = true;
    }
}
