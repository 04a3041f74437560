package unnamed;

import android.view.View;

/**
 * The binding of the app picker module's list row (lib_applist_item_layout), which the list
 * module's mapper makes; the layout binds no view but its root.
 */
public final class AppListItemBinding extends DataBinder {
    private long mDirtyFlags = -1;

    public AppListItemBinding(View view) {
        super(view);
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
