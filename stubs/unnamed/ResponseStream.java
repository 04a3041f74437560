package unnamed;

import android.util.Log;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in for Cronet's Java URL request (cronet-fallback, not served): lets DispatchTask2 case 18
 * compile; nothing of the app runs it.
 */
public abstract class ResponseStream extends UrlRequest {
    /** The engine that runs the request. */
    public Engine engine;
    /** Where the request is: 1 started, 4 waiting for a read (SwitchingHandler.runRedirect moves it). */
    public final AtomicInteger state = new AtomicInteger();
    /** The answer's status and headers, once they came. */
    public UrlResponseInfo response;

    /** Logs an exception thrown by the request's callback method of the given name. */
    public static void reportCallbackError(ResponseStream request, String method, Exception e) {
        Log.e("JavaUrlRequest", "Exception in " + method + " of " + request, e);
    }

    /** The part of the Java engine a request reaches: its count of requests under way. */
    public static class Engine {
        public final AtomicInteger activeRequests = new AtomicInteger();
    }
}
