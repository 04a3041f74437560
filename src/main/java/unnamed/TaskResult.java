package unnamed;

/** A task's outcome: its value, or the error it failed with (value null). */
public class TaskResult {
    public final Object value;
    public final Throwable error;

    public TaskResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
