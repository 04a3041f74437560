package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.model.creative.launcher.util.LongArrayMap;

import java.util.ArrayList;

/**
 * The desktop: one CellLayout page per row of the workspaceScreens table, in screenRank order.
 * Items land on the page of their screen id; dock items are handed to the Hotseat.
 */
public class Workspace extends PagedView2 {
    public Launcher mLauncher;
    final LongArrayMap<CellLayout> mWorkspaceScreens = new LongArrayMap<>();
    final ArrayList<Long> mScreenOrder = new ArrayList<>();
    public int mDefaultPage;
    private PageIndicator mPageIndicator;

    public Workspace(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Workspace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mIsDataReady = true;
    }

    void setup(Launcher launcher, PageIndicator indicator) {
        mLauncher = launcher;
        mPageIndicator = indicator;
    }

    public PageIndicator getPageIndicator() {
        return mPageIndicator;
    }

    /** The desktop has no state animations of its own, so it is always settled. */
    public boolean isFinishedSwitchingState() {
        return true;
    }

    void removeAllWorkspaceScreens() {
        removeAllViews();
        mWorkspaceScreens.clear();
        mScreenOrder.clear();
        mCurrentPage = 0;
    }

    /** Adds an empty page for the screen id at the end. */
    public CellLayout insertNewWorkspaceScreen(long screenId) {
        CellLayout page = new CellLayout(getContext());
        DeviceProfile grid = mLauncher.getDeviceProfile();
        page.setGridSize(grid.numColumns, grid.numRows);
        page.setPadding(grid.edgeMarginPx, 0, grid.edgeMarginPx, 0);
        mWorkspaceScreens.put(screenId, page);
        mScreenOrder.add(screenId);
        addView(page, new PagedView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mPageIndicator != null) {
            mPageIndicator.setNumPages(getChildCount());
            mPageIndicator.setActiveMarker(mCurrentPage);
        }
        return page;
    }

    public CellLayout getScreenWithId(long screenId) {
        return mWorkspaceScreens.get(screenId);
    }

    public long getIdForScreen(CellLayout layout) {
        int index = mWorkspaceScreens.indexOfValue(layout);
        return index < 0 ? -1 : mWorkspaceScreens.keyAt(index);
    }

    public int getPageIndexForScreenId(long screenId) {
        return indexOfChild(mWorkspaceScreens.get(screenId));
    }

    /**
     * Puts the view at (x, y) of the desktop page with that screen id, creating the page if it is
     * missing, or in the dock when container is CONTAINER_HOTSEAT.
     */
    public void addInScreen(View child, long container, long screenId, int x, int y, int spanX,
            int spanY) {
        CellLayout layout;
        if (container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
            layout = mLauncher.getHotseat().getLayoutByPageId(
                    ((ItemInfo) child.getTag()).mCurrentHotseatPageId);
            x = Hotseat.getCellXFromOrder(x);
            y = 0;
        } else {
            layout = getScreenWithId(screenId);
            if (layout == null) {
                layout = insertNewWorkspaceScreen(screenId);
            }
        }
        if (layout == null) {
            return;
        }
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(x, y, spanX, spanY);
        child.setHapticFeedbackEnabled(false);
        if (!layout.addViewToCellLayout(child, -1, -1, lp, true)) {
            android.util.Log.w("Launcher.Workspace", "Failed to add to item at (" + x + "," + y
                    + ") to CellLayout");
        }
    }

    @Override
    public void snapToPage(int page) {
        super.snapToPage(page);
        if (mPageIndicator != null) {
            mPageIndicator.setActiveMarker(mCurrentPage);
        }
    }
}
