package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import com.model.creative.launcher.databinding.ClockWidgetIos4x2Binding;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.widget.clock.ClockView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The analog clock's updates, chosen by kind: 0 shows the clock's style (its own theme key, else
 * the one kept from the clock theme picker), 1 turns the hands to the current time (each second by
 * TaskRunnable5 kind 8 while the second hand runs). The 4x2 clock (IosClockWidget, which names this class ClockUpdateTask)
 * has a kind of its own: 0 turns its four dials' hands, at the world clock's places (each second by
 * TaskRunnable kind 10, which UiTaskRunnable kind 6 starts while the widget is on screen).
 * Kind 6 shows the sidebar clock's time (ClockWidget, each second by TaskRunnable's default kind).
 */
public final class ClockTicker implements Runnable {
    public final Object target;
    public final int kind;

    public ClockTicker(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The dial of a clock theme, named after the key's last part (kk_clock_theme_key_default_third:
     * clock_dial_third), or 0 for none.
     */
    public static int themeDial(Context context, String key) {
        return TextUtils.isEmpty(key) ? 0 : context.getResources().getIdentifier(
                "clock_dial_" + key.substring(key.lastIndexOf('_') + 1), "drawable", context.getPackageName());
    }

    @Override
    public void run() {
        if (target instanceof ClockWidget) {
            ClockWidget clock = (ClockWidget) target;
            clock.setText(DateFormat.getTimeFormat(clock.getContext()).format(new Date()));
            return;
        }
        if (target instanceof IosClockWidget) {
            iosClock((IosClockWidget) target);
            return;
        }
        ClockView clockView = (ClockView) target;
        switch (kind) {
            case 0: {
                String key = TextUtils.isEmpty(clockView.themeKey)
                        ? SettingData.getWidgetClockThemeKey(clockView.getContext()) : clockView.themeKey;
                // A theme without its own dial keeps the layout's.
                int dial = themeDial(clockView.getContext(), key);
                if (dial != 0) {
                    clockView.dialImage.setImageResource(dial);
                }
                return;
            }
            case 1: {
                // Calendar fields 10, 12 and 13 are HOUR (0 to 11), MINUTE and SECOND.
                Calendar now = Calendar.getInstance();
                int hours = now.get(Calendar.HOUR);
                int minutes = now.get(Calendar.MINUTE);
                int seconds = now.get(Calendar.SECOND);
                clockView.hourHand.setRotation(hours * 30 + minutes / 2.0f + seconds / 120.0f);
                clockView.minuteHand.setRotation(minutes * 6 + seconds / 10.0f);
                clockView.secondHand.setRotation(seconds * 6);
                return;
            }
        }
    }

    private void iosClock(IosClockWidget widget) {
        ClockWidgetIos4x2Binding b = widget.binding;
        setHands("GMT-7:00", b.clockHour1, b.clockMinute1, b.clockSecond1);
        setHands("GMT+9:00", b.clockHour2, b.clockMinute2, b.clockSecond2);
        setHands("GMT+10:00", b.clockHour3, b.clockMinute3, b.clockSecond3);
        setHands("GMT+2:00", b.clockHour4, b.clockMinute4, b.clockSecond4);
    }

    /** The hands of a dial at the time of the zone. */
    static void setHands(String timeZone, View hour, View minute, View second) {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
        int h = now.get(Calendar.HOUR);
        int m = now.get(Calendar.MINUTE);
        int sec = now.get(Calendar.SECOND);
        hour.setRotation(h * 30 + m / 2.0f + sec / 120.0f);
        minute.setRotation(m * 6 + sec / 10.0f);
        second.setRotation(sec * 6);
    }
}
