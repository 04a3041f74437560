/*
 * Looks up the editor layout's views once, by id, when built from its root view, and keeps them in
 * fields for the editor screen; the layout has no variables or observed fields, so the
 * data-binding hooks below report nothing pending and do no work.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.model.creative.launcher.R;

/** Binding of the frame widget editor: the widget preview, the save button and its progress. */
public class FrameWidgetEditMainLayoutBinding extends ViewDataBinding {
    public final View actionButton;
    public final FrameLayout widgetContainer;
    public final View progressBar;
    public final TextView savingText;
    public final View listView;
    public final View loadingView;

    public FrameWidgetEditMainLayoutBinding(View root) {
        // Passes no binding component and zero local observable fields, which is why onFieldChange
        // never has a field to handle.
        super(null, root, 0);
        // Each field is null if the root's layout lacks that id.
        this.actionButton = root.findViewById(R.id.action_button);
        this.widgetContainer = root.findViewById(R.id.widget_container);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.savingText = root.findViewById(R.id.saving_text);
        this.listView = root.findViewById(R.id.list_view);
        this.loadingView = root.findViewById(R.id.loading_view);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
