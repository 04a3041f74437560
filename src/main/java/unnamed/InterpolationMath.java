package unnamed;

/** Interpolation helpers of KeyframeInterpolator. */
final class InterpolationMath {
    private InterpolationMath() {
    }

    /** from plus fraction of the way from start to end; e.g. (10, 0, 0.5, 0) gives 5. */
    static float interpolate(float end, float start, float fraction, float from) {
        return from + fraction * (end - start);
    }
}
