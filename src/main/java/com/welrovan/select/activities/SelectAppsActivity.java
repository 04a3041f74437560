/*
 * App picker that shows app entries either as a paged grid or in a RecyclerView grid; paged is set
 * to true in the constructor, so the paged path is the one taken. onCreate reads the extras,
 * refreshes the static cachedApps copy of AppEntry.entries and removes filtered packages. It then
 * marks entries selected from the passed list, sorts them and calls populateAppGrid; with an empty
 * cache it instead starts an AppLoadTask that holds the activity weakly. populateAppGrid builds
 * the scrubber letters, creates one PageLayout per page, fills the first page at once and posts a
 * PageFillRunnable for the rest. fillPage fills any single page that is still empty.
 */
package com.welrovan.select.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.welrovan.select.R;
import com.welrovan.select.view.AutoExpandTextView;
import com.welrovan.select.view.BaseRecyclerViewScrubber;
import com.welrovan.select.view.PageLayout;
import com.welrovan.select.view.PagedView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.ActionClickListener;
import unnamed.AppEntry;
import unnamed.AppGridAdapter2;
import unnamed.AppLoadTask;
import unnamed.AppSortComparator;
import unnamed.BindingErrors;
import unnamed.ColorPalette;
import unnamed.DisplayUtils;
import unnamed.GridItemClickListener;
import unnamed.ObjectDispatcher;
import unnamed.OnPageSwitchListener;
import unnamed.PageFillRunnable;
import unnamed.PageItemClickListener;
import unnamed.PagerController;
import unnamed.PinyinHelper;
import unnamed.ResourceIds;
import unnamed.ScrubberChangeListener;
import unnamed.SelectClickListener;
import unnamed.ThemeConstants;
import unnamed.ThemeHelper;
import unnamed.ViewHelper;

public class SelectAppsActivity extends AppCompatActivity implements OnPageSwitchListener {
    /**
     * Static, so the copied app list is shared by every instance and outlives the activity;
     * onCreate replaces it only when it is null or shorter than AppEntry.entries.
     */
    public static ArrayList cachedApps;
    public final boolean paged;
    public boolean darkMode = false;
    public String title;
    public ObjectDispatcher listener;
    public int maxCount;
    public int minCount;
    /**
     * columns times rows is the page size, but rows is used as the number of cells across (x =
     * cell % rows, cellWidth = width / rows) and columns as the number of cells down.
     */
    public int columns;
    public int rows;
    public ArrayList appList;
    public String[] letters;
    public AppGridAdapter2 gridAdapter;
    public boolean dataReady;
    public View emptyView;
    public View loadingView;
    public TextView okButton;
    public TextView cancelButton;
    public PagedView pagedView;
    public BaseRecyclerViewScrubber scrubber;
    public TextView scrubberIndicator;
    public ArrayList selectedApps;
    public RecyclerView recyclerView;
    public TextView titleView;

    public SelectAppsActivity() {
        this.paged = true;
        this.title = "";
        this.listener = null;
        this.maxCount = Integer.MAX_VALUE;
        this.minCount = 0;
        this.columns = 5;
        this.rows = 4;
    }

    /**
     * Fills one page on demand. The first app index is page × page size, so with 5 × 4 cells page
     * 2 starts at entry 40. It returns early while the activity is finishing or for an
     * out-of-range page, and fills only a page with no children, so repeated calls for the same
     * page add nothing.
     */
    public final void fillPage(int page) {
        if (isFinishing()) {
            return;
        }
        int appIndex = this.columns * this.rows * page;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        if (page < 0 || page >= this.pagedView.getPageCount()) {
            return;
        }
        PageLayout pageLayout = (PageLayout) this.pagedView.getChildAt(page);
        if (pageLayout != null && pageLayout.getChildCount() <= 0) {
            for (int cell = 0; cell < this.columns * this.rows && appIndex < cachedApps.size(); cell++) {
                AppEntry appEntry = (AppEntry) cachedApps.get(appIndex);
                View itemView = LayoutInflater.from(this).inflate(R.layout.list_item, pageLayout, false);
                ImageView checkBoxView = (ImageView) itemView.findViewById(R.id.check_box);
                ImageView iconView = (ImageView) itemView.findViewById(R.id.icon);
                TextView labelView = (TextView) itemView.findViewById(R.id.label);
                // Each item is measured as a square a quarter of the shorter screen side, for
                // example 270px on a 1080×2340 display.
                int itemSize = min / 4;
                // Cell 7 with rows = 4 lands at x = 3, y = 1.
                PageLayout.LayoutParams layoutParams = new PageLayout.LayoutParams(cell % this.rows, cell / this.rows);
                layoutParams.height = itemSize;
                layoutParams.width = itemSize;
                itemView.measure(View.MeasureSpec.makeMeasureSpec(itemSize, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(itemSize, View.MeasureSpec.EXACTLY));
                itemView.setTag(appEntry);
                checkBoxView.setImageResource(appEntry.selected ? R.drawable.ic_selected_filled : R.drawable.ic_select_empty);
                iconView.setImageBitmap(appEntry.icon);
                labelView.setText(appEntry.label);
                if (this.darkMode) {
                    labelView.setTextColor(getResources().getColor(R.color.colorGrey200));
                }
                itemView.setOnClickListener(new PageItemClickListener(this, appEntry, checkBoxView, 3));
                pageLayout.addView(itemView, layoutParams);
                appIndex++;
            }
        }
    }

    /**
     * Launch helper. The dark-mode extra is written only when true, since onCreate defaults it to
     * false, and the result returns to the caller's onActivityResult with requestCode.
     */
    public static void start(Activity activity, String title, ArrayList selected, String filterPkgs, int requestCode, boolean darkMode) {
        Intent intent = new Intent(activity, SelectAppsActivity.class);
        if (darkMode) {
            intent.putExtra("extra_dark_mode", true);
        }
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_filter_pkgs", filterPkgs);
        intent.putExtra("extra_selected", selected);
        activity.startActivityForResult(intent, requestCode);
    }

    public final void populateAppGrid() {
        ArrayList sections = new ArrayList();
        HashMap positions = new HashMap();
        if (cachedApps == null) {
            return;
        }
        // Builds the scrubber sections in list order. Selected entries and labels whose pinyin
        // starts with a non-letter all fall under "#", and the rest fall under their first pinyin
        // letter, each mapped to its first index. Example: [selected X, Apple, Banana, one
        // starting with a digit] gives sections [#, A, B] and positions {#:0, A:1, B:2}.
        for (int i = 0; i < cachedApps.size(); i++) {
            // Selected apps are grouped under "#"
            if (((AppEntry) cachedApps.get(i)).selected) {
                if (!sections.contains("#")) {
                    sections.add("#");
                    positions.put("#", i);
                }
            } else {
                String upperCase = PinyinHelper.getInstance().toPinyin(((AppEntry) cachedApps.get(i)).label).toUpperCase();
                if (!TextUtils.isEmpty(upperCase)) {
                    char charAt = upperCase.charAt(0);
                    upperCase = upperCase.substring(0, 1);
                    if ((charAt < 'A' || charAt > 'Z') && (charAt < 'a' || charAt > 'z')) {
                        if (!sections.contains("#")) {
                            sections.add("#");
                            positions.put("#", i);
                        }
                        continue;
                    }
                }
                if (!sections.contains(upperCase)) {
                    sections.add(upperCase);
                    positions.put(upperCase, i);
                }
            }
        }
        this.letters = (String[]) sections.toArray(new String[0]);
        BaseRecyclerViewScrubber scrubber = this.scrubber;
        boolean paged = this.paged;
        // The scrubber gets the pager and the page size, and the pager reports changes through a
        // ScrubberChangeListener built from the same count; the non-paged path binds the scrubber
        // to the RecyclerView instead.
        if (paged) {
            PagerController pager = this.pagedView;
            int pageSize = this.columns * this.rows;
            scrubber.pagerController = pager;
            scrubber.itemsPerPage = pageSize;
            pager.setOnChangeListener(new ScrubberChangeListener(scrubber, pageSize, 2));
            this.pagedView.setOnPageSwitchListener(this);
        } else {
            scrubber.setRecycler(this.recyclerView);
            this.gridAdapter.notifyDataSetChanged();
        }
        BaseRecyclerViewScrubber scrubber1 = this.scrubber;
        scrubber1.letters = this.letters;
        scrubber1.letterPositions = positions;
        scrubber1.refresh();
        int extraPage = 1;
        this.dataReady = true;
        if (paged) {
            // Pages are rebuilt from scratch on every call, so any earlier PageLayouts are
            // dropped.
            this.pagedView.removeAllViews();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            // The grid width is the shorter screen side minus 16dp on each side, and a 27th of it
            // becomes side padding. At 1080px and density 3 this gives 1080 − 96 = 984, padding 36
            // and an inner width of 912.
            int gridWidth = Math.min(widthPixels, heightPixels) - DisplayUtils.dpToPx(16.0F, displayMetrics) * 2;
            int padding = gridWidth / 27;
            this.pagedView.setPadding(padding, 0, padding, 0);
            int innerWidth = gridWidth - padding * 2;
            // The loop starts from a 1.2 aspect per cell and lowers columns, never below 1, while
            // the grid is taller than the screen minus 86dp, recomputing each time with a 1.0
            // aspect. Example: inner width 912 with rows 4 and columns 5 gives 228 × 1.2 × 5 =
            // 1368, which fits a 2340px screen (limit 2082), so columns stays 5.
            int gridHeight;
            int reduced;
            // Shrink the grid until its height fits on the screen
            for (gridHeight = (int) (innerWidth / this.rows * 1.2F * this.columns); gridHeight
                    > heightPixels - (int) (86.0F * Resources.getSystem().getDisplayMetrics().density); gridHeight = (int) (innerWidth
                    / this.rows * 1.0F * reduced)) {
                reduced = this.columns = Math.max(1, --this.columns);
            }
            // With that example, cells are 912 / 4 = 228 wide and 1368 / 5 = 273 high.
            int cellWidth = innerWidth / this.rows;
            int cellHeight = gridHeight / this.columns;
            // Ceiling division: 45 apps at 20 per page give 2 + 1 = 3 pages, 40 give 2, and an
            // empty list gives 0, which leaves no first page to fill.
            int pageCount = cachedApps.size() / (this.columns * this.rows)
                    + (cachedApps.size() % (this.columns * this.rows) <= 0 ? 0 : extraPage);
            for (int page = 0; page < pageCount; page++) {
                PageLayout layout = new PageLayout(this);
                // The 200 × 250 defaults are kept only when the computed cell size is not
                // positive.
                layout.cellWidth = 200;
                layout.cellHeight = 250;
                int rows = this.rows;
                int columns = this.columns;
                // The layout's column count takes rows and its row count takes columns, matching
                // the x = cell % rows placement.
                layout.columnCount = rows;
                layout.rowCount = columns;
                if (cellWidth > 0) {
                    layout.cellWidth = cellWidth;
                }
                if (cellHeight > 0) {
                    layout.cellHeight = cellHeight;
                }
                layout.requestLayout();
                this.pagedView.addView(layout);
            }
            DisplayMetrics displayMetrics1 = getResources().getDisplayMetrics();
            int min = Math.min(displayMetrics1.widthPixels, displayMetrics1.heightPixels);
            ViewGroup firstPage = (PageLayout) this.pagedView.getChildAt(0);
            if (firstPage != null) {
                int cell = 0;
                // Only the first page is filled now, with the same square sizing and placement as
                // fillPage but a different click listener.
                for (int index = 0; cell < this.columns * this.rows && index < cachedApps.size(); index++, cell++) {
                    AppEntry appEntry = (AppEntry) cachedApps.get(index);
                    View itemView = LayoutInflater.from(this).inflate(R.layout.list_item, firstPage, false);
                    ImageView checkBoxView = (ImageView) itemView.findViewById(R.id.check_box);
                    ImageView iconView = (ImageView) itemView.findViewById(R.id.icon);
                    TextView labelView = (TextView) itemView.findViewById(R.id.label);
                    int size = min / 4;
                    ViewGroup.MarginLayoutParams layoutParams = new PageLayout.LayoutParams(cell % this.rows, cell / this.rows);
                    layoutParams.height = size;
                    layoutParams.width = size;
                    itemView.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
                    itemView.setTag(appEntry);
                    checkBoxView.setImageResource(appEntry.selected ? R.drawable.ic_selected_filled : R.drawable.ic_select_empty);
                    iconView.setImageBitmap(appEntry.icon);
                    labelView.setText(appEntry.label);
                    if (this.darkMode) {
                        labelView.setTextColor(getResources().getColor(R.color.colorGrey200));
                    }
                    itemView.setOnClickListener(new GridItemClickListener(this, appEntry, checkBoxView, 6));
                    firstPage.addView(itemView, layoutParams);
                }
            }
            // The remaining pages are filled in a runnable posted to the pager, so that work runs
            // on the UI thread after the current work instead of inside this call.
            this.pagedView.post(new PageFillRunnable(this, pageCount, cellWidth, cellHeight));
            PagedView pagedView = this.pagedView;
            View parent = (View) pagedView.getParent();
            parent.getClass();
            int indicatorId = pagedView.indicatorId;
            // When an indicator id is set, the method returns here, so the title count and the
            // loading and empty views below are updated only when indicatorId is negative.
            if (indicatorId > -1) {
                (pagedView.indicatorView = parent.findViewById(indicatorId)).getClass();
                BindingErrors.reportError();
                return;
            }
        }
        if (!TextUtils.isEmpty(this.title)) {
            // Example title: "Apps (3/57)" for 3 passed selections out of 57 listed entries.
            this.titleView.setText(this.title + " (" + this.selectedApps.size() + "/" + cachedApps.size() + ")");
        }
        this.loadingView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        // The theme helper runs before super.onCreate, and the dark style is set before
        // setContentView so the inflated layout uses it.
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        ColorPalette palette = ThemeConstants.palette;
        int resourceId = ResourceIds.value;
        Intent intent = getIntent();
        this.darkMode = intent.getBooleanExtra("extra_dark_mode", false);
        if (this.darkMode) {
            setTheme(R.style.Select_Apps_Theme_Dark);
        }
        setContentView(R.layout.activity_select);
        DisplayUtils.setLightStatusBar(getWindow().getDecorView(), true);
        this.title = intent.getStringExtra("extra_title");
        // Without these extras the limits stay at Integer.MAX_VALUE and 0.
        this.maxCount = intent.getIntExtra("extra_max_count", this.maxCount);
        this.minCount = intent.getIntExtra("extra_min_count", 0);
        this.titleView = (TextView) findViewById(R.id.title);
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
            this.titleView.setVisibility(View.VISIBLE);
            // The listener exists only when a title is given, and only the RecyclerView path hands
            // it to the adapter.
            this.listener = new ObjectDispatcher(17, this);
        }
        this.loadingView = findViewById(R.id.progress);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.pagedView = (PagedView) findViewById(R.id.pagedView);
        this.cancelButton = (TextView) findViewById(R.id.select_cancel);
        this.okButton = (TextView) findViewById(R.id.select_ok);
        this.emptyView = findViewById(R.id.empty);
        this.scrubber = (BaseRecyclerViewScrubber) findViewById(R.id.scrubber);
        this.scrubberIndicator = (TextView) findViewById(R.id.letter);
        this.scrubberIndicator.setBackgroundDrawable(VectorDrawableCompat.create(getResources(), R.drawable.scroller_indicator_background, getTheme()));
        this.scrubber.setScrubberIndicator(this.scrubberIndicator);
        Bundle extras = intent.getExtras();
        // getExtras is null for an intent without extras; start() always puts the title and the
        // filter, so extras is non-null for activities launched through it.
        this.selectedApps = extras.getParcelableArrayList("extra_selected");
        if (this.selectedApps == null) {
            this.selectedApps = new ArrayList();
        }
        this.appList = new ArrayList();
        ArrayList cached = cachedApps;
        // The static cache is refreshed only when it is missing or shorter than the shared list,
        // and it is copied under that list's lock. A filtered copy is shorter, so filtering makes
        // the next open refresh it.
        if (cached == null || cached.size() < AppEntry.entries.size()) {
            ArrayList entries = AppEntry.entries;
            ArrayList arrayList;
            synchronized (entries) {
                arrayList = (ArrayList) entries.clone();
            }
            cachedApps = arrayList;
            arrayList.size();
            entries.size();
        }
        String stringExtra = intent.getStringExtra("extra_filter_pkgs");
        if (!TextUtils.isEmpty(stringExtra)) {
            ArrayList arrayList2 = new ArrayList();
            for (AppEntry next : (ArrayList<AppEntry>) cachedApps) {
                Intent entryIntent = next.intent;
                if (entryIntent != null) {
                    ComponentName component = entryIntent.getComponent();
                    // The filter is a ';'-terminated package list: "com.a;com.b;" removes com.a
                    // and com.b, and each match needs the ';' after the name. Matches are removed
                    // after the loop to avoid changing the list while iterating over it.
                    if (stringExtra.contains(component.getPackageName() + ";")) {
                        component.getPackageName();
                        arrayList2.add(next);
                    }
                }
            }
            cachedApps.removeAll(arrayList2);
        }
        boolean z = this.paged;
        RecyclerView recyclerView = this.recyclerView;
        if (z) {
            recyclerView.setVisibility(View.GONE);
            this.pagedView.setVisibility(View.VISIBLE);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int heightPixels = displayMetrics.heightPixels;
            // Screens taller than 1920px and taller than they are wide get 6 cells down.
            if (heightPixels > 1920 && heightPixels > displayMetrics.widthPixels) {
                this.columns = 6;
            }
            // For this orientation value on phones, the grid becomes 6 across and 3 down; tablets
            // get 6 across in any orientation.
            if (getResources().getConfiguration().orientation == 2 && !getResources().getBoolean(R.bool.isTablet)) {
                this.rows = 6;
                this.columns = 3;
            }
            if (getResources().getBoolean(R.bool.isTablet)) {
                this.rows = 6;
            }
        } else {
            ArrayList arrayList3 = cachedApps;
            AppGridAdapter2 appGridAdapter2 = new AppGridAdapter2();
            appGridAdapter2.inflater = LayoutInflater.from(this);
            // The adapter holds the same cachedApps list object, so changes to the cache reach the
            // adapter after a notify.
            appGridAdapter2.items = arrayList3;
            appGridAdapter2.recycler = recyclerView;
            this.gridAdapter = appGridAdapter2;
            this.recyclerView.setVisibility(View.VISIBLE);
            this.pagedView.setVisibility(View.GONE);
            this.recyclerView.setAdapter(this.gridAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, 1, false);
            this.recyclerView.setLayoutManager(gridLayoutManager);
            this.gridAdapter.listener = this.listener;
        }
        if (cachedApps.size() == 0) {
            // With an empty cache, the list is loaded in the background. The task keeps only a
            // weak reference, so it does not keep a closed activity alive, and the serial executor
            // runs such tasks one at a time.
            AppLoadTask appLoadTask = new AppLoadTask(0);
            appLoadTask.activityRef = new WeakReference<>(this);
            appLoadTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        } else {
            for (int i = 0; i < cachedApps.size(); i++) {
                AppEntry appEntry = (AppEntry) cachedApps.get(i);
                // Here an entry is selected when its ComponentName is in the passed list, and
                // checked starts equal to selected.
                if (this.selectedApps.contains(appEntry.componentName)) {
                    appEntry.selected = true;
                } else {
                    appEntry.selected = false;
                }
                appEntry.checked = appEntry.selected;
            }
            // Sorting before populateAppGrid keeps the scrubber positions aligned with the order
            // in which the pages show the entries.
            Collections.sort(cachedApps, new AppSortComparator(14));
            this.loadingView.setVisibility(View.GONE);
            this.dataReady = true;
            populateAppGrid();
        }
        this.okButton.setOnClickListener(new SelectClickListener(3, this));
        this.cancelButton.setOnClickListener(new ActionClickListener(7, this));
        // Dark mode recolours the buttons, the title bar and the text; the count, indicator and
        // scrubber text views are null-checked before recolouring.
        if (this.darkMode) {
            this.okButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_button_ripple_bg));
            this.cancelButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_button_ripple_bg));
            ViewHelper.setBackgroundTintList((View) this.titleView.getParent(), ColorStateList.valueOf(getResources().getColor(R.color.colorGrey700)));
            this.titleView.setTextColor(getResources().getColor(R.color.colorGrey200));
            TextView textView = (TextView) findViewById(R.id.count);
            if (textView != null) {
                textView.setTextColor(getResources().getColor(R.color.colorGrey200));
            }
            TextView textView2 = this.scrubberIndicator;
            if (textView2 != null) {
                textView2.setTextColor(getResources().getColor(R.color.colorGrey200));
            }
            BaseRecyclerViewScrubber baseRecyclerViewScrubber = this.scrubber;
            if (baseRecyclerViewScrubber != null) {
                AutoExpandTextView scrubberText = baseRecyclerViewScrubber.getScrubberText();
                if (scrubberText != null) {
                    scrubberText.setLetterColor(getResources().getColor(R.color.colorGrey200));
                }
            }
        }
    }
}
