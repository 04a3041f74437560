/*
 * Holds a coroutine scope that SyncLazy builds from ScopeFactory on first use. launchOnMain wraps
 * a Runnable in a task and launches it in that scope on the dispatcher from DispatcherLoader.
 */
package unnamed;

public abstract class MainDispatchHelper {
    public static final SyncLazy scope;

    static {
        ScopeFactory factory = new ScopeFactory(0);
        SyncLazy lazy = new SyncLazy(factory);
        scope = lazy;
    }

    public static final void launchOnMain(Runnable block) {
        DefaultDispatcher mainDispatcher = DispatcherDefaults.DEFAULT;
        LoadedDispatcher ioDispatcher = DispatcherLoader.DISPATCHER;
        RunnableTask block2 = new RunnableTask(block, null);
        CoroutineScope coroutineScope = (CoroutineScope) scope.getValue();
        DispatchTask task = new DispatchTask(block2, null, 0);
        CoroutineLauncher.launch(coroutineScope, ioDispatcher, null, task, 2);
    }
}
