/*
 * A launcher widget that stacks calendar, clock and weather widgets in a vertical, page-snapping
 * RecyclerView, with a column of divider images beside it. init builds the child widgets from a
 * semicolon-separated configuration string. It must run before measuring, since onMeasure and
 * updateData walk the widgets list it creates. onMeasure finds the tallest child once, shares that
 * height with the children, and sizes itself, its container and the list to it. Attaching to a
 * window fades the divider column in, and updateData forwards refreshes to each child.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SidebarWidget extends OSBasicWidget {
    public ArrayList widgets;
    /**
     * Tallest child height found so far. Zero or less means onMeasure has not measured the
     * children yet, and afterwards the value never decreases.
     */
    public int maxItemHeight;
    public RecyclerView recyclerView;
    /**
     * Holds one divider image per recognized configured widget.
     */
    public LinearLayout sidebarContainer;
    public FixedHeightAdapter adapter;

    public SidebarWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init() {
        super.init();
        final Launcher launcher = mLauncher;
        LayoutInflater.from(launcher).inflate(R.layout.sidebar_widget, mWidgetContainer, true);
        sidebarContainer = findViewById(R.id.sidebarContainer);
        // Both gradient ends have zero alpha, so the container background is fully transparent.
        mWidgetContainer.setStartColor(Color.argb(0, 255, 255, 255));
        mWidgetContainer.setEndColor(Color.argb(0, 255, 255, 255));
        mWidgetContainer.setRadius(getResources().getDimensionPixelSize(R.dimen.widget_corner_radius));
        recyclerView = findViewById(R.id.sidebarRecyclerView);
        final View divider = findViewById(R.id.sidebarDivider);
        adapter = new FixedHeightAdapter(this);
        widgets = new ArrayList();
        // The configured list is split on ';', so an entry such as calendar;clock;weather yields
        // three names handled in that order.
        final String[] preference_defaults = PaletteSet.get(launcher).getString(R.string.sidebar_list_default, "sidebar_pref_name", "sidebar_list_cfg").split(";");
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // 2.8% of the shorter screen side, truncated: on a 1080 x 2340 display that is 30.24, so
        // 30 px. It sets the divider margins, the divider column width and each divider image
        // size.
        final int horizontalGap = (int) (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) * 0.028F);
        final ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
        marginLayoutParams1.rightMargin = horizontalGap;
        marginLayoutParams1.leftMargin = horizontalGap;
        final ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) sidebarContainer.getLayoutParams();
        marginLayoutParams2.width = horizontalGap;

        // Names other than the ones below are skipped, and each matched name adds exactly one
        // divider, so dividers match widgets one to one.
        for (int i = 0; i < preference_defaults.length; i++) {
            switch (preference_defaults[i]) {
                case "calendar":
                    CalendarWidget calendarWidget = new CalendarWidget(launcher);
                    calendarWidget.setId(R.id.calendar);
                    calendarWidget.updateData();
                    widgets.add(calendarWidget);
                    addDivider(horizontalGap);
                    break;
                case "clock":
                    ClockWidget clockWidget = new ClockWidget(launcher);
                    clockWidget.setId(R.id.clock_widget_id);
                    widgets.add(clockWidget);
                    addDivider(horizontalGap);
                    break;
                case "weather_os14":
                // Both names build the same view. Its data loads in the background when a weather
                // request is stored; otherwise the view is bound with nulls.
                case "weather": {
                    WeatherOs14WidgetView weatherOs14WidgetView = new WeatherOs14WidgetView(launcher);
                    weatherOs14WidgetView.setId(R.id.weather_os14);
                    WeatherRequest weatherSetting = WidgetWeatherActivity.getWeatherRequest(WidgetWeatherActivity.getWeatherPreferences(getContext()), null);
                    if (weatherSetting != null) {
                        TaskRunner.execute(new WeatherLoadTask(this, weatherSetting, weatherOs14WidgetView, 13));
                    } else {
                        weatherOs14WidgetView.bind(null, null);
                    }

                    widgets.add(weatherOs14WidgetView);
                    addDivider(horizontalGap);
                    break;
                }

            }
        }

        getContext();
        // Orientation 1 is vertical. With the snap helper, scrolling settles on one widget at a
        // time, and the scroll listener is given the same helper.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration());
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new ScrollListener(this, snapHelper, 1));
    }

    /**
     * The divider image is square, dimens pixels on each side, and is appended to the divider
     * column.
     */
    public final void addDivider(int dimens) {
        ImageView divider = new ImageView(mLauncher);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(dimens, dimens);
        divider.setImageResource(R.drawable.sidebar_divider);
        sidebarContainer.addView(divider, dividerParams);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        fadeInContainer();
    }

    /**
     * sidebarContainer is assigned only in init, hence the null check. Cancelling first lets a
     * repeat call restart the 400 ms fade, which begins after a 300 ms delay.
     */
    public final void fadeInContainer() {
        if (this.sidebarContainer != null) {
            this.sidebarContainer.animate().cancel();
            this.sidebarContainer.setAlpha(0.0F);
            this.sidebarContainer.setVisibility(View.VISIBLE);
            this.sidebarContainer.animate().alpha(1.0F).setDuration(400L).setStartDelay(300L).setListener(new AnimationListener(15, this)).start();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean hasHeightChanged = false;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // First pass: each child is measured at exactly the content width and the tallest result
        // becomes the shared height. For example, a 1000 px width with 20 px padding on each side
        // gives 960 px.
        if (maxItemHeight <= 0) {
            int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            Iterator iterator = widgets.iterator();

            while (iterator.hasNext()) {
                View childWidget = (View) iterator.next();
                childWidget.requestLayout();
                // Calendars are told the window is visible (0 is View.VISIBLE) before they are
                // measured.
                if (childWidget instanceof CalendarWidget) {
                    ((CalendarWidget) childWidget).onWindowVisibilityChanged(0);
                }
                childWidget.measure(childWidthSpec, heightMeasureSpec);
                maxItemHeight = Math.max(maxItemHeight, childWidget.getMeasuredHeight());
            }
            // Each child of the three known types is then given the shared height.
            Iterator i = widgets.iterator();
            while (i.hasNext()) {
                View childWidget = (View) i.next();
                if (childWidget instanceof WeatherOs14WidgetView) {
                    ((WeatherOs14WidgetView) childWidget).setContainerHeight(maxItemHeight);
                } else if (childWidget instanceof ClockWidget) {
                    ((ClockWidget) childWidget).setContainerHeight(maxItemHeight);
                } else if (childWidget instanceof CalendarWidget) {
                    ((CalendarWidget) childWidget).setContainerHeight(maxItemHeight);
                }
            }
        } else {
            // Later passes react only to calendars whose measured height no longer equals the
            // shared height. The maximum is kept, the adapter is refreshed, and only weather views
            // receive the new height.
            Iterator i = widgets.iterator();
            while (i.hasNext()) {
                View childWidget = (View) i.next();
                if (childWidget instanceof CalendarWidget && childWidget.getMeasuredHeight() != maxItemHeight) {
                    maxItemHeight = Math.max(childWidget.getMeasuredHeight(), maxItemHeight);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        hasHeightChanged = true;
                    }
                }
            }
            if (hasHeightChanged) {
                Iterator i2 = widgets.iterator();
                while (i2.hasNext()) {
                    View childWidget = (View) i2.next();
                    if (childWidget instanceof WeatherOs14WidgetView) {
                        ((WeatherOs14WidgetView) childWidget).setContainerHeight(maxItemHeight);
                    }
                }
            }
        }
        // The widget takes the full offered width and the shared height, whatever the height spec
        // asked for.
        setMeasuredDimension(width, maxItemHeight);
        FrameLayout.LayoutParams widgetContainerParams = (FrameLayout.LayoutParams) mWidgetContainer.getLayoutParams();
        widgetContainerParams.height = maxItemHeight;
        widgetContainerParams.width = width;
        widgetContainerParams.gravity = Gravity.CENTER | Gravity.TOP;
        // Container and list are forced to the content width and the shared height.
        int fullLayoutWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingRight() - getPaddingLeft(), MeasureSpec.EXACTLY);
        int fullLayouttHeightSpec = MeasureSpec.makeMeasureSpec(widgetContainerParams.height, MeasureSpec.EXACTLY);
        mWidgetContainer.measure(fullLayoutWidthSpec, fullLayouttHeightSpec);
        recyclerView.measure(fullLayoutWidthSpec, fullLayouttHeightSpec);
    }

    @Override
    public final void updateData() {
        // Only children that are OSBasicWidget receive the refresh.
        Iterator i = widgets.iterator();

        while (i.hasNext()) {
            View widget = (View) i.next();
            if (widget instanceof OSBasicWidget) {
                ((OSBasicWidget) widget).updateData();
            }
        }
    }
}
