package com.model.creative.launcher;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.model.creative.launcher.allapps.search.SearchKeyboardView;
import com.model.creative.launcher.setting.data.SettingData;

/**
 * The app drawer's host on the home screen: the drawer's grid (AppsCustomizePagedView) under a
 * search label; a tap on the label opens the letter keypad (SearchKeyboardView), whose query the
 * grid shows the matching apps of.
 */
public class AppsCustomizeTabHost extends FrameLayout implements LauncherTransitionable {
    private AppsCustomizePagedView mAppsCustomizePane;
    private SearchKeyboardView mSearchKBView;
    /** The drawer's sort style (SettingData.getAppsSort), read when the drawer is made. */
    public int mSortStyle;

    public AppsCustomizeTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSortStyle = SettingData.getAppsSort(context);
    }

    static Context getHostContext(AppsCustomizeTabHost host) {
        return host.getContext();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mAppsCustomizePane = findViewById(R.id.apps_customize_pane_content);
        mSearchKBView = findViewById(R.id.search_keyboard_view);
        mSearchKBView.init(mAppsCustomizePane, this);
        findViewById(R.id.btn_search).setOnClickListener(v -> mSearchKBView.enterSearch(0));
        SearchKeyboardView.getEditText(mSearchKBView).addTextChangedListener(new QueryWatcher());
    }

    public SearchKeyboardView getSearchKBView() {
        return mSearchKBView;
    }

    /** The drawer has no colour bar over its keypad. */
    public boolean isColorBarVisible() {
        return false;
    }

    /** Leaves the grid's edit mode (the grid has no dismiss bar of its own in this program). */
    public void hideDismissView() {
        mAppsCustomizePane.mIsEditMode = false;
    }

    /** Gives the grid each query the keypad types. */
    private final class QueryWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mAppsCustomizePane.setSearchQuery(s.toString());
        }
    }

    /** Opening, the drawer shows before its transition runs. */
    @Override
    public void onLauncherTransitionStart(Launcher launcher, boolean animated, boolean toWorkspace) {
        if (!toWorkspace) {
            setVisibility(VISIBLE);
        }
    }

    /** The launcher fades the views of a transition; the drawer draws no step of its own. */
    @Override
    public void onLauncherTransitionStep(float t) {
    }

    /** Back on the desktop, the letter keypad is closed. */
    @Override
    public void onLauncherTransitionEnd(Launcher launcher, boolean animated, boolean toWorkspace) {
        if (toWorkspace) {
            tryRemoveSearchKBView();
        }
    }

    /** Closes the letter keypad, if it is open, once the apps below it are scrolled. */
    public void tryRemoveSearchKBView() {
        if (mSearchKBView != null) {
            mSearchKBView.removeSearch();
        }
    }
}
