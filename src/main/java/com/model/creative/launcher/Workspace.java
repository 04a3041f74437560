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
public class Workspace extends PagedView2 implements DropTarget, DragSource {
    /** Asks the next frame to draw every page (WorkspaceInvalidator); this workspace draws all its pages in any frame. */
    public boolean mForceDrawAllChildrenNextFrame;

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
        mIsLandscape = context.getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    void setup(Launcher launcher, PageIndicator indicator) {
        mLauncher = launcher;
        mPageIndicator = indicator;
        if (indicator != null) {
            indicator.mPagedView = this;
        }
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
        // The desktop margins chosen in the desktop settings, in margin steps around the page.
        int marginStep = getResources().getDimensionPixelSize(R.dimen.desktop_margin_step);
        int sideMargin = com.model.creative.launcher.setting.data.SettingData.getDesktopHorizontalMargin(getContext()) * marginStep;
        int endMargin = com.model.creative.launcher.setting.data.SettingData.getDesktopVerticalMargin(getContext()) * marginStep;
        page.setPadding(grid.edgeMarginPx + sideMargin, endMargin, grid.edgeMarginPx + sideMargin, endMargin);
        mWorkspaceScreens.put(screenId, page);
        mScreenOrder.add(screenId);
        PagedView.LayoutParams pageLp = new PagedView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pageLp.disableVisible = android.preference.PreferenceManager.getDefaultSharedPreferences(
                getContext()).getBoolean("pref_is_screen_hide_" + screenId, false);
        addView(page, pageLp);
        if (mPageIndicator != null) {
            mPageIndicator.setNumPages(getChildCount());
            mPageIndicator.setActiveMarker(mCurrentPage);
            for (int i = 0; i < getChildCount(); i++) {
                mPageIndicator.updateVisible(i, !isPageHidden(i));
            }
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
        if (container == LauncherSettings.Favorites.CONTAINER_DESKTOP && child instanceof BubbleTextView) {
            applyDesktopLabel((BubbleTextView) child);
        } else if (container == LauncherSettings.Favorites.CONTAINER_DESKTOP && child instanceof FolderIcon) {
            ((FolderIcon) child).setTextVisible(
                    !com.model.creative.launcher.setting.data.SettingData.getDesktopHideIconLabel(getContext()));
        }
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(x, y, spanX, spanY);
        child.setHapticFeedbackEnabled(false);
        if (!layout.addViewToCellLayout(child, -1, -1, lp, true)) {
            android.util.Log.w("Launcher.Workspace", "Failed to add to item at (" + x + "," + y
                    + ") to CellLayout");
        }
    }

    /**
     * A desktop icon's label takes the label size (of the 12sp label) and the "hide icon labels"
     * choice of the desktop settings.
     */
    private void applyDesktopLabel(BubbleTextView icon) {
        icon.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP,
                12 * com.model.creative.launcher.setting.data.SettingData.getDesktopTextSize(getContext()));
        icon.setTextVisibility(!com.model.creative.launcher.setting.data.SettingData.getDesktopHideIconLabel(getContext()));
    }

    @Override
    public void snapToPage(int page) {
        // Outside overview mode hidden pages are passed over, in the direction of the move.
        if (!isInOverviewMode() && isPageHidden(page)) {
            int step = page >= mCurrentPage ? 1 : -1;
            int next = page;
            while (next >= 0 && next < getChildCount() && isPageHidden(next)) {
                next += step;
            }
            page = next >= 0 && next < getChildCount() ? next : mCurrentPage;
        }
        super.snapToPage(page);
        if (mPageIndicator != null) {
            mPageIndicator.setActiveMarker(mCurrentPage);
        }
        updateOverviewButtons();
    }

    // ---- launcher broadcasts: custom widgets and item lookup ----
    /** A widget of the launcher's own waiting for its setup screen to report back. */
    public PendingAddKKWidgetInfo mPendingAddKKWidgetInfo;
    /** The cell of the last drop, as {x, y}. */
    public int[] mTargetCell = new int[2];

    /** The view of the item with that id on any page or in the dock, or null. */
    public View getViewForId(long id) {
        ArrayList<CellLayout> layouts = pagesAndDock();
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

    // ---- package changes (LauncherModel$PackageUpdatedTask) ----
    /** Icons of the apps take the apps' new icon and the label the model gave them. */
    void updateShortcuts(ArrayList<AppInfo> apps) {
        for (CellLayout layout : pagesAndDock()) {
            ViewGroup container = layout.getShortcutsAndWidgets();
            for (int j = 0; j < container.getChildCount(); j++) {
                View v = container.getChildAt(j);
                ArrayList<ShortcutInfo> items = v.getTag() instanceof FolderInfo
                        ? ((FolderInfo) v.getTag()).contents : new ArrayList<>();
                if (v.getTag() instanceof ShortcutInfo) {
                    items.add((ShortcutInfo) v.getTag());
                }
                for (ShortcutInfo item : items) {
                    for (AppInfo app : apps) {
                        if (item.intent != null && app.componentName.equals(item.intent.getComponent())) {
                            item.mIcon = app.iconBitmap;
                        }
                    }
                }
                if (v instanceof BubbleTextView && v.getTag() instanceof ShortcutInfo) {
                    ((BubbleTextView) v).applyFromShortcutInfo((ShortcutInfo) v.getTag(), null);
                }
            }
        }
    }

    /**
     * Takes the icons off the pages, the dock and the folders: every icon of the packages when
     * they were removed, else the icons of the apps (activities gone from a package).
     */
    void removeItemsOf(ArrayList<String> packageNames, ArrayList<AppInfo> apps, boolean packagesRemoved) {
        for (CellLayout layout : pagesAndDock()) {
            ViewGroup container = layout.getShortcutsAndWidgets();
            for (int j = container.getChildCount() - 1; j >= 0; j--) {
                View v = container.getChildAt(j);
                if (v.getTag() instanceof ShortcutInfo
                        && isOf((ShortcutInfo) v.getTag(), packageNames, apps, packagesRemoved)) {
                    layout.removeView(v);
                } else if (v.getTag() instanceof FolderInfo) {
                    FolderInfo folder = (FolderInfo) v.getTag();
                    for (ShortcutInfo item : new ArrayList<>(folder.contents)) {
                        if (isOf(item, packageNames, apps, packagesRemoved)) {
                            folder.remove(item, false);
                        }
                    }
                }
            }
        }
    }

    private static boolean isOf(ShortcutInfo item, ArrayList<String> packageNames,
            ArrayList<AppInfo> apps, boolean packagesRemoved) {
        android.content.ComponentName cn = item.intent == null ? null : item.intent.getComponent();
        if (cn == null) {
            return false;
        }
        if (packagesRemoved) {
            return packageNames.contains(cn.getPackageName());
        }
        for (AppInfo app : apps) {
            if (app.componentName.equals(cn)) {
                return true;
            }
        }
        return false;
    }

    /** The desktop pages, then the dock's pages. */
    private ArrayList<CellLayout> pagesAndDock() {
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
        return layouts;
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
        // Shown as a start binds it: by its widget class, else by its widget kind.
        if (item.providerName != null) {
            workspace.mLauncher.bindCustomWidget(item);
        } else {
            workspace.mLauncher.bindKKWidget(item);
        }
        return true;
    }

    /** The current page has room for the widget, at its size or at its smallest. */
    static boolean hasSpaceForWidget(Workspace workspace, int spanX, int spanY, int minSpanX, int minSpanY) {
        CellLayout layout = (CellLayout) workspace.getChildAt(workspace.getCurrentPage());
        int[] cell = new int[2];
        return layout != null && (layout.findCellForSpan(cell, spanX, spanY)
                || layout.findCellForSpan(cell, minSpanX, minSpanY));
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
        mState = Workspace$State.OVERVIEW;
        setPagesScale(OVERVIEW_SCALE, animated);
        showOverviewPanel(true);
        if (animated) {
            fadeInPageBackgrounds();
        }
    }

    // ---- the pages' background alphas over the overview transition (Workspace$14) ----
    private float[] mOldBackgroundAlphas = new float[0];
    private float[] mNewBackgroundAlphas = new float[0];

    static float[] getOldBackgroundAlphas(Workspace workspace) {
        return workspace.mOldBackgroundAlphas;
    }

    static float[] getNewBackgroundAlphas(Workspace workspace) {
        return workspace.mNewBackgroundAlphas;
    }

    /** The pages' backgrounds (the home page's mark) fade in while the pages shrink. */
    private void fadeInPageBackgrounds() {
        int count = getChildCount();
        mOldBackgroundAlphas = new float[count];
        mNewBackgroundAlphas = new float[count];
        for (int i = 0; i < count; i++) {
            if (!(getChildAt(i) instanceof CellLayout)) {
                continue;
            }
            CellLayout page = (CellLayout) getChildAt(i);
            mNewBackgroundAlphas[i] = 1f;
            page.setBackgroundAlpha(0f);
            android.animation.ValueAnimator fade = android.animation.ValueAnimator.ofFloat(0f, 1f).setDuration(250L);
            fade.addUpdateListener(new Workspace$14(this, i, page));
            fade.start();
        }
    }

    /** Back to the normal desktop, at the given page (-1 keeps the current one). */
    public void exitOverviewMode(int page, boolean animated) {
        if (!mInOverviewMode) {
            return;
        }
        mInOverviewMode = false;
        mState = Workspace$State.NORMAL;
        setPagesScale(1.0f, animated);
        showOverviewPanel(false);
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

    /** No drag mode, making a folder, adding to a folder. */
    static final int DRAG_MODE_NONE = 0;
    static final int DRAG_MODE_CREATE_FOLDER = 1;
    static final int DRAG_MODE_ADD_TO_FOLDER = 2;
    /** Hover time over an icon before the folder ring shows. */
    static final int FOLDER_CREATION_TIMEOUT = 0;

    private final Alarm mFolderCreationAlarm = new Alarm();
    private FolderIcon$FolderRingAnimator mDragFolderRingAnimator;
    private FolderIcon mDragOverFolderIcon;
    int mDragMode = DRAG_MODE_NONE;
    /** The view picked up from the desktop, its page and its item. */
    private View mDragView;
    private CellLayout mDragSourceLayout;
    private CellLayout mDragTargetLayout;

    static FolderIcon$FolderRingAnimator getDragFolderRingAnimator(Workspace workspace) {
        return workspace.mDragFolderRingAnimator;
    }

    static void setDragFolderRingAnimator(Workspace workspace, FolderIcon$FolderRingAnimator animator) {
        workspace.mDragFolderRingAnimator = animator;
    }

    void setDragMode(int dragMode) {
        if (dragMode != mDragMode) {
            if (dragMode == DRAG_MODE_NONE) {
                cleanupFolderCreation();
                cleanupAddToFolder();
            } else if (dragMode == DRAG_MODE_ADD_TO_FOLDER) {
                cleanupFolderCreation();
            } else if (dragMode == DRAG_MODE_CREATE_FOLDER) {
                cleanupAddToFolder();
            }
            mDragMode = dragMode;
        }
    }

    private void cleanupFolderCreation() {
        if (mDragFolderRingAnimator != null) {
            mDragFolderRingAnimator.animateToNaturalState();
            mDragFolderRingAnimator = null;
        }
        mFolderCreationAlarm.setOnAlarmListener(null);
        mFolderCreationAlarm.cancelAlarm();
    }

    private void cleanupAddToFolder() {
        if (mDragOverFolderIcon != null) {
            mDragOverFolderIcon.onDragExit();
            mDragOverFolderIcon = null;
        }
    }

    /** The folder shown over the desktop, if one is open. */
    public Folder getOpenFolder() {
        DragLayer dragLayer = mLauncher.getDragLayer();
        for (int i = 0; i < dragLayer.getChildCount(); i++) {
            View child = dragLayer.getChildAt(i);
            if (child instanceof Folder) {
                Folder folder = (Folder) child;
                if (folder.getInfo().opened) {
                    return folder;
                }
            }
        }
        return null;
    }

    /** Picks up a desktop icon: it hides at its cell, which counts as free while the drag lasts. */
    void startDrag(View child) {
        if (!(child.getParent() instanceof ShortcutAndWidgetContainer)
                || !(child.getParent().getParent() instanceof CellLayout)) {
            return;
        }
        mDragView = child;
        mIsDragOccuring = true;
        mDragSourceLayout = (CellLayout) child.getParent().getParent();
        mDragSourceLayout.markCellsAsUnoccupiedForView(child);
        child.setVisibility(INVISIBLE);
        DropTarget$DragObject dragObject = mLauncher.getDragController().startDrag(child, this, child.getTag());
        showQuickAction(child, dragObject);
    }

    @Override
    public boolean isDropEnabled() {
        return true;
    }

    @Override
    public void getHitRectRelativeToDragLayer(android.graphics.Rect outRect) {
        mLauncher.getDragLayer().getDescendantRectRelativeToSelf(this, outRect);
    }

    /** The current page and the cell under the drag, or null when there is no page. */
    private CellLayout findTargetCell(DropTarget$DragObject d) {
        View page = getChildAt(mCurrentPage);
        if (!(page instanceof CellLayout)) {
            return null;
        }
        CellLayout layout = (CellLayout) page;
        android.graphics.Rect r = new android.graphics.Rect();
        mLauncher.getDragLayer().getDescendantRectRelativeToSelf(layout, r);
        // The drag view is held by its centre: its top-left cell is where the item lands (for a
        // 1x1 icon the cell under the finger).
        layout.pointToCellExact(d.x - d.xOffset + layout.getCellWidth() / 2 - r.left,
                d.y - d.yOffset + layout.getCellHeight() / 2 - r.top, mTargetCell);
        return layout;
    }

    @Override
    public void onDragEnter(DropTarget$DragObject d) {
        mDragTargetLayout = null;
    }

    /**
     * Over another app icon the folder ring is offered after FOLDER_CREATION_TIMEOUT; over a
     * folder the folder shows it takes the item; elsewhere no folder is offered.
     */
    @Override
    public void onDragOver(DropTarget$DragObject d) {
        dismissQuickActionOnMove(d);
        CellLayout layout = findTargetCell(d);
        if (layout == null) {
            return;
        }
        View over = layout.getShortcutsAndWidgets().getChildAt(mTargetCell[0], mTargetCell[1]);
        if (over == d.originalView || isSourceFolder(over, d)) {
            over = null;
        }
        boolean dragIsShortcut = d.dragInfo instanceof ShortcutInfo;
        if (dragIsShortcut && over != null && over.getTag() instanceof ShortcutInfo) {
            boolean sameCell = mDragFolderRingAnimator != null && mDragTargetLayout == layout
                    && mDragFolderRingAnimator.mCellX == mTargetCell[0]
                    && mDragFolderRingAnimator.mCellY == mTargetCell[1];
            if (!sameCell && !(mFolderCreationAlarm.alarmPending() && mDragTargetLayout == layout)) {
                setDragMode(DRAG_MODE_NONE);
                mFolderCreationAlarm.setOnAlarmListener(new Workspace$FolderCreationAlarmListener(
                        this, layout, mTargetCell[0], mTargetCell[1]));
                mFolderCreationAlarm.setAlarm(FOLDER_CREATION_TIMEOUT);
            }
        } else if (dragIsShortcut && over instanceof FolderIcon) {
            if (mDragOverFolderIcon != over) {
                setDragMode(DRAG_MODE_NONE);
                mDragOverFolderIcon = (FolderIcon) over;
                mDragOverFolderIcon.onDragEnter(d.dragInfo);
                setDragMode(DRAG_MODE_ADD_TO_FOLDER);
            }
        } else {
            setDragMode(DRAG_MODE_NONE);
        }
        mDragTargetLayout = layout;
    }

    @Override
    public void onDragExit(DropTarget$DragObject d) {
        if (!d.dragComplete) {
            setDragMode(DRAG_MODE_NONE);
        }
    }

    /** True when the view is the icon of the folder the dragged app was taken out of. */
    private static boolean isSourceFolder(View over, DropTarget$DragObject d) {
        return over instanceof FolderIcon && ((FolderIcon) over).getFolder() == d.dragSource;
    }

    /**
     * Only a drop that places the item, as onDrop does: on a free cell, or of an app on a folder
     * or on an icon whose folder ring showed. Any other drop is refused, so its source puts the
     * item back where it was; so is an app's drop on the icon of its own folder, which takes the
     * app back at its place.
     */
    @Override
    public boolean acceptDrop(DropTarget$DragObject d) {
        CellLayout layout = d.dragInfo instanceof ItemInfo ? findTargetCell(d) : null;
        if (layout == null) {
            return false;
        }
        View over = layout.getShortcutsAndWidgets().getChildAt(mTargetCell[0], mTargetCell[1]);
        if (over == null || over == d.originalView || isSourceFolder(over, d)) {
            return isSpanFree(layout, mTargetCell[0], mTargetCell[1], (ItemInfo) d.dragInfo);
        }
        return d.dragInfo instanceof ShortcutInfo && (over instanceof FolderIcon
                || mDragMode == DRAG_MODE_CREATE_FOLDER && over.getTag() instanceof ShortcutInfo);
    }

    /** True when every cell the item would cover from (x, y) is on the page and free. */
    private static boolean isSpanFree(CellLayout layout, int x, int y, ItemInfo info) {
        if (x + info.spanX > layout.getCountX() || y + info.spanY > layout.getCountY()) {
            return false;
        }
        for (int i = x; i < x + info.spanX; i++) {
            for (int j = y; j < y + info.spanY; j++) {
                if (layout.isOccupied(i, j)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Drops on an icon make a folder of both (when the ring showed), drops on a folder add to it,
     * drops on a free cell move the item there; acceptDrop refuses any other, so the item goes
     * back where it was.
     */
    @Override
    public void onDrop(DropTarget$DragObject d) {
        CellLayout layout = findTargetCell(d);
        ItemInfo info = (ItemInfo) d.dragInfo;
        long screenId = getIdForScreen(layout);
        View over = layout.getShortcutsAndWidgets().getChildAt(mTargetCell[0], mTargetCell[1]);
        if (over == d.originalView) {
            over = null;
        }
        int dragMode = mDragMode;
        setDragMode(DRAG_MODE_NONE);
        if (over != null && info instanceof ShortcutInfo) {
            if (dragMode == DRAG_MODE_CREATE_FOLDER && over.getTag() instanceof ShortcutInfo) {
                createUserFolder(layout, over, screenId, (ShortcutInfo) info, d);
                return;
            }
            if (over instanceof FolderIcon) {
                removeDraggedView(d);
                ((FolderIcon) over).addItem((ShortcutInfo) info);
                return;
            }
        }
        if (over == null && !layout.isOccupied(mTargetCell[0], mTargetCell[1])) {
            View view = d.dragSource == this ? d.originalView : null;
            if (view != null) {
                mDragSourceLayout.removeView(view);
            } else if (info instanceof ShortcutInfo) {
                view = mLauncher.createShortcut((ShortcutInfo) info);
            } else {
                return;
            }
            LauncherModel.moveItemInDatabase(mLauncher, info, LauncherSettings.Favorites.CONTAINER_DESKTOP,
                    screenId, mTargetCell[0], mTargetCell[1]);
            view.setVisibility(VISIBLE);
            addInScreen(view, info.container, screenId, info.cellX, info.cellY, info.spanX, info.spanY);
            if (d.dragSource == this) {
                mDragView = null;
            }
        }
    }

    /** Takes a desktop icon that went into a folder off its page. */
    private void removeDraggedView(DropTarget$DragObject d) {
        if (d.dragSource == this && mDragView != null) {
            mDragSourceLayout.removeView(mDragView);
            mDragView = null;
        }
    }

    /**
     * Replaces the icon under the drop with a new folder on its cell holding that icon first and
     * the dropped one second.
     */
    private void createUserFolder(CellLayout layout, View over, long screenId, ShortcutInfo dropped,
            DropTarget$DragObject d) {
        ShortcutInfo dest = (ShortcutInfo) over.getTag();
        int cellX = dest.cellX;
        int cellY = dest.cellY;
        removeDraggedView(d);
        layout.removeView(over);
        FolderIcon fi = mLauncher.addFolder(layout, LauncherSettings.Favorites.CONTAINER_DESKTOP,
                screenId, cellX, cellY);
        dest.cellX = -1;
        dest.cellY = -1;
        dropped.cellX = -1;
        dropped.cellY = -1;
        fi.addItem(dest);
        fi.addItem(dropped);
    }

    @Override
    public void onDropCompleted(View target, DropTarget$DragObject d, boolean isFlingToDelete, boolean success) {
        mIsDragOccuring = false;
        if (mDragView != null) {
            // Not taken anywhere: the icon shows again at its own cell.
            if (mDragView.getParent() != null) {
                mDragSourceLayout.markCellsAsOccupiedForView(mDragView);
            }
            mDragView.setVisibility(VISIBLE);
            mDragView = null;
        }
        afterDropCompleted(this);
    }

    /** Told after onDropCompleted has run, when the drag is fully over: forgets its source page. */
    static void afterDropCompleted(Workspace workspace) {
        workspace.mDragSourceLayout = null;
    }

    // ---- desktop gestures: double tap, pinch, two-finger shove and rotate ----
    /** True when the user has set an action for a double tap on the desktop. */
    static boolean mDoubleTapGestureOn;
    /** True once the swipe-down gesture opens the notifications (set when the status bar is hidden). */
    public static boolean mSwipeGestureOn;
    private android.view.GestureDetector mGestureDetector;
    private android.view.ScaleGestureDetector mScaleDetector;
    private com.model.creative.launcher.gesture.RotateGestureDetector mRotateDetector;
    private com.model.creative.launcher.gesture.ShoveGestureDetector mShoveDetector;

    /** A double tap counts on the normal desktop, not in overview mode or while it scrolls. */
    static boolean canHandleDoubleTap(Workspace workspace) {
        return !workspace.isInOverviewMode() && workspace.mTouchState == TOUCH_STATE_REST
                && workspace.mLauncher != null && !workspace.mLauncher.isWorkspaceLoading();
    }

    /** Runs the action the user set for the gesture (a UIUtil gesture type). */
    void handleTwoFingersGesture(int gesture) {
        if (mLauncher == null || isInOverviewMode()) {
            return;
        }
        com.model.creative.launcher.util.UIUtil.startGestureAction(gesture, mLauncher, 0, null, null);
    }

    /** Hands every touch to the desktop's gesture detectors before the pages see it. */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        if (mGestureDetector == null) {
            mGestureDetector = new android.view.GestureDetector(getContext(), new Workspace$5(this));
            mScaleDetector = new android.view.ScaleGestureDetector(getContext(),
                    new Workspace$ScaleListener(this));
            mRotateDetector = new com.model.creative.launcher.gesture.RotateGestureDetector(
                    new Workspace$RotateListener(this));
            mShoveDetector = new com.model.creative.launcher.gesture.ShoveGestureDetector(
                    new Workspace$ShoveListener(this));
        }
        if (ev.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
            mDoubleTapGestureOn = com.model.creative.launcher.setting.data.SettingData
                    .getGuestureDesktopDoubleTap(getContext()) != 0;
        }
        mGestureDetector.onTouchEvent(ev);
        mScaleDetector.onTouchEvent(ev);
        mRotateDetector.onTouchEvent(ev);
        mShoveDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** The screen id of the page at that index, or -1 when there is no such page. */
    public long getScreenIdForPageIndex(int index) {
        return index >= 0 && index < mScreenOrder.size() ? mScreenOrder.get(index) : -1;
    }

    // ---- overview mode: default (home) page and hidden pages ----
    private View mOverviewPanel;
    private View mHomeButton;
    private View mShowHideButton;

    boolean isPageHidden(int index) {
        View page = getChildAt(index);
        return page != null && page.getLayoutParams() instanceof PagedView.LayoutParams
                && ((PagedView.LayoutParams) page.getLayoutParams()).disableVisible;
    }

    public int getWorkspaceMDefaultPage(boolean unused) {
        return mDefaultPage;
    }

    /** Makes the current page the home page, kept by its screen id. */
    public void setDefaultPage() {
        mDefaultPage = getCurrentPage();
        android.preference.PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                .putLong("pref_default_screen_id", getScreenIdForPageIndex(mDefaultPage)).apply();
        updateOverviewButtons();
    }

    /** The home page saved by setDefaultPage, when its screen still exists. */
    void restoreDefaultPage() {
        long screenId = android.preference.PreferenceManager.getDefaultSharedPreferences(getContext())
                .getLong("pref_default_screen_id", -1);
        int index = mScreenOrder.indexOf(screenId);
        if (index >= 0) {
            mDefaultPage = index;
        }
    }

    /** The home-page and show/hide buttons of the page in view, over the shrunk pages. */
    private void showOverviewPanel(boolean show) {
        if (mLauncher == null) {
            return;
        }
        if (show && mOverviewPanel == null) {
            mOverviewPanel = android.view.LayoutInflater.from(getContext())
                    .inflate(R.layout.overview_page_panel, mLauncher.getDragLayer(), false);
            mHomeButton = mOverviewPanel.findViewById(R.id.overview_home_button);
            mShowHideButton = mOverviewPanel.findViewById(R.id.overview_show_hide_button);
            mHomeButton.setOnClickListener(new HomeButtonClickListener(mLauncher, mHomeButton, mShowHideButton));
            mShowHideButton.setOnClickListener(new ShowHideClickListener(mLauncher, mShowHideButton));
            mLauncher.getDragLayer().addView(mOverviewPanel);
        }
        if (mOverviewPanel != null) {
            mOverviewPanel.setVisibility(show ? VISIBLE : GONE);
        }
        mLauncher.showEditModePanel(show);
        CellLayout home = (CellLayout) getChildAt(mDefaultPage);
        if (home != null) {
            if (show) {
                home.setDefaultBg();
            } else {
                home.clearDefaultBg();
            }
        }
        updateOverviewButtons();
    }

    private void updateOverviewButtons() {
        if (mOverviewPanel == null || !isInOverviewMode()) {
            return;
        }
        mHomeButton.setSelected(getCurrentPage() == mDefaultPage);
        mShowHideButton.setSelected(!isPageHidden(getCurrentPage()));
    }

    // ---- long-press quick actions (WorkspaceActionListener) ----
    /** Screen id of the empty page added at the end until it is committed. */
    static final long EXTRA_EMPTY_SCREEN_ID = -201;
    /** The menu of the item picked up last. */
    public com.model.creative.launcher.widget.QuickAction mQuickAction;
    private final android.graphics.Rect mQuickActionRect = new android.graphics.Rect();
    /** Where the finger was at the first move of the drag that showed the menu, or -1. */
    private int mQuickActionTouchX = -1;
    private int mQuickActionTouchY = -1;
    /** Clocks that tick on a page, by screen id. */
    private final LongArrayMap<ArrayList<View>> mTimeTickObservers = new LongArrayMap<>();

    static android.graphics.Rect quickActionRectOf(Workspace workspace) {
        return workspace.mQuickActionRect;
    }

    /**
     * The long press that picks an item up also shows its menu beside it; the menu closes once
     * the finger moves the item away (dismissQuickActionOnMove).
     */
    void showQuickAction(View child, DropTarget$DragObject dragObject) {
        if (!(child.getTag() instanceof ItemInfo) || isInOverviewMode()) {
            return;
        }
        ItemInfo info = (ItemInfo) child.getTag();
        if (mQuickAction != null) {
            mQuickAction.dismiss();
        }
        child.getGlobalVisibleRect(mQuickActionRect);
        mQuickActionTouchX = -1;
        mQuickActionTouchY = -1;
        mQuickAction = new com.model.creative.launcher.widget.QuickAction(mLauncher, dragObject,
                mQuickActionRect, child, new WorkspaceActionListener(this, info, child, dragObject));
        mQuickAction.updateBackgroundColor(!Utilities.isLiveWallpaper(getContext()));
        boolean inDock = info.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT;
        if (info instanceof ShortcutInfo) {
            mQuickAction.addActionItem(105, R.drawable.quick_action_edit, R.string.quick_action_edit);
            mQuickAction.addActionItem(101, R.drawable.quick_action_app_info, R.string.quick_action_app_info);
            mQuickAction.addActionItem(106, R.drawable.quick_action_share, R.string.quick_action_share);
            mQuickAction.addActionItem(127, R.drawable.ic_action_icon_shape_theme, R.string.quick_action_color_icons);
            if (inDock) {
                mQuickAction.addActionItem(107, R.drawable.quick_action_dock_gesture, R.string.quick_action_dock_gesture);
            } else {
                mQuickAction.addActionItem(114, R.drawable.quick_action_hide, R.string.quick_action_hide);
                mQuickAction.addActionItem(115, R.drawable.quick_action_move, R.string.quick_action_move_first);
                mQuickAction.addActionItem(116, R.drawable.quick_action_move, R.string.quick_action_move_second);
                mQuickAction.addActionItem(117, R.drawable.quick_action_move, R.string.quick_action_move_last);
            }
            mQuickAction.addActionItem(103, R.drawable.quick_action_uninstall, R.string.quick_action_uninstall);
        } else if (info instanceof FolderInfo) {
            mQuickAction.addActionItem(112, R.drawable.quick_action_edit, R.string.quick_action_rename);
            mQuickAction.addActionItem(105, R.drawable.quick_action_edit, R.string.quick_action_edit);
            mQuickAction.addActionItem(110, R.drawable.quick_action_move, R.string.quick_action_folder_apps_out);
            mQuickAction.addActionItem(108, R.drawable.quick_action_edit, R.string.quick_action_folder_style);
            // Folder looks: an expanded folder collapses or takes a background colour; any
            // other folder opens the submenu of expanded looks.
            if (child instanceof FolderIcon && ((FolderIcon) child).getExpandLayout() != null) {
                mQuickAction.addActionItem(123, R.drawable.quick_action_move, R.string.folder_qa_collapse);
                mQuickAction.addActionItem(124, R.drawable.ic_action_title_theme, R.string.folder_qa_color);
                mQuickAction.addActionItem(125, R.drawable.ic_action_title_theme, R.string.folder_qa_background);
            } else if (child instanceof FolderIcon) {
                mQuickAction.addActionItem(120, R.drawable.ic_action_icon_shape_theme, R.string.folder_qa_looks);
            }
        } else if (info instanceof LauncherAppWidgetInfo) {
            // A free-style widget also opens its style screen.
            if (getWidgetContentView(child) instanceof com.model.creative.widget.FreeStyleWrapView) {
                mQuickAction.addActionItem(108, R.drawable.quick_action_edit, R.string.free_style_setting_title);
            } else if (getWidgetContentView(child) instanceof com.model.creative.widget.flip.FlipWidgetView) {
                // A flip widget opens its slots (WorkspaceActionListener.openWidgetSettings).
                mQuickAction.addActionItem(108, R.drawable.quick_action_edit, R.string.flip_widget_edit);
            } else if (getWidgetContentView(child) instanceof com.model.creative.widget.clock.ClockView) {
                // The analog clock opens the clock theme picker (WorkspaceActionListener 109).
                mQuickAction.addActionItem(109, R.drawable.quick_action_edit, R.string.clock_style);
            } else if (freeStyleAppPicker(child) != null) {
                // A compose widget's free-style view picks its apps (WorkspaceActionListener 126).
                mQuickAction.addActionItem(126, R.drawable.quick_action_edit, R.string.quick_action_pick_apps);
            }
            mQuickAction.addActionItem(104, R.drawable.quick_action_resize, R.string.quick_action_resize);
            mQuickAction.addActionItem(105, R.drawable.quick_action_edit, R.string.quick_action_edit);
        }
        mQuickAction.addActionItem(102, R.drawable.quick_action_remove, R.string.quick_action_remove);
        // Shown once the pick-up has settled (Workspace$1 action 2 does the same, but its other
        // actions still miss their members).
        com.model.creative.launcher.widget.QuickAction menu = mQuickAction;
        post(menu::show);
    }

    /** The app picker of a compose widget's free-style view, as action 126 finds it; else null. */
    static unnamed.AppPickerBase freeStyleAppPicker(View child) {
        View content = getWidgetContentView(child);
        unnamed.FreeStyleHolder holder = null;
        if (content instanceof com.model.creative.launcher.widget.ComposeWidgetView) {
            holder = ((com.model.creative.launcher.widget.ComposeWidgetView) content).getFreeStyleWidgetView();
        } else if (content instanceof com.model.creative.launcher.widget.CmnSdkWidgetHostView
                && ((com.model.creative.launcher.widget.CmnSdkWidgetHostView) content).getSdkView() != null) {
            holder = ((com.model.creative.launcher.widget.CmnSdkWidgetHostView) content).getSdkView().getFreeStyleWidgetView();
        }
        return holder != null && holder.widgetView instanceof unnamed.AppPickerBase ? (unnamed.AppPickerBase) holder.widgetView : null;
    }

    /** Closes the menu once the dragged item has moved more than a touch slop. */
    private void dismissQuickActionOnMove(DropTarget$DragObject d) {
        if (mQuickAction == null || !mQuickAction.isShowing()) {
            return;
        }
        if (mQuickActionTouchX < 0) {
            mQuickActionTouchX = d.x;
            mQuickActionTouchY = d.y;
        } else if (Math.hypot(d.x - mQuickActionTouchX, d.y - mQuickActionTouchY) > mTouchSlop) {
            mQuickAction.dismiss();
        }
    }

    /** The page under the drag: the page in view. */
    public CellLayout getCurrentDropLayout() {
        return (CellLayout) getChildAt(getNextPage());
    }

    /** The page the desktop is on or moving to. */
    public int getNextPage() {
        return mCurrentPage;
    }

    /** The page whose centre is nearest the centre of the screen, or -1 when there is none. */
    public int getPageNearestToCenterOfScreen() {
        int count = getChildCount();
        if (count == 0) {
            return -1;
        }
        int width = getMeasuredWidth();
        if (width <= 0) {
            return mCurrentPage;
        }
        int page = (getScrollX() + width / 2) / width;
        return Math.max(0, Math.min(page, count - 1));
    }

    /** The content of a widget's host view (the widget's own view), else the view itself. */
    static View getWidgetContentView(View view) {
        // Only a plain host frame is unwrapped; a widget view that is a host frame itself (the
        // compose and photo-frame widgets) is the content.
        if ((view.getClass() == LauncherKKWidgetHostView.class || view instanceof android.appwidget.AppWidgetHostView)
                && ((ViewGroup) view).getChildCount() > 0) {
            return ((ViewGroup) view).getChildAt(0);
        }
        return view;
    }

    static IconCache iconCacheOf(Workspace workspace) {
        return LauncherAppState.getInstance(workspace.getContext()).getIconCache();
    }

    static DragController dragControllerOf(Workspace workspace) {
        return workspace.mLauncher.getDragController();
    }

    static DragController getDragController(Workspace workspace) {
        return workspace.mLauncher.getDragController();
    }

    /** Takes an item's view off the page or dock that holds it. */
    public void removeWorkspaceItem(View v) {
        CellLayout parent = getParentCellLayoutForView(v);
        if (parent != null) {
            parent.removeView(v);
        }
    }

    /** The desktop page or dock page that holds the view, or null. */
    public CellLayout getParentCellLayoutForView(View view) {
        ArrayList<CellLayout> layouts = pagesAndDock();
        for (CellLayout layout : layouts) {
            if (layout.getShortcutsAndWidgets().indexOfChild(view) >= 0) {
                return layout;
            }
        }
        return null;
    }

    /** The folder icon on a page or in the dock of the folder with that id, or null. */
    FolderIcon getFolderIconForId(long folderId) {
        for (CellLayout layout : pagesAndDock()) {
            ShortcutAndWidgetContainer c = layout.getShortcutsAndWidgets();
            for (int i = 0; i < c.getChildCount(); i++) {
                View child = c.getChildAt(i);
                if (child instanceof FolderIcon && child.getTag() instanceof FolderInfo
                        && ((FolderInfo) child.getTag()).id == folderId) {
                    return (FolderIcon) child;
                }
            }
        }
        return null;
    }

    /** Ticks the clocks of the page on screen. */
    public void updateTimeTickView() {
        ArrayList<View> observers = mTimeTickObservers.get(getScreenIdForPageIndex(getCurrentPage()));
        if (observers != null) {
            for (View view : observers) {
                if (view instanceof unnamed.TimeChangeListener) {
                    ((unnamed.TimeChangeListener) view).onTimeTick();
                }
            }
        }
    }

    /** The view no longer ticks with the clocks of its page. */
    public void removeTimeTickObserver(View view, long screenId) {
        ArrayList<View> observers = mTimeTickObservers.get(screenId);
        if (observers != null) {
            observers.remove(view);
        }
    }

    /** Adds an empty page at the end, unless there is one already; true when there is one now. */
    public boolean addExtraEmptyScreen() {
        if (mWorkspaceScreens.get(EXTRA_EMPTY_SCREEN_ID) == null) {
            insertNewWorkspaceScreen(EXTRA_EMPTY_SCREEN_ID);
        }
        return true;
    }

    // ---- drag-time empty page, a view flown into place, a deferred update (Workspace$1, $4) ----
    /** True from the start of a drag of a desktop item to its end. */
    boolean mIsDragOccuring;
    /** NORMAL, or OVERVIEW while the pages are shrunk (enterOverviewMode, exitOverviewMode). */
    Workspace$State mState = Workspace$State.NORMAL;
    /** True while a dropped view animates to its cell. */
    boolean mAnimatingViewIntoPlace;
    /** An update held back until the workspace runs it (Workspace$4 kind 2); set by no first-commit file. */
    Runnable mDeferredUpdate;

    /** A drag may go to a new page: the empty page at the end shows. */
    void addExtraEmptyScreenOnDrag() {
        addExtraEmptyScreen();
    }

    /** The dropped view is in place: the pages build their hardware layers again. */
    static void onAnimateIntoPlaceEnd(Workspace workspace) {
        workspace.buildPageHardwareLayers();
    }

    static void runDeferredUpdate(Workspace workspace) {
        Runnable update = workspace.mDeferredUpdate;
        workspace.mDeferredUpdate = null;
        if (update != null) {
            update.run();
        }
    }

    /** Takes away the desktop pages that hold nothing, keeping one page, and stores the new order. */
    void stripEmptyScreens(boolean animate) {
        for (int i = mScreenOrder.size() - 1; i >= 0 && mScreenOrder.size() > 1; i--) {
            CellLayout page = mWorkspaceScreens.get(mScreenOrder.get(i));
            if (page != null && page.getShortcutsAndWidgets().getChildCount() == 0) {
                mWorkspaceScreens.remove(mScreenOrder.remove(i));
                removeView(page);
                if (i < mDefaultPage) {
                    mDefaultPage--;
                }
                if (i < mCurrentPage) {
                    mCurrentPage--;
                }
            }
        }
        mCurrentPage = Math.min(mCurrentPage, getChildCount() - 1);
        if (mPageIndicator != null) {
            mPageIndicator.setNumPages(getChildCount());
            mPageIndicator.setActiveMarker(mCurrentPage);
        }
        ArrayList<Long> screens = new ArrayList<>(mScreenOrder);
        screens.remove(EXTRA_EMPTY_SCREEN_ID);
        LauncherModel.updateWorkspaceScreenOrder(getContext(), screens);
    }

    /** Gives the empty page at the end a screen id of its own and stores it in launcher.db. */
    public long commitExtraEmptyScreen() {
        CellLayout page = mWorkspaceScreens.get(EXTRA_EMPTY_SCREEN_ID);
        if (page == null) {
            return -1;
        }
        long screenId = LauncherAppState.getLauncherProvider().mOpenHelper.generateNewScreenId();
        mWorkspaceScreens.remove(EXTRA_EMPTY_SCREEN_ID);
        mWorkspaceScreens.put(screenId, page);
        int rank = mScreenOrder.indexOf(EXTRA_EMPTY_SCREEN_ID);
        mScreenOrder.set(rank, screenId);
        synchronized (LauncherModel.sBgLock) {
            LauncherModel.sBgDataModel.workspaceScreens.add(screenId);
        }
        final android.content.ContentValues values = new android.content.ContentValues();
        values.put("_id", screenId);
        values.put("screenRank", rank);
        final android.content.ContentResolver cr = getContext().getContentResolver();
        new android.os.Handler(LauncherModel.sWorkerThread.getLooper()).post(
                () -> cr.insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, values));
        return screenId;
    }

    /** Makes the icon's view, stores the icon at the cell of the page and shows it there. */
    public View addApplicationShortcutWithReturn(ShortcutInfo info, CellLayout layout, long screenId,
            int cellX, int cellY) {
        View view = mLauncher.createShortcut(info);
        LauncherModel.addOrMoveItemInDatabase(getContext(), info,
                LauncherSettings.Favorites.CONTAINER_DESKTOP, screenId, cellX, cellY);
        addInScreen(view, LauncherSettings.Favorites.CONTAINER_DESKTOP, screenId, cellX, cellY, 1, 1);
        return view;
    }

    // ---- removal of a dock icon (quick action 102) ----
    /** Read once at construction, like the dock's own orientation. */
    public boolean mIsLandscape;
    /** Off while a dock page changes its cell count and stores its icons' new places. */
    boolean mHotseatUpdatesEnabled = true;

    static void setHotseatUpdatesEnabled(Workspace workspace, boolean enabled) {
        workspace.mHotseatUpdatesEnabled = enabled;
    }

    /** The dock page in view. */
    static CellLayout getHotseatLayout(Workspace workspace) {
        return workspace.mLauncher.getHotseat().getCurLayout();
    }

    /** The dock runs as a column in landscape on a phone. */
    private boolean isDockColumn() {
        return mIsLandscape && !mLauncher.getDeviceProfile().isTablet;
    }

    /** The place of a dock icon counted from the start of its page, as the dock stores it. */
    private int dockOrder(CellLayout layout, CellLayout.LayoutParams lp) {
        return isDockColumn() ? layout.getCountY() - lp.cellY - 1 : lp.cellX;
    }

    /**
     * The dock page in view gives up one cell: the icons after its last free cell move up by one
     * and the page becomes one cell shorter. A page of one cell stays as it is.
     */
    public void removeCellToHotseat() {
        CellLayout layout = getHotseatLayout(this);
        boolean column = isDockColumn();
        int count = column ? layout.getCountY() : layout.getCountX();
        if (count <= 1) {
            return;
        }
        ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
        boolean[] taken = new boolean[count];
        int[] orders = new int[container.getChildCount()];
        for (int i = 0; i < container.getChildCount(); i++) {
            orders[i] = dockOrder(layout, (CellLayout.LayoutParams) container.getChildAt(i).getLayoutParams());
            if (orders[i] >= 0 && orders[i] < count) {
                taken[orders[i]] = true;
            }
        }
        int gap = count - 1;
        while (gap >= 0 && taken[gap]) {
            gap--;
        }
        if (gap < 0) {
            return;
        }
        int newCount = count - 1;
        layout.setGridSize(column ? 1 : newCount, column ? newCount : 1);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            int order = orders[i] > gap ? orders[i] - 1 : orders[i];
            lp.cellX = column ? 0 : order;
            lp.cellY = column ? newCount - 1 - order : 0;
            layout.markCellsAsOccupiedForView(child);
        }
        container.requestLayout();
    }

    /**
     * Stores the place of every icon of the dock page: screen 1000 + page * 100 + its place, as
     * launcher.db holds dock items; in memory the item keeps its place as its screen id.
     */
    public void updateDockLocationsInDatabase(com.model.creative.launcher.widget.HotseatCellLayout layout) {
        ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (!(child.getTag() instanceof ItemInfo)) {
                continue;
            }
            ItemInfo info = (ItemInfo) child.getTag();
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            int order = dockOrder(layout, lp);
            info.container = LauncherSettings.Favorites.CONTAINER_HOTSEAT;
            info.screenId = order;
            info.cellX = lp.cellX;
            info.cellY = lp.cellY;
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("container", LauncherSettings.Favorites.CONTAINER_HOTSEAT);
            values.put("screen", layout.mHotseatScreenId + order);
            values.put("cellX", lp.cellX);
            values.put("cellY", lp.cellY);
            LauncherModel.updateItemInDatabaseHelper(getContext(), values, info.id);
        }
    }

    // ---- overview tidy (OverviewClickListener kind 0) ----
    /**
     * Packs the icons of the page in view toward its start: each, in reading order, moves to the
     * first free area before it. The counterpart of the tidy toward the page's end.
     */
    public void tidyByShakeLeftUp() {
        CellLayout layout = (CellLayout) getChildAt(getCurrentPage());
        if (layout == null) {
            return;
        }
        int delay = 0;
        for (View child : layout.getAllChildInReadingOrder()) {
            if (!(child instanceof BubbleTextView) && !(child instanceof FolderIcon)
                    && !(child instanceof com.model.creative.widget.ShortcutStyleWidgetView)) {
                continue;
            }
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            ItemInfo info = (ItemInfo) child.getTag();
            int[] target = new int[2];
            if (!layout.findCellForSpan(target, info.spanX, info.spanY)) {
                continue;
            }
            if (target[1] * layout.getCountX() + target[0] < lp.cellY * layout.getCountX() + lp.cellX) {
                layout.animateChildToPosition(child, target[0], target[1], 150, delay, true, true);
                delay += 30;
                info.requiresDbUpdate = true;
            }
        }
        updateItemLocationsInDatabase(layout);
    }

    /** Stores the new cell of every item of the page that a tidy moved. */
    public void updateItemLocationsInDatabase(CellLayout layout) {
        long screenId = getIdForScreen(layout);
        ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getTag() instanceof ItemInfo && ((ItemInfo) child.getTag()).requiresDbUpdate) {
                ItemInfo info = (ItemInfo) child.getTag();
                CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
                info.requiresDbUpdate = false;
                LauncherModel.moveItemInDatabase(getContext(), info, info.container, screenId, lp.cellX, lp.cellY);
            }
        }
    }

    /** The view of the item on a desktop page or in the dock, or null. */
    public View getViewForTag(Object tag) {
        ArrayList<CellLayout> layouts = pagesAndDock();
        for (CellLayout layout : layouts) {
            ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i).getTag() == tag) {
                    return container.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Sets the overview up for the launcher's overview edit mode before it is entered again. The
     * overview here has one look (shrunk pages and the page panel), whatever the mode.
     */
    public void setOverviewConfig() {
    }

    /**
     * Adds an empty page with a screen id of its own, stored in launcher.db, before the empty
     * page at the end when there is one (else as the last page).
     */
    public void addEmptyScreenBeforeSpecialScreen() {
        long screenId = LauncherAppState.getLauncherProvider().mOpenHelper.generateNewScreenId();
        int extra = mScreenOrder.indexOf(EXTRA_EMPTY_SCREEN_ID);
        insertNewWorkspaceScreen(extra >= 0 ? extra : getChildCount(), screenId);
        ArrayList<Long> screens = new ArrayList<>(mScreenOrder);
        screens.remove(EXTRA_EMPTY_SCREEN_ID);
        LauncherModel.updateWorkspaceScreenOrder(getContext(), screens);
    }

    /** Adds an empty page for the screen id at the page index (at the end past the last page). */
    public CellLayout insertNewWorkspaceScreen(int index, long screenId) {
        CellLayout page = insertNewWorkspaceScreen(screenId);
        if (index >= 0 && index < getChildCount() - 1) {
            ViewGroup.LayoutParams lp = page.getLayoutParams();
            removeView(page);
            addView(page, index, lp);
            mScreenOrder.remove(screenId);
            mScreenOrder.add(index, screenId);
            if (mPageIndicator != null) {
                for (int i = 0; i < getChildCount(); i++) {
                    mPageIndicator.updateVisible(i, !isPageHidden(i));
                }
            }
        }
        return page;
    }

    // ---- edit-mode strip (EditModePagedView) ----
    /** Stores the app's shortcut at the cell of the page and shows it there. */
    public void addApplicationShortcut(ShortcutInfo info, CellLayout layout, long container, long screenId,
            boolean insertAtFirst, int cellX, int cellY) {
        addApplicationShortcutWithReturn(info, layout, screenId, cellX, cellY);
    }

    /** addInScreen for the edit-mode strip's new folders; the order of the page's views is kept. */
    public void addInScreen(View child, long container, long screenId, int x, int y, int spanX,
            int spanY, boolean insert, boolean computeXYFromRank) {
        addInScreen(child, container, screenId, x, y, spanX, spanY);
    }

    // ---- overview: desktop icons picked for a new folder (OverviewClickListener kind 1) ----
    private final ArrayList<View> mDragViews = new ArrayList<>();

    /**
     * A tap in overview mode on a desktop icon picks it for a new folder (it fades), or lets it
     * go; the "create folder" tool shows once two icons are picked.
     */
    boolean toggleDragView(View v) {
        if (!(v.getTag() instanceof ShortcutInfo) || !(v.getParent() instanceof ShortcutAndWidgetContainer)
                || ((ItemInfo) v.getTag()).container != LauncherSettings.Favorites.CONTAINER_DESKTOP) {
            return false;
        }
        if (mDragViews.remove(v)) {
            v.setAlpha(1f);
        } else {
            mDragViews.add(v);
            v.setAlpha(0.5f);
        }
        updateCreateFolderTip();
        return true;
    }

    void clearDragViews() {
        for (View v : mDragViews) {
            v.setAlpha(1f);
        }
        mDragViews.clear();
        updateCreateFolderTip();
    }

    private void updateCreateFolderTip() {
        if (mLauncher.mOverviewCreateFolderTip != null) {
            mLauncher.mOverviewCreateFolderTip.setVisibility(mDragViews.size() >= 2 ? VISIBLE : GONE);
        }
    }

    /** Makes a folder of the picked icons, in the order picked, at the cell of the first one. */
    public void createFolderWithDragviews() {
        if (mDragViews.size() < 2) {
            return;
        }
        View first = mDragViews.get(0);
        CellLayout layout = (CellLayout) first.getParent().getParent();
        long screenId = getIdForScreen(layout);
        ShortcutInfo firstInfo = (ShortcutInfo) first.getTag();
        int cellX = firstInfo.cellX;
        int cellY = firstInfo.cellY;
        ArrayList<ShortcutInfo> items = new ArrayList<>();
        for (View v : mDragViews) {
            ((CellLayout) v.getParent().getParent()).removeView(v);
            v.setAlpha(1f);
            ShortcutInfo info = (ShortcutInfo) v.getTag();
            info.cellX = -1;
            info.cellY = -1;
            items.add(info);
        }
        mDragViews.clear();
        FolderIcon fi = mLauncher.addFolder(layout, LauncherSettings.Favorites.CONTAINER_DESKTOP,
                screenId, cellX, cellY);
        for (ShortcutInfo info : items) {
            fi.addItem(info);
        }
        updateCreateFolderTip();
    }

    /** The icon containers of every page, then the dock's. */
    public ArrayList<ShortcutAndWidgetContainer> getAllShortcutAndWidgetContainers() {
        ArrayList<ShortcutAndWidgetContainer> containers = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CellLayout) {
                containers.add(((CellLayout) getChildAt(i)).getShortcutsAndWidgets());
            }
        }
        if (mLauncher != null && mLauncher.getHotseat() != null) {
            containers.add(mLauncher.getHotseat().getLayout().getShortcutsAndWidgets());
        }
        return containers;
    }

    /**
     * The dock's layout, then those of every page: the classify folders (TaskRunnable4 kind 0)
     * skip the first and add a page after the last.
     */
    public ArrayList<CellLayout> getWorkspaceAndHotseatCellLayouts() {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        if (mLauncher != null && mLauncher.getHotseat() != null) {
            layouts.add(mLauncher.getHotseat().getLayout());
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CellLayout) {
                layouts.add((CellLayout) getChildAt(i));
            }
        }
        return layouts;
    }

    // ---- a built-in widget added once its setting screen reports back (Launcher$4) ----
    /** Finishes mPendingAddKKWidgetInfo when the frame, free-style, clock or search-bar setup replies. */
    private Launcher$4 mPendingWidgetReceiver;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        android.content.IntentFilter filter = new android.content.IntentFilter();
        filter.addAction("com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO");
        filter.addAction("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE");
        filter.addAction("action_clock_view_update");
        filter.addAction("action_create_search_widget_view");
        mPendingWidgetReceiver = new Launcher$4(this, 4);
        androidx.core.content.ContextCompat.registerReceiver(getContext(), mPendingWidgetReceiver, filter,
                androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mPendingWidgetReceiver != null) {
            try {
                getContext().unregisterReceiver(mPendingWidgetReceiver);
            } catch (IllegalArgumentException e) {
                // Already gone with the context it was registered on.
            }
            mPendingWidgetReceiver = null;
        }
    }

    // ---- notification badges (Launcher$57) ----
    /**
     * Hands each item of the pages and the dock, with its view, to the operator; with recurse,
     * also the apps inside the folders, with their views in the folder.
     */
    void mapOverItems(boolean recurse, Workspace$ItemOperator op) {
        for (CellLayout layout : pagesAndDock()) {
            ViewGroup container = layout.getShortcutsAndWidgets();
            for (int j = 0; j < container.getChildCount(); j++) {
                View v = container.getChildAt(j);
                if (recurse && v instanceof FolderIcon) {
                    for (View item : ((FolderIcon) v).getFolder().getItemsInReadingOrder()) {
                        op.evaluate(item, (ItemInfo) item.getTag());
                    }
                }
                if (v.getTag() instanceof ItemInfo) {
                    op.evaluate(v, (ItemInfo) v.getTag());
                }
            }
        }
    }

    /** Builds the hardware layers of the pages that use one, while the workspace is attached. */
    public void buildPageHardwareLayers() {
        if (getWindowToken() == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            if (page.getLayerType() == View.LAYER_TYPE_HARDWARE) {
                page.buildLayer();
            }
        }
    }
}
