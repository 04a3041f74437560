package unnamed;

import android.view.animation.Interpolator;

/**
 * Runs through the given values at even steps, straight between each two: (0, -1, 0, 1, 0) swings
 * down to -1 by a quarter, back to 0 at half, up to 1 at three quarters and back to 0 at the end.
 */
public final class WaveInterpolator implements Interpolator {
    private final float[] values;

    public WaveInterpolator(float... values) {
        this.values = values;
    }

    @Override
    public float getInterpolation(float input) {
        int segments = this.values.length - 1;
        float position = Math.max(0f, Math.min(1f, input)) * segments;
        int index = Math.min((int) position, segments - 1);
        float fraction = position - index;
        return this.values[index] + (this.values[index + 1] - this.values[index]) * fraction;
    }
}
