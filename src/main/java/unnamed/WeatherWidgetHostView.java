/*
 * Widget host that shows a clock-and-weather view and keeps its text color in step with settings.
 * The constructor builds the view with the stored color and auto color mode; while the host is
 * attached, a listener on the default shared preferences reapplies both when the widget color key
 * changes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.model.creative.launcher.LauncherKKWidgetHostView;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;
import com.weather.widget.LiuDigtalClock;

public final class WeatherWidgetHostView extends LauncherKKWidgetHostView implements SharedPreferences.OnSharedPreferenceChangeListener {

    public LiuDigtalClock clockView = null;

    public WeatherWidgetHostView(Context c) {
        super(c
                , null
        );
        int i = SettingData.getWeatherWidgetColor(getContext());
        boolean colorModeAuto = SettingData.getColorModeAuto(getContext());
        // Any exception is only printed; if the view's constructor throws, clockView stays null,
        // and if a later call throws, clockView is set but never added as a child.
        try {
            if (Utilities.ATLEAST_U) {

            }
            LiuDigtalClock liuDigtalClock = new LiuDigtalClock(c);
            this.clockView = liuDigtalClock;
            liuDigtalClock.setWeatherColorModeIsAuto(colorModeAuto);
            liuDigtalClock.updateTextColor(i);
            addView(liuDigtalClock);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns null when construction failed.
     */
    public LiuDigtalClock getWidgetView() {
        if (this.clockView != null) {
            return this.clockView;
        } else {
            return null;
        }
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and unregistering in onDetachedFromWindow keep the listener active only
        // while the view is attached.
        PreferenceManager.getDefaultSharedPreferences(this.getContext()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PreferenceManager.getDefaultSharedPreferences(this.getContext()).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                                String str) {
        // TextUtils.equals returns false for a null key, so only that exact key triggers a
        // refresh; both settings are reread, not just the color.
        if (TextUtils.equals(str, "pref_weather_widget_color")) {
            int i = SettingData.getWeatherWidgetColor(getContext());
            boolean colorModeAuto = SettingData.getColorModeAuto(getContext());
            if (this.clockView != null) {
                try {
                    this.clockView.setWeatherColorModeIsAuto(colorModeAuto);
                    this.clockView.updateTextColor(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }
}
