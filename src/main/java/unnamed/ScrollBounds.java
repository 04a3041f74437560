/*
 * Keeps a start/end pair that follows layout direction. setRawRange always stores the raw bounds,
 * then maps them onto startValue and endValue, swapping the sides when isRtl is set.
 */
package unnamed;

public final class ScrollBounds {

    /**
     * Integer.MIN_VALUE leaves that side unchanged. With isRtl true, (10, 40) gives startValue 40
     * and endValue 10, while (MIN_VALUE, 40) sets only startValue to 40. isRtl is read only here,
     * so changing it later does not re-map stored values.
     */
    public final void setRawRange(int lower, int upper) {
        this.rawStart = lower;
        this.rawEnd = upper;
        this.hasRawValues = true;
        if (this.isRtl) {
            if (upper != Integer.MIN_VALUE) {
                this.startValue = upper;
            }
            if (lower != Integer.MIN_VALUE) {
                this.endValue = lower;
            }
        } else {
            if (lower != Integer.MIN_VALUE) {
                this.startValue = lower;
            }
            if (upper != Integer.MIN_VALUE) {
                this.endValue = upper;
            }
        }
    }

    public int pendingOffset;
    public int offset;
    public int startValue;
    public int endValue;
    public int rawStart;
    public int rawEnd;
    public boolean hasRawValues;
    public boolean isRtl;
}
