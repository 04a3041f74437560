package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;

/** A touch on a panel; kind tells the panels apart. */
public final class PanelTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public PanelTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                // A tap on the control center's free space (around its controls) closes it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((ControlCenterPanel) this.target).closePanel();
                }
                return true;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
