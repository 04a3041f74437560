package unnamed;

/** The owner of a task that DispatchTask kind 25 and CoroutineTask kind 3 are made for. */
public interface TaskOwner {
}
