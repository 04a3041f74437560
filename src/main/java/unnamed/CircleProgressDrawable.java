package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A ring in the background colour with an arc in the bar's colour over it: the arc follows the
 * progress (from the top, clockwise), or stays a quarter ring while the progress is unknown.
 */
public final class CircleProgressDrawable extends ProgressDrawable {
    public final CircleProgressState state = new CircleProgressState();
    private final boolean indeterminate;
    private final RectF ring = new RectF();

    public CircleProgressDrawable(Context context, boolean indeterminate) {
        this.indeterminate = indeterminate;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float inset = this.state.strokeWidth / 2;
        this.ring.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        canvas.drawOval(this.ring, this.state.backgroundPaint);
        this.state.barPaint.setColor(this.state.barColor);
        float sweep = this.indeterminate ? 90f : 360f * getLevel() / 10000f;
        canvas.drawArc(this.ring, -90f, sweep, false, this.state.barPaint);
    }
}
