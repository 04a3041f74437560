/*
 * Treats a long as two floats packed side by side, with helpers to read each half, compare the
 * pair and format it; packedRadii holds the packed pair of zeros, built once in the static block.
 */
package unnamed;

public abstract class CornerRadiusValue {
    public static final long packedRadii;
    public static final int zeroFlag = 0;

    static {
        packedRadii = FloatPacking.pack(0.0f, 0.0f);
    }

    // x is stored in the high 32 bits
    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    // y is stored in the low 32 bits
    public static final float getY(long j) {
        // The mask keeps only the low 32 bits before they are reinterpreted as a float.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * Compares the packed bits as one long, not the two floats.
     */
    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static String toString(long j) {
        // Exact float comparison: equal halves print the one-value circular form, while a NaN half
        // never equals itself and falls to the elliptical form.
        if (getX(j) == getY(j)) {
            StringBuilder sb = new StringBuilder("CornerRadius.circular(");
            sb.append(PointerUtils.format(getX(j)));
            sb.append(')');
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder("CornerRadius.elliptical(");
        sb2.append(PointerUtils.format(getX(j)));
        sb2.append(", ");
        sb2.append(PointerUtils.format(getY(j)));
        sb2.append(')');
        return sb2.toString();
    }
}
