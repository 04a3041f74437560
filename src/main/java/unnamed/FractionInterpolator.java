package unnamed;

import android.view.animation.Interpolator;

/** Rises straight from 0 to 1 over the first fraction of the run, then holds 1. */
public final class FractionInterpolator implements Interpolator {
    private final float fraction;

    public FractionInterpolator(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public float getInterpolation(float input) {
        return Math.min(1.0F, input / this.fraction);
    }
}
