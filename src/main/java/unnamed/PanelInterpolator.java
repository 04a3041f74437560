package unnamed;

import android.view.animation.Interpolator;

/** The control center's slide: fast at first, easing out at the end (cubic). */
public final class PanelInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float rest = 1.0f - input;
        return 1.0f - rest * rest * rest;
    }
}
