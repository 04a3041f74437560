/*
 * A LongProvider whose getLong returns, on every call, the value fixed at construction.
 */
package unnamed;

public final class ConstantLongSupplier implements LongProvider {

    public final long value;

    public ConstantLongSupplier(long value) {
        this.value = value;
    }

    @Override // unnamed.LongProvider
    public final long getLong() {
        return this.value;
    }
}
