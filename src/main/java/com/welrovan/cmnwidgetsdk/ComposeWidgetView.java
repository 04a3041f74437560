package com.welrovan.cmnwidgetsdk;

import android.content.ComponentName;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.PrefUtils;
import com.model.creative.launcher.R;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.widget.CalendarDayAdapter;
import com.model.creative.launcher.widget.ClockFreeStyleBean;
import com.model.creative.launcher.widget.MediaControllerCallback;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;

import androidx.activity.result.ActivityResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.android.customization.picker.data.config.WidgetType;

import unnamed.ColorGroup;
import unnamed.FreeStyleHolder;
import unnamed.WidgetTypeResolver;
import unnamed.BackgroundExecutor;
import unnamed.PhotoBackgroundView;
import unnamed.PhotoLoadTask;

/**
 * The widget SDK's container view. It remembers the photo slot the user last tapped, so the
 * picked image goes there. A widget from the store shows the picture layers of its folder
 * (layer_cfg.json), stacked in order; a widget of the battery, weather, calendar or media category
 * shows that data over them while it is attached.
 */
public class ComposeWidgetView extends FrameLayout {
    public final String TAG = "ComposeWidgetView";

    /** The photo slot that asked for a picture; null until one asks. */
    public PhotoBackgroundView currentPhotoView;

    public int appWidgetId;
    /** The widget's type: a store widget's name. */
    public String widgetType = "";
    public ColorGroup colorGroup;
    private FreeStyleHolder freeStyleWidgetView;
    /** The style of a free-style clock; null for other widgets. */
    public ClockFreeStyleBean mClockFreeStyleBean;

    /** The kind of data the widget shows (by its category), set by updateType. */
    private WidgetType kind = WidgetType.OTHER;

    /** Battery kind: the level in words, the level as a clip bar, and the battery's state. */
    public TextView batteryTextView;
    public ImageView batteryClipView;
    public TextView batteryListView;
    private BatteryReceiver batteryReceiver;

    /** Weather kind: the place and temperature (1), the condition and its icon (2), the next days (3). */
    public TextView weatherCityView;
    public TextView weatherTempView;
    public TextView weatherConditionView;
    public ImageView weatherIconView;
    public TextView weatherForecastView;
    private WeatherUpdateReceiver weatherReceiver;

    /** Calendar kind: the month's cells (weekday initials, blanks before the 1st, the days), read by CalendarDayAdapter. */
    public ArrayList<String> calendarDayList = new ArrayList<>();
    /** The background pictures the widget changes among (DispatchRunnable kind 5 shows one at random). */
    public final ArrayList<android.graphics.Bitmap> changeBgs = new ArrayList<>();

    public ArrayList<android.graphics.Bitmap> getChangeBgs() {
        return this.changeBgs;
    }
    public int calendarItemSize;
    public int calendarItemTextSize = 10;
    public Typeface calendarDayTypeface;
    public Integer calendarDayTextColor;
    public int calendarDayOfMonth;
    public Drawable calendarDayBgDrawable;
    public RecyclerView calendarDaysView;

    /** Media kind: the song, its artist and the play button (selected while playing). */
    public TextView songTv;
    public TextView singerTv;
    public View musicButton;
    private MediaController mediaController;
    private MediaControllerCallback mediaCallback;
    private MediaSessionManager.OnActiveSessionsChangedListener sessionsListener;

    public ComposeWidgetView(Context context) {
        super(context);
    }

    /** Binds the view to the widget id; a type set before shows again with that widget's category. */
    public void setAppWidget(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        if (this.widgetType.length() > 0) {
            updateType(this.widgetType);
        }
    }

    public String getTitle() {
        return this.widgetType;
    }

    public ClockFreeStyleBean getMClockFreeStyleBean() {
        return this.mClockFreeStyleBean;
    }

    public void setColorGroup(ColorGroup colorGroup) {
        this.colorGroup = colorGroup;
        invalidate();
    }

    /**
     * Shows the widget of that type: a store widget's layers, from the folder the store unpacked
     * it to (by its category, kept for the widget, and its name).
     */
    public void updateType(String type) {
        this.widgetType = type == null ? "" : type;
        removeAllViews();
        String category = getContext().getSharedPreferences("widget_cfg_pref_name", 0)
                .getString("pref_widget_category_" + this.appWidgetId, "");
        File dir = PrefUtils.Companion.getWidgetDir(getContext(), category, this.widgetType);
        try {
            JSONArray layers = new JSONObject(new String(Files.readAllBytes(new File(dir, "layer_cfg.json").toPath()),
                    StandardCharsets.UTF_8)).getJSONArray("layers");
            for (int i = 0; i < layers.length(); i++) {
                ImageView layer = new ImageView(getContext());
                layer.setScaleType(ImageView.ScaleType.FIT_XY);
                byte[] picture = Files.readAllBytes(new File(dir, layers.getString(i)).toPath());
                layer.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
                addView(layer, new FrameLayout.LayoutParams(-1, -1));
            }
        } catch (Exception e) {
            // Not a store widget, or its folder is gone: nothing to show.
        }
        // A widget of the free-style category shows its apps over its layers.
        this.freeStyleWidgetView = null;
        if (WidgetTypeResolver.fromCategory(category) == WidgetType.FREE_STYLE) {
            FreeStyleHolder holder = new FreeStyleHolder(getContext(), this.appWidgetId);
            holder.useAppGrid();
            addView(holder, new FrameLayout.LayoutParams(-1, -1));
            this.freeStyleWidgetView = holder;
        }
        WidgetType kind = WidgetTypeResolver.fromCategory(category);
        showKind(kind == WidgetType.OTHER ? WidgetTypeResolver.fromName(this.widgetType) : kind);
    }

    /** Shows the widget of its type again (TaskRunnable3 kind 8, posted when its files change). */
    public static void updateType2(ComposeWidgetView view) {
        view.updateType(view.widgetType);
    }

    /**
     * Adds the views of the kind's data (battery, weather, calendar, media) over the layers; an
     * attached view starts following it.
     */
    public void showKind(WidgetType type) {
        if (isAttachedToWindow()) {
            stopFollowing();
        }
        this.kind = type;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (type) {
            case BATTERY: {
                View content = inflater.inflate(R.layout.compose_widget_battery, this, false);
                this.batteryTextView = content.findViewById(R.id.compose_battery_text);
                this.batteryClipView = content.findViewById(R.id.compose_battery_clip);
                this.batteryListView = content.findViewById(R.id.compose_battery_list);
                addView(content);
                break;
            }
            case WEATHER: {
                View content = inflater.inflate(R.layout.compose_widget_weather, this, false);
                this.weatherCityView = content.findViewById(R.id.compose_weather_city);
                this.weatherTempView = content.findViewById(R.id.compose_weather_temp);
                this.weatherConditionView = content.findViewById(R.id.compose_weather_condition);
                this.weatherIconView = content.findViewById(R.id.compose_weather_icon);
                this.weatherForecastView = content.findViewById(R.id.compose_weather_forecast);
                addView(content);
                break;
            }
            case CALENDAR: {
                View content = inflater.inflate(R.layout.compose_widget_calendar, this, false);
                configCalendar((TextView) content.findViewById(R.id.compose_calendar_title));
                this.calendarDaysView = content.findViewById(R.id.compose_calendar_days);
                this.calendarDaysView.setLayoutManager(new GridLayoutManager(getContext(), 7));
                this.calendarDaysView.setAdapter(new CalendarDayAdapter(this, getContext()));
                addView(content);
                break;
            }
            case MEDIA: {
                View content = inflater.inflate(R.layout.compose_widget_media, this, false);
                this.songTv = content.findViewById(R.id.compose_media_song);
                this.singerTv = content.findViewById(R.id.compose_media_singer);
                this.musicButton = content.findViewById(R.id.compose_media_button);
                this.musicButton.setOnClickListener(v -> togglePlayback());
                addView(content);
                break;
            }
            default:
                break;
        }
        if (isAttachedToWindow()) {
            startFollowing();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFollowing();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopFollowing();
        super.onDetachedFromWindow();
    }

    /**
     * Starts following the kind's data: the battery broadcast (its sticky last value shows at
     * once), the weather broadcast and the weather kept, the month of today, the playing session.
     */
    private void startFollowing() {
        Context context = getContext();
        switch (this.kind) {
            case BATTERY:
                this.batteryReceiver = new BatteryReceiver(this);
                context.registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                break;
            case WEATHER:
                this.weatherReceiver = new WeatherUpdateReceiver(this);
                ContextCompat.registerReceiver(context, this.weatherReceiver,
                        new IntentFilter("action_update_weather_data"), ContextCompat.RECEIVER_NOT_EXPORTED);
                refreshWeatherWidget1();
                refreshWeatherWidget2();
                refreshWeatherWidget3();
                break;
            case CALENDAR:
                configCalendar(null);
                if (this.calendarDaysView != null && this.calendarDaysView.getAdapter() != null) {
                    this.calendarDaysView.getAdapter().notifyDataSetChanged();
                }
                break;
            case MEDIA:
                followMediaSession();
                break;
            default:
                break;
        }
    }

    private void stopFollowing() {
        Context context = getContext();
        if (this.batteryReceiver != null) {
            context.unregisterReceiver(this.batteryReceiver);
            this.batteryReceiver = null;
        }
        if (this.weatherReceiver != null) {
            context.unregisterReceiver(this.weatherReceiver);
            this.weatherReceiver = null;
        }
        if (this.sessionsListener != null) {
            ((MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE))
                    .removeOnActiveSessionsChangedListener(this.sessionsListener);
            this.sessionsListener = null;
        }
        setMediaController(null);
    }

    /**
     * Shows the battery's state under its level: charging, full or discharging, and its
     * temperature, from the last battery broadcast.
     */
    public void configBatteryList() {
        Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (this.batteryListView == null || battery == null) {
            return;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        String state = status == BatteryManager.BATTERY_STATUS_CHARGING ? "Charging"
                : status == BatteryManager.BATTERY_STATUS_FULL ? "Full" : "Discharging";
        int tenths = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        this.batteryListView.setText(tenths < 0 ? state
                : String.format(Locale.US, "%s · %.1f°C", state, tenths / 10f));
    }

    /** Keeps the weather as the weather widgets keep it (WeatherService.keep). */
    public void saveWeatherDataToCache(WeatherData data) {
        WeatherService.keep(WidgetWeatherActivity.getWeatherPreferences(getContext()), data);
    }

    /** The place and the temperature in the unit picked on the weather screen. */
    public void updateWeatherWidget1WithData(WeatherData data) {
        boolean celsius = TextUtils.equals(WidgetWeatherActivity.getWeatherPreferences(getContext()).getString("unit", ""), "C");
        String temp = data.getCondition().temp;
        showWeather1(data.city, temp == null ? null
                : celsius ? WidgetWeatherActivity.toCelsius(temp) + "°C" : temp + "°F");
    }

    /** The condition in words and its icon (codes above the tables' last index take that index). */
    public void updateWeatherWidget2WithData(WeatherData data) {
        int code;
        try {
            code = Math.min(48, Integer.parseInt(data.getCondition().code));
        } catch (NumberFormatException e) {
            code = 48;
        }
        showWeather2(data.getCondition().des, WeatherData.getImageForForecast()[code]);
    }

    /** The next days' lows and highs. */
    public void updateWeatherWidget3WithData(WeatherData data) {
        showWeather3(data.getForecastList());
    }

    private void showWeather1(String city, String summary) {
        if (this.weatherCityView != null) {
            this.weatherCityView.setText(city == null ? "--" : city);
            this.weatherTempView.setText(summary == null ? "--" : summary);
        }
    }

    private void showWeather2(String condition, int iconRes) {
        if (this.weatherConditionView != null) {
            this.weatherConditionView.setText(condition);
            if (iconRes != 0) {
                this.weatherIconView.setImageResource(iconRes);
            }
        }
    }

    private void showWeather3(List<WeatherData.Forecast> forecast) {
        if (this.weatherForecastView == null || forecast == null) {
            return;
        }
        StringBuilder days = new StringBuilder();
        for (WeatherData.Forecast day : forecast) {
            days.append(days.length() > 0 ? "  " : "").append(day.low).append('/').append(day.high);
        }
        this.weatherForecastView.setText(days);
    }

    /**
     * The weather kept (WidgetWeatherActivity); when none is kept yet, the phone's place is asked
     * of the weather server and its answer kept and shown.
     */
    private WeatherRequest keptWeather() {
        WeatherRequest kept = WidgetWeatherActivity.getWeatherRequest(WidgetWeatherActivity.getWeatherPreferences(getContext()), null);
        if (kept == null && this.kind == WidgetType.WEATHER) {
            WeatherService.update(getContext(), data -> post(() -> {
                updateWeatherWidget1WithData(data);
                updateWeatherWidget2WithData(data);
                updateWeatherWidget3WithData(data);
            }));
        }
        return kept;
    }

    /**
     * The month of today: its name for the title (when given), weekday initials, blanks up to the
     * 1st and the days, today marked.
     */
    private void configCalendar(TextView title) {
        Calendar today = Calendar.getInstance();
        this.calendarDayOfMonth = today.get(Calendar.DAY_OF_MONTH);
        if (title != null) {
            title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(today.getTime()));
        }
        this.calendarDayList.clear();
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            this.calendarDayList.add(weekdays[day].substring(0, 1));
        }
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            this.calendarDayList.add("");
        }
        for (int day = 1; day <= today.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            this.calendarDayList.add(String.valueOf(day));
        }
        this.calendarDayBgDrawable = ContextCompat.getDrawable(getContext(), R.drawable.compose_widget_day_bg);
        if (this.calendarItemSize == 0) {
            this.calendarItemSize = (int) (24 * getResources().getDisplayMetrics().density);
        }
    }

    /** The month's cells share the width (seven a row) and the height (up to seven rows with the initials). */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.kind == WidgetType.CALENDAR && w > 0 && h > 0) {
            int size = Math.min(w / 7, h / 8);
            if (size > 0 && size != this.calendarItemSize) {
                this.calendarItemSize = size;
                post(() -> this.calendarDaysView.getAdapter().notifyDataSetChanged());
            }
        }
    }

    /**
     * Follows the playing media session (the first of the active ones, which the launcher's
     * notification listener may see); without that access the media kind shows nothing.
     */
    private void followMediaSession() {
        MediaSessionManager manager = (MediaSessionManager) getContext().getSystemService(Context.MEDIA_SESSION_SERVICE);
        ComponentName listener = new ComponentName(getContext(), ShowBadgeListenerService.class);
        try {
            this.sessionsListener = controllers -> setMediaController(
                    controllers == null || controllers.isEmpty() ? null : controllers.get(0));
            manager.addOnActiveSessionsChangedListener(this.sessionsListener, listener);
            List<MediaController> controllers = manager.getActiveSessions(listener);
            setMediaController(controllers.isEmpty() ? null : controllers.get(0));
        } catch (SecurityException e) {
            this.sessionsListener = null;
        }
    }

    /** Moves the callback to the session given (null: none) and shows its song and state. */
    private void setMediaController(MediaController controller) {
        if (this.mediaController != null) {
            this.mediaController.unregisterCallback(this.mediaCallback);
        }
        this.mediaController = controller;
        if (controller != null) {
            if (this.mediaCallback == null) {
                this.mediaCallback = new MediaControllerCallback(this);
            }
            controller.registerCallback(this.mediaCallback);
            this.mediaCallback.onMetadataChanged(controller.getMetadata());
            this.mediaCallback.onPlaybackStateChanged(controller.getPlaybackState());
        }
    }

    /** The play button pauses a playing session and plays any other. */
    private void togglePlayback() {
        if (this.mediaController == null) {
            return;
        }
        PlaybackState state = this.mediaController.getPlaybackState();
        if (state != null && state.getState() == PlaybackState.STATE_PLAYING) {
            this.mediaController.getTransportControls().pause();
        } else {
            this.mediaController.getTransportControls().play();
        }
    }

    /** The free-style view of the widget: its apps (quick action 126 picks them); null for other widgets. */
    public FreeStyleHolder getFreeStyleWidgetView() {
        return this.freeStyleWidgetView;
    }

    /**
     * The weather refresh label was tapped: the weather widgets of the SDK view holding it reload
     * (the same refresh the update receiver does when a broadcast carries no data).
     */
    /** The crop screen's answer (SwitchingHandler kind 3): the cropped photo goes to the slot that asked. */
    public static void onCropResult(ComposeWidgetView view, ActivityResult result) {
        Intent data = result.getData();
        PhotoBackgroundView photoView = view.currentPhotoView;
        if (result.getResultCode() == Activity.RESULT_OK && data != null && photoView != null) {
            android.net.Uri uri = data.getParcelableExtra("selected_crop_photo_path");
            if (uri != null) {
                BackgroundExecutor.execute(new PhotoLoadTask(photoView, uri, view, 0));
            }
        }
    }

    /**
     * Reads the cropped photo (DeferredTask kind 1, off the main thread) and shows it in the image
     * view on the main thread; a photo that can't be read is logged under the tag.
     */
    public static void decodeCropResultBitmap(ComposeWidgetView view, android.net.Uri uri, String tag, ImageView imageView) {
        try (java.io.InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            android.graphics.Bitmap bitmap = in != null ? android.graphics.BitmapFactory.decodeStream(in) : null;
            if (bitmap != null) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> imageView.setImageBitmap(bitmap));
                return;
            }
        } catch (java.io.IOException | RuntimeException e) {
        }
        android.util.Log.w(tag, "can't read the cropped photo " + uri);
    }

    public static void onWeatherRefreshClick(TextView refreshView, View clicked) {
        ViewParent parent = refreshView.getParent();
        while (parent != null && !(parent instanceof ComposeWidgetView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ComposeWidgetView owner = (ComposeWidgetView) parent;
            owner.refreshWeatherWidget1();
            owner.refreshWeatherWidget2();
            owner.refreshWeatherWidget3();
        }
    }

    /** Shows the place and temperature kept. */
    public void refreshWeatherWidget1() {
        WeatherRequest kept = keptWeather();
        if (kept != null) {
            showWeather1(kept.city, kept.summary);
        }
    }

    /** Shows the condition kept with its icon. */
    public void refreshWeatherWidget2() {
        WeatherRequest kept = WidgetWeatherActivity.getWeatherRequest(WidgetWeatherActivity.getWeatherPreferences(getContext()), null);
        if (kept != null) {
            showWeather2(kept.condition, kept.iconRes);
        }
    }

    /** Shows the next days kept. */
    public void refreshWeatherWidget3() {
        WeatherRequest kept = WidgetWeatherActivity.getWeatherRequest(WidgetWeatherActivity.getWeatherPreferences(getContext()), null);
        if (kept != null) {
            showWeather3(kept.forecast);
        }
    }
}
