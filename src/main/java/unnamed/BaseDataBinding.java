package unnamed;

import android.view.View;

/**
 * A binding of a module whose layouts bind views only (no variables, no observed fields): a
 * rebind runs executeBindings. Its root tag and rebind are open to the module's mapper.
 */
public abstract class BaseDataBinding extends DataBinder {
    public BaseDataBinding(int localFieldCount, View root, Object bindingComponent) {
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

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
