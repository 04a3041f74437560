/*
 * Holds three parallel long arrays of ten entries each. The no-argument constructor gives every
 * instance its own copies of the ConstantTables.DEFAULT values, while the three-array constructor
 * keeps the arrays it is given.
 */
package unnamed;

import java.util.Arrays;

public class LongTripleState {

    public final long[] xValues;

    public final long[] yValues;

    public final long[] zValues;

    public LongTripleState() {
        this(Arrays.copyOf(ConstantTables.DEFAULT.xValues, 10), Arrays.copyOf(ConstantTables.DEFAULT.yValues, 10), Arrays.copyOf(ConstantTables.DEFAULT.zValues, 10));
    }

    public final void conditionalAssign(LongTripleState other, int flag) {
        // The same flag is applied to all three coordinates through Utils.conditionalAssign.
        Utils.conditionalAssign(this.xValues, other.xValues, flag);
        Utils.conditionalAssign(this.yValues, other.yValues, flag);
        Utils.conditionalAssign(this.zValues, other.zValues, flag);
    }

    public void copyFrom(long[] dest, long[] source) {
        // Copies the first ten elements of source into dest, so an array shorter than ten throws
        // IndexOutOfBoundsException.
        System.arraycopy(source, 0, dest, 0, 10);
    }

    public LongTripleState(long[] xValues, long[] yValues, long[] zValues) {
        this.xValues = xValues;
        this.yValues = yValues;
        this.zValues = zValues;
    }
}
