package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.model.creative.notificationtoolbar.CleanToastView;

/** The end of a view's slide; kind tells the slides apart. */
public final class SlideOutListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public SlideOutListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                // The clean toast has slid in: it fades after two seconds.
                ((CleanToastView) this.view).handler.sendEmptyMessageDelayed(2, 2000L);
                return;
            case 1:
                // The draggable control center slid up out of sight.
                this.view.setVisibility(View.INVISIBLE);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
