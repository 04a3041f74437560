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

    // ---- launcher broadcasts: custom widgets and item lookup ----
    /** A widget of the launcher's own waiting for its setup screen to report back. */
    public PendingAddKKWidgetInfo mPendingAddKKWidgetInfo;
    /** The cell of the last drop, as {x, y}. */
    public int[] mTargetCell = new int[2];

    /** The view of the item with that id on any page or in the dock, or null. */
    public View getViewForId(long id) {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            layouts.add((CellLayout) getChildAt(i));
        }
        Hotseat hotseat = mLauncher.getHotseat();
        for (int i = 0; i < hotseat.getChildCount(); i++) {
            if (hotseat.getChildAt(i) instanceof CellLayout) {
                layouts.add((CellLayout) hotseat.getChildAt(i));
            }
        }
        for (CellLayout layout : layouts) {
            ViewGroup container = layout.getShortcutsAndWidgets();
            for (int j = 0; j < container.getChildCount(); j++) {
                View v = container.getChildAt(j);
                if (v.getTag() instanceof ItemInfo && ((ItemInfo) v.getTag()).id == id) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Adds a widget of the launcher's own to the current page: at the cell given, else at the
     * first place it fits. Stores it in launcher.db; false when the page has no room.
     */
    static boolean addKKWidget(Workspace workspace, LauncherAppWidgetInfo info,
            PendingAddKKWidgetInfo pending, int[] cell) {
        CellLayout layout = (CellLayout) workspace.getChildAt(workspace.getCurrentPage());
        if (layout == null || info == null) {
            return false;
        }
        int[] target = new int[2];
        if (cell != null && cell[0] >= 0 && cell[1] >= 0) {
            target[0] = cell[0];
            target[1] = cell[1];
        } else if (!layout.findCellForSpan(target, pending.spanX, pending.spanY)) {
            return false;
        }
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(info.appWidgetId, info.providerName);
        item.itemType = LauncherSettings.Favorites.ITEM_TYPE_CUSTOM_APPWIDGET;
        item.spanX = pending.spanX;
        item.spanY = pending.spanY;
        long screenId = workspace.getIdForScreen(layout);
        LauncherModel.addItemToDatabase(workspace.getContext(), item,
                LauncherSettings.Favorites.CONTAINER_DESKTOP, screenId, target[0], target[1]);
        LauncherKKWidgetHostView view = new LauncherKKWidgetHostView(workspace.getContext());
        view.setTag(item);
        workspace.addInScreen(view, item.container, screenId, target[0], target[1], item.spanX,
                item.spanY);
        return true;
    }

    // ---- overview (edit) mode ----
    /** Scale of the pages while the desktop is in overview mode. */
    static final float OVERVIEW_SCALE = 0.7f;
    private boolean mInOverviewMode;

    public boolean isInOverviewMode() {
        return mInOverviewMode;
    }

    /** Shrinks the pages so the user can arrange them; the launcher shows its edit tools. */
    public void enterOverviewMode(boolean animated) {
        if (mInOverviewMode) {
            return;
        }
        mInOverviewMode = true;
        setPagesScale(OVERVIEW_SCALE, animated);
    }

    /** Back to the normal desktop, at the given page (-1 keeps the current one). */
    public void exitOverviewMode(int page, boolean animated) {
        if (!mInOverviewMode) {
            return;
        }
        mInOverviewMode = false;
        setPagesScale(1.0f, animated);
        if (page >= 0 && page < getChildCount()) {
            snapToPage(page);
        }
    }

    private void setPagesScale(float scale, boolean animated) {
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            if (animated) {
                page.animate().scaleX(scale).scaleY(scale).setDuration(250L).start();
            } else {
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }
}
