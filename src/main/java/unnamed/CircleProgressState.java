package unnamed;

import android.graphics.Paint;

/** What a circle progress drawable draws with: the ring's stroke, its paints and the bar's colour. */
public final class CircleProgressState {
    public float strokeWidth;
    public int barColor;
    public final Paint barPaint = newStroke();
    public final Paint backgroundPaint = newStroke();

    private static Paint newStroke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }
}
