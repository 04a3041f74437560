package unnamed;

import androidx.core.util.Consumer;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists a folder's visible files off the main thread (CoroutineTask kind 1, on the dispatcher) and
 * hands the list (FileEntry) to the callback.
 */
public final class DirectoryLister {
    public final CoroutineDispatcher dispatcher;
    public final Consumer callback;

    public DirectoryLister(CoroutineDispatcher dispatcher, Consumer callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}
