/*
 * Looks up the tab row, the pager and two buttons by id under the given root, once in the
 * constructor, and keeps them in final fields; an id missing from the layout leaves its field
 * null.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.model.creative.launcher.R;
import com.welrovan.theme.store.ThemeTab;

/** Binding of the older wallpaper tab: its tab row, pages, search and launcher buttons. */
public final class ActivityInnerTabHostBinding extends BaseDataBinding {
    public final ThemeTab tabBar;
    public final ViewPager viewPager;
    public final View actionButton;
    public final View launcherButton;

    public ActivityInnerTabHostBinding(View root) {
        super(0, root, null);
        this.tabBar = root.findViewById(R.id.inner_tab_bar);
        this.viewPager = root.findViewById(R.id.inner_tab_pager);
        this.actionButton = root.findViewById(R.id.inner_tab_search);
        this.launcherButton = root.findViewById(R.id.inner_tab_launcher);
        // Runs only after every field is assigned.
        setRootTag(root);
    }
}
