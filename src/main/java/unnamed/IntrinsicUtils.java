package unnamed;

/** Float helpers of the list animations (DragAnimationTask). */
public final class IntrinsicUtils {
    private IntrinsicUtils() {
    }

    /** d - a * b * c: the easing's second half, 1 - tension * (t - 1)^2. */
    public static float combine(float a, float b, float c, float d) {
        return d - a * b * c;
    }
}
