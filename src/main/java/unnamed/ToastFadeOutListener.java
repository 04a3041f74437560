package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.model.creative.notificationtoolbar.CleanToastView;

/** The end of the clean toast's fade: its handler takes it off the screen (message 3). */
public final class ToastFadeOutListener extends AnimatorListenerAdapter {
    public final CleanToastView toastView;

    public ToastFadeOutListener(CleanToastView toastView) {
        this.toastView = toastView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.toastView.handler.sendEmptyMessage(3);
    }
}
