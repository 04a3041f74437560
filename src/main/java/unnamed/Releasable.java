package unnamed;

/** Something held while a task runs and given back after it (MultiTaskRunnable kind 1). */
public interface Releasable {
    void release();
}
