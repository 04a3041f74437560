package com.model.creative.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An open folder over the desktop: its editable name above a grid of its apps. Apps in it start on
 * a tap; a long press picks one up to move it inside the folder (the others make room after a
 * short hover) or, once the drag leaves the folder and it closes, onto the desktop. Each item's
 * cellX/cellY is its place in the folder grid, stored in launcher.db with the folder as container.
 */
public class Folder extends LinearLayout implements DragSource, DropTarget, View.OnClickListener,
        View.OnLongClickListener, TextView.OnEditorActionListener, View.OnFocusChangeListener {
    /** The iOS-style folder look; this launcher's own look when false. */
    public static boolean IS_IOS_FOLDER = false;
    static final int STATE_SETTLED = 0;
    static final int STATE_ANIMATING = 1;
    /** Hover time over a place in the grid before the other apps move aside. */
    static final int REORDER_DELAY = 250;
    /** Time outside the folder during a drag before it closes. */
    static final int ON_EXIT_CLOSE_DELAY = 400;
    /** Hover time at the side of a page during a drag before the next page comes. */
    static final int SCROLL_HINT_DELAY = 500;

    public Launcher mLauncher;
    public FolderInfo mInfo;
    public FolderIcon mFolderIcon;
    /** The first page of the folder grid; every page has its size. */
    public CellLayout mContent;
    /**
     * The pages of the folder grid, folderNumRows by folderNumColumns apps each (a folder of one
     * page has only the rows its apps fill). An app's cellY counts the rows of the pages before
     * its own.
     */
    public FolderPagedView mFolderPagedView;
    public FolderEditText mFolderName;
    public int mEmptyCellRank;
    public int mTargetRank;
    public boolean mItemsInvalidated;
    public boolean isOSAppLibraryFolder;
    /** Told the new order when an app-library folder is sorted. */
    public Folder$updateAppLibraryFolderListener updateAppLibraryFolderListener;
    /** The folder menu: add apps, sort, colour (Folder$1 answers its picks). */
    private com.model.creative.launcher.widget.SimpleSpinner mSpinner;
    public int mScrollHintDir = -1;
    private int mCurrentScrollDir = -1;
    final Alarm mReorderAlarm = new Alarm();
    final Alarm mOnExitAlarm = new Alarm();
    final Alarm mScrollPauseAlarm = new Alarm();
    private final int[] mEmptyCell = new int[2];
    private final int[] mTargetCell = new int[2];
    private final int[] mPreviousTargetCell = new int[2];
    private final ArrayList<View> mItemsInReadingOrder = new ArrayList<>();
    private ShortcutInfo mCurrentDragInfo;
    private View mCurrentDragView;
    private boolean mDragInProgress;
    private boolean mIsEditingName;
    private int mState = STATE_SETTLED;
    private final Interpolator mQuickFadeInterpolator = new DecelerateInterpolator(1.5f);
    private final Interpolator mSlowFadeInterpolator = new AccelerateInterpolator(1.5f);
    private float mStartScaleX = 0.8f;
    private float mStartScaleY = 0.8f;
    private float mStartTranslationX;
    private float mStartTranslationY;
    private View mPreviewView;
    private View mOverlayView;

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = (Launcher) context;
        setAlwaysDrawnWithCacheEnabled(false);
    }

    static Folder fromXml(Launcher launcher) {
        return (Folder) LayoutInflater.from(launcher).inflate(R.layout.user_folder, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = findViewById(R.id.folder_content);
        mFolderPagedView = findViewById(R.id.folder_pages);
        mFolderName = findViewById(R.id.folder_name);
        mFolderName.setFolder(this);
        mFolderName.setOnFocusChangeListener(this);
        mFolderName.setOnEditorActionListener(this);
        mFolderName.setSelectAllOnFocus(true);
        mFolderName.setInputType(mFolderName.getInputType()
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // No cut/copy/paste menu on the name.
        mFolderName.setCustomSelectionActionModeCallback(new Folder$4());
        mFolderName.setOnClickListener(this);
        mSpinner = findViewById(R.id.folder_spinner);
        if (mSpinner != null) {
            ArrayList<com.model.creative.launcher.widget.SimpleDropDownAdapter.DropDownItem> menu = new ArrayList<>();
            menu.add(new com.model.creative.launcher.widget.SimpleDropDownAdapter.DropDownItem(0, 0, getContext().getString(R.string.folder_menu_add_apps)));
            menu.add(new com.model.creative.launcher.widget.SimpleDropDownAdapter.DropDownItem(1, 0, getContext().getString(R.string.folder_menu_sort)));
            menu.add(new com.model.creative.launcher.widget.SimpleDropDownAdapter.DropDownItem(2, 0, getContext().getString(R.string.folder_menu_color)));
            mSpinner.setDropDownItems(menu);
            mSpinner.setOnDropDownListener(new Folder$1(this, 2));
        }
    }

    static com.model.creative.launcher.widget.SimpleSpinner getSpinner(Folder folder) {
        return folder.mSpinner;
    }

    public FolderInfo getInfo() {
        return mInfo;
    }

    void setFolderIcon(FolderIcon icon) {
        mFolderIcon = icon;
    }

    static int getNumCols(Folder folder) {
        return folder.mContent.getCountX();
    }

    /**
     * Shows the folder's name and its apps in the reading order of their stored cells, which fill
     * the grid of the settings from its first cell (a grid changed since moves them, stored anew).
     */
    void bind(FolderInfo info) {
        mInfo = info;
        info.folder = this;
        // The folder is drawn in the folder background colour of the settings, its name and menu
        // in the folder label colour, as its apps' labels.
        setBackgroundColor(com.model.creative.launcher.setting.data.SettingData.getFolderBackgroundColor(getContext()));
        mFolderName.setTextColor(com.model.creative.launcher.setting.data.SettingData.getFolderIconLabelColor(getContext()));
        mSpinner.setTextColor(mFolderName.getCurrentTextColor());
        int cols = Math.max(1, mLauncher.getDeviceProfile().folderNumColumns);
        int rows = Math.max(1, mLauncher.getDeviceProfile().folderNumRows);
        mContent.setGridSize(cols, Math.min(rows, rowsFor(info.contents.size(), cols)));
        while (mFolderPagedView.getPageCount() < rowsFor(info.contents.size(), cols * rows)) {
            addPage();
        }
        ArrayList<ShortcutInfo> children = new ArrayList<>(info.contents);
        // As many columns as the grid the cells were stored under had at least: their reading order.
        Collections.sort(children, new Folder$GridComparator(children.stream().mapToInt(c -> c.cellX + 1).max().orElse(1)));
        for (int rank = 0; rank < children.size(); rank++) {
            ShortcutInfo child = children.get(rank);
            if (child.cellX != rank % cols || child.cellY != rank / cols) {
                child.cellX = rank % cols;
                child.cellY = rank / cols;
                LauncherModel.addOrMoveItemInDatabase(mLauncher, child, mInfo.id, 0, child.cellX, child.cellY);
            }
            createAndAddShortcut(child);
        }
        mItemsInvalidated = true;
        mFolderName.setText(info.title);
    }

    private static int rowsFor(int count, int cols) {
        return Math.max(1, (count + cols - 1) / cols);
    }

    /**
     * Scales an app of the folder by the folder label size and folder icon size of the settings
     * (1 = as made); its label takes the folder label colour, the one that stands out on the
     * folder background chosen.
     */
    private void applyLabelSize(BubbleTextView textView) {
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                textView.getTextSize() * com.model.creative.launcher.setting.data.SettingData.getFolderTextSize(getContext()));
        textView.setTextColor(com.model.creative.launcher.setting.data.SettingData.getFolderIconLabelColor(getContext()));
        textView.setIconScale(com.model.creative.launcher.setting.data.SettingData.getFolderIconScale(getContext()));
    }

    /** Puts an icon for the item at its cell; false when the cell is outside the pages or taken. */
    private boolean createAndAddShortcut(ShortcutInfo item) {
        CellLayout page = freePageFor(item);
        if (page == null) {
            return false;
        }
        BubbleTextView textView = (BubbleTextView) LayoutInflater.from(mLauncher)
                .inflate(R.layout.application, mContent, false);
        textView.applyFromShortcutInfo(item, mLauncher.getModel().mIconCache);
        applyLabelSize(textView);
        textView.setOnClickListener(this);
        textView.setOnLongClickListener(this);
        addViewToPage(textView, item, page);
        return true;
    }

    /** The page holding the item's cell, or null when the cell is outside the pages or taken. */
    private CellLayout freePageFor(ShortcutInfo item) {
        int rows = mContent.getCountY();
        if (item.cellX < 0 || item.cellY < 0 || item.cellX >= mContent.getCountX()
                || item.cellY >= rows * mFolderPagedView.getPageCount()) {
            return null;
        }
        CellLayout page = (CellLayout) mFolderPagedView.getPageAt(item.cellY / rows);
        return page.isOccupied(item.cellX, item.cellY % rows) ? null : page;
    }

    private void addViewToPage(View view, ShortcutInfo item, CellLayout page) {
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(item.cellX, item.cellY % mContent.getCountY(), 1, 1);
        page.addViewToCellLayout(view, -1, (int) item.id, lp, true);
        mItemsInvalidated = true;
    }

    /** Puts the app's view at the rank, or at the first free cell when that one is taken. */
    private void addViewAtRank(View view, ShortcutInfo item, int rank) {
        item.cellX = rank % mContent.getCountX();
        item.cellY = rank / mContent.getCountX();
        if (freePageFor(item) == null) {
            findAndSetEmptyCell(item);
        }
        addViewToPage(view, item, freePageFor(item));
    }

    /**
     * Gives the item the first free cell; when every page is full a folder of one page takes
     * another row, up to the rows of the settings, and then a new page.
     */
    private void findAndSetEmptyCell(ShortcutInfo item) {
        int[] cell = new int[2];
        int page = 0;
        while (page < mFolderPagedView.getPageCount()
                && !((CellLayout) mFolderPagedView.getPageAt(page)).findCellForSpan(cell, 1, 1)) {
            page++;
        }
        if (page == mFolderPagedView.getPageCount()) {
            if (page == 1 && mContent.getCountY() < mLauncher.getDeviceProfile().folderNumRows) {
                growGrid(mContent.getCountY() + 1);
                page = 0;
            } else {
                addPage();
            }
            ((CellLayout) mFolderPagedView.getPageAt(page)).findCellForSpan(cell, 1, 1);
        }
        item.cellX = cell[0];
        item.cellY = page * mContent.getCountY() + cell[1];
    }

    /** Adds a page of the first page's grid after the last. */
    private void addPage() {
        CellLayout page = new CellLayout(getContext());
        page.setGridSize(mContent.getCountX(), mContent.getCountY());
        mFolderPagedView.addView(page);
    }

    private void growGrid(int rows) {
        ArrayList<View> views = new ArrayList<>(getItemsInReadingOrder());
        mContent.removeAllViewsInLayout();
        mContent.setGridSize(mContent.getCountX(), rows);
        for (View v : views) {
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) v.getLayoutParams();
            mContent.addViewToCellLayout(v, -1, v.getId(), lp, true);
        }
        mItemsInvalidated = true;
    }

    /** An app joined the folder: it takes the first free place, stored in launcher.db. */
    void onAdd(ShortcutInfo item) {
        mItemsInvalidated = true;
        findAndSetEmptyCell(item);
        createAndAddShortcut(item);
        LauncherModel.addOrMoveItemInDatabase(mLauncher, item, mInfo.id, 0, item.cellX, item.cellY);
    }

    /**
     * An app left the folder: its icon goes, and a last page left empty with it, and with one app
     * left the folder gives way to it. An app leaving the private folder leaves its stored list
     * too.
     */
    void onRemove(ShortcutInfo item, boolean replaceFolder) {
        mItemsInvalidated = true;
        View v = getViewForInfo(item);
        if (v != null) {
            ((CellLayout) v.getParent().getParent()).removeView(v);
        }
        int last = mFolderPagedView.getPageCount() - 1;
        if (last > 0 && ((CellLayout) mFolderPagedView.getPageAt(last)).getShortcutsAndWidgets().getChildCount() == 0) {
            mFolderPagedView.removeViewAt(last);
            mFolderPagedView.setCurrentPage(mFolderPagedView.getCurrentPage());
        }
        if (mInfo.itemType == -4) {
            ArrayList<com.model.creative.launcher.hideapps.App> apps =
                    com.model.creative.launcher.setting.data.SettingData.getPrivateFolderApps(mLauncher);
            apps.removeIf(app -> app.equal(item));
            com.model.creative.launcher.setting.data.SettingData.setPrivateFolderAppsJson(mLauncher,
                    new com.google.gson.Gson().toJson(apps));
        }
        mFolderIcon.onItemsChanged();
        if (replaceFolder && mInfo.contents.size() <= 1) {
            replaceFolderWithFinalItem();
        }
    }

    private View getViewForInfo(ShortcutInfo item) {
        for (int page = 0; page < mFolderPagedView.getPageCount(); page++) {
            ShortcutAndWidgetContainer c = ((CellLayout) mFolderPagedView.getPageAt(page)).getShortcutsAndWidgets();
            for (int i = 0; i < c.getChildCount(); i++) {
                if (c.getChildAt(i).getTag() == item) {
                    return c.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * A folder left with one app is taken off its cell and launcher.db; that app goes to the
     * folder's cell, and an empty folder simply goes. A folder holding hidden apps stays, and so
     * does the private folder.
     */
    private void replaceFolderWithFinalItem() {
        if (mFolderIcon.getParent() == null || !mInfo.hiddenContents.isEmpty() || mInfo.itemType == -4) {
            return;
        }
        CellLayout layout = (CellLayout) mFolderIcon.getParent().getParent();
        layout.removeView(mFolderIcon);
        LauncherModel.deleteItemFromDatabase(mLauncher, mInfo);
        synchronized (LauncherModel.sBgLock) {
            LauncherModel.sBgDataModel.folders.remove(mInfo.id);
        }
        if (mInfo.contents.size() == 1) {
            ShortcutInfo finalItem = mInfo.contents.get(0);
            LauncherModel.moveItemInDatabase(mLauncher, finalItem, mInfo.container, mInfo.screenId,
                    mInfo.cellX, mInfo.cellY);
            View child = mLauncher.createShortcut(finalItem);
            mLauncher.getWorkspace().addInScreen(child, mInfo.container, mInfo.screenId,
                    mInfo.cellX, mInfo.cellY, 1, 1);
            mInfo.contents.clear();
        }
    }

    /** The app views page by page, row by row, left to right. */
    public ArrayList<View> getItemsInReadingOrder() {
        if (mItemsInvalidated) {
            mItemsInReadingOrder.clear();
            for (int page = 0; page < mFolderPagedView.getPageCount(); page++) {
                ShortcutAndWidgetContainer icons = ((CellLayout) mFolderPagedView.getPageAt(page)).mShortcutsAndWidgets;
                for (int y = 0; y < mContent.getCountY(); y++) {
                    for (int x = 0; x < mContent.getCountX(); x++) {
                        View v = icons.getChildAt(x, y);
                        if (v != null && !mItemsInReadingOrder.contains(v)) {
                            mItemsInReadingOrder.add(v);
                        }
                    }
                }
            }
            mItemsInvalidated = false;
        }
        return mItemsInReadingOrder;
    }

    /** Sorts the apps by name. */
    static void sortContents(Folder folder, List<ShortcutInfo> contents) {
        Collections.sort(contents, (a, b) -> String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title)));
    }

    /** Lays the app views out again in the order of the folder's contents, one place each. */
    static void fill(Folder folder) {
        ArrayList<View> views = new ArrayList<>();
        for (ShortcutInfo item : folder.mInfo.contents) {
            View v = folder.getViewForInfo(item);
            if (v != null) {
                views.add(v);
            }
        }
        CellLayout content = folder.mContent;
        for (int page = 0; page < folder.mFolderPagedView.getPageCount(); page++) {
            ((CellLayout) folder.mFolderPagedView.getPageAt(page)).removeAllViewsInLayout();
        }
        int cols = content.getCountX();
        if (folder.mFolderPagedView.getPageCount() == 1) {
            content.setGridSize(cols, rowsFor(views.size(), cols));
        }
        for (int rank = 0; rank < views.size(); rank++) {
            View v = views.get(rank);
            ShortcutInfo info = (ShortcutInfo) v.getTag();
            info.cellX = rank % cols;
            info.cellY = rank / cols;
            folder.addViewToPage(v, info, folder.freePageFor(info));
        }
        folder.mItemsInvalidated = true;
    }

    /** Stores every app's place in the folder grid in launcher.db. */
    static void commitItemOrder(Folder folder) {
        for (View v : folder.getItemsInReadingOrder()) {
            ItemInfo info = (ItemInfo) v.getTag();
            LauncherModel.moveItemInDatabase(folder.mLauncher, info, folder.mInfo.id, 0, info.cellX, info.cellY);
        }
    }

    static int[] getEmptyCell(Folder folder) {
        return folder.mEmptyCell;
    }

    static int[] getTargetCell(Folder folder) {
        return folder.mTargetCell;
    }

    static int getCurrentScrollDir(Folder folder) {
        return folder.mCurrentScrollDir;
    }

    static void resetScrollDir(Folder folder) {
        folder.mCurrentScrollDir = -1;
    }

    // ---- open and close ----

    /** Centres the folder over the drag layer and grows it in from its icon's size. */
    void animateOpen() {
        positionAndSizeAsIcon();
        mFolderIcon.setVisibility(INVISIBLE);
        setAlpha(0f);
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.setDuration(200);
        va.addUpdateListener(new Folder$16(this, 0));
        va.addListener(new Folder$6(this, 1));
        setLayerType(LAYER_TYPE_HARDWARE, null);
        va.start();
    }

    /**
     * A column is as wide as a desktop cell and a row as high, narrower or lower where the columns
     * would not fit the screen's width or the rows its height below the name and menu. In a lower
     * row the apps' icons are drawn smaller, so that icon and name both fit.
     */
    private void positionAndSizeAsIcon() {
        DragLayer dragLayer = mLauncher.getDragLayer();
        DeviceProfile grid = mLauncher.getDeviceProfile();
        int padding = getPaddingLeft() + getPaddingRight();
        int cellWidth = Math.min(grid.cellWidthPx,
                (grid.availableWidthPx - 2 * grid.edgeMarginPx - padding) / mContent.getCountX());
        int width = mContent.getCountX() * cellWidth + padding;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setLayoutParams(lp);
        mFolderName.measure(0, 0);
        mSpinner.measure(0, 0);
        int header = getPaddingTop() + getPaddingBottom() + mFolderName.getMeasuredHeight() + mSpinner.getMeasuredHeight();
        int rowHeight = Math.min(grid.cellHeightPx,
                (grid.availableHeightPx - 2 * grid.edgeMarginPx - header) / mContent.getCountY());
        mFolderPagedView.getLayoutParams().height = mContent.getCountY() * rowHeight;
        int iconSize = (int) (Utilities.getIconSize(getContext(), 1)
                * com.model.creative.launcher.setting.data.SettingData.getFolderIconScale(getContext()));
        for (View v : getItemsInReadingOrder()) {
            BubbleTextView app = (BubbleTextView) v;
            app.setIcon(Math.min(iconSize, rowHeight - app.getPaddingTop() - app.getCompoundDrawablePadding()
                    - app.getLineHeight()), app.getIcon());
        }
        Rect icon = new Rect();
        if (mFolderIcon.getParent() != null) {
            dragLayer.getDescendantRectRelativeToSelf(mFolderIcon, icon);
            mStartTranslationX = icon.centerX() - dragLayer.getWidth() / 2f;
            mStartTranslationY = icon.centerY() - dragLayer.getHeight() / 2f;
        }
    }

    static void onOpenAnimationFinished(Folder folder) {
        folder.setAlpha(1f);
        folder.setScaleX(1f);
        folder.setScaleY(1f);
        folder.setTranslationX(0f);
        folder.setTranslationY(0f);
    }

    static void setState(Folder folder, int state) {
        folder.mState = state;
    }

    /** Takes the folder off the drag layer and shows its icon again. */
    void animateClosed() {
        mReorderAlarm.cancelAlarm();
        mOnExitAlarm.cancelAlarm();
        if (getParent() != null) {
            ((DragLayer) getParent()).removeView(this);
        }
        mFolderIcon.setVisibility(VISIBLE);
        mFolderIcon.onItemsChanged();
        completeRunnable(true);
    }

    /** Ends a close: a folder left with one app or none gives way (not while dragging its app). */
    void completeRunnable(boolean fromClose) {
        if (!mDragInProgress && mInfo.contents.size() <= 1) {
            replaceFolderWithFinalItem();
        }
    }

    static void sendAccessibilityText(Folder folder, String text) {
        AccessibilityManager am = (AccessibilityManager) folder.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am != null && am.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            folder.onInitializeAccessibilityEvent(event);
            event.getText().add(text);
            am.sendAccessibilityEvent(event);
        }
    }

    static Interpolator getQuickFadeInterpolator(Folder folder) {
        return folder.mQuickFadeInterpolator;
    }

    static Interpolator getSlowFadeInterpolator(Folder folder) {
        return folder.mSlowFadeInterpolator;
    }

    static float getStartScaleX(Folder folder) {
        return folder.mStartScaleX;
    }

    static float getStartScaleY(Folder folder) {
        return folder.mStartScaleY;
    }

    static float getStartTranslationX(Folder folder) {
        return folder.mStartTranslationX;
    }

    static float getStartTranslationY(Folder folder) {
        return folder.mStartTranslationY;
    }

    static View getPreviewView(Folder folder) {
        return folder.mPreviewView;
    }

    static float getPreviewScaleX(Folder folder) {
        return 1f;
    }

    static float getPreviewScaleY(Folder folder) {
        return 1f;
    }

    static float getPreviewTranslationX(Folder folder) {
        return 0f;
    }

    static float getPreviewTranslationY(Folder folder) {
        return 0f;
    }

    static View getOverlayView(Folder folder) {
        return folder.mOverlayView;
    }

    // ---- taps and the name ----

    @Override
    public void onClick(View v) {
        if (v == mFolderName) {
            startEditingFolderName();
            return;
        }
        if (v.getTag() instanceof ShortcutInfo) {
            mLauncher.onClick(v);
        }
    }

    public boolean isEditingName() {
        return mIsEditingName;
    }

    public void startEditingFolderName() {
        mIsEditingName = true;
        mFolderName.showSoftInputFromWindow(mLauncher);
        mFolderName.selectAll();
    }

    /** Leaves name editing and keeps what was typed. */
    public void dismissEditingName() {
        doneEditingFolderName();
    }

    /**
     * Stores the typed name as the folder's title, an empty one included, shows it on the icon
     * and hides the keyboard.
     */
    public void doneEditingFolderName() {
        String newTitle = mFolderName.getText().toString();
        mInfo.setTitle(newTitle, mLauncher);
        mFolderIcon.onItemsChanged();
        mIsEditingName = false;
        mFolderName.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mFolderName.getWindowToken(), 0);
        }
        sendAccessibilityText(this, newTitle);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            doneEditingFolderName();
            return true;
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == mFolderName && hasFocus) {
            startEditingFolderName();
        }
    }

    // ---- dragging inside and out of the folder ----

    /** A long press on an app picks it up; its place becomes the hole the others close into. */
    @Override
    public boolean onLongClick(View v) {
        if (!(v.getTag() instanceof ShortcutInfo) || mLauncher.getDragController().isDragging()) {
            return false;
        }
        if (mIsEditingName) {
            doneEditingFolderName();
        }
        ShortcutInfo item = (ShortcutInfo) v.getTag();
        mCurrentDragInfo = item;
        mCurrentDragView = v;
        mEmptyCell[0] = item.cellX;
        mEmptyCell[1] = item.cellY;
        mEmptyCellRank = item.cellY * mContent.getCountX() + item.cellX;
        mPreviousTargetCell[0] = -1;
        mPreviousTargetCell[1] = -1;
        mDragInProgress = true;
        mLauncher.getDragController().startDrag(v, this, item);
        ((CellLayout) v.getParent().getParent()).removeView(v);
        mItemsInvalidated = true;
        return true;
    }

    @Override
    public boolean isDropEnabled() {
        return mState != STATE_ANIMATING || getParent() != null;
    }

    @Override
    public void getHitRectRelativeToDragLayer(Rect outRect) {
        mLauncher.getDragLayer().getDescendantRectRelativeToSelf(this, outRect);
    }

    @Override
    public boolean acceptDrop(DropTarget$DragObject d) {
        return d.dragInfo instanceof ShortcutInfo;
    }

    @Override
    public void onDragEnter(DropTarget$DragObject d) {
        mPreviousTargetCell[0] = -1;
        mPreviousTargetCell[1] = -1;
        mOnExitAlarm.cancelAlarm();
    }

    /**
     * Over a new place in the grid the other apps move aside after REORDER_DELAY; at the side of
     * a page the page beside it comes after SCROLL_HINT_DELAY.
     */
    @Override
    public void onDragOver(DropTarget$DragObject d) {
        Rect r = new Rect();
        CellLayout page = mFolderPagedView.getCurrentCellLayout();
        mLauncher.getDragLayer().getDescendantRectRelativeToSelf(page, r);
        int current = mFolderPagedView.getCurrentPage();
        int dir = d.x < r.left + page.getCellWidth() / 4 && current > 0 ? 0
                : d.x > r.right - page.getCellWidth() / 4 && current < mFolderPagedView.getPageCount() - 1 ? 1 : -1;
        if (dir != mCurrentScrollDir) {
            mScrollPauseAlarm.cancelAlarm();
            mCurrentScrollDir = dir;
            mScrollHintDir = dir;
            if (dir != -1) {
                mScrollPauseAlarm.setOnAlarmListener(new Folder$OnScrollHintListener(this, d));
                mScrollPauseAlarm.setAlarm(SCROLL_HINT_DELAY);
            }
        }
        int[] cell = new int[2];
        page.pointToCellExact(d.x - r.left, d.y - r.top, cell);
        int cols = mContent.getCountX();
        int last = getItemsInReadingOrder().size();
        int rank = Math.min((current * mContent.getCountY() + cell[1]) * cols + cell[0], last);
        mTargetCell[0] = rank % cols;
        mTargetCell[1] = rank / cols;
        if (mTargetCell[0] != mPreviousTargetCell[0] || mTargetCell[1] != mPreviousTargetCell[1]) {
            mReorderAlarm.cancelAlarm();
            mReorderAlarm.setOnAlarmListener(new Folder$1(this, 1));
            mReorderAlarm.setAlarm(REORDER_DELAY);
            mPreviousTargetCell[0] = mTargetCell[0];
            mPreviousTargetCell[1] = mTargetCell[1];
            mTargetRank = rank;
        }
    }

    /** Leaving the folder during a drag closes it after ON_EXIT_CLOSE_DELAY. */
    @Override
    public void onDragExit(DropTarget$DragObject d) {
        if (!d.dragComplete) {
            mOnExitAlarm.setOnAlarmListener(new Folder$1(this, 0));
            mOnExitAlarm.setAlarm(ON_EXIT_CLOSE_DELAY);
        }
        mReorderAlarm.cancelAlarm();
        mScrollPauseAlarm.cancelAlarm();
        mCurrentScrollDir = -1;
    }

    /**
     * The drag left the folder for good: it closes so the desktop takes the drop; the app's view
     * is kept for a drop that goes back.
     */
    void completeDragExit() {
        mLauncher.closeFolder(this);
    }

    /** An app dropped in the folder takes the hole; the new order is stored. */
    @Override
    public void onDrop(DropTarget$DragObject d) {
        mReorderAlarm.cancelAlarm();
        mScrollPauseAlarm.cancelAlarm();
        mCurrentScrollDir = -1;
        ShortcutInfo item = (ShortcutInfo) d.dragInfo;
        View view = d.dragSource == this ? mCurrentDragView : null;
        if (view == null) {
            mInfo.add(item);
            view = LayoutInflater.from(mLauncher).inflate(R.layout.application, mContent, false);
            ((BubbleTextView) view).applyFromShortcutInfo(item, mLauncher.getModel().mIconCache);
            applyLabelSize((BubbleTextView) view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }
        addViewAtRank(view, item, mEmptyCellRank);
        commitItemOrder(this);
        mFolderIcon.onItemsChanged();
    }

    /** Told after onDropCompleted has run, when the drag is fully over. */
    static void afterDropCompleted(Folder folder) {
        folder.mDragInProgress = false;
        folder.mCurrentDragInfo = null;
        folder.mCurrentDragView = null;
        if (!folder.mInfo.opened) {
            folder.completeRunnable(false);
        }
    }

    /**
     * As the source: an app taken elsewhere leaves the folder, whose apps keep the places shown;
     * one dropped nowhere goes back to its place.
     */
    @Override
    public void onDropCompleted(View target, DropTarget$DragObject d, boolean isFlingToDelete, boolean success) {
        if (d.dragInfo != mCurrentDragInfo) {
            return;
        }
        if (target != this) {
            if (success) {
                mInfo.remove(mCurrentDragInfo);
                commitItemOrder(this);
                mFolderIcon.onItemsChanged();
                mDragInProgress = false;
                onRemove(mCurrentDragInfo, !mInfo.opened);
            } else if (mCurrentDragView != null && mCurrentDragView.getParent() == null) {
                addViewAtRank(mCurrentDragView, mCurrentDragInfo, mEmptyCellRank);
                commitItemOrder(this);
            }
        }
        afterDropCompleted(this);
    }
}
