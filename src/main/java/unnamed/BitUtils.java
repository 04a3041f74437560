package unnamed;

/** Bit helpers for texture sizes. */
public final class BitUtils {
    private BitUtils() {
    }

    /** The smallest power of two not below n (n > 0): 100 gives 128, 128 gives 128. */
    public static int nextPowerOfTwo(int n) {
        return n <= 1 ? 1 : Integer.highestOneBit(n - 1) << 1;
    }
}
