/*
 * Lays out launcher drawer items as a sectioned list in which each adapter position is one row of
 * up to four items and each category is a section. Callers add items per category through the
 * addCategory overloads, which fill mData row by row and record each new category's first row in
 * indexList. makeSections then copies the names and start rows into the arrays that the
 * SectionIndexer methods and getView read, so it must run after the adds and before the list is
 * shown. getView binds each row's cells to apps, folders or blanks and shows the category label or
 * icon beside the first row of each section. setCellDimensions must be called with the device
 * profile before rows are drawn, since getView reads the sizes and grid it stores.
 */
package com.model.creative.launcher;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.model.creative.launcher.list.PinnedHeaderListView;
import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.CropPhotoLauncher;
import unnamed.ListUtils;

public final class CategoryAdapter extends BaseAdapter implements SectionIndexer, AbsListView.OnScrollListener {
    private final AppsCustomizePagedView mParent;
    private final Launcher mLauncher;
    DeviceProfile grid;
    private int mChildWidth;
    /**
     * Row height in pixels, set by setCellDimensions from the usable screen height divided over
     * allAppsNumRows.
     */
    private int mChildheight;
    private int rightMargin;
    /**
     * Holds half of the ruler_view_width dimension, halved in the constructor; it is the width of
     * the section label column and the base of the row padding.
     */
    private int rulerViewWidth;
    /**
     * Set to this only by makeSections; until then getPinnedHeaderState reports 0.
     */
    private SectionIndexer _sectionIndexer;
    private String[] mSections;
    /**
     * Snapshot made by makeSections of each section's first row; the values only grow, which the
     * binary search in getSectionForPosition relies on.
     */
    private Integer[] indexs;
    private final boolean mHeaderViewVisible;
    /**
     * Category names in the order first added; a name seen again adds no new section.
     */
    private final ArrayList categories;
    /**
     * First row of each category, parallel to categories.
     */
    private final ArrayList indexList;
    /**
     * One entry per list row: an ArrayList of up to defaultNumColumn ItemInfo objects.
     */
    private final ArrayList mData;
    private final int defaultNumColumn;

    public CategoryAdapter(Launcher launcher){
        mHeaderViewVisible = true;
        indexList = new ArrayList();
        mData = new ArrayList();
        rightMargin = 0;
        defaultNumColumn = 4;
        rulerViewWidth = 0;
        categories = new ArrayList();
        new HashMap();
        mLauncher = launcher;
        mParent = launcher.mAppsCustomizeContent;
        SettingData.getDrawerDisplayLabelAsTwoLines(launcher);
        rulerViewWidth = launcher.getResources().getDimensionPixelSize(R.dimen.ruler_view_width)/2;
    }

    /**
     * Adds a batch of items under a category; a list ListUtils reports empty adds nothing. A name
     * already present only extends the list: items go into the final row of mData until it holds
     * defaultNumColumn items, then into new rows, whichever position the matching category has,
     * and no new section start is recorded.
     */
    public final void addCategory(String string, ArrayList<ItemInfo> arrayList) {
        if(ListUtils.isEmpty(arrayList))
            return;
        ArrayList arraylist = mData;
        if(arraylist.size() != 0 && categories.contains(string))
        {
            // Same category as the last one: keep filling its last row
            int i = 0;
            while(i < arrayList.size())
            {
                ItemInfo itemInfo = (ItemInfo)arrayList.get(i);
                // The row returned by getFromEnd is re-read for every item, so a row added in the
                // previous step is the one filled next.
                ArrayList arraylist1 = (ArrayList)CropPhotoLauncher.getFromEnd(1, arraylist);
                if(arraylist1.size() >= defaultNumColumn)
                {
                    ArrayList arraylist2 = new ArrayList();
                    arraylist2.add(itemInfo);
                    arraylist.add(arraylist2);
                } else
                {
                    arraylist1.add(itemInfo);
                }
                i++;
            }
        } else
        {
            categories.add(string);
            // The new category starts at the next row to be added, so its start index is the
            // current row count.
            Integer integer = Integer.valueOf(arraylist.size());
            indexList.add(integer);
            int j = 0;
            // Runs size / 4 + 1 times; when the count is a multiple of four the last pass builds
            // an empty row, which the size check below drops. Example: 9 items give rows of 4, 4
            // and 1; 8 items give rows of 4 and 4.
            while(j < arrayList.size() / defaultNumColumn + 1) 
            {
                ArrayList arraylist3 = new ArrayList();
                for(int k = 0; k < defaultNumColumn; k++)
                {
                    int l = j * defaultNumColumn + k;
                    if(l < arrayList.size())
                        arraylist3.add(arrayList.get(l));
                }

                if(arraylist3.size() > 0)
                    arraylist.add(arraylist3);
                j++;
            }
        } 
    }

    /**
     * Single-item form of addCategory: a new name gets its own row, whose index (size - 1 after
     * the add) is recorded as the section start; a known name appends to the last row or, when
     * that row is full, starts a new one.
     */
    public final void addCategory(String string, AppInfo appInfo) {
        ArrayList arraylist = mData;
        if(arraylist.size() == 0 || !categories.contains(string)) {
            categories.add(string);
            ArrayList arraylist1 = new ArrayList();
            arraylist1.add(appInfo);
            arraylist.add(arraylist1);
            Integer integer = Integer.valueOf(arraylist.size() - 1);
            indexList.add(integer);
            return;
        }
        ArrayList arraylist2 = (ArrayList)CropPhotoLauncher.getFromEnd(1, arraylist);
        if(arraylist2.size() < defaultNumColumn) {
            arraylist2.add(appInfo);
            return;
        } else {
            ArrayList arraylist3 = new ArrayList();
            arraylist3.add(appInfo);
            arraylist.add(arraylist3);
            return;
        }
    }

    /**
     * Binds the floating header for list position i: its text is the section title when sections
     * exist, and j is taken as an alpha from 0 to 255, so j = 128 gives about 0.5. Background and
     * text color are both set transparent.
     */
    public final void configurePinnedHeader(View view, int i, int j) {
        int section = getSectionForPosition(i);
        if(mSections != null && mSections.length != 0)
            ((TextView)view).setText(getSectionTitle(section));
        ((TextView)view).setBackgroundColor(Color.TRANSPARENT);
        ((TextView)view).setTextColor(Color.TRANSPARENT);
        ((TextView)view).setAlpha((float)j / 255F);
    }

    /**
     * Counts rows, not items.
     */
    public final int getCount() {
        return mData.size();
    }

    public final Object getItem(int i) {
        return mData.get(i);
    }

    public final long getItemId(int i) {
        return i;
    }

    /**
     * Returns 2 when i is the last row before the next section starts, otherwise 1. Example: with
     * indexs [0, 3, 5], i = 2 is in section 0 and section 1 starts at 3, so 2 is returned; in the
     * last section getPositionForSection gives -1 and the result is 1.
     */
    public final int getPinnedHeaderState(int i) {
        // 0 until makeSections has run, or for an empty list or a negative position.
        if(_sectionIndexer == null || getCount() == 0 || !mHeaderViewVisible || i < 0)
            return 0;
        int j = 1 + getSectionForPosition(i);
        int k = getPositionForSection(j);
        if(k != -1 && i == k - 1)
            return 2;
        else
            return 1;
    }

    /**
     * An index outside indexs returns -1.
     */
    public final int getPositionForSection(int i) {
        int j;
        // Reads indexs, which only makeSections fills.
        if(0 <= i && i < indexs.length)
            j = indexs[i];
        else
            j = -1;
        return j;
    }

    /**
     * Returns the index of the row holding the i-th item, counting items across rows in order.
     * Example: rows of 4, 4 and 1 with i = 5 give row 1. When i is not below the total item count
     * the loops finish and the total (9 here) is returned; an empty list gives 0.
     */
    public final int getSectionForChild(int i) {
        ArrayList arraylist = mData;
        if(arraylist.size() <= 0)
            return 0;
        int j = 0;
        for(int k = 0; k < arraylist.size(); k++)
        {
            for(int l = 0; l < ((ArrayList)arraylist.get(k)).size(); l++)
            {
                if(i == j)
                    return k;
                j++;
            }

        }

        return j;
    }

    public final int getSectionForPosition(int i) {
        int k;
        if(i < 0 || i >= mData.size())
            return -1;
        else
        if((k = Arrays.binarySearch(indexs, Integer.valueOf(i))) >= 0)
            return k;
        else
            return -k - 2;
    }

    /**
     * Returns the first row of the named category, not its section number; an unknown name gives
     * indexOf -1 and so -1.
     */
    public final int getSectionForString(String string) {
        int i;
        if(categories != null)
            i = categories.indexOf(string);
        else
            i = 0;
        if(0 <= i && i < indexs.length)
            return indexs[i];
        else
            return -1;
    }

    public final String getSectionTitle(int i) {
        return mSections[i].toString();
    }

    public final Object[] getSections() {
        return mSections;
    }
    
    /**
     * Builds or reuses a row view. A new row gets defaultNumColumn icon cells with ids 1000 +
     * column; every call then rebinds each cell by that id, swapping in the view type its item
     * needs, and sets up the section label column.
     */
    public final View getView(int i, View view, ViewGroup viewgroup) {
        View view1 = view;
        ViewGroup viewgroup1 = null;
        int j = defaultNumColumn;
        Launcher launcher = mLauncher;
        ViewGroup viewgroup2;
        if(view1 == null)
        {
            view1 = launcher.getLayoutInflater().inflate(R.layout.all_apps_row, null);
            viewgroup2 = (ViewGroup)view1.findViewById(R.id.row_viewgroup);
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(mChildWidth, -2);
            layoutparams.rightMargin = rightMargin;
            // Cell views are identified by their column index offset by 1000
            for(int k = 0; k < j; k++)
            {
                PagedViewIcon pagedviewicon = (PagedViewIcon)launcher.getLayoutInflater().inflate(R.layout.all_apps_card_view, null);
                pagedviewicon.setId(k + 1000);
                viewgroup2.addView(pagedviewicon, layoutparams);
            }
        }
        viewgroup1 = (ViewGroup)view1.findViewById(R.id.row_viewgroup);
        ViewGroup.LayoutParams layoutparams1 = viewgroup1.getLayoutParams();
        if(layoutparams1 == null)
            layoutparams1 = new LinearLayout.LayoutParams(mChildWidth, mChildheight);
        layoutparams1.height = mChildheight;
        viewgroup1.setLayoutParams(layoutparams1);
        // Left padding is half and right padding a quarter of rulerViewWidth; the width split in
        // setCellDimensions allows for this sum.
        int l = rulerViewWidth / 2;
        int i1 = rulerViewWidth / 4;
        viewgroup1.setPadding(l, 0, i1, 0);
        ArrayList arraylist = (ArrayList)mData.get(i);
        int j1 = 0;
        do
        {
// The labeled block loops over the columns; breaking out of it runs the label code below once and
// returns, so the outer do-while never repeats.
label0:
            {
                if(j1 >= j)
                    break label0;
                int k1 = j1 + 1000;
                View view2 = viewgroup1.findViewById(k1);
                int l1 = arraylist.size();
                AppsCustomizePagedView appscustomizepagedview = mParent;
                if(j1 < l1)
                {
                    ItemInfo iteminfo = (ItemInfo)arraylist.get(j1);
                    PagedViewIcon pagedviewicon1;
                    FolderIcon foldericon;
                    if(iteminfo instanceof AppInfo)
                    {
                        // A recycled row may hold a folder view in this slot; it is replaced by a
                        // fresh icon under the same id, inserted at child index j1 + 1, so later
                        // lookups by id still find it.
                        if(!(view2 instanceof PagedViewIcon))
                        {
                            viewgroup1.removeView(view2);
                            LinearLayout.LayoutParams layoutparams2 = new LinearLayout.LayoutParams(mChildWidth, -2);
                            layoutparams2.rightMargin = rightMargin;
                            view2 = launcher.getLayoutInflater().inflate(R.layout.all_apps_card_view, null);
                            view2.setId(k1);
                            viewgroup1.addView(view2, j1 + 1, layoutparams2);
                        }
                        pagedviewicon1 = (PagedViewIcon)view2;
                        pagedviewicon1.applyFromApplicationInfo((AppInfo)iteminfo, true, appscustomizepagedview);
                        view2.setOnClickListener(appscustomizepagedview);
                    } else
                    {
                        // Anything that is not an app is shown as a folder icon
                        viewgroup1.removeView(view2);
                        // Any non-app item is cast to FolderInfo, and its folder view is rebuilt
                        // from layout on every bind instead of being reused.
                        FolderInfo folderinfo = (FolderInfo)iteminfo;
                        IconCache iconcache = appscustomizepagedview.mIconCache;
                        foldericon = FolderIcon.fromXml(R.layout.all_apps_card_folder_view, launcher, null, folderinfo);
                        view2 = foldericon;
                        foldericon.setTextVisible(true);
                        LinearLayout.LayoutParams layoutparams3 = new LinearLayout.LayoutParams(mChildWidth, -2);
                        layoutparams3.rightMargin = rightMargin;
                        view2.setId(k1);
                        DeviceProfile deviceprofile = grid;
                        // For preview style 6 the icon is raised by the grid's folder background
                        // offset through a negative top padding; this reads grid, so
                        // setCellDimensions must have run first.
                        if(6 == foldericon.mPreViewStyle)
                        {
                            int i2 = 0;
                            int j2 = -deviceprofile.folderBackgroundOffset;
                            int k2 = 0;
                            int l2 = 0;
                            foldericon.setPadding(i2, j2, k2, l2);
                        }
                        int i3 = SettingData.getDrawerIconLabelColor(launcher);
                        foldericon.setFolderIconNameColor(i3);
                        viewgroup1.addView(view2, j1 + 1, layoutparams3);
                        // Each shortcut in the folder is passed to addShortcutBadgeInfo on the new
                        // icon.
                        Iterator iterator = folderinfo.contents.iterator();
                        do
                        {
                            if(!iterator.hasNext())
                                break;
                            ShortcutInfo shortcutinfo = (ShortcutInfo)iterator.next();
                            foldericon.addShortcutBadgeInfo(shortcutinfo);
                        } while(true);
                    }
                    // Apps and folders both route long-click, touch and key events to the paged
                    // view; only app cells get the click listener here.
                    view2.setOnLongClickListener(appscustomizepagedview);
                    view2.setOnTouchListener(appscustomizepagedview);
                    view2.setOnKeyListener(appscustomizepagedview);
                } else
                {
                    // Empty cell: filled with a blank app icon without listeners
                    if(!(view2 instanceof PagedViewIcon))
                    {
                        viewgroup1.removeView(view2);
                        LinearLayout.LayoutParams layoutparams4 = new LinearLayout.LayoutParams(mChildWidth, -2);
                        layoutparams4.rightMargin = rightMargin;
                        view2 = launcher.getLayoutInflater().inflate(R.layout.all_apps_card_view, null);
                        view2.setId(k1);
                        viewgroup1.addView(view2, j1 + 1, layoutparams4);
                    }
                    PagedViewIcon pagedviewicon2 = (PagedViewIcon)view2;
                    // An empty AppInfo gives a blank icon, and clearing every listener stops a
                    // recycled cell from still acting for the item it showed before.
                    AppInfo appinfo = new AppInfo();
                    pagedviewicon2.applyFromApplicationInfo(appinfo, true, appscustomizepagedview);
                    view2.setOnClickListener(null);
                    view2.setOnLongClickListener(null);
                    view2.setOnTouchListener(null);
                    view2.setOnKeyListener(null);
                }
                j1++;
                continue;
            }
            TextView textview = (TextView)view1.findViewById(R.id.section_text);
            textview.setWidth(rulerViewWidth);
            textview.setHeight(grid.cellHeightPx);
            // Text turns white (-1) in drawer night mode or with any background style other than
            // "Light"; in the Light style the view keeps whatever color it already had.
            if(Launcher.DRAWER_NIGHT_MODE)
                textview.setTextColor(-1);
            else
            if(!TextUtils.equals("Light", SettingData.getDrawerBgColorStyle(viewgroup.getContext())))
                textview.setTextColor(-1);
            Drawable drawable;
            // The label shows only on a section's first row: mapping the row to its section and
            // back gives the same row only there.
            if(getPositionForSection(getSectionForPosition(i)) == i)
            {
                String s = getSectionTitle(getSectionForPosition(i));
                Resources resources = launcher.getResources();
                // Four known section titles are drawn as icons above an empty label; any other
                // title is shown as text.
                if(TextUtils.equals(s, resources.getString(R.string.home_view)))
                {
                    drawable = resources.getDrawable(R.drawable.home_view);
                } else
                if(TextUtils.equals(s, resources.getString(R.string.sub_title_gift)))
                {
                    drawable = resources.getDrawable(R.drawable.gift_view);
                } else
                if(TextUtils.equals(s, resources.getString(R.string.sub_title_app)))
                {
                    drawable = resources.getDrawable(R.drawable.special_app_view);
                } else
                if(TextUtils.equals(s, resources.getString(R.string.sub_title_recommended)))
                {
                    drawable = resources.getDrawable(R.drawable.public_app_view);
                } else
                {
                    drawable = null;
                }
                if(drawable != null)
                {
                    // The icon is drawn 100 by 100 pixels, starting 20 pixels down.
                    drawable.setBounds(0, 20, 100, 120);
                    textview.setText("");
                } else
                {
                    textview.setText(s);
                    // A word wider than the column is drawn smaller, so that no word breaks.
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    float widest = 0;
                    for(String word : s.split(" "))
                        widest = Math.max(widest, textview.getPaint().measureText(word));
                    // Example: with rulerViewWidth 40 and a widest word of 50 px, the size is
                    // scaled by 40 / 50 to 80 percent of its 12 sp value.
                    if(widest > rulerViewWidth)
                        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textview.getTextSize() * rulerViewWidth / widest);
                }
                textview.setCompoundDrawables(null, drawable, null, null);
                textview.setVisibility(View.VISIBLE);
            } else
            {
                textview.setVisibility(View.INVISIBLE);
            }
            if(!mHeaderViewVisible)
                textview.setVisibility(View.INVISIBLE);
            return view1;
        } while(true);
    }

    /**
     * Copies categories and indexList into the arrays the SectionIndexer methods read. Categories
     * added later are not seen until this runs again; with nothing added the arrays are empty and
     * every position lookup returns -1.
     */
    public final void makeSections()
    {
        mSections = new String[categories.size()];
        for(int i = 0; i < categories.size(); i++)
            mSections[i] = (String)categories.get(i);

        indexs = new Integer[indexList.size()];
        for(int j = 0; j < indexList.size(); j++)
            indexs[j] = (Integer)indexList.get(j);

        _sectionIndexer = this;
    }

    /**
     * Passes the first visible position to configureHeaderView; the list must be a
     * PinnedHeaderListView or the cast fails.
     */
    public final void onScroll(AbsListView absSistView,int i, int j, int k)
    {
        ((PinnedHeaderListView)absSistView).configureHeaderView(i);
    }

    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
    }

    /**
     * Stores the grid and works out the cell sizes that getView reads, so it must be called before
     * rows are drawn.
     */
    public final void setCellDimensions(DeviceProfile deviceprofile)
    {
        grid = deviceprofile;
        // Start value only; mChildWidth is replaced further down.
        int i = Math.max(deviceprofile.cellHeightPx, deviceprofile.cellWidthPx);
        mChildWidth = i;
        Launcher launcher = mLauncher;
        launcher.getResources().getInteger(R.integer.config_iconSizeScaleType);
        float f = launcher.getResources().getDimension(R.dimen.all_apps_bottom_view_layout_height);
        int j = mLauncher.getDragLayer().getInsets().top;
        int k = mLauncher.getDragLayer().getInsets().top;
        // Height left after the bottom view and the top inset, which is subtracted twice, split
        // over allAppsNumRows. Example: (1920 - 150 - 60 - 60) / 5 = 330.
        mChildheight = (int)(deviceprofile.heightPx - f - j - k) / deviceprofile.allAppsNumRows;
        // Gap between the icon drawable's right edge and the child width, kept as a positive
        // margin.
        int l = Utilities.createIconDrawable(launcher, null, 2).getBounds().right - mChildWidth;
        int l2 = Math.abs(l);
        rightMargin = l2;
        int i1 = launcher.getResources().getInteger(R.integer.launcher_custom_num_columns);
        int j1 = rulerViewWidth;
        int k1 = deviceprofile.widthPx;
        int l1 = k1 - j1;
        int i2 = defaultNumColumn;
        // The child width set from the cell size above is replaced here by the screen width, less
        // the ruler and the row's padding (three quarters of the ruler), split over the columns.
        // Example: (1080 - 40 - 30) / 4 = 252.
        int j2 = (l1 - j1 * 3 / 4) / i2;
	  	int k2 = j2;
        mChildWidth = k2;
	  	if(i1 == 4)
	    	rightMargin = rightMargin / 2;
        // rightMargin ends at 0 whatever the steps above computed, so getView lays out cells with
        // no right margin.
        rightMargin = 0;;
    }

}
