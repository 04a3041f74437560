package unnamed;

/** A value packed in one long (a Compose value class boxed), as a state holds it. */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
