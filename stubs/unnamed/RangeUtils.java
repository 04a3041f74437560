package unnamed;

/*
 * Stand-in for Compose's packed text range helpers (TextRange's members are mangled, not callable
 * from Java): lets ObjectDispatcher's processPattern compile; nothing of the app runs it.
 */
/** A text range packed in a long: start in the high 32 bits, end in the low. */
public final class RangeUtils {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int rangeMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int rangeMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** A boxed range, as a nullable composition is kept. */
    public final long packedValue;

    public RangeUtils(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }

    public static boolean isReversed(long range) {
        return getStart(range) > getEnd(range);
    }

    public static String format(long range) {
        return "TextRange(" + getStart(range) + ", " + getEnd(range) + ")";
    }

    @Override
    public String toString() {
        return format(this.packedValue);
    }
}
