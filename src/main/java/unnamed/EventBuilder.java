package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.model.creative.slidingmenu.lib.SlidingMenu;

/**
 * Kind 13 helps a sliding activity: it keeps the menu, menu view and content view the activity
 * records during onCreate, and joins them once creation is over.
 */
public class EventBuilder {
    public final int kind;
    public Object host;
    /** The SlidingMenu, kept as an Object. */
    public Object slidingMenu;
    public View menuView;
    public View contentView;

    public EventBuilder(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Puts the sliding menu where the content view was, with the content inside it, and reopens
     * the menu if it was open when the state was saved. Both setContentView and
     * setBehindContentView must have been called by then.
     */
    public void onPostCreate(Bundle savedInstanceState) {
        if (menuView == null || contentView == null) {
            throw new IllegalStateException("setBehindContentView and setContentView must both be called in onCreate");
        }
        SlidingMenu menu = (SlidingMenu) slidingMenu;
        ViewGroup contentParent = (ViewGroup) contentView.getParent();
        contentParent.removeView(contentView);
        menu.setContent(contentView);
        contentParent.addView(menu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (savedInstanceState != null && savedInstanceState.getBoolean("sliding_menu_open")) {
            menu.showMenu(false);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("sliding_menu_open", ((SlidingMenu) slidingMenu).isMenuShowing());
    }

    /** The kept objects (host, menu, menu view, content view) that are instances of the class. */
    public java.util.ArrayList instancesOf(Class cls) {
        java.util.ArrayList found = new java.util.ArrayList();
        for (Object kept : new Object[]{host, slidingMenu, menuView, contentView}) {
            if (cls.isInstance(kept)) {
                found.add(kept);
            }
        }
        return found;
    }
}
