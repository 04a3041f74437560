package unnamed;

/** Two floats packed in one long (as Compose packs an offset), held as a value: ActionHandler kind 3 stores one in a state. */
public final class LongBox {
    public final long packed;

    public LongBox(long packed) {
        this.packed = packed;
    }
}
