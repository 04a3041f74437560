/*
 * A data binding for a layout with no variables or observed fields, so every binding hook does
 * nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the frame module's widget theme item (layout edit_widget_theme_item): no bound views. */
public class EditWidgetThemeItemBinding extends ViewDataBinding {
    public EditWidgetThemeItemBinding(View root) {
        // No binding component and zero local fields are passed, since nothing is observed.
        super(null, root, 0);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Returning false tells the caller that no variable with that id exists here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
