/*
 * Touch listener that gives a child view a shrink-on-press and grow-on-release animation. A press
 * starts touch_small only while pressAllowed is true, and then clears the flag. A release or
 * cancel starts touch_big and posts a TaskDispatcher to run 100 ms later on the decor view's
 * handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.model.creative.launcher.R;

public final class PressAnimationListener implements View.OnTouchListener {
    public final AppPickerBase picker;
    public boolean pressAllowed;

    public PressAnimationListener(AppPickerBase appPickerBase) {
        this.picker = appPickerBase;
        this.pressAllowed = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Context mContext = this.picker.context;
        // Touches on views without this child do nothing, apart from returning false.
        View findViewById = view.findViewById(2131362991);
        if (findViewById != null) {
            // Action 0 is ACTION_DOWN; once pressAllowed is cleared, no further shrink happens
            // until something sets it true again, which nothing in this class does.
            if (motionEvent.getAction() == 0 && this.pressAllowed) {
                Animation loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.touch_small);
                // setFillAfter keeps the view at the animation's end scale instead of snapping
                // back.
                loadAnimation.setFillAfter(true);
                findViewById.startAnimation(loadAnimation);
                this.pressAllowed = false;
            } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                Animation loadAnimation2 = AnimationUtils.loadAnimation(mContext, R.anim.touch_big);
                loadAnimation2.setFillAfter(true);
                // The picker's context is cast to Activity to reach the decor view's handler, so
                // any other context type throws here.
                TaskDispatcher runnable = new TaskDispatcher(5, this);
                findViewById.startAnimation(loadAnimation2);
                ((Activity) mContext).getWindow().getDecorView().getHandler().removeCallbacks(runnable);
                ((Activity) mContext).getWindow().getDecorView().getHandler().postDelayed(runnable, 100L);
            }
        }
        // Returning false leaves the event free for other handlers, such as click listeners.
        return false;
    }
}
