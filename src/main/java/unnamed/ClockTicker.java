package unnamed;

import android.text.TextUtils;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.widget.clock.ClockView;

import java.util.Calendar;

/**
 * The analog clock's updates, chosen by kind: 0 shows the clock's style (its own theme key, else
 * the one kept from the clock theme picker), 1 turns the hands to the current time, 2 turns them
 * every second while the second hand runs.
 */
public final class ClockTicker implements Runnable {
    public final Object target;
    public final int kind;

    public ClockTicker(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ClockView clockView = (ClockView) target;
        switch (kind) {
            case 0: {
                String key = TextUtils.isEmpty(clockView.themeKey)
                        ? SettingData.getWidgetClockThemeKey(clockView.getContext()) : clockView.themeKey;
                // The theme's dial, named after the key's last part (kk_clock_theme_key_default_third:
                // clock_dial_third); a theme without its own dial keeps the layout's.
                int dial = TextUtils.isEmpty(key) ? 0 : clockView.getResources().getIdentifier(
                        "clock_dial_" + key.substring(key.lastIndexOf('_') + 1), "drawable",
                        clockView.getContext().getPackageName());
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
            default:
                clockView.handler.post(clockView.tickRunnable);
                clockView.postDelayed(this, 1000L);
        }
    }
}
