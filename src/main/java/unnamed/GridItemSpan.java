/*
 * Immutable value wrapper around one packed long, equal to another span only when the two longs
 * match.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof GridItemSpan) {
            return this.packedValue == ((GridItemSpan) other).packedValue;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long value = this.packedValue;
        // XORs the upper 32 bits into the lower ones, the same folding Long.hashCode uses, so the
        // high bits also affect the hash.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ")";
    }
}
