package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * A touch on a bar of the control center's control bar area (kind 0 volume, 1 brightness): while
 * the finger is down the panel behind it doesn't take the touch, so the bar gets the whole drag.
 */
public final class ControlTouchListener implements View.OnTouchListener {
    public final ControlCenterPanel panel;
    public final int kind;

    public ControlTouchListener(ControlCenterPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
