package unnamed;

/** Tells which values (times) a rule leaves out. */
public interface LongFilter {
    boolean isExcluded(long value);
}
