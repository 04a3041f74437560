package unnamed;

/** Takes the result of a task it ran (DispatchTask2 kind 0). */
public interface TaskHost {
    void deliverResult(TaskResult result);
}
