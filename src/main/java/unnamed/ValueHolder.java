package unnamed;

/**
 * A value that a visitor, lambda or flow collector writes for its caller to read afterwards
 * (Kotlin's Ref.ObjectRef); the kind is 0 in every caller.
 */
public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
