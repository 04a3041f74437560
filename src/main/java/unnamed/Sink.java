package unnamed;

/** Rewinds the buffer it holds to its start and returns it (MultiTypeHolder). */
public interface Sink {
    Object rewindBuffer();
}
