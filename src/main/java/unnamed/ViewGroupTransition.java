/*
 * Abstract transition run on a ViewGroup: subclasses begin and end it, and may override the
 * prepare and delayed-start hooks, which by default only require a non-null container.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupTransition {
    public boolean isExiting;
    public boolean isReady = false;

    public abstract void beginTransition(ViewGroup viewgroup);

    public abstract void endTransition(ViewGroup viewgroup);

    public boolean usesFragmentImpl() {
        // True only when this object is an instance of androidx.fragment.app.f.
        return this instanceof androidx.fragment.app.f;
    }

    public void prepareOperation(FragmentTransactionHandle t, ViewGroup container) {
        // getClass() throws NullPointerException on a null container, so this default only checks
        // its argument.
        container.getClass();
    }

    public void startDelayed(ViewGroup container) {
        container.getClass();
    }
}
