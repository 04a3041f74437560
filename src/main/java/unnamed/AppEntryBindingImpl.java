/*
 * Builds the chooser row's binding from an inflated view, mapping its id'd views into an array by
 * index and passing them to the base class; with no variables, every binding hook does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.R;

/** The app chooser row's binding (chose_apps_app_item): its views, no variables. */
public final class AppEntryBindingImpl extends AppEntryBinding {
    /**
     * The slot each id's view takes in the bindings array; slot 0 holds the root, hence an array
     * of four.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.check_box, 3);
    }

    public AppEntryBindingImpl(View view) {
        this(view, DataBinder.mapBindings(view, 4, null, sViewsWithIds));
    }

    private AppEntryBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[2], (CheckBox) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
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
