/*
 * Builds and recolours the launcher sidebar, a FrameLayout that reads a semicolon-separated list
 * of widget names from preferences and stacks the matching widget views into widgetContainer in
 * list order. populateWidgets drives construction: it hands the weather card to addWeatherWidget
 * and the weather_os14 card's data load to loadWeatherOs14, and pads widget content so it lines up
 * with the home-screen icon columns. onWindowVisibilityChanged rebuilds everything when the static
 * pendingRebuild flag is set. applyTextColor tints the clock, weather card, title and icon for
 * light or dark backgrounds. populateWidgets dereferences widgetContainer and blurContainer
 * without checks, so both must be non-null before it runs.
 */
package com.model.creative.slidingmenu.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.blur.util.BlurConstraintLayout;
import com.model.creative.launcher.Insettable;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.graphics.IconNormalizer;
import com.model.creative.launcher.util.UIUtil;
import com.model.creative.launcher.views.ObservableNestedScrollView;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.CalendarWidget;
import unnamed.ClockWidget;
import unnamed.CropPhotoLauncher;
import unnamed.DelayedRunnable;
import unnamed.RecentWidgetView;
import unnamed.SelectClickListener;
import unnamed.SidebarWidget;
import unnamed.PaletteSet;
import unnamed.ActionRunnable;
import unnamed.TaskRunner;
import unnamed.ThemeAware;
import unnamed.WeatherOs14WidgetView;
import unnamed.WeatherUtils;
import unnamed.WeatherWidgetView;

public class SidebarLayoutCustom extends FrameLayout implements Insettable, ThemeAware {
    /**
     * Static, so it is shared by every instance: the first instance whose window visibility
     * changes consumes it for all of them.
     */
    public static boolean pendingRebuild;
    public final Context context;
    /**
     * Raw set of widgets placed in widgetContainer. populateWidgets adds only the recent and
     * weather widgets to it, and a rebuild clears it together with the container's views.
     */
    public final HashSet addedWidgets;
    public boolean enabled;
    public boolean attached;
    /**
     * Host for the stacked widgets. Its children get LinearLayout params, and both populateWidgets
     * and the rebuild in onWindowVisibilityChanged depend on it.
     */
    public ViewGroup widgetContainer;
    public BlurConstraintLayout blurContainer;
    public ConstraintLayout constraintLayout;
    public WeatherWidgetView weatherWidget;
    public WeatherOs14WidgetView weatherOs14Widget;
    public CalendarWidget calendarWidget;
    public ClockWidget clockWidget;
    public RecentWidgetView recentWidget;
    public SidebarWidget flipWidget;
    public ObservableNestedScrollView scrollView;
    public View contentView;
    public ImageView iconView;
    public TextView titleView;
    public ProgressBar loadingBar;

    /**
     * Widgets are not built here; populateWidgets does that later. The two-argument form, which
     * XML inflation calls, passes a zero style attribute.
     */
    public SidebarLayoutCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addedWidgets = new HashSet();
        enabled = true;
        attached = false;
        this.context = context;
        ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final void applyTextColor(boolean useDarkText) {

        // Dark text is used only when WeatherUtils.getCurrent returns something; when it
        // returns null the clock, title and icons are always tinted white, whatever the caller
        // asked for.
        useDarkText = WeatherUtils.getCurrent(context) == null ? false : useDarkText;
        if (clockWidget != null) {
            // As ARGB ints, -16777216 is opaque black (0xFF000000) and -1 is opaque white.
            clockWidget.setTextColor(useDarkText ? -16777216 : -1);
        }
        // The weather card is given the colour mode when it no longer matches.
        if (weatherWidget != null && weatherWidget.darkMode == useDarkText) {
            weatherWidget.onColorModeChanged(!useDarkText);
        }
        if (titleView != null) {

            if (useDarkText) {
                titleView.setTextColor(-16777216);
                // getCompoundDrawables returns four entries (left, top, right, bottom), and any of
                // them may be null, hence the check on the left one.
                Drawable drawable = titleView.getCompoundDrawables()[0];
                if (drawable != null) {
                    drawable.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                }
                if (iconView != null) {
                    iconView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                }
            } else {

                titleView.setTextColor(-1);
                Drawable drawable = titleView.getCompoundDrawables()[0];
                if (drawable != null) {
                    drawable.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                }
                if (iconView != null) {
                    iconView.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                }
            }
        }

    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The container is emptied and addedWidgets cleared before repopulating; without that, a
        // second copy of every widget would be stacked under the first.
        if ((pendingRebuild) && (widgetContainer != null)) {
            widgetContainer.removeAllViews();
            addedWidgets.clear();
            populateWidgets(getContext());
        }

        // The flag is reset even when widgetContainer is null, so a pending request is then
        // consumed without any rebuild.
        pendingRebuild = false;
    }

    @Override
    public void setInsets(Rect insets) {

    }

    /**
     * Builds one widget per configured entry and appends it to widgetContainer. A second call
     * without clearing the container appends a second set, which is why the rebuild path clears
     * first.
     */
    public final void populateWidgets(Context context) {

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;


        int topInset = (int)((float)Math.min(width, height) * 0.07F);
        int statusBarHeight = UIUtil.getStatusBarHeight(context);
        topInset = Math.max(topInset, statusBarHeight);

        // Margins use the system display density, not this view's resources. At density 2.75, 18
        // dp gives 49 px after truncation and 20 dp gives 55 px.
        int topMargin = (int)(18.0F * Resources.getSystem().getDisplayMetrics().density);
        int sideMargin = (int)(20.0F * Resources.getSystem().getDisplayMetrics().density);

        LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(-1, -2);
        defaultParams.topMargin = topMargin;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int iconSize = Utilities.getIconSize(context, 1);
        // rowWidth is 88.4% of the screen width minus 16 dp; on a 1080 px screen that is 954.72 px
        // before the subtraction. It and the width of four icons feed
        // CropPhotoLauncher.interpolate to give iconOffset.
        float rowWidth = (float)width * 0.884F - Utilities.pxFromDp(16.0F, displayMetrics);
        float iconsWidth = iconSize * 4;
        float iconOffset = CropPhotoLauncher.interpolate(rowWidth, iconsWidth, 8.0F, Utilities.pxFromDp(8.0F, displayMetrics));
        // Half the fraction of icon size lying outside IconNormalizer.S_ICON_RATIO, that is, the
        // margin on one side of a normalized icon.
        float iconInsetRatio = (1.0F - IconNormalizer.S_ICON_RATIO) / 2.0F;
        // Left padding that lines widget content up with the icons
        int iconPadding = (int)(iconInsetRatio * iconSize + iconOffset);

        // The entry order in this string is the vertical order of the widgets: a value such as
        // clock;weather;calendar adds the clock first and the calendar last. Names the switch
        // doesn't match are skipped. A repeated name builds a second widget, while the field keeps
        // only the last one.
        String[] entries = PaletteSet.get(context).getString(2131953754, "sidebar_pref_name", "sidebar_list_cfg").split(";");

        // The blurred container is shifted right by iconPadding less 8 dp, while the inner views
        // of the weather_os14, weather and recent cards receive the full iconPadding.
        this.blurContainer.setPadding(iconPadding - Utilities.pxFromDp(8.0F, displayMetrics), 0, 0, 0);
        for (String entry : entries)
        {
            // Fresh params per entry: the container keeps the object passed to addView, so a
            // shared instance would let the flip case's margin change reach widgets already added.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.topMargin = topMargin;
            params.leftMargin = sideMargin;
            params.rightMargin = sideMargin;


            switch (entry)
            {
                case "weather_os14": {
                    this.weatherOs14Widget = new WeatherOs14WidgetView(context);
                    this.weatherOs14Widget.setId(2131364751);
                    this.weatherOs14Widget.setLayoutParams(params);
                    this.widgetContainer.addView(this.weatherOs14Widget, params);
                    // Called only after the new view is stored in weatherOs14Widget, because
                    // loadWeatherOs14 reads that field.
                    loadWeatherOs14();

                    // Only this card, the weather card and the recent card have their inner
                    // content padded; calendar, flip and clock keep their own padding.
                    View innerView = this.weatherOs14Widget.findViewById(2131362913);
                    if (innerView != null) {
                        innerView.setPadding(iconPadding, innerView.getPaddingTop(), innerView.getPaddingRight(), innerView.getPaddingBottom());
                    }
                    break;
                }
                case "weather": {
                    addWeatherWidget(context, params, iconPadding);
                    break;
                }
                case "recent": {
                    this.recentWidget = new RecentWidgetView(context);
                    this.recentWidget.setId(2131364298);
                    this.recentWidget.setLayoutParams(params);
                    this.widgetContainer.addView(this.recentWidget, params);
                    this.recentWidget.refresh();
                    // Unlike the weather_os14, calendar, flip and clock cards, this card is
                    // recorded in addedWidgets.
                    this.addedWidgets.add(this.recentWidget);


                    View innerView = this.recentWidget.findViewById(2131362913);
                    if (innerView != null) {
                        innerView.setPadding(iconPadding, innerView.getPaddingTop(), innerView.getPaddingRight(), innerView.getPaddingBottom());
                    }
                    break;
                }
                case "calendar":
                    this.calendarWidget = new CalendarWidget(context);
                    this.calendarWidget.setId(2131362157);
                    this.calendarWidget.setLayoutParams(params);
                    this.widgetContainer.addView(this.calendarWidget, params);
                    this.calendarWidget.updateData();
                    break;
                case "flip": {

                    // Flip margins shrink by 2.8% of the shorter screen side on both edges. With a
                    // 1080 px short side and a 55 px base, 30 px is removed, leaving 25 px on each
                    // side.
                    params.rightMargin = (params.leftMargin = sideMargin
                            - (int)(Math.min(width, height) * 0.028F));

                    Context flipContext = getContext();
                    // Built with getContext() rather than the context argument, and given no id,
                    // unlike the other cards.
                    this.flipWidget = new SidebarWidget(flipContext, null);
                    this.flipWidget.setLayoutParams(params);
                    this.widgetContainer.addView(this.flipWidget, params);
                    this.flipWidget.updateData();
                    break;
                }
                case "clock": {
                    LinearLayout.LayoutParams clockParams = new LinearLayout.LayoutParams(-1, -2);
                    clockParams.topMargin = topMargin;
                    clockParams.leftMargin = sideMargin;
                    clockParams.rightMargin = sideMargin;
                    this.clockWidget = new ClockWidget(context);
                    this.clockWidget.setId(2131363508);
                    this.clockWidget.setLayoutParams(clockParams);
                    this.widgetContainer.addView(this.clockWidget, clockParams);
                    break;
                }
                default:
                    break;
            }
        }
        // setOnClickListener replaces any earlier listener on the blurred container, while each
        // call posts a further DelayedRunnable that runs 2000 ms later.
        this.blurContainer.setOnClickListener(new SelectClickListener(5, context));
        this.widgetContainer.postDelayed(new DelayedRunnable(20, this, context, false), 2000L);
    }

    /**
     * Starts the weather_os14 card's data load. When the saved preferences yield a request, the
     * fetch is handed to TaskRunner with an ActionRunnable bound to this layout. Otherwise the
     * card is updated at once with null for both arguments. weatherOs14Widget must already be set.
     */
    final void loadWeatherOs14() {
        WeatherRequest weatherRequest = WidgetWeatherActivity.getWeatherRequest(WidgetWeatherActivity.getWeatherPreferences(getContext()), null);
        if (weatherRequest != null) {
            TaskRunner.run(new ActionRunnable(10, this, weatherRequest));
        } else {
            this.weatherOs14Widget.updateWeather(null, null);
        }
    }

    /**
     * The weather card of the iOS model ("weather" in the sidebar list), moved here from
     * populateWidgets: it reads the weather area's com.weather.widget.WidgetWeatherActivity and com.weather.widget.WeatherService, which
     * don't compile yet, so it throws until they do.
     */
    final void addWeatherWidget(Context context, LinearLayout.LayoutParams params, int iconPadding) {
        // Build the weather card and bind its views
        WeatherWidgetView weatherView = new WeatherWidgetView(context, null);
        // These first values are provisional: useCelsius and refreshInterval are overwritten below
        // from preferences.
        weatherView.loading = false;
        weatherView.expanded = false;
        weatherView.useCelsius = true;
        ArrayList weatherList = WidgetWeatherActivity.weatherList;
        weatherView.weatherRequest = WidgetWeatherActivity.getWeatherRequest(context.getSharedPreferences("widget_weather_preference", 0), null);
        try
        {
            // Any exception while loading stored data is ignored, and weatherData is then left
            // unassigned by this call.
            weatherView.weatherData = WeatherService.load(WidgetWeatherActivity.getWeatherData(context.getSharedPreferences("widget_weather_preference", 0)),
                    weatherView.weatherRequest);
        }
        catch (Exception e) {}
        weatherView.refreshInterval = 3600000;
        weatherView.lastUpdateTime = 0L;
        weatherView.hostContext = context;
        // prefs is assigned here only for a Launcher context, yet the listener registration that
        // follows needs prefs to be non-null.
        if (context instanceof Launcher)
        {
            weatherView.prefs = ((Launcher) context).getSharedPrefs();
        }
        weatherView.prefs.registerOnSharedPreferenceChangeListener(weatherView);
        weatherView.loading = false;
        // The unit defaults to F, so useCelsius is true only when the stored unit is exactly C;
        // this overrides the earlier true.
        if (weatherView.getContext().getSharedPreferences("widget_weather_preference", 0).getString("unit", "F")
                .equals("C")) {
            weatherView.useCelsius = true;
        } else {
            weatherView.useCelsius = false;
        }
        // The setting is in hours: 3 gives 3 × 3600000 = 10800000 ms. A value that fails to parse
        // keeps 1 hour, and 597 or more overflows int, because 597 × 3600000 exceeds 2147483647.
        int refreshHours = 1;
        try
        {
            refreshHours = Integer.parseInt(weatherView.prefs.getString("preference_auto_refresh", "1"));
        }
        catch (Throwable e) {}

        weatherView.refreshInterval = refreshHours * 3600000;
        // attachToRoot is true, so the layout's views become children of weatherView and the
        // findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(2131559160, weatherView, true);
        View headerView = weatherView.findViewById(2131364767);
        weatherView.headerView = headerView;
        TextView locationText = weatherView.locationText = (TextView) weatherView.findViewById(2131362408);
        TextView descriptionText = (TextView) weatherView.findViewById(2131364383);
        weatherView.descriptionText = descriptionText;
        TextView temperatureText = weatherView.temperatureText = (TextView) weatherView.findViewById(2131362218);
        TextView highLowText = (TextView) weatherView.findViewById(2131364764);
        weatherView.highLowText = highLowText;
        TextView humidityText = (TextView) weatherView.findViewById(2131362987);
        weatherView.humidityText = humidityText;
        TextView titleText = (TextView) weatherView.findViewById(2131364854);
        weatherView.titleText = titleText;
        AppCompatImageView refreshButton = (AppCompatImageView) weatherView.findViewById(2131363324);
        weatherView.refreshButton = refreshButton;
        weatherView.weatherIcon = (ImageView) weatherView.findViewById(2131364754);
        weatherView.forecastContainer = (LinearLayout) weatherView.findViewById(2131362830);
        RecyclerView forecastList = (RecyclerView) weatherView.findViewById(2131362831);
        weatherView.contentLayout = (ConstraintLayout) weatherView.findViewById(2131364756);
        // The forecast items are laid out in a six-column grid.
        forecastList.setLayoutManager(new GridLayoutManager(context, 6));
        // darkMode and useCelsius are copied into the adapter as primitives at build time, so
        // later changes on weatherView don't reach the adapter unless they are copied again.
        boolean darkMode = weatherView.darkMode;
        unnamed.WeatherForecastAdapter forecastAdapter = new unnamed.WeatherForecastAdapter();
        forecastAdapter.inflater = LayoutInflater.from(context);
        forecastAdapter.darkMode = darkMode;
        weatherView.forecastAdapter = forecastAdapter;
        forecastAdapter.useCelsius = weatherView.useCelsius;
        forecastList.setAdapter(forecastAdapter);
        // A single listener, weatherView itself, serves the card, its header and the refresh
        // button.
        weatherView.setOnClickListener(weatherView);
        headerView.setOnClickListener(weatherView);
        refreshButton.setOnClickListener(weatherView);
        weatherView.getViewTreeObserver().addOnScrollChangedListener(new unnamed.ScrollChangeListener());
        // One content colour goes to every text and to the refresh icon tint. Opacity then sets
        // the levels: the title alpha applies to the title and the refresh icon, and the secondary
        // alpha to the description, high/low and humidity texts.
        int contentTextColor = weatherView.getContentTextColor();
        ((TextView) headerView.findViewById(2131362409)).setTextColor(contentTextColor);
        locationText.setTextColor(contentTextColor);
        descriptionText.setTextColor(contentTextColor);
        temperatureText.setTextColor(contentTextColor);
        highLowText.setTextColor(contentTextColor);
        humidityText.setTextColor(contentTextColor);
        titleText.setTextColor(contentTextColor);
        Drawable refreshDrawable = weatherView.getResources().getDrawable(2131232026);
        refreshButton.setImageDrawable(refreshDrawable);
        refreshButton.setColorFilter(contentTextColor);
        // Drawable alpha is an int from 0 to 255, so a title alpha of 0.6 becomes 153 after
        // truncation.
        refreshDrawable.setAlpha((int)(weatherView.getTitleAlpha() * 255.0F));
        titleText.setAlpha(weatherView.getTitleAlpha());
        descriptionText.setAlpha(weatherView.getSecondaryAlpha());
        highLowText.setAlpha(weatherView.getSecondaryAlpha());
        humidityText.setAlpha(weatherView.getSecondaryAlpha());
        // From here on applyTextColor can reach the card through weatherWidget; it is added to the
        // container and then to addedWidgets after its first refresh.
        this.weatherWidget = weatherView;
        View innerView = weatherView.findViewById(2131362913);
        if (innerView != null)
        {
            innerView.setPadding(iconPadding, innerView.getPaddingTop(), innerView.getPaddingRight(),
                    innerView.getPaddingBottom());
        }
        this.weatherWidget.setId(2131364751);
        this.weatherWidget.setLayoutParams(params);
        this.widgetContainer.addView(this.weatherWidget, params);
        this.weatherWidget.refresh();
        this.addedWidgets.add(this.weatherWidget);
    }
}
