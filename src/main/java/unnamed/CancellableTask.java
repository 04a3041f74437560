package unnamed;

/** A task finished with a result: ActionHandler kind 10 finishes it with none. */
public interface CancellableTask {
    void finish(Object result);
}
