package unnamed;

import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Keeps a view's state for the view put back in its place; its listener is cleared meanwhile. */
public final class SavedStateHelper {
    /** The views kept by key, brought up to date on "workspace_update_immediately" (MultiplexedReceiver's default). */
    public static final HashMap views = new HashMap();
    public Object listener;
    public Object key;
    /** Whether the kept view still waits for its update. */
    public boolean dirty;

    /** Brings the kept view up to date now: it is laid out and drawn again. */
    public void restoreView(View view) {
        view.requestLayout();
        view.invalidate();
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /** Whether a preview was asked for and not answered yet (ActionRunnable kind 7 clears it). */
    public final AtomicBoolean pending = new AtomicBoolean();
    /** The parent the kept view is shown in, and the message the preview's provider answered with. */
    public View container;
    public Message callbackMessage;
    /** Whether the provider must be told it can let go of the preview once it answered. */
    public boolean pendingFlush;

    /** Shows the kept view in the container, taken from any parent it had. */
    public void attach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((ViewGroup) this.container).addView(view);
    }

    /** Hands the provider's message back to it, and forgets it. */
    public void flush() {
        this.pendingFlush = false;
        Message message = this.callbackMessage;
        this.callbackMessage = null;
        if (message != null && message.replyTo != null) {
            try {
                message.replyTo.send(Message.obtain(message));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
