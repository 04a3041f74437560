/*
 * A horizontal, snap-paging edit-mode panel that lists built-in tool entries followed by apps and
 * turns a tap on an entry into something placed on the workspace. The constructor builds the tool
 * list and a RecyclerView with a horizontal LinearLayoutManager, a PagerSnapHelper and an
 * EditModeAdapter. setApps stores the apps, sets the row count and rebuilds the adapter data and
 * the page indicator. setup must supply the Launcher before any tap, sort or dialog, since all of
 * them read mLauncher. Scrolling is observed by EditModePagedView$1, which shares
 * mLastNotifiedPage with snapToPageImmediately so that each page change is reported once.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.select.activities.SelectAppsActivity;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.hideapps.App;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;

import java.util.ArrayList;
import java.util.Comparator;

import unnamed.MenuClickListener;
import unnamed.ScrubberChangeListener;
import unnamed.PaletteSet;
import unnamed.TaskRunnable3;
import unnamed.DialogClickHandler;
import unnamed.ChangeListener2;
import unnamed.PagerController;
import unnamed.AlertDialogBuilder;
import unnamed.FlipWidgetSelector;
import unnamed.CustomOrderComparator;

public class EditModePagedView extends FrameLayout implements View.OnClickListener,
        PagedViewIcon$PressedCallback,  View.OnKeyListener, PagerController {
    /**
     * Looked up lazily among the parent's views by updatePageIndicator and kept once found; it
     * stays null while this view has no ViewGroup parent.
     */
    private PageIndicator mPageIndicator;
    protected final IconCache mIconCache;
    public static final int DEFAULT_PAGE = 0;
    /** An edit-mode value, read when the removal of a private folder is refused. */
    public static int sMode;
    private Launcher mLauncher;
    /**
     * With TOOL_AND_APPS, rebuildPages puts mTools ahead of mApps; in the other mode only apps are
     * listed.
     */
    EditModePagedView$ContentType mContentType = EditModePagedView$ContentType.TOOL_AND_APPS;
    /**
     * -1 means no page has been reported yet, so the first settle on page 0 is still reported.
     */
    private int mLastNotifiedPage = -1;
    /**
     * The grid is 4 columns by the row count taken from the shared EditModeTabHost.APPS_ROW_NUMS;
     * setApps refreshes both values.
     */
    private int mCellCountX = 4;
    private int mCellCountY = EditModeTabHost.APPS_ROW_NUMS;
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final EditModeAdapter mAdapter;
    /**
     * Filled once in the constructor and left empty in the iOS launcher build; each entry's
     * specialTag selects its branch in onClick.
     */
    final ArrayList<AppInfo> mTools = new ArrayList<AppInfo>();
    /**
     * setApps clears and refills this same list, and getShowingAppInfos returns the list itself.
     */
    ArrayList<AppInfo> mApps = new ArrayList<AppInfo>();
    /**
     * Set by setOnChangeListener and called with the new page both after a settled scroll and from
     * snapToPageImmediately; both callers cast it to ScrubberChangeListener.
     */
    ChangeListener2 pageChangeCallback;
    private EditModeTabHost editModeTabHost;
    /**
     * Holds the single icon shown as pressed; iconPressed resets the previous one before replacing
     * it.
     */
    private PagedViewIcon mPressedIcon;

    public EditModePagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context);

        // The icon cache is kept to build icons for the shortcuts that onClick creates.
        LauncherAppState app = LauncherAppState.getInstance(context);
        mIconCache = app.getIconCache();
        // Tool entries are added only outside the iOS build, in the order they appear ahead of the
        // apps.
        if (!Utilities.IS_IOS_LAUNCHER) {
            // hide apps
            AppInfo info = new AppInfo();
            info.title = getResources().getString(2131953293);
            info.iconBitmap = BitmapFactory.decodeResource(getResources(), 2131231316);
            info.specialTag = 256;
            mTools.add(info);
            // toolbox folder
            info = new AppInfo();
            info.title = getResources().getString(2131953957);
            info.iconBitmap = BitmapFactory.decodeResource(getResources(), 2131231321);
            info.specialTag = 261;
            mTools.add(info);
            // most used folder
            info = new AppInfo();
            info.title = getResources().getString(2131952167);
            info.iconBitmap = BitmapFactory.decodeResource(getResources(), 2131231318);
            info.specialTag = 259;
            mTools.add(info);
            // super folder
            info = new AppInfo();
            info.title = getResources().getString(2131952169);
            info.iconBitmap = BitmapFactory.decodeResource(getResources(), 2131231320);
            info.specialTag = 257;
            mTools.add(info);
            // private folder
            info = new AppInfo();
            info.title = getResources().getString(2131952168);
            info.iconBitmap = BitmapFactory.decodeResource(getResources(), 2131231319);
            info.specialTag = 258;
            mTools.add(info);

            if (TextUtils.equals("com.model.creative.launcher", "com.one.s20.launcher")) {
                // themed icon
                info = new AppInfo();
                info.iconBitmap = BitmapFactory.decodeResource(getResources(), 2131232241);
                info.title = getResources().getString(2131952057);
                info.specialTag = 262;
                mTools.add(info);
            }
        }

        mContentType = EditModePagedView$ContentType.TOOL_AND_APPS;

        // The list is created in code, given a generated id, and added to this frame at full size,
        // centred horizontally at the bottom.
        mRecyclerView = new RecyclerView(context, null);
        mRecyclerView.setId(View.generateViewId());
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mRecyclerView.setClipToPadding(false);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        addView(mRecyclerView, lp);

        // A horizontal layout with a PagerSnapHelper makes each adapter item a page that a fling
        // settles on; getCurrentPage relies on this when it reads the first visible position.
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);

        mAdapter = new EditModeAdapter(context, this, this);
        mRecyclerView.setAdapter(mAdapter);
        // Type 0 makes the shared listener report settled page changes back to this view.
        mRecyclerView.addOnScrollListener(new EditModePagedView$1(this, 0));
        // An AUTO accessibility setting is raised to YES, so the panel is exposed to accessibility
        // services.
        if (getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * Four columns times the row count, for example 12 cells with three rows.
     */
    private int getCellsPerPage() {
        return mCellCountX * mCellCountY;
    }

    /**
     * Pages are counted by adapter items, not by getCellsPerPage, and getCurrentPageDescription
     * uses this same count.
     */
    private int getPageCount() {
        return mAdapter.getItemCount();
    }

    public static EditModeTabHost getTabHostOf(EditModePagedView modePagedView) {
        return modePagedView.getTabHost();
    }

    /**
     * The tab host given to setTabHost takes precedence; otherwise it is looked up by id in the
     * launcher on every call, which needs setup to have run first.
     */
    private EditModeTabHost getTabHost() {
        if (this.editModeTabHost != null) {
            return editModeTabHost;
        }
        return (EditModeTabHost) mLauncher.findViewById(R.id.app_edit_mode_tab_host);
    }

    /**
     * A fresh list is built on each call, with tools first only in TOOL_AND_APPS mode; 5 tools and
     * 20 apps give 25 items. The adapter gets the new list, and the indicator is then resynced to
     * the current page.
     */
    private void rebuildPages() {
        ArrayList<AppInfo> itemList = new ArrayList<>();
        if (mContentType == EditModePagedView$ContentType.TOOL_AND_APPS) {
            itemList.addAll(mTools);
        }
        itemList.addAll(mApps);

        mAdapter.updateData(itemList);
        updatePageIndicator(getCurrentPage());
    }

    /**
     * Makes the marker count equal the page count by adding or removing markers at the end, then
     * marks currentPage as active. With 3 markers and 5 pages, markers 3 and 4 are added; with 5
     * markers and 2 pages, markers 4, 3 and 2 are removed.
     */
    private void updatePageIndicator(int currentPage) {
        if (mPageIndicator == null) {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                mPageIndicator = ((ViewGroup) parent).findViewById(R.id.paged_view_indicator);
            }
        }
        if (mPageIndicator == null) {
            return;
        }

        int pageCount = getPageCount();
        int markerCount = mPageIndicator.getChildCount();
        while (markerCount < pageCount) {
            mPageIndicator.addMarker(markerCount,
                    new PageIndicator$PageMarkerResources(), false);
            markerCount++;
        }
        while (markerCount > pageCount) {
            // The count is decremented before removal because the last marker's index is one less
            // than the count.
            markerCount--;
            mPageIndicator.removeMarker(markerCount, false);
        }

        // With no pages there is no marker to activate, so only the indicator type is set.
        if (pageCount > 0) {
            mPageIndicator.setActiveMarker(currentPage, currentPage);
        }
        mPageIndicator.setmIndicatorType(0);
    }

    /**
     * The sort style comes from the drawer's tab host when it exists and from saved settings
     * otherwise. Style 1 gives the descending and style 2 the ascending install-time comparator, 3
     * the custom order, 4 the favourites comparator, and any other value the name comparator.
     */
    public Comparator<ItemInfo> getComparator() {
        int index;
        AppsCustomizeTabHost appsCustomizeTabHost = mLauncher.getAppsCustomizeTabHost();
        if (appsCustomizeTabHost != null)
            index = appsCustomizeTabHost.mSortStyle;
        else
            index = SettingData.getAppsSort(mLauncher);
        Comparator<ItemInfo> comparator;
        switch (index) {
            case 1:
                comparator = LauncherModel.APP_INSTALL_TIME_DES_COMPARATOR;
                break;
            case 2:
                comparator = LauncherModel.APP_INSTALL_TIME_ASC_COMPARATOR;
                break;
            case 3:
                comparator = new CustomOrderComparator(mLauncher);
                break;
            case 4:
                comparator = DrawerSortByFavoriteManager.getInstance(mLauncher).getComparator();
                break;
            default:
                comparator = LauncherModel.getAppNameComparator();
                break;
        }
        return comparator;

    }

    public EditModePagedView$ContentType getContentType() {
        return mContentType;
    }

    public void setFlipWidgetSelect(FlipWidgetSelector widget) {
    }

    /**
     * While two pages are partly visible this returns the earlier one; an empty list gives
     * NO_POSITION, which maps to 0.
     */
    public int getCurrentPage() {
        if (mLayoutManager == null) return 0;
        int realPage = mLayoutManager.findFirstVisibleItemPosition();
        return realPage == RecyclerView.NO_POSITION ? 0 : realPage;
    }

    /**
     * The total is the page count, one page per adapter item. The current page number shown is
     * 1-based.
     */
    public String getCurrentPageDescription() {
        int page = getCurrentPage();
        int stringId = 2131951766;
        int count = getPageCount();

        // The page argument is 1-based, so page 0 of 5 formats with 1 and 5, and an empty list
        // with 1 and 0.
        return String.format(getContext().getString(stringId), page + 1, count);
    }

    /**
     * Clamps the page into range: 7 with 5 pages becomes 4, and -2 becomes 0; with no pages the
     * two clamps end at -1.
     */
    @Override
    public final void snapToPageImmediately(int page) {
        if (mRecyclerView == null) return;
        final int count = getPageCount();
        if (page < 0) {
            page = 0;
        }
        if (page >= count) {
            page = count - 1;
        }
        // Stopping the current scroll first keeps an ongoing fling from carrying the list past the
        // target.
        mRecyclerView.stopScroll();
        mRecyclerView.scrollToPosition(page);

        // The page is recorded before notifying, so the scroll listener does not report the same
        // page again when the list goes idle.
        mLastNotifiedPage = page;

        updatePageIndicator(page);

        if (pageChangeCallback != null) {
            ((ScrubberChangeListener) pageChangeCallback).onPageChanged(page);
        }

    }

    public int getPageContentWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * The list returned is the live one, so later setApps calls change what callers hold.
     */
    public ArrayList<AppInfo> getShowingAppInfos() {
        return mApps;
    }

    /**
     * Only PagedViewIcon views act, and their tag is the AppInfo. Entries with itemType 1 are
     * tools dispatched on specialTag; every other entry is an app, added through
     * completeAddApplication at the first vacant 1x1 cell of the page nearest the screen centre,
     * or an out-of-space message is shown. All branches read mLauncher, set by setup.
     */
    @Override
    public final void onClick(View v) {
        if (v instanceof PagedViewIcon) {
            final AppInfo appInfo = (AppInfo) v.getTag();
            if (appInfo.itemType == 1) {
                if (appInfo.specialTag == 256) {
                    // hide apps
                    ArrayList<App> hideApps = SettingData.getHideApps(mLauncher);
                    // Package names of the hidden apps are joined, each followed by ';', as in
                    // "a.b;c.d;", and passed to the picker with request code 35.
                    StringBuilder hideAppString = new StringBuilder();
                    for (int i = 0; i < hideApps.size(); i++) {
                        hideAppString.append(hideApps.get(i).getPackageName()).append(";");
                    }
                    ABCChoseAppsActivity.startActivityForComponentNameResult(
                            mLauncher, new ArrayList<ComponentName>(), hideAppString.toString(),
                            mLauncher.getString(2131953645),
                            35);
                } else if (appInfo.specialTag == 257) {
                    // super folder, introduced by a dialog the first time
                    final TaskRunnable3 taskRunnable = new TaskRunnable3(14, this);
                    // The intro dialog is shown while KEY_EVER_INTRO_SUPER_FOLDER in the default
                    // shared preferences is false; markSuperFolderIntroSeen writes a flag under
                    // that key through PaletteSet.
                    final boolean superFolderIntroEver =
                            PreferenceManager.getDefaultSharedPreferences(mLauncher)
                                    .getBoolean("KEY_EVER_INTRO_SUPER_FOLDER", false);
                    if (!superFolderIntroEver) {
                        final AlertDialogBuilder builder = Utilities.generateMDBuilder(mLauncher);
                        builder.setTitle(2131952169);
                        builder.setMessage(2131953815);
                        builder.setPositiveButton(2131952378, new MenuClickListener(2, this, taskRunnable));
                        builder.show();
                        builder.setCancelable(false);
                    } else {
                        // Once the flag is set, the task runs at once with no dialog.
                        taskRunnable.run();
                    }
                } else if (appInfo.specialTag == 258) {
                    // private folder
                    boolean privateSpaceEnable = SettingData.getCommonEnablePrivateFolder(mLauncher);
                    // While the private folder setting is off, only a dialog is shown, its
                    // positive button handled by DialogClickHandler, and no folder or picker is
                    // opened.
                    if (!privateSpaceEnable) {
                        final AlertDialogBuilder builder = Utilities.generateMDBuilder(mLauncher);
                        builder.setTitle(2131952985);
                        builder.setMessage(2131953446);
                        builder.setPositiveButton(2131952995, new DialogClickHandler(2, this));
                        builder.show();
                    } else {
                        // Only one private folder is allowed: a model folder with itemType -4
                        // blocks a new one and shows a message instead. The folder collection is
                        // cloned before it is walked. Without app state or a model the check is
                        // skipped and the picker opens.
                        boolean needToAddFolder = true;
                        LauncherAppState appState = LauncherAppState.INSTANCE.getNoCreate();
                        if (appState != null && appState.getModel() != null) {
                            for (FolderInfo info : LauncherModel.sBgDataModel.folders.clone()) {
                                if (info.itemType == -4) {
                                    needToAddFolder = false;
                                    break;
                                }
                            }
                        }
                        if (needToAddFolder) {
                            // The picker gets the saved private folder apps as JSON and request
                            // code 69.
                            ABCChoseAppsActivity.startActivityForJsonResult(
                                    mLauncher,
                                    SettingData.getPrivateFolderAppsJson(mLauncher),
                                    mLauncher.getString(2131953144),
                                    69);
                        } else {
                            final AlertDialogBuilder dialogBuilder =
                                    Utilities.generateMDBuilder(mLauncher);
                            dialogBuilder.setTitle(2131952985);
                            dialogBuilder.setMessage(2131953447);
                            dialogBuilder.setPositiveButton(2131952378, null);
                            dialogBuilder.show();
                        }
                    }
                } else if (appInfo.specialTag == 259) {
                    // most used folder, only one allowed
                    boolean needToAddFolder = true;
                    LauncherAppState appState = LauncherAppState.INSTANCE.getNoCreate();
                    if (appState != null && appState.getModel() != null) {
                        for (FolderInfo info : LauncherModel.sBgDataModel.folders.clone()) {
                            if (info.isMostusefolder) {
                                needToAddFolder = false;
                                break;
                            }
                        }
                    }
                    if (!needToAddFolder) {
                        final AlertDialogBuilder dialogBuilder =
                                Utilities.generateMDBuilder(mLauncher);
                        dialogBuilder.setTitle(2131952985);
                        dialogBuilder.setMessage(2131952860);
                        dialogBuilder.setPositiveButton(2131952378, null);
                        dialogBuilder.show();
                        return;

                    }

                    ArrayList<String> comArrayList = DrawerSortByFavoriteManager.
                            getInstance(mLauncher).getSortFavoriteList();
                    Workspace workspace = mLauncher.mWorkspace;
                    // The page nearest the screen centre is the target, falling back to the next
                    // page on -1; the other placing paths in this class use the same choice.
                    int page = workspace.getPageNearestToCenterOfScreen();
                    if (page == -1) {
                        page = workspace.getNextPage();
                    }
                    final CellLayout layout = (CellLayout) workspace.getChildAt(page);
                    long screen = workspace.getIdForScreen(layout);
                    // A negative screen id means the page has none, and nothing is added.
                    if (screen < 0) return;
                    int[] cellXY = new int[2];
                    // Asks for a span as wide as the full row by 2, the folder's span (see addFolder).
                    boolean findCell = layout.findCellForSpan(layout.mCountX, cellXY, 2);
                    if (findCell) {
                        int cellX = cellXY[0];
                        int cellY = cellXY[1];
                        // addFolder saves the folder row, then the folder is registered in
                        // sFolders and its id is recorded as the most-used folder key before the
                        // icon is built.
                        FolderInfo folderInfo = addFolder(mLauncher, screen, cellX, cellY);
                        Launcher.sFolders.put(folderInfo.id, folderInfo);
                        FolderInfo.addMostUseFolderKey(mLauncher, folderInfo.id);
                        FolderIcon folder = FolderIcon.fromXml(2131558718, mLauncher,
                                layout, folderInfo);
                        folder.setTextVisible(false);
                        // Added to container -100 with the spans from addFolder, so in the
                        // creative build it fills the row 2 cells high.
                        mLauncher.mWorkspace.addInScreen(folder, -100L,
                                screen, cellX, cellY, folderInfo.spanX, folderInfo.spanY,
                                mLauncher.isWorkspaceLocked(), false);
                        CellLayout ddd = mLauncher.mWorkspace.getParentCellLayoutForView(folder);
                        // The new icon is measured at once, before items are added to it and the
                        // popup is anchored to it.
                        ddd.getShortcutsAndWidgets().measureChild(folder);
                        ArrayList<App> apps = SettingData.getHideAndPFolderApps(mLauncher);
                        ArrayList<ComponentName> appCNList = new ArrayList<>();
                        // Favourites are walked from the end of the list to the start, so the last
                        // entry is added first; empty entries and apps found in the hidden or
                        // private-folder list are skipped.
                        for (int i = comArrayList.size() - 1; i >= 0; i--) {
                            if (!comArrayList.get(i).isEmpty()) {
                                boolean add = true;
                                ComponentName componentName =
                                        ComponentName.unflattenFromString(comArrayList.get(i));
                                ShortcutInfo shortcutInfo =
                                        new ShortcutInfo(componentName, mIconCache);
                                for (App app : apps) {
                                    if (app.equal(shortcutInfo)) {
                                        add = false;
                                    }
                                }

                                if (add) {
                                    folder.addItem(shortcutInfo);
                                    appCNList.add(componentName);
                                }
                            }
                        }

                        // fill up with common apps when there are too few favorites
                        if (appCNList.size() < 4) {
                            // Under 4 added apps, each eligible common app not yet added joins in
                            // list order, not only enough to reach 4; 2 favourites and 6 eligible
                            // common apps give 8 items.
                            ArrayList<ComponentName> commonAppCNs = LauncherModel.sCommonAppsCN;
                            if (commonAppCNs.size() > 0) {
                                // Iteration holds the shared list's lock; the size check before it
                                // is made without the lock.
                                synchronized (commonAppCNs) {
                                    for (int i = 0; i < commonAppCNs.size(); i++) {
                                        if (!appCNList.contains(commonAppCNs.get(i))) {
                                            ComponentName componentName = commonAppCNs.get(i);
                                            ShortcutInfo shortcutInfo =
                                                    new ShortcutInfo(componentName, mIconCache);
                                            boolean add = true;
                                            for (App app : apps) {
                                                if (app.equal(shortcutInfo)) {
                                                    add = false;
                                                }
                                            }
                                            if (add) {
                                                folder.addItem(shortcutInfo);
                                                appCNList.add(componentName);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A transparent popup that closes on an outside touch is anchored to the
                        // new folder and shifted down by the folder's bottom coordinate.
                        PopupWindow window = new PopupWindow(mLauncher);
                        View view = mLauncher.getLayoutInflater()
                                .inflate(2131558928, this, false);
                        window.setContentView(view);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setOutsideTouchable(true);
                        window.showAsDropDown(folder, 0, folder.getBottom());

                    } else {
                        mLauncher.showOutOfSpaceMessage(false);
                    }
                } else if (appInfo.specialTag == 261) {
                    // toolbox folder with the launcher's own entries
                    Resources res = mLauncher.getResources();
                    ArrayList<ShortcutInfo> infos = new ArrayList<ShortcutInfo>();
                    ShortcutInfo item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131231838), mLauncher);
                    item.title = res.getString(2131951776);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "battery");
                    infos.add(item);


                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131231949), mLauncher);
                    item.title = res.getString(2131952794);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "hide_app");
                    infos.add(item);


                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131232245), mLauncher);
                    item.title = res.getString(2131952789);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "apps_manager");
                    infos.add(item);


                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131232246), mLauncher);
                    item.title = res.getString(2131953819);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "usage_data");
                    infos.add(item);


                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131234312), mLauncher);
                    item.title = res.getString(2131953845);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "t9_search");
                    infos.add(item);


                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131231908), mLauncher);
                    item.title = res.getString(2131953726);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "launcher_edit_mode");
                    infos.add(item);


                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131231942), mLauncher);
                    item.title = res.getString(2131953698);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "gestures");
                    infos.add(item);

                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131232231), mLauncher);
                    item.title = res.getString(2131952555);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "setting_switch");
                    infos.add(item);

                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131231216), mLauncher);
                    item.title = res.getString(2131953694);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "desktop_lock_switch");
                    infos.add(item);

                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131231914), mLauncher);
                    item.title = res.getString(2131952267);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "feedback");
                    infos.add(item);

                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131231913), mLauncher);
                    item.title = res.getString(2131952252);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "desktop_eye_protection");
                    infos.add(item);

                    item = new ShortcutInfo();
                    item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131231825), mLauncher);
                    item.title = res.getString(2131951890);
                    item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "classify_folder");
                    infos.add(item);
                    if (TextUtils.equals("com.model.creative.launcher", "com.one.s20.launcher")) {
                        item = new ShortcutInfo();
                        item.mIcon = Utilities.createIconBitmap(res.getDrawable(2131232241), mLauncher);
                        item.title = res.getString(2131952057);
                        item.intent = AppUtil.getIntentURI(mLauncher.getPackageName(), "themed_icon");
                        infos.add(item);
                    }


                    Workspace workspace = mLauncher.mWorkspace;
                    int page = workspace.getPageNearestToCenterOfScreen();
                    if (page == -1) {
                        page = workspace.getNextPage();
                    }
                    CellLayout cellLayout = (CellLayout) workspace.getChildAt(page);
                    long screen = workspace.getIdForScreen(cellLayout);
                    if (screen < 0) return;
                    int[] cellXY = new int[2];
                    // Unlike the most-used folder, the toolbox needs only one vacant cell; none
                    // shows the out-of-space message and ends the tap.
                    boolean findCell = cellLayout.getVacantCell(1, cellXY, 1);
                    if (!findCell) {
                        mLauncher.showOutOfSpaceMessage(false);
                        return;
                    }
                    int cellX = cellXY[0];
                    int cellY = cellXY[1];

                    FolderInfo folderInfo = new FolderInfo();

                    folderInfo.title = mLauncher.getText(2131953957);
                    // The folder row is saved first, then the folder is registered in sFolders and
                    // its id stored as the toolbox folder key before its icon is built.
                    LauncherModel.addItemToDatabase(mLauncher, folderInfo, -100L, screen, cellX, cellY);
                    Launcher.sFolders.put(folderInfo.id, folderInfo);

                    FolderInfo.addToolboxFolderKey(mLauncher.getApplicationContext(), folderInfo.id);

                    FolderIcon folder = FolderIcon.fromXml(2131558718, mLauncher, cellLayout, folderInfo);
                    mLauncher.mWorkspace.addInScreen(folder, -100L, screen, cellX, cellY, 1, 1,
                            mLauncher.isWorkspaceLocked(), false);
                    CellLayout ddd = mLauncher.mWorkspace.getParentCellLayoutForView(folder);
                    ddd.getShortcutsAndWidgets().measureChild(folder);
                    for (ShortcutInfo toolboxItem : infos) {
                        if (toolboxItem == null) continue;
                        folder.addItem(toolboxItem);
                    }
                } else if (appInfo.specialTag == 262) {
                    // themed icon shortcut
                    ShortcutInfo info = new ShortcutInfo();
                    info.title = mLauncher.getString(2131952057);
                    info.spanX = 1;
                    info.spanY = 1;
                    try {
                        info.iconResource = Intent.ShortcutIconResource.fromContext(mLauncher, 2131232241);
                        Drawable drawable = mIconCache.getFullResIcon(mLauncher.getResources(), 2131232241);
                        info.mIcon = Utilities.createIconBitmap(mIconCache.attachBelowUponBitmapDrawable
                                (drawable, "", null), mLauncher);
                        // The intent is "<package>://themed_icon/" with FLAG_ACTIVITY_NEW_TASK; if
                        // the icon or URI step throws, the error is printed and the shortcut is
                        // still added with the fields set so far.
                        Intent intent = Intent.parseUri(mLauncher.getPackageName() + "://themed_icon/", 0);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        info.intent = intent;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    addShortcut(info);
                } else if (appInfo.specialTag == 263) {
                    // sprite store shortcut
                    ShortcutInfo info = new ShortcutInfo();
                    info.title = mLauncher.getString(2131953790);
                    info.spanX = 1;
                    info.spanY = 1;
                    try {
                        info.iconResource = Intent.ShortcutIconResource.fromContext(mLauncher, 2131232223);
                        Drawable drawable = mIconCache.getFullResIcon(mLauncher.getResources(), 2131232223);
                        info.mIcon = Utilities.createIconBitmap(mIconCache.attachBelowUponBitmapDrawable
                                (drawable, "", null), mLauncher);
                        // Same steps as the themed icon entry, with the sprite_store URI and its
                        // own icon.
                        Intent intent = Intent.parseUri(mLauncher.getPackageName() + "://sprite_store/", 0);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        info.intent = intent;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    addShortcut(info);
                }
            } else {
                final Intent intent = appInfo.intent;
                Workspace workspace = mLauncher.mWorkspace;
                int page = workspace.getPageNearestToCenterOfScreen();
                if (page == -1) {
                    page = workspace.getNextPage();
                }
                CellLayout cellLayout = (CellLayout) workspace.getChildAt(page);
                long screen = workspace.getIdForScreen(cellLayout);
                if (screen < 0) return;
                int[] cellXY = new int[2];
                boolean findCell = cellLayout.getVacantCell(1, cellXY, 1);
                if (findCell) {
                    int cellX = cellXY[0];
                    int cellY = cellXY[1];
                    // The app is added to container -100 at the vacant cell; a full page shows the
                    // out-of-space message instead.
                    mLauncher.completeAddApplication(intent, -100L, screen, cellX, cellY);
                } else {
                    mLauncher.showOutOfSpaceMessage(false);
                }
            }
        }
    }

    /**
     * Saves a new folder to the database at the given cell. In the creative launcher it takes the
     * room its callers find, the page's full width by 2 rows, and is expanded; it is 1x1
     * otherwise. Placement of the view is left to the caller.
     */
    private static FolderInfo addFolder(Launcher launcher,
                                        long screen, int cellX, int cellY) {
        FolderInfo folderInfo = new FolderInfo();
        folderInfo.title = launcher.getText(2131952861);
        if (Utilities.IS_CREATIVE_LAUNCHER) {
            // The width is the target screen's column count, so a 5-column screen gives a 5x2
            // folder, matching the span its callers search for.
            folderInfo.spanX = launcher.mWorkspace.getScreenWithId(screen).getCountX();
            folderInfo.spanY = 2;
            folderInfo.expandFolder = true;
            folderInfo.expandStyle = 3;
        } else {
            folderInfo.spanX = 1;
            folderInfo.spanY = 1;
        }
        LauncherModel.addItemToDatabase(launcher, folderInfo, -100L, screen, cellX, cellY);

        return folderInfo;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key handling is handed to FocusHelper's apps-customize key handler.
        return FocusHelper.handleAppsCustomizeKeyEvent(v, keyCode, event);
    }

    /**
     * Opens SelectAppsActivity with the hidden apps' package names joined by ';', request code 36,
     * and the saved night-mode setting.
     */
    public static void openHideAppsPicker(EditModePagedView view) {
        final Launcher launcher = view.mLauncher;
        final CheckBoxPreference useAlphabetSlider = LauncherSetting.mMissedCallCount;
        final ArrayList<App> apps = SettingData.getHideApps(launcher);
        StringBuilder cnString = new StringBuilder();
        for (int i = 0; i < apps.size(); i++) {
            cnString.append(apps.get(i).getPackageName()).append(";");
        }

        SelectAppsActivity.start(
                launcher,
                launcher.getString(2131953645),
                new ArrayList<>(),
                cnString.toString(),
                36,
                SettingData.getNightModeEnable(view.mLauncher));
    }

    /**
     * Opens the launcher settings at the "pref_common_securit" key, then closes the dialog.
     */
    public static void openSecuritySettings(EditModePagedView view, DialogInterface dialog) {
        LauncherSetting.startLauncherSetting(view.mLauncher, "pref_common_securit");
        dialog.dismiss();
    }

    /**
     * The flag is written before the dialog is dismissed and the task runs, so the intro is not
     * shown again even if the task fails.
     */
    public static void markSuperFolderIntroSeen(EditModePagedView view, TaskRunnable3 taskRunnable, DialogInterface dialog) {
        final Launcher launcher = view.mLauncher;
        PaletteSet.getInstance(launcher).putBoolean(PaletteSet.getPrefName(launcher),
                "KEY_EVER_INTRO_SUPER_FOLDER", true);
        dialog.dismiss();
        taskRunnable.run();
    }

    /**
     * The super folder tool's answer (request 36), and the folder tool's (35): a new folder of the
     * picked apps, placed on the page in the middle of the screen as the most-used folder is.
     */
    public static void addSuperFolder(Launcher launcher, ArrayList<ComponentName> apps) {
        Workspace workspace = launcher.mWorkspace;
        int page = workspace.getPageNearestToCenterOfScreen();
        if (page == -1) {
            page = workspace.getNextPage();
        }
        CellLayout layout = (CellLayout) workspace.getChildAt(page);
        long screen = workspace.getIdForScreen(layout);
        // Without a screen id or with no apps, it returns silently and creates no folder.
        if (screen < 0 || apps == null || apps.isEmpty()) {
            return;
        }
        int[] cellXY = new int[2];
        // The search asks for a full-width, 2-row span, the size addFolder gives in the creative
        // build.
        if (!layout.findCellForSpan(layout.mCountX, cellXY, 2)) {
            launcher.showOutOfSpaceMessage(false);
            return;
        }
        FolderInfo folderInfo = addFolder(launcher, screen, cellXY[0], cellXY[1]);
        Launcher.sFolders.put(folderInfo.id, folderInfo);
        FolderIcon folder = FolderIcon.fromXml(2131558718, launcher, layout, folderInfo);
        workspace.addInScreen(folder, -100L, screen, cellXY[0], cellXY[1], folderInfo.spanX,
                folderInfo.spanY, launcher.isWorkspaceLocked(), false);
        IconCache iconCache = LauncherAppState.getInstance(launcher).getIconCache();
        // Each picked app is added in list order as a new ShortcutInfo built with the app state's
        // icon cache.
        for (ComponentName app : apps) {
            folder.addItem(new ShortcutInfo(app, iconCache));
        }
    }

    /**
     * These static accessors let EditModePagedView$1 read and write the last reported page and
     * refresh the indicator.
     */
    public static int getLastNotifiedPage(EditModePagedView modePagedView) {
        return modePagedView.mLastNotifiedPage;
    }

    public static void setLastNotifiedPage(EditModePagedView modePagedView, int newPage) {
        modePagedView.mLastNotifiedPage = newPage;
    }

    public static void refreshPageIndicator(EditModePagedView modePagedView, int newPage) {
        modePagedView.updatePageIndicator(newPage);
    }

    /**
     * Resetting the previous icon first keeps at most one icon drawn as pressed.
     */
    @Override
    public final void iconPressed(PagedViewIcon icon) {
        if (mPressedIcon != null) {
            mPressedIcon.resetDrawableState();
        }
        mPressedIcon = icon;
    }

    /**
     * Padding is the device edge margin on the sides and twice that on top and bottom; a 16 px
     * margin gives 16, 32, 16, 32.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int padding = LauncherAppState.getInstance(getContext()).getDynamicGrid()
                .getDeviceProfile().edgeMarginPx;
        setPadding(padding, padding * 2, padding, padding * 2);
    }

    /**
     * Once set, getTabHost returns this tab host instead of looking one up by id.
     */
    public void setTabHost(EditModeTabHost tabHost) {
        this.editModeTabHost = tabHost;
    }

    /**
     * Places the shortcut at the first vacant 1x1 cell on the page nearest the screen centre
     * through addApplicationShortcut; a full page shows the out-of-space message, and a page
     * without a screen id adds nothing.
     */
    private void addShortcut(ShortcutInfo shortcut) {
        Workspace workspace = mLauncher.mWorkspace;
        int page = workspace.getPageNearestToCenterOfScreen();
        if (page == -1) {
            page = workspace.getNextPage();
        }
        CellLayout cellLayout = (CellLayout) workspace.getChildAt(page);
        long screen = workspace.getIdForScreen(cellLayout);
        if (screen < 0) return;
        int[] cellXY = new int[2];
        boolean findCell = cellLayout.getVacantCell(1, cellXY, 1);
        if (findCell) {
            int cellX = cellXY[0];
            int cellY = cellXY[1];
            workspace.addApplicationShortcut(shortcut, cellLayout, -100L, screen, false, cellX, cellY);
        } else {
            mLauncher.showOutOfSpaceMessage(false);
        }
    }

    /**
     * Must run before any tap, sort or dialog, since all of them read mLauncher.
     */
    public final void setup(Launcher launcher, DragController dragController) {
        this.mLauncher = launcher;
    }

    /**
     * A null list is ignored and the current apps are kept.
     */
    public void setApps(ArrayList<AppInfo> apps) {
        if (apps == null) {
            return;
        }
        if (mApps != null) {
            mApps.clear();
            mApps.addAll(apps);
        } else {
            mApps = new ArrayList<>(apps);
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A height-to-width ratio below 1.78, such as 1920/1080 = 1.777, sets 3 rows, and the
        // creative build always sets 3; otherwise, as with 2400/1080 = 2.22 elsewhere, the shared
        // row count is left unchanged.
        float ratio = ((float) metrics.heightPixels) / metrics.widthPixels;
        if (ratio < 1.78F) {
            EditModeTabHost.APPS_ROW_NUMS = 3;
        } else if (Utilities.IS_CREATIVE_LAUNCHER) {
            EditModeTabHost.APPS_ROW_NUMS = 3;
        }
        mCellCountX = 4;
        mCellCountY = EditModeTabHost.APPS_ROW_NUMS;
        // The adapter gets the row count before rebuildPages hands it the new data.
        mAdapter.setCellCount(mCellCountY);
        rebuildPages();
    }

    /**
     * The listener is stored; the scroll and snap paths both call it after casting it to
     * ScrubberChangeListener.
     */
    @Override
    public void setOnChangeListener(ChangeListener2 changeListener) {
        this.pageChangeCallback = changeListener;
    }
}
