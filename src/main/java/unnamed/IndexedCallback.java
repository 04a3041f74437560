package unnamed;

/**
 * A callback that carries a kind and up to two values: the kind tells the receiver what the values
 * are (8: the IconPackFragment that opened an IconPackSelectFragment).
 */
public final class IndexedCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallback(int kind) {
        this(kind, null, null);
    }

    public IndexedCallback(int kind, Object first) {
        this(kind, first, null);
    }

    public IndexedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
