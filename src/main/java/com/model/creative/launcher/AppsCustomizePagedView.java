package com.model.creative.launcher;

import android.content.Context;
import android.text.method.ReplacementTransformationMethod;
import android.util.AttributeSet;

/**
 * The paged grid of the app drawer.
 */
public class AppsCustomizePagedView extends PagedView2 implements android.view.View.OnClickListener,
        android.view.View.OnLongClickListener, android.view.View.OnTouchListener,
        android.view.View.OnKeyListener {
    /** Rows of icons on one drawer page. */
    public static int ALLAPPS_PAGE_COUNTY = 5;

    public final IconCache mIconCache;
    /** The category grid: the drawer's apps grouped by the kind of app, one section each. */
    private com.model.creative.launcher.list.PinnedHeaderListView mCategoryList;
    private CategoryAdapter mCategoryAdapter;

    public AppsCustomizePagedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mIconCache = LauncherAppState.getInstance(context).getIconCache();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCategoryList = findViewById(R.id.category_list);
    }

    /**
     * Shows or hides the pages' own backgrounds: hidden while the blurred wallpaper (the reveal
     * view) shows behind the drawer.
     */
    public void setPageBackgroundsVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            android.graphics.drawable.Drawable bg = getChildAt(i).getBackground();
            if (bg != null) {
                bg.mutate().setAlpha(visible ? 255 : 0);
            }
        }
        invalidate();
    }

    /** A drag out of the drawer has left it for good: the launcher leaves spring-loaded mode. */
    public void completeDragExit() {
        ((Launcher) getContext()).exitSpringLoadedDragMode();
    }

    public CategoryAdapter getCategoryAdapter() {
        return mCategoryAdapter;
    }

    /**
     * Groups the apps in the category grid by their kind (the category the app declares, as the
     * system names it; apps without one go last under "Other"), each in the order given.
     */
    private void updateCategories() {
        if (mCategoryList == null) {
            return;
        }
        Launcher launcher = (Launcher) getContext();
        android.content.pm.PackageManager pm = getContext().getPackageManager();
        java.util.TreeMap<String, java.util.ArrayList<ItemInfo>> groups = new java.util.TreeMap<>();
        java.util.ArrayList<ItemInfo> others = new java.util.ArrayList<>();
        for (AppInfo app : mApps) {
            int category = android.content.pm.ApplicationInfo.CATEGORY_UNDEFINED;
            try {
                category = pm.getApplicationInfo(app.componentName.getPackageName(), 0).category;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // not installed any more: listed under Other
            }
            CharSequence title = android.content.pm.ApplicationInfo.getCategoryTitle(getContext(), category);
            if (title == null) {
                others.add(app);
            } else {
                groups.computeIfAbsent(title.toString(), k -> new java.util.ArrayList<>()).add(app);
            }
        }
        mCategoryAdapter = new CategoryAdapter(launcher);
        mCategoryAdapter.setCellDimensions(LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile());
        if (mInSearch) {
            // While the keypad searches, the grid holds the matching apps alone, in one section.
            mCategoryAdapter.addCategory(mSearchQuery.toUpperCase(), searchApps(mSearchQuery));
            mCategoryAdapter.makeSections();
            mCategoryList.setAdapter(mCategoryAdapter);
            return;
        }
        for (java.util.Map.Entry<String, java.util.ArrayList<ItemInfo>> group : groups.entrySet()) {
            mCategoryAdapter.addCategory(group.getKey(), group.getValue());
        }
        mCategoryAdapter.addCategory(getResources().getString(R.string.category_other), others);
        mCategoryAdapter.makeSections();
        mCategoryList.setAdapter(mCategoryAdapter);
        mCategoryList.setOnScrollListener(mCategoryAdapter);
    }

    // ---- the keypad's search (allapps/search/SearchKeyboardView) ----
    private boolean mInSearch;
    private String mSearchQuery = "";

    /** The keypad typed a query (or the pound key): the grid shows the matching apps. */
    public void enterSearch() {
        mInSearch = true;
    }

    /** The keypad's query is gone: the grid shows all apps again. */
    public void removeSearch() {
        if (mInSearch) {
            mInSearch = false;
            updateCategories();
        }
    }

    /** The keypad's text changed; shown while searching. */
    void setSearchQuery(String query) {
        mSearchQuery = query;
        if (mInSearch && query.length() > 0) {
            updateCategories();
        }
    }

    /**
     * The apps matching the keypad's query by the first letters of the words of their labels or
     * of the labels' pinyin (QuickSearchLoader); "#" (the pound key) gives the apps whose label
     * starts with no letter.
     */
    private java.util.ArrayList<ItemInfo> searchApps(String query) {
        java.util.ArrayList<ItemInfo> result = new java.util.ArrayList<>();
        if ("#".equals(query)) {
            for (AppInfo app : mApps) {
                String label = app.title == null ? ""
                        : unnamed.PinyinHelper.getInstance().toPinyin(app.title.toString()).trim();
                if (label.isEmpty() || !Character.isLetter(label.charAt(0))) {
                    result.add(app);
                }
            }
            return result;
        }
        QuickSearchLoader loader = new QuickSearchLoader(getContext());
        loader.allApps = mApps;
        loader.mQuery = query;
        result.addAll((java.util.ArrayList<AppInfo>) loader.loadInBackground());
        return result;
    }

    // ---- back handling (Launcher$58) ----
    /** The drawer grid has no edit mode of its own in this program: it stays off. */
    public boolean mIsEditMode;

    /** The folder open over the drawer: the grid holds no folder views, so none. */
    public Folder getOpenFolder() {
        return null;
    }

    /** The grid shows applications (the only kind of content it has). */
    public AppsCustomizePagedView$ContentType getContentType() {
        return AppsCustomizePagedView$ContentType.Applications;
    }

    public AppsCustomizeTabHost getTabHost() {
        return (AppsCustomizeTabHost) getParent();
    }

    /** A tap on an app of the grid starts it. */
    @Override
    public void onClick(android.view.View v) {
        ((Launcher) getContext()).startAppShortcutOrInfoActivity(v);
    }

    /** Apps of the category grid are not dragged out of it: a long press does nothing. */
    @Override
    public boolean onLongClick(android.view.View v) {
        return false;
    }

    @Override
    public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        return false;
    }

    @Override
    public boolean onKey(android.view.View v, int keyCode, android.view.KeyEvent event) {
        return false;
    }

    // ---- members the launcher broadcasts (Launcher$4) call ----
    /** The apps the drawer shows, in order. */
    protected final java.util.ArrayList<AppInfo> mApps = new java.util.ArrayList<>();

    public void setApps(java.util.ArrayList<AppInfo> apps) {
        mApps.clear();
        mApps.addAll(apps);
        updateCategories();
        requestLayout();
    }

    /** Goes to the page: at once when immediate, else scrolling there. */
    public void snapToPage(int page, int delta, boolean immediate) {
        if (immediate) {
            setCurrentPage(page);
        } else {
            snapToPage(page);
        }
    }

    /**
     * After apps went into a drawer folder (added) or came out of one (removed): the first leave
     * the drawer's own list, the second come back to it.
     */
    public void refreshAfterChangeFolderItem(java.util.ArrayList added, java.util.ArrayList removed) {
        java.util.Iterator<AppInfo> it = mApps.iterator();
        while (it.hasNext()) {
            if (added.contains(it.next().componentName)) {
                it.remove();
            }
        }
        for (AppInfo app : LauncherAppState.getInstance(getContext()).getModel().mBgAllAppsList.data) {
            if (removed.contains(app.componentName) && !mApps.contains(app)) {
                mApps.add(app);
            }
        }
        updateCategories();
        requestLayout();
    }

    /** Gives the drawer entry of the component the icon and label the user chose. */
    public void resetComponentNameAppInfo(android.content.ComponentName cn, android.graphics.Bitmap icon,
            String title) {
        for (AppInfo app : mApps) {
            if (cn.equals(app.componentName)) {
                app.iconBitmap = icon;
                if (title != null) {
                    app.title = title;
                }
            }
        }
    }

    /** Redraws the pages after the drawer order changed. */
    public void refreshAppsViewAfterChangeSort() {
        requestLayout();
        invalidate();
    }

    /**
     * Shows a search field's text in capitals (type 1) or as typed, so the keys of the letter
     * keypads read the same as the field.
     */
    public static class TransInformation extends ReplacementTransformationMethod {
        private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        private final int mType;

        public TransInformation(int type) {
            mType = type;
        }

        @Override
        protected char[] getOriginal() {
            return mType == 1 ? LOWER : new char[0];
        }

        @Override
        protected char[] getReplacement() {
            return mType == 1 ? UPPER : new char[0];
        }
    }

    // ---- notification badges (Launcher$57) ----
    /** Hands each app and folder the drawer shows, with its view, to the operator. */
    void mapOverItems(boolean recurse, Workspace$ItemOperator op) {
        mapOverItems(this, op);
    }

    private static void mapOverItems(android.view.ViewGroup group, Workspace$ItemOperator op) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            if (v.getTag() instanceof ItemInfo) {
                op.evaluate(v, (ItemInfo) v.getTag());
            } else if (v instanceof android.view.ViewGroup) {
                mapOverItems((android.view.ViewGroup) v, op);
            }
        }
    }
}
