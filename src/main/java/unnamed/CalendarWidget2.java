/*
 * A launcher widget that shows the current month as a seven-column grid under a header, and opens
 * a calendar app when the header is tapped. init inflates the layout and attaches a seven-span
 * grid and an adapter built with this widget. Each time the window becomes visible,
 * onWindowVisibilityChanged rebuilds dayCells: weekday initials, then blank cells and day numbers.
 * onMeasure derives cellWidth, cellHeight and cellTextSize from the widget's size. Both paths,
 * like color changes, end by refreshing the adapter so the grid is rebound from this state.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.R;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.WidgetColorScheme;

import java.util.ArrayList;
import java.util.Calendar;

public final class CalendarWidget2 extends OSBasicWidget implements View.OnClickListener {
    public View headerView;
    public int dayOfMonth = 0;
    /**
     * Seven weekday initials, then one string per grid cell: an empty string for padding before
     * day 1 and after the last day, otherwise the day number as text.
     */
    public final ArrayList dayCells = new ArrayList();

    /**
     * Blank cells before day 1 in the first week row, in the range 0 to 6.
     */
    public int firstDayOffset = 0;
    /**
     * Placeholder month length used until the window first becomes visible and the real length is
     * read.
     */
    public int daysInMonth = 28;
    public int cellHeight = 0;
    public int cellWidth = 0;
    public TextView titleView;
    public float cellTextSize = 0.0f;
    public ItemAdapter adapter;
    public RecyclerView daysGrid;

    public CalendarWidget2(Context context) {
        super(context, null);
    }

    @Override
    public final void init() {
        super.init();
        // Both container gradient colors are set to 0, which as an ARGB int is fully transparent,
        // so only the inflated layout shows.
        this.mWidgetContainer.setStartColor(0);
        this.mWidgetContainer.setEndColor(0);
        LayoutInflater.from(this.mLauncher).inflate(R.layout.widget_calender_2, (ViewGroup) this.mWidgetContainer);
        this.headerView = findViewById(R.id.calendar_header);
        this.titleView = (TextView) findViewById(R.id.calendar_header_title);
        this.daysGrid = (RecyclerView) findViewById(R.id.calendar_grid_view);
        getContext();
        // Seven spans, one column per weekday.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        this.adapter = new ItemAdapter(3, this);
        this.daysGrid.setLayoutManager(gridLayoutManager);
        this.daysGrid.setAdapter(this.adapter);
        this.headerView.setOnClickListener(this);
        // The task is queued on this view's message queue, so it runs later on the UI thread
        // rather than inside init.
        post(new TaskRunnable3(25, this));
    }

    /**
     * Counts the week rows needed, rounded up and never below 1, plus one row for the weekday
     * initials; for example an offset of 3 with 31 days gives (3 + 31 + 6) / 7 = 5, so 6 rows are
     * returned.
     */
    private int getCalendarRowCount() {
        int i = (this.firstDayOffset + this.daysInMonth + 6) / 7;
        if (i < 1) {
            i = 1;
        }
        return i + 1;
    }

    @Override
    public final void updateData() {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = this.mWidgetContainer.getLayoutParams();
        // Fallback size when no cell spans are known: the smaller side of the container.
        int min = Math.min(layoutParams.width, layoutParams.height);
        ViewGroup.LayoutParams ownParams = getLayoutParams();
        View view = this;
        int i3 = 0;
        // Climbs at most six ancestors looking for CellLayout.LayoutParams, which carry cell
        // spans; it stops early at a null parent.
        while (true) {
            if (i3 >= 6) {
                break;
            }
            if (ownParams instanceof CellLayout.LayoutParams) {
                break;
            }
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup == null) {
                break;
            }
            ownParams = viewGroup.getLayoutParams();
            i3++;
            view = viewGroup;
        }
        int cellVSpan = this.mCellVSpan;
        // Own spans take priority; for example height 400 over 4 rows gives 200, while width 500
        // over 4 columns gives 250 less the 20 px outside a 480 px container, so 230, and the
        // smaller, 200, is used.
        if (cellVSpan > 0 && this.mCellHSpan > 0) {
            min = Math.min(layoutParams.height / cellVSpan * 2, (View.MeasureSpec.getSize(widthMeasureSpec) / this.mCellHSpan * 2) - (View.MeasureSpec.getSize(widthMeasureSpec) - layoutParams.width));
        } else if (ownParams instanceof CellLayout.LayoutParams) {
            CellLayout.LayoutParams cellLayoutParams = (CellLayout.LayoutParams) ownParams;
            min = Math.min(layoutParams.height / cellLayoutParams.cellVSpan * 2, layoutParams.width / cellLayoutParams.cellHSpan * 2);
        }
        // The header is forced to a min-by-min square; the title may take at most that size, and
        // its measured height is removed from the space left for rows.
        this.headerView.measure(View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY));
        this.titleView.measure(View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.AT_MOST));
        int measuredHeight = this.titleView.getMeasuredHeight();
        int innerWidth = (min - this.headerView.getPaddingLeft()) - this.headerView.getPaddingRight();
        // Header height inside its padding, minus the title, is shared equally among the rows; for
        // example 200 minus 10 + 10 padding minus a 20 px title leaves 160, and 160 / 6 gives 26.
        int rowHeight = (((min - this.headerView.getPaddingTop()) - this.headerView.getPaddingBottom()) - measuredHeight) / getCalendarRowCount();
        // Negative results from padding larger than the size are clamped to 0 so cells never get
        // negative dimensions.
        int newCellHeight = rowHeight >= 0 ? rowHeight : 0;
        int oldCellHeight = this.cellHeight;
        int oldCellWidth = this.cellWidth;
        int contentWidth = innerWidth < 0 ? 0 : innerWidth;
        this.cellWidth = contentWidth / 7;
        this.cellHeight = newCellHeight;
        // Text is 70% of the smaller cell side, capped at 12 sp (unit 2 is
        // TypedValue.COMPLEX_UNIT_SP) converted to pixels; a 25 by 26 cell gives 17.5 px before
        // the cap.
        this.cellTextSize = Math.min(Math.min(contentWidth / 7, newCellHeight) * 0.7f, TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
        // The adapter is refreshed only when a cell dimension changed, so repeated measure passes
        // with the same size cause no rebinding.
        if (oldCellHeight != this.cellHeight || oldCellWidth != this.cellWidth) {
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Any exception from the launch, such as no activity handling the intent, is swallowed so
        // a tap never crashes the launcher.
        Context launcher = this.mLauncher;
        try {
            launcher.startActivity(AppUtil.getCalenderIntent(launcher.getPackageManager()));
        } catch (Exception unused) {
        }
    }

    @Override
    public final void updateColorMode() {
        super.updateColorMode();
        applyColorGroup();
    }

    @Override
    public final void updateIconColor(IconCache colorMode) {
        applyColorGroup();
    }

    /**
     * Does nothing without a color scheme; each part is recolored only when its own color is
     * present, and the header keeps its drawable and gets a tinted version of it.
     */
    public final void applyColorGroup() {
        WidgetColorScheme colorMode = WidgetColorScheme.fromWidget(this);
        if (colorMode != null) {
            if (!WidgetColorScheme.isMissing(colorMode.surface) && this.headerView != null) {
                Drawable background = this.headerView.getBackground();
                if (background != null) {
                    this.headerView.setBackground(DisplayUtils.tintDrawable(getContext(), background, colorMode.getColor(0, "surface")));
                }
            }
            if (!WidgetColorScheme.isMissing(colorMode.primary) && this.titleView != null) {
                this.titleView.setTextColor(colorMode.getColor(0, "primary"));
            }
            // Refreshed so the day cells are rebound after the color change.
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Calendar calendar;
        // 0 is View.VISIBLE; the grid is rebuilt on each return to visibility, so a day change
        // while hidden shows up.
        if (visibility == 0) {
            calendar = Calendar.getInstance();
            // Field 5 is DAY_OF_MONTH and field 7 is DAY_OF_WEEK, with Sunday as 1, matching the
            // Sunday-first initials below.
            this.dayOfMonth = calendar.get(5);
            int firstDayWeek = calendar.get(7);
            this.dayCells.clear();
            ArrayList arrayList = this.dayCells;
            arrayList.add("S");
            arrayList.add("M");
            arrayList.add("T");
            arrayList.add("W");
            arrayList.add("T");
            arrayList.add("F");
            arrayList.add("S");
            int today = this.dayOfMonth;
            // Works back from today to the weekday of day 1; for example Wednesday (4) the 10th
            // gives (4 - 3 + 7) % 7 = 1, so one blank Sunday cell precedes day 1 on Monday.
            this.firstDayOffset = ((firstDayWeek - (today % 7)) + 7) % 7;
            // The month's real length, 28 to 31, leap years included.
            this.daysInMonth = calendar.getActualMaximum(5);
            int total = this.daysInMonth + this.firstDayOffset;
            // The count from GridMath.cellCount, given the full weeks and 1 for a partial week,
            // bounds the loop; the loop starts at 7 so the seven header cells are not overwritten.
            int count = GridMath.cellCount(total / 7, total % 7 > 0 ? 1 : 0, 7, 7);
            int day = 1;
            for (int i = 7; i < count; i++) {
                // Cells before the offset and after the last day become empty strings, so the grid
                // still fills whole rows.
                if (i < this.firstDayOffset + 7 || day > this.daysInMonth) {
                    this.dayCells.add("");
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(day);
                    this.dayCells.add(sb.toString());
                    day++;
                }
            }
            this.adapter.notifyDataSetChanged();
        }
        // The superclass is notified for every visibility value, not only VISIBLE.
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public java.lang.String getTitle() {
        return this.getResources().getString(R.string.preview_calendar_lable);
    }

    @Override
    public final boolean isColorFilterable() {
        return true;
    }
}
