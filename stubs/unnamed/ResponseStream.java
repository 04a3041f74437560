package unnamed;

import android.util.Log;

import org.chromium.net.UrlRequest;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in for Cronet's Java URL request (cronet-fallback, not served): lets DispatchTask2 case 18
 * compile; nothing of the app runs it.
 */
public abstract class ResponseStream extends UrlRequest {
    /** The engine that runs the request. */
    public Engine engine;

    /** Logs an exception thrown by the request's callback method of the given name. */
    public static void reportCallbackError(ResponseStream request, String method, Exception e) {
        Log.e("JavaUrlRequest", "Exception in " + method + " of " + request, e);
    }

    /** The callbacks' side of the request (DispatchRunnable case 25) and the error that ended it. */
    public RedirectHandler callbackHandler;
    public org.chromium.net.CronetException error;

    /** Ends the request with the error (DispatchRunnable case 24); a later one is dropped. */
    public void failWith(org.chromium.net.CronetException e) {
        if (this.error == null) {
            this.error = e;
        }
    }

    /** The part of the Java engine a request reaches: its count of requests under way. */
    public static class Engine {
        public final AtomicInteger activeRequests = new AtomicInteger();
    }
}
