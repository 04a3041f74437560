package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
            case 1: {
                // A touch on the feedback form's history list puts the keyboard away.
                Activity activity = (Activity) this.target;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return false;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
