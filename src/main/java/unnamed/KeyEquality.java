package unnamed;

/** Whether two items stand for the same key. */
public interface KeyEquality {
    boolean isSameKey(Object a, Object b);
}
