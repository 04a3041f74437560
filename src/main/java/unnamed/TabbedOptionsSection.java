package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.wallpaper.widget.SeparatedTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A picker section whose options are grouped under tabs by category, a page a category
 * (Dispatcher.bindTabs fills it); the option active for its host is marked.
 */
public final class TabbedOptionsSection {
    public final ArrayList categories = new ArrayList();
    public final HashMap itemsByCategory = new HashMap();
    public Object host;
    public OptionItem activeItem;
    public PagerAdapter adapter;
    public SeparatedTabLayout tabLayout;
    public ViewPager pager;
}
