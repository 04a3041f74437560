/*
 * Supplies pages to a ViewPager in one of three modes chosen by the type field, each mode reading
 * the data object differently. Type 0 treats data as a MineFragment whose views list caches pages
 * that instantiateItem builds on first use. Type 1 treats data as a PagerTabHolder and returns
 * views already inside its pager by id, adding or removing nothing. Type 2, also used for any
 * other value, treats data as a list of ready-made views. getCount, instantiateItem, destroyItem
 * and isViewFromObject all switch on the same type, so a new mode must be handled in each.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.TabView;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;

import java.util.ArrayList;

public final class MultiTypePagerAdapter extends ViewPagerAdapterBase {
    /**
     * Fixed at construction; any value other than 0 or 1 behaves as 2.
     */
    public final int type;
    /**
     * Cast by every method according to type, so pairing a type with the wrong kind of object
     * throws ClassCastException.
     */
    public final Object data;

    /**
     * The list constructor is always mode 2, and the given views are the pages in order.
     */
    public MultiTypePagerAdapter(ArrayList<View> views) {
        this.type = 2;
        new ArrayList<View>();
        this.data = views;
    }

    private final void onItemRemoved(ViewPager container, int position, Object object) {
    }

    @Override
    public final void destroyItem(ViewPager container, int position, Object object) {
        // Type 0 removes the page from the container but keeps it in the fragment's list so that
        // instantiateItem can reuse it; type 1 leaves tab views inside their pager.
        switch (this.type) {
            case 0:
                object.getClass();
                ArrayList<View> pageViews = ((MineFragment) data).views;
                container.removeView((View) pageViews.get(position));
                return;
            case 1:
                return;
            case 2:
            default:
                ArrayList<View> views = ((ArrayList) data);
                container.removeView((View) views.get(position));
                return;
        }
    }

    @Override
    public final int getCount() {
        switch (this.type) {
            case 0:
                // Counts every slot in the list, including slots whose pages have not been built
                // yet.
                ArrayList<View> pageViews = ((MineFragment) data).views;
                return pageViews.size();
            case 1:
                ArrayList<Integer> tabIds = ((PagerTabHolder) data).tabIds;
                return tabIds.size();
            case 2:
                // fallthrough
            default:
                ArrayList<View> views = ((ArrayList) data);
                return views.size();
        }
    }

    @Override
    public final Object instantiateItem(final ViewPager container, int position) {
        // Type 0 builds a page only when its slot is null and then stores it, so the fragment's
        // list must already hold one slot per page, because get and set throw on a missing index.
        switch (this.type) {
            case 0:
                MineFragment pages = (MineFragment) data;
                ArrayList<View> pageViews = pages.views;
                View view = pageViews.get(position);
                if (view == null) {
                    // Position 0 gets an inflated TabView, 1 a MineWallpaperView, 2 an inflated
                    // page whose recycler view is kept in pages.wallpaperView, and every higher
                    // position a MineIconPackView.
                    switch (position) {
                        case 0:
                            Context context = pages.getContext();
                            View tabRoot = LayoutInflater.from(context).inflate(2131558919, container, false);
                            tabRoot.getClass();
                            TabView tabView = (TabView) tabRoot;
                            tabView.setApply(pages.getApplyListener());
                            tabView.restoreState(null);
                            tabView.onHide();
                            view = tabView;
                            break;
                        case 1:
                            Context wallpaperContext = pages.getContext();
                            MineWallpaperView mineWallpaperView = new MineWallpaperView(wallpaperContext, null);
                            mineWallpaperView.restoreState(null);
                            view = mineWallpaperView;
                            break;
                        case 2:
                            Context listContext = pages.getContext();
                            int layoutRes = 2131558917;
                            View page = LayoutInflater.from(listContext).inflate(layoutRes, container, false);
                            page.getClass();
                            View listView = page.findViewById(2131363309);
                            // The fragment's recycler reference is overwritten even when the
                            // lookup finds nothing, and the recycler is configured only when it is
                            // non-null.
                            pages.wallpaperView = (MineWallpaperRecyclerView) listView;
                            MineWallpaperRecyclerView recyclerView = pages.wallpaperView;
                            if (recyclerView != null) {
                                recyclerView.setAddDiy(true);
                                recyclerView.setAddPicMotion(true);
                                recyclerView.setAddVideo(true);
                                recyclerView.setType(0);
                            }
                            view = page;
                            break;
                        default:
                            Context iconPackContext = pages.getContext();
                            MineIconPackView mineIconPackView = new MineIconPackView(iconPackContext);
                            mineIconPackView.setApply(pages.getApplyListener());
                            mineIconPackView.restoreState(null);
                            view = mineIconPackView;
                            break;
                    }
                    pageViews.set(position, view);
                }
                // Cached pages are added again on every instantiation, which matches their removal
                // in destroyItem.
                container.addView(view);
                return view;
            case 1:
                PagerTabHolder holder = (PagerTabHolder) data;
                // Type 1 finds the page by the id at that position inside the holder's own pager
                // rather than in the container, and adds nothing; an id that is not found yields
                // null.
                ViewPager tabPager = (ViewPager) holder.viewPager;
                int viewId = (Integer) ((ArrayList) holder.tabIds).get(position);
                return tabPager.findViewById(viewId);
            case 2:
                // fallthrough
            default:
                // Type 2 adds the listed view and returns that same view as the page key.
                ArrayList<View> views = (ArrayList) data;
                container.addView((View) views.get(position));
                ArrayList<View> result = (ArrayList) data;
                return result.get(position);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the page view itself, so type 0 compares with equals and
        // the other types compare by identity.
        switch (this.type) {
            case 0:
                view.getClass();
                object.getClass();
                if (view.equals(object)) {
                    return true;
                }
                return false;
            case 1:
                if (view != object) {
                    return false;
                }
                return (true);
            case 2:
                if (view != object) {
                    return false;
                }
                return (true);
            default:
                if (view != object) {
                    return false;
                }
                return (true);
        }
    }

    public MultiTypePagerAdapter(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
