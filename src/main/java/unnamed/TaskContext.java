package unnamed;

/** Where a CancellableTask runs: ActionHandler's (task, context) constructor takes it and keeps nothing of it. */
public interface TaskContext {
}
