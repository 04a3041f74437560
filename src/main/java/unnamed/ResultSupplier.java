package unnamed;

/** Hands on a result it holds. */
public interface ResultSupplier {
    Object apply();
}
