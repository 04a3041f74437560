package unnamed;

/** Holds an object and hands it back. */
public interface WrappedValue {
    Object getTarget();
}
