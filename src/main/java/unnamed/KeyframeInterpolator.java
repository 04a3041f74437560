/*
 * Animation interpolator whose mode is fixed at construction by type. Type 0 stores two Bezier
 * control points, which evaluateBezier combines with a caller-given start and end point;
 * getInterpolation returns 0 for this type. Type 1 is a lookup table. The no-argument constructor
 * leaves both fields null, so controlPoint1 and controlPoint2 must first be given float arrays of
 * sorted input stops and matching outputs. Inputs at or beyond 0 and 1 clamp to 0 and 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class KeyframeInterpolator implements Interpolator {

    /**
     * 0 for the Bezier form, 1 for the stop table.
     */
    public final int type;

    /**
     * Typed Object so the same fields can hold either PointF control points or float arrays.
     */
    public Object controlPoint1;

    public Object controlPoint2;

    public KeyframeInterpolator(final PointF bezier1, final PointF bezier2) {
        super();
        this.type = 0;
        this.controlPoint1 = bezier1;
        this.controlPoint2 = bezier2;
    }

    public KeyframeInterpolator() {
        super();
        this.type = 1;
    }

    /**
     * Cubic Bezier at t from start through the control points to end; example: t=0.5
     * weights the four points 1/8, 3/8, 3/8, 1/8.
     */
    public PointF evaluateBezier(final float t, final PointF start, final PointF end) {
        final float u = 1.0f - t;
        final PointF result = new PointF();
        final float uCubed = u * u * u;
        final float startX = start.x * uCubed;
        final float threeU = 3.0f * u;
        final PointF control1 = (PointF)this.controlPoint1;
        final PointF control2 = (PointF)this.controlPoint2;
        // u*threeU*t equals 3u²t and threeU*t*t equals 3ut², the Bernstein weights of the two
        // control points.
        result.x = startX + u * threeU * t * control1.x + threeU * t * t * control2.x + t * t * t * end.x;
        result.y = uCubed * start.y + u * threeU * t * control1.y + threeU * t * t * control2.y + t * t * t * end.y;
        return result;
    }

    @Override
    public final float getInterpolation(final float input) {
        final int type = this.type;
        final float n2 = 0.0f;
        switch (type) {
            case 0: {
                return n2;
            }
            default: {
                // controlPoint1 holds sorted input stops, controlPoint2 the matching outputs
                final float[] stops = (float[])this.controlPoint1;
                // Clamping happens before the table is read, so 0 and 1 come back even if the end
                // outputs differ.
                if (input <= 0.0f) {
                    return n2;
                }
                if (input >= 1.0f) {
                    return 1.0f;
                }
                int i = 0;
                int j = stops.length - 1;
                // Binary search for the segment i..i+1 with stops[i] <= input < stops[j]; it needs at
                // least two stops.
                while (j - i > 1) {
                    // Example with stops {0, 0.3, 0.7, 1} and input 0.5: mid 1 moves i to 1, mid 2
                    // moves j to 2, so the segment is 0.3 to 0.7 and the local fraction is (0.5 -
                    // 0.3)/0.4 = 0.5.
                    final int mid = (i + j) / 2;
                    if (input < stops[mid]) {
                        j = mid;
                    }
                    else {
                        i = mid;
                    }
                }

                final float span = stops[j] - stops[i];
                final float[] values = (float[])this.controlPoint2;
                float value;
                // Equal neighbouring stops would divide by zero, so the output at i is used as is.
                if (span == 0.0f) {
                    value = values[i];
                }
                else {
                    value = InterpolationMath.interpolate(values[j], values[i], (input - stops[i]) / span, values[i]);
                }
                return value;
            }
        }
    }
}
