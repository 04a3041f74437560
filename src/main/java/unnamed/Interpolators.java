package unnamed;

/** Interpolation between values. */
public final class Interpolators {
    private Interpolators() {
    }

    /** base moved by the fraction of the way from start to end. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return base + (end - start) * fraction;
    }

    /** The layout inflated with the parent's context into root (attached or not). */
    public static android.view.View inflate(android.view.ViewGroup parent, int layout, android.view.ViewGroup root, boolean attach) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
