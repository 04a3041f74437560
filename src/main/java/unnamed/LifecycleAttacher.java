/*
 * Registers a saved-state provider under a tag and observes the lifecycle, so it can detach itself
 * when the lifecycle is destroyed. A second attach while still attached only logs a warning. On
 * ON_DESTROY the attached flag clears and the observer removes itself, which allows a later
 * attach.
 */
package unnamed;

import java.io.Closeable;

public final class LifecycleAttacher implements LifecycleEventObserver, Closeable {
    public boolean attached;
    public final String tag;
    public final StateHolder observer;

    public LifecycleAttacher(String tag, StateHolder observer) {
        this.tag = tag;
        this.observer = observer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
            return;
        }
    }

    public final void attach(Lifecycle lifecycle, SavedStateRegistry savedStateRegistry) {
        // The getClass calls throw only if an argument is null, and they run before any state
        // changes.
        savedStateRegistry.getClass();
        lifecycle.getClass();
        if (this.attached) {
            Logger.warn("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        lifecycle.addObserver(this);
        SavedStateProvider state = this.observer.state;
        savedStateRegistry.registerSavedStateProvider(this.tag, state);
    }
}
