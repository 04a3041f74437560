package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.example.search.view.OverScrollView;
import com.model.creative.launcher.R;

/**
 * Binding of the search screen's layout (layout search), made from its root by SearchActivity
 * and by the search module's binding mapper.
 */
public final class SearchLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.query_field, 1);
        sViewsWithIds.put(R.id.default_content, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.card_container, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.search_box, 7);
        sViewsWithIds.put(R.id.night_mode_banner, 8);
    }

    public final View root;
    public final EditText queryField;
    /** What the screen shows while no query is typed. */
    public final View defaultContent;
    /** Opens the card manager (ClickDispatcher2 action 24); shown while no query is typed. */
    public final View backButton;
    /** Empties the query (ViewClickListener action 20); shown only while a query is typed. */
    public final View clearButton;
    /** Holds the cards (recent apps, hot words, hot sites) in their stored order. */
    public final ViewGroup cardContainer;
    public final OverScrollView scrollView;
    public final View searchBox;
    public final View nightModeBanner;
    private long mDirtyFlags = -1;

    public SearchLayoutBinding(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private SearchLayoutBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.root = root;
        this.queryField = (EditText) bindings[1];
        this.defaultContent = (View) bindings[2];
        this.backButton = (View) bindings[3];
        this.clearButton = (View) bindings[4];
        this.cardContainer = (ViewGroup) bindings[5];
        this.scrollView = (OverScrollView) bindings[6];
        this.searchBox = (View) bindings[7];
        this.nightModeBanner = (View) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions.
            this.mDirtyFlags = 0;
        }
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
