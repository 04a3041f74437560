package unnamed;

import com.model.creative.launcher.LauncherApplication;

/** The process-wide holder of the customization store (MultiHolder.LOCK). */
public final class LockToken {
    private CustomizationStore store;
    private Object application;

    /**
     * The store of the current application: a launcher left from an earlier one (a test's) hears
     * none of its values.
     */
    public synchronized CustomizationStore getStore() {
        if (this.store == null || this.application != LauncherApplication.getContext()) {
            this.store = new CustomizationStore();
            this.application = LauncherApplication.getContext();
        }
        return this.store;
    }
}
