/*
 * Holds the store theme tab's views, each found once by id under the root, so the tab's code reads
 * them as fields. A missing id leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.model.creative.launcher.R;
import com.welrovan.theme.store.ThemeTab;

/** Binding of the store's theme tab: its tab row, pages and toolbar buttons. */
public final class ThemePageBinding extends BaseDataBinding {
    public final View navigationButton;
    public final View toolbarButton;
    public final ThemeTab tabs;
    public final ViewPager pager;
    /**
     * The CompoundButton and Spinner types let any switch or checkbox, and any spinner, in the
     * layout fit these fields.
     */
    public final CompoundButton testSwitch;
    public final Spinner themeSelector;

    public ThemePageBinding(View root) {
        super(0, root, null);
        this.navigationButton = root.findViewById(R.id.theme_page_navigation);
        this.toolbarButton = root.findViewById(R.id.theme_page_toolbar_button);
        this.tabs = root.findViewById(R.id.theme_page_tabs);
        this.pager = root.findViewById(R.id.theme_page_pager);
        this.testSwitch = root.findViewById(R.id.theme_page_test_switch);
        this.themeSelector = root.findViewById(R.id.theme_page_theme_selector);
        setRootTag(root);
    }
}
