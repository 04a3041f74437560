package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A task waiting in a PreviewTaskHandler's queue, run in the context of the drain that takes it. */
public interface QueuedTask {
    void execute(CoroutineContext context);
}
