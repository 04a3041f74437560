package unnamed;

import android.util.Log;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in for Cronet's Java URL request (cronet-fallback, not served): lets DispatchTask2 case 18
 * compile, TaskRunnable case 1 (following a redirect) DispatchRunnable cases 24-27 and BackgroundTask case 9; nothing of the app runs it.
 */
public abstract class ResponseStream extends UrlRequest {
    /** The engine that runs the request. */
    public Engine engine;
    /** The address being fetched, and a redirect's address waiting to be followed (TaskRunnable case 1). */
    public String currentTarget, pendingTarget;
    /** Every address the request went through, redirects included (BackgroundTask case 9). */
    public final java.util.List<String> urlChain = new java.util.ArrayList<>();

    /** Moves the request from one state to the next and runs the step; in another state nothing happens. */
    public void transitionState(int from, int to, Runnable step) {
        if (this.state.compareAndSet(from, to)) {
            step.run();
        }
    }
    /** Runs the request's steps; the caller's thread unless set. */
    public java.util.concurrent.Executor executor = Runnable::run;

    /** Runs one step of the request on its executor; a refused step is logged under its name. */
    public void execute(Runnable step, String name) {
        try {
            this.executor.execute(step);
        } catch (java.util.concurrent.RejectedExecutionException e) {
            Log.e("JavaUrlRequest", "Exception posting task " + name, e);
        }
    }

    /** Where the request is: 1 started, 4 waiting for a read (SwitchingHandler.runRedirect moves it). */
    public final AtomicInteger state = new AtomicInteger();
    /** The answer's status and headers, once they came. */
    public UrlResponseInfo response;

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
