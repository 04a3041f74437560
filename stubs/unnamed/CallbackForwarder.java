package unnamed;

import org.chromium.net.UrlRequest;

/*
 * Stand-in for Cronet's platform HTTP engine wrapper (its callback forwarder is internal; not
 * served): lets EventStoreTask.run compile; nothing of the app runs it.
 */
/** Hands the platform engine's callbacks on to a Cronet request's callback. */
public class CallbackForwarder {
    public Callback callback;
    public UrlRequest request;

    /** The request's callback as the forwarder calls it: a failure in it is its own to report. */
    public interface Callback {
        void onRedirectReceived(UrlRequest request, org.chromium.net.UrlResponseInfo info, String newLocationUrl);
    }
}
