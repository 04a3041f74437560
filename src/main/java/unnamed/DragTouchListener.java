package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.liblauncher.freestyle.util.FreeStyleAppInfo;

/**
 * The touches on the cells of a free-style widget's app grid: a tap acts as the picker's click
 * (its mode), a long press picks the cell up and the finger moves it; where it is let go over
 * another cell, the two swap their apps.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final AppPickerBase picker;
    /** The finger stayed down for a long press: the touch drags the cell. */
    public boolean triggered;
    /** The long press (TaskRunnable5 kind 5). */
    private final Runnable longPress = new TaskRunnable5(5, this);
    private float downX;
    private float downY;

    public DragTouchListener(AppPickerBase picker) {
        this.picker = picker;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.triggered = false;
                this.downX = event.getRawX();
                this.downY = event.getRawY();
                view.postDelayed(this.longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.triggered) {
                    view.setTranslationX(event.getRawX() - this.downX);
                    view.setTranslationY(event.getRawY() - this.downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                view.removeCallbacks(this.longPress);
                if (this.triggered) {
                    drop(view);
                } else {
                    // a tap is the picker's click (ViewClickRouter kind 2)
                    new ViewClickRouter(2, this.picker).onClick(view);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                view.removeCallbacks(this.longPress);
                view.setTranslationX(0);
                view.setTranslationY(0);
                this.triggered = false;
                return true;
            default:
                return true;
        }
    }

    /** The cell let go: the cell under its centre, if another, swaps apps with it. */
    private void drop(View view) {
        int cx = (int) (view.getX() + view.getWidth() / 2f);
        int cy = (int) (view.getY() + view.getHeight() / 2f);
        view.setTranslationX(0);
        view.setTranslationY(0);
        this.triggered = false;
        if (!(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        Rect hit = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View other = parent.getChildAt(i);
            other.getHitRect(hit);
            if (other != view && hit.contains(cx, cy)) {
                int from = view.getId();
                int to = other.getId();
                for (Object app : this.picker.selectedApps) {
                    FreeStyleAppInfo info = (FreeStyleAppInfo) app;
                    if (info.a == from) {
                        info.a = to;
                    } else if (info.a == to) {
                        info.a = from;
                    }
                }
                if (this.picker.selectionHolder != null) {
                    this.picker.selectionHolder.appsChanged();
                }
                return;
            }
        }
    }
}
