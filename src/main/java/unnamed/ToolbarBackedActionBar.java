/*
 * An action bar backed by a Toolbar through a ToolbarWidgetWrapper: display options, titles, menu
 * access, shortcuts and overflow calls all go to the wrapper or its toolbar. The constructor binds
 * the window callback and a menu-item click listener and applies the initial title unless one was
 * already set. Menu callbacks are attached lazily by getMenu the first time it runs, which
 * menuPrepared records. invalidateOptionsMenu posts hideRunnable on the toolbar's next animation
 * frame, and onDestroy removes it.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarBackedActionBar extends ParcelReader {

    public final ToolbarWidgetWrapper toolbarWrapper;
    public final Window.Callback windowCallback;

    public final ObjectDispatcher menuPresenterCallback;

    public boolean titleSet;
    public boolean menuPrepared;

    public final ArrayList menuCallbacks = new ArrayList();
    public final UiTaskRunnable2 hideRunnable = new UiTaskRunnable2(7, this);
    /**
     * Holds the last menu visibility passed to dispatchMenuVisibilityChanged; a repeated value
     * returns early.
     */
    public boolean lastFocus;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        // This adapter becomes the toolbar's menu-item click listener.
        SwitchAdapter switchAdapter = new SwitchAdapter(9, this);
        toolbar.getClass();
        ToolbarWidgetWrapper wrapper = new ToolbarWidgetWrapper(toolbar, false);
        this.toolbarWrapper = wrapper;
        // Calling getClass throws NullPointerException on a null toolbar or callback, before any
        // wiring happens.
        callback.getClass();
        this.windowCallback = callback;
        wrapper.mWindowCallback = callback;
        toolbar.setOnMenuItemClickListener(switchAdapter);
        // The constructor title does not set mTitleSet, so a later setWindowTitle can still
        // replace it, while a later setTitle locks it in.
        if (!wrapper.mTitleSet) {
            wrapper.mTitle = title;
            // 8: title is shown
            if ((wrapper.mDisplayOpts & 8) != 0) {
                toolbar.setTitle(title);
                if (wrapper.mTitleSet) {
                    ViewAccessibility.setAccessibilityPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
        this.menuPresenterCallback = new ObjectDispatcher(25, this);
    }

    @Override // unnamed.ParcelReader
    public final int getDisplayOptions() {
        return this.toolbarWrapper.mDisplayOpts;
    }

    /** Replaces the display option bits selected by {@code mask} with those of {@code options}. */
    public final void setDisplayFlags(int options, int mask) {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // Bits inside the mask come from options and bits outside it are kept; for example,
        // current 10 with options 4 and mask 4 gives 4 | 10 = 14, and hideTitle on 14 then gives
        // 6.
        wrapper.setDisplayOptions((options & mask) | ((~mask) & wrapper.mDisplayOpts));
    }

    @Override // unnamed.ParcelReader
    public final Context getThemedContext() {
        return this.toolbarWrapper.mToolbar.getContext();
    }

    @Override // unnamed.ParcelReader
    public final boolean invalidateOptionsMenu() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        View view = wrapper.mToolbar;
        UiTaskRunnable2 hideRunnable = this.hideRunnable;
        // Pending callbacks are removed before the new post, so repeated calls leave one scheduled
        // run rather than a queue; the method always returns true.
        view.removeCallbacks(hideRunnable);
        View toolbarView = wrapper.mToolbar;
        WeakHashMap viewMap = ViewAccessibility.viewMap;
        toolbarView.postOnAnimation(hideRunnable);
        return true;
    }

    @Override // unnamed.ParcelReader
    public final void onConfigChanged() {
    }

    @Override // unnamed.ParcelReader
    public final void onDestroy() {
        this.toolbarWrapper.mToolbar.removeCallbacks(this.hideRunnable);
    }

    @Override // unnamed.ParcelReader
    public final boolean onKeyShortcut(int keyCode, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu != null) {
            // Qwerty mode is on unless the device keyboard type is 1 (KeyCharacterMap.NUMERIC);
            // the shortcut is then matched with flags 0.
            menu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override // unnamed.ParcelReader
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow opens on release, while both down and up
        // are reported as handled.
        if (keyEvent.getAction() == 1) {
            openOptionsMenu();
        }
        return true;
    }

    @Override // unnamed.ParcelReader
    public final boolean openOptionsMenu() {
        return this.toolbarWrapper.mToolbar.showOverflowMenu();
    }

    @Override // unnamed.ParcelReader
    public final boolean closeOptionsMenu() {
        // Returns false when there is no menu view, no presenter, or nothing was hidden.
        ActionMenuView actionMenuView = this.toolbarWrapper.mToolbar.mMenuView;
        if (actionMenuView != null) {
            ActionMenuPresenter presenter = actionMenuView.mPresenter;
            if (presenter != null && presenter.hideOverflowMenu()) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ParcelReader
    public final boolean collapseActionView() {
        Toolbar.ExpandedActionViewMenuPresenter expandedPresenter = this.toolbarWrapper.mToolbar.mExpandedMenuPresenter;
        // Returns true whenever an item is currently expanded, after collapsing it, and false
        // otherwise.
        if (expandedPresenter != null) {
            MenuItemData menuItemData = expandedPresenter.mCurrentExpandedItem;
            if (menuItemData != null) {
                if (expandedPresenter == null) {
                    menuItemData = null;
                }
                if (menuItemData != null) {
                    menuItemData.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ParcelReader
    public final void hideTitle() {
        // Clears bit 8, the title bit, and keeps every other option.
        setDisplayFlags(0, 8);
    }

    @Override // unnamed.ParcelReader
    public final void setWindowTitle(CharSequence title) {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // Once setTitle has run, mTitleSet stays true and window titles are ignored.
        if (!wrapper.mTitleSet) {
            Toolbar toolbar = wrapper.mToolbar;
            wrapper.mTitle = title;
            if ((wrapper.mDisplayOpts & 8) != 0) {
                toolbar.setTitle(title);
                if (wrapper.mTitleSet) {
                    ViewAccessibility.setAccessibilityPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
    }

    @Override // unnamed.ParcelReader
    public final void dispatchMenuVisibilityChanged(boolean visible) {
        if (visible == this.lastFocus) {
            return;
        }
        this.lastFocus = visible;
        ArrayList listeners = this.menuCallbacks;
        if (listeners.size() <= 0) {
            return;
        }
        listeners.get(0).getClass();
        BindingLog.failUnreachable();
    }

    public final Menu getMenu() {
        boolean prepared = this.menuPrepared;
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // The callbacks are installed once, on the toolbar and, if it already exists, on its
        // ActionMenuView, before the menu is returned.
        if (!prepared) {
            ToolbarMenuCallback toolbarMenuCallback = new ToolbarMenuCallback(this);
            TaggedHolder taggedHolder = new TaggedHolder(8, this);
            Toolbar toolbar = wrapper.mToolbar;
            toolbar.mActionMenuPresenterCallback = toolbarMenuCallback;
            toolbar.mMenuBuilderCallback = taggedHolder;
            ActionMenuView actionMenuView = toolbar.mMenuView;
            if (actionMenuView != null) {
                actionMenuView.mActionMenuPresenterCallback = toolbarMenuCallback;
                actionMenuView.mMenuBuilderCallback = taggedHolder;
            }
            this.menuPrepared = true;
        }
        return wrapper.mToolbar.getMenu();
    }

    @Override // unnamed.ParcelReader
    public final void setDefaultDisplayHomeAsUpEnabled(boolean enabled) {
    }

    @Override // unnamed.ParcelReader
    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        // Bit 4 is ActionBar.DISPLAY_HOME_AS_UP; only that bit changes.
        setDisplayFlags(enabled ? 4 : 0, 4);
    }

    @Override // unnamed.ParcelReader
    public final void setDisplayShowHomeEnabled(boolean enabled) {
        // Bit 2 is ActionBar.DISPLAY_SHOW_HOME; only that bit changes.
        setDisplayFlags(enabled ? 2 : 0, 2);
    }

    @Override // unnamed.ParcelReader
    public final void clearHomeIndicator() {
    }

    @Override // unnamed.ParcelReader
    public final void setShowHideAnimationEnabled(boolean enabled) {
    }

    @Override // unnamed.ParcelReader
    public final void setTitle(CharSequence title) {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // mTitleSet is set before the title is written, so the pane title is updated too and later
        // setWindowTitle calls no longer apply.
        wrapper.mTitleSet = true;
        Toolbar toolbar = wrapper.mToolbar;
        wrapper.mTitle = title;
        if ((wrapper.mDisplayOpts & 8) != 0) {
            toolbar.setTitle(title);
            if (wrapper.mTitleSet) {
                ViewAccessibility.setAccessibilityPaneTitle(toolbar.getRootView(), title);
            }
        }
    }
}
