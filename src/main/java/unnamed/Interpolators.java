package unnamed;

/** Interpolation between values. */
public final class Interpolators {
    private Interpolators() {
    }

    /** base moved by the fraction of the way from start to end. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return base + (end - start) * fraction;
    }
}
