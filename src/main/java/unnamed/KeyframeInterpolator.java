package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Interpolator with two modes: type 0 stores cubic Bezier control points, type 1 stores lookup
 * tables of stops and values.
 */
public final class KeyframeInterpolator implements Interpolator {

    public final int type;

    public Object controlPoint1;

    public Object controlPoint2;

    public KeyframeInterpolator(final PointF bezier1, final PointF bezier2) {
        super();
        this.type = 0;
        this.controlPoint1 = bezier1;
        this.controlPoint2 = bezier2;
    }

    /**
     * Type 1 leaves both tables null; they must be assigned before the first interpolation.
     */
    public KeyframeInterpolator() {
        super();
        this.type = 1;
    }

    /**
     * Cubic Bezier at t=n from pointF through the control points to pointF2; example: n=0.5
     * weights the four points 1/8, 3/8, 3/8, 1/8.
     */
    public PointF evaluateBezier(final float n, final PointF pointF, final PointF pointF2) {
        final float n2 = 1.0f - n;
        final PointF pointF3 = new PointF();
        final float n3 = n2 * n2 * n2;
        final float n4 = pointF.x * n3;
        final float n5 = 3.0f * n2;
        final PointF pointF4 = (PointF)this.controlPoint1;
        final PointF pointF5 = (PointF)this.controlPoint2;
        pointF3.x = n4 + n2 * n5 * n * pointF4.x + n5 * n * n * pointF5.x + n * n * n * pointF2.x;
        pointF3.y = n3 * pointF.y + n2 * n5 * n * pointF4.y + n5 * n * n * pointF5.y + n * n * n * pointF2.y;
        return pointF3;
    }

    @Override
    public final float getInterpolation(final float n) {
        final int type = this.type;
        final float n2 = 0.0f;
        switch (type) {
            case 0: {
                // Type 0 always returns 0 here; evaluateBezier is the separate path for this mode.
                return n2;
            }
            default: {
                // controlPoint1 holds sorted input stops, controlPoint2 the matching outputs
                final float[] array = (float[])this.controlPoint1;
                if (n <= 0.0f) {
                    return n2;
                }
                if (n >= 1.0f) {
                    return 1.0f;
                }
                int i = 0;
                int j = array.length - 1;
                // Binary search for the segment i..i+1 with array[i] <= n < array[j]; it needs at
                // least two stops.
                while (j - i > 1) {
                    final int n3 = (i + j) / 2;
                    if (n < array[n3]) {
                        j = n3;
                    }
                    else {
                        i = n3;
                    }
                }

                final float n4 = array[j] - array[i];
                final float[] array2 = (float[])this.controlPoint2;
                float n5;
                // Repeated stops would divide by zero, so the left value is used.
                if (n4 == 0.0f) {
                    n5 = array2[i];
                }
                else {
                    n5 = InterpolationMath.interpolate(array2[j], array2[i], (n - array[i]) / n4, array2[i]);
                }
                return n5;
            }
        }
    }
}
