/*
 * Pairs a Float threshold with a payload as a value key: equals compares thresholds with
 * Float.equals and payloads with BindingErrors.areEqual.
 */
package unnamed;

public final class FloatKeyPair {
    public final Float threshold;
    public DataHolder payload;

    public FloatKeyPair(Float f, DataHolder payload) {
        this.threshold = f;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FloatKeyPair) {
            FloatKeyPair other = (FloatKeyPair) obj;
            // Float.equals treats NaN as equal to NaN and 0.0f as different from -0.0f.
            if (other.threshold.equals(this.threshold) && BindingErrors.areEqual(other.payload, this.payload)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 * 31. Both threshold and payload must be non-null here, or the call throws
        // NullPointerException.
        return (this.threshold.hashCode() * 961) + this.payload.hashCode();
    }

}
