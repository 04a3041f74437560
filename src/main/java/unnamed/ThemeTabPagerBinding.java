/*
 * Data-binding class for a layout of a root ConstraintLayout holding a ThemeTab, an ImageView and
 * a ViewPager; it has no bound variables, so executeBindings only clears the dirty flags. The
 * constructor looks up the views, marks bindings pending and asks for a rebind, after which
 * hasPendingBindings turns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.ThemeTab;

public final class ThemeTabPagerBinding extends BaseDataBinding {
    public static final SparseIntArray sIncludedViews;
    public final ImageView imageView;
    public final ThemeTab themeTab;
    public final ViewPager viewPager;
    public long dirtyFlags;

    static {
        // Maps each included view id to its slot in the four-entry array mapBindings returns; slot
        // 0 is the root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludedViews = sparseIntArray;
        sparseIntArray.put(2131364343, 1);
        sparseIntArray.put(2131364221, 2);
        sparseIntArray.put(2131364675, 3);
    }

    public ThemeTabPagerBinding(View view) {
        super(0, view, null);
        Object[] mapBindings = mapBindings(view, 4, null, sIncludedViews);
        ImageView imageView = (ImageView) mapBindings[2];
        ThemeTab themeTab = (ThemeTab) mapBindings[1];
        ViewPager viewPager = (ViewPager) mapBindings[3];
        this.imageView = imageView;
        this.themeTab = themeTab;
        this.viewPager = viewPager;
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Set under the same lock that executeBindings and hasPendingBindings take, so the
            // pending state is read consistently.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
