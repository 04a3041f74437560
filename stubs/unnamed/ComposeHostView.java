package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/*
 * Stand-in for Compose's host view's motion event replay (not exposed: AndroidComposeView keeps
 * its last event and the resend private): lets TaskRunnable5 case 3 compile; nothing of the app
 * runs it. A resent event is the last one again, with the given action, at the given time.
 */
public class ComposeHostView extends View {
    public MotionEvent previousMotionEvent;
    public long lastEventTime;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        copy.setLocation(event.getX(), event.getY());
        dispatchTouchEvent(copy);
        copy.recycle();
    }
}
