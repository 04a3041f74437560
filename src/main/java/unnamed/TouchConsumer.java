/*
 * Every path returns true, whatever mode holds, so the listener consumes every touch event
 * delivered to the view it is set on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer
implements View.OnTouchListener {
    public final int mode;

    public TouchConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                return true;
            }
        }
        return true;
    }
}
