package unnamed;

import android.view.View;

/**
 * A data binding of a layout without variables or observed fields: the binding classes of the
 * store's and the toolbox's layouts extend it, with the views they look up. A rebind runs
 * executeBindings; its root tag and rebind are open to the modules' mappers.
 */
public abstract class BaseDataBinding extends DataBinder {
    public BaseDataBinding(int localFieldCount, View root, Object component) {
        super(root);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
