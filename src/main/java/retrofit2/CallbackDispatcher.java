/*
 * Hands a finished call's response to its callback when run, typically on the callback executor,
 * and reports a failure instead if the wrapped call's delegate has been canceled by then.
 */
package retrofit2;

import java.io.IOException;

public final class CallbackDispatcher implements Runnable {
    public final DefaultCallAdapterFactory.ExecutorCallbackCall wrapper;
    public final Callback callback;
    public final Response response;

    public CallbackDispatcher(
            DefaultCallAdapterFactory.ExecutorCallbackCall wrapper,
            Callback callback,
            Response response) {
        this.wrapper = wrapper;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        DefaultCallAdapterFactory.ExecutorCallbackCall call = wrapper;
        // Cancellation is checked when this runs, not when the response arrived, so a cancel in
        // between turns a success into an IOException("Canceled") failure.
        if (call.delegate.isCanceled()) {
            callback.onFailure(call, new IOException("Canceled"));
        } else {
            callback.onResponse(call, response);
        }
    }
}
