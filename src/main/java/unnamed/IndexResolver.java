package unnamed;

/** Gives the item at an index. */
public interface IndexResolver {
    Object resolve(Integer index);
}
