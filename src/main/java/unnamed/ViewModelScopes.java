package unnamed;

public abstract class ViewModelScopes {
  public static final LockObject lock = new LockObject(12);

  /**
   * Returns one scope per view model, created on first use and stored under a fixed tag.
   */
  public static final LifecycleScope getOrCreateScope(BaseViewModel viewModel) {
    viewModel.getClass();
    LifecycleScope lifecycleScope;
    // The lock keeps two threads from creating and storing two different scopes for one view
    // model.
    synchronized (ViewModelScopes.lock) {
      lifecycleScope = (LifecycleScope) viewModel.getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
      if (lifecycleScope == null) {
        CoroutineContext context = MainDispatcherHolder.main;
        // Prefers the immediate main dispatcher; if no main dispatcher is available the plain main
        // context is kept.
        try {
          BaseDispatcher dispatcher = IoDispatcherHolder.io;
          context = MainDispatcherSource.instance.immediate;
        } catch (MainDispatcherMissing | IllegalStateException mainDispatcherMissing) {}
        // A supervisor job keeps one failed child from cancelling the others.
        lifecycleScope = new LifecycleScope(context.plus(TaskRunner.newSupervisorJob()));
        viewModel.setTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", lifecycleScope);
      }
    }
    return lifecycleScope;
  }
}
