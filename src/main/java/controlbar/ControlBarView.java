package controlbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.ControlListener;
import unnamed.ProgressCallback;
import unnamed.TaskRunnable5;

/**
 * A control center bar that the finger drags from 0 to 100: vertical when it is taller than wide,
 * else horizontal. A drag applies the value to the phone (applyProgress) and tells the changed
 * listener; setProgress only moves the bar.
 */
public abstract class ControlBarView extends View {
    public int progress;
    public boolean active;
    public boolean pressed;
    public ControlListener controlListener;
    public ProgressCallback changedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** The fill's colour, animated by AnimationUpdateListener kind 1; refresh applies it. */
    public int colorValue = 0xE6FFFFFF;
    private int fillColor = 0xE6FFFFFF;

    public ControlBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the phone's value each time the bar is shown. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setProgress(readProgress());
    }

    /** The phone's current value, 0 to 100. */
    protected abstract int readProgress();

    /** Sets the phone's value, 0 to 100. */
    protected abstract void applyProgress(int progress);

    public void setChangedListener(ProgressCallback listener) {
        this.changedListener = listener;
    }

    public void setLongClickListener(ControlListener listener) {
        this.controlListener = listener;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** The fill takes colorValue from the next draw on. */
    public void refresh() {
        this.fillColor = this.colorValue;
    }

    public int getProgress() {
        return this.progress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.active = true;
                this.pressed = true;
                // Holding the bar tells controlListener (TaskRunnable5 kind 9, after the
                // long-press timeout).
                postDelayed(new TaskRunnable5(9, this), ViewConfiguration.getLongPressTimeout());
                // fall through: a tap sets the value where it lands
            case MotionEvent.ACTION_MOVE: {
                boolean vertical = getHeight() > getWidth();
                float length = vertical ? getHeight() : getWidth();
                float at = vertical ? getHeight() - event.getY() : event.getX();
                int value = length <= 0 ? 0 : Math.round(at * 100f / length);
                setProgress(value);
                applyProgress(this.progress);
                if (this.changedListener != null) {
                    this.changedListener.onProgressChanged(this.progress);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.active = false;
                this.pressed = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = Math.min(w, h) / 4f;
        this.paint.setColor(0x66FFFFFF);
        this.rect.set(0, 0, w, h);
        canvas.drawRoundRect(this.rect, radius, radius, this.paint);
        this.paint.setColor(this.pressed ? 0xFFFFFFFF : this.fillColor);
        if (h > w) {
            this.rect.set(0, h - h * this.progress / 100f, w, h);
        } else {
            this.rect.set(0, 0, w * this.progress / 100f, h);
        }
        canvas.drawRoundRect(this.rect, radius, radius, this.paint);
    }
}
