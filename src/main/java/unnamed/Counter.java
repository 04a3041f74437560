package unnamed;

/** A count that a posted task raises (TaskRunnable3 kind 18). */
public final class Counter {
    public int count;
}
