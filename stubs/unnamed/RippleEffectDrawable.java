package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/*
 * Stand-in for a material widget library's ripple drawable (not served): lets TaskRunnable case 21
 * compile; nothing of the app runs it. A touch sets state 1 (pressed); 2 is held, 4 the exit, 0
 * idle. Type 0 fades a background in while the ripple spreads; type 1 only grows the ripple.
 */
public final class RippleEffectDrawable extends Drawable implements Animatable {
    public final TaskRunnable animationTask = new TaskRunnable(21, this);
    public TimeInterpolator enterInterpolator = new DecelerateInterpolator();
    public TimeInterpolator exitInterpolator = new AccelerateInterpolator();
    public final PointF center = new PointF();
    public int rippleType;
    public int rippleDuration = 400;
    public int fadeDuration = 400;
    public int backgroundColor = 0x80000000;
    public int rippleColor = 0x80000000;
    public int state;
    public long startTime;
    public float backgroundAlpha;
    public float rippleProgress;
    public float maxRadius;
    private float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Moves the ripple's circle. */
    public void updateRipple(float x, float y, float radius) {
        this.center.set(x, y);
        this.radius = radius;
    }

    /** Enters a state; leaving 0 starts the animation, returning to 0 ends it. */
    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (state == 0) {
            stop();
        } else if (state == 1 || state == 4) {
            start();
        }
    }

    @Override
    public void start() {
        this.startTime = SystemClock.uptimeMillis();
        scheduleSelf(this.animationTask, SystemClock.uptimeMillis() + 16);
        invalidateSelf();
    }

    @Override
    public void stop() {
        unscheduleSelf(this.animationTask);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return this.state != 0 && this.state != 2;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.rippleType != 1 && this.backgroundAlpha > 0) {
            this.paint.setColor(this.backgroundColor);
            this.paint.setAlpha(Math.round(255 * this.backgroundAlpha));
            canvas.drawRect(getBounds(), this.paint);
        }
        if (this.radius > 0) {
            this.paint.setColor(this.rippleColor);
            canvas.drawCircle(this.center.x, this.center.y, this.radius, this.paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return Color.alpha(this.backgroundColor) == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
