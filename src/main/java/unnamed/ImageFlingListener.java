/*
 * Turns horizontal gestures on a TransformSetImageView into image changes: a fast fling animates
 * the view's scale over 400 ms, and a scroll pans the image matrix horizontally. Each new scale
 * animation cancels and replaces the view's stored scaleAnimator, so only one runs at a time.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.welrovan.theme.store.TransformSetImageView;

public final class ImageFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final TransformSetImageView view;
    /**
     * Thresholds in pixels and pixels per second; both must be exceeded for a fling to count.
     */
    public final int minFlingDistance, minFlingVelocity;

    public ImageFlingListener(TransformSetImageView view) {
        this.view = view;
        this.minFlingDistance = 40;
        this.minFlingVelocity = 2000;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // Returning true claims double taps so the detector treats them as handled.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fast fling to the left scales up, a fast fling to the right scales down
        if ((e1.getX() - e2.getX() > (float) this.minFlingDistance) && (Math.abs(velocityX) > (float) this.minFlingVelocity)) {
            // The strength grows with speed and caps at 1: 3000 px/s gives (3000 / 2000) / 2 =
            // 0.75, and 4000 px/s or more gives 1.
            float max = Math.min(1.0f, (Math.abs(velocityX) / ((float) this.minFlingVelocity)) / 2.0f);
            float scale = this.view.scale;
            float scale2 = Interpolators.interpolate(1.0f, scale, max, scale);
            ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(this.view, TransformSetImageView.SCALE, new float[]{scale, scale2});
            scaleAnim.setDuration(400);
            scaleAnim.setInterpolator(new DecelerateInterpolator());
            if (this.view.scaleAnimator != null) {
                this.view.scaleAnimator.cancel();
            }
            TransformSetImageView transformSetImageView = this.view;
            transformSetImageView.scaleAnimator = scaleAnim;
            transformSetImageView.scaleAnimator.addListener(new AnimationListener(16, transformSetImageView));
            this.view.scaleAnimator.start();
        }
        // This cannot also fire after the first branch, since both direction tests on the same
        // pair of x values cannot pass together.
        if ((e2.getX() - e1.getX() > (float) this.minFlingDistance) && (Math.abs(velocityX) > (float) this.minFlingVelocity)) {
            float max2 = Math.min(1.0f, (Math.abs(velocityX) / ((float) this.minFlingVelocity)) / 2.0f);
            float scale5 = this.view.scale;
            // Shrinks by the strength fraction: scale 2 with strength 0.75 ends at 0.5.
            float scale6 = scale5 - (scale5 * max2);
            ObjectAnimator scaleAnim2 = ObjectAnimator.ofFloat(this.view, TransformSetImageView.SCALE, new float[]{scale5, scale6});
            scaleAnim2.setDuration(400);
            scaleAnim2.setInterpolator(new DecelerateInterpolator());
            if (this.view.scaleAnimator != null) {
                this.view.scaleAnimator.cancel();
            }
            TransformSetImageView transformSetImageView2 = this.view;
            transformSetImageView2.scaleAnimator = scaleAnim2;
            transformSetImageView2.scaleAnimator.addListener(new AnimationListener(16, transformSetImageView2));
            this.view.scaleAnimator.start();
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float[] imageMatrixValues = new float[9];
        this.view.imageMatrix.getValues(imageMatrixValues);
        Log.e("TransformSetImageView", "onScroll: tanslateX = " + imageMatrixValues[2]);
        Log.e("TransformSetImageView", "onScroll: tanslateY = " + imageMatrixValues[5]);
        float transX = imageMatrixValues[2];
        // Keeps horizontal translation between minTranslateX and 0. A move that would leave that
        // range is dropped whole rather than clamped, and distanceY is never applied. Example: at
        // -10 with distanceX 20, the target -30 is applied only if minTranslateX is at most -30.
        if (transX + (-distanceX) <= 0.0f) {
            if (transX + (-distanceX) >= this.view.minTranslateX) {
                this.view.imageMatrix.postTranslate(-distanceX, 0);
            }
        }
        this.view.setImageMatrix(this.view.imageMatrix);
        this.view.invalidate();
        return true;
    }
}
