package unnamed;

/**
 * Stand-in for a library's state owner (which one, no file says): what MultiHolder.create is
 * handed, giving the source its state is read from. Lets that factory compile; no file calls it.
 */
public interface StateOwner {
    Object getSource();
}
