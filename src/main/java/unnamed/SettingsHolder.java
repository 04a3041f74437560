package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;

import com.model.creative.launcher.R;
import com.model.creative.switchwidget.SwitchViewImageView;

/**
 * A switch of the switch grid over a phone setting, by mode: 0 the screen brightness (a tap steps
 * through four levels), 1 the location (GPS; an app may not switch it, so a tap opens its
 * settings), 2 the screen timeout (a tap steps through six timeouts). iconIds holds one icon per
 * step (off and on for the location); the observer keeps the icon when the setting changes
 * elsewhere. Brightness and timeout need the permission to write system settings, which a tap asks
 * for first.
 */
public final class SettingsHolder extends SwitchTemplate {
    static final int[] BRIGHTNESS_LEVELS = {64, 128, 192, 255};
    static final int[] TIMEOUTS = {15000, 30000, 60000, 120000, 300000, 600000};
    public final int mode;
    public int[] iconIds;
    public ContentObserver observer;
    public ImageView imageView;

    /** The brightness switch, with its own icons, label and observer. */
    public SettingsHolder(Context context) {
        this(context, 0);
        this.iconIds = new int[]{R.drawable.cc_brightness_low, R.drawable.cc_brightness_mid_low,
                R.drawable.cc_brightness_mid_high, R.drawable.cc_brightness_high};
        this.observer = new MultiplexedObserver(this, new Handler(), 3);
        this.label = context.getString(R.string.switch_brightness);
    }

    public SettingsHolder(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /** The step the setting stands at: the first level or timeout at least as high as its value. */
    public int getState() {
        if (this.mode == 1) {
            LocationManager manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 1 : 0;
        }
        int[] steps = this.mode == 0 ? BRIGHTNESS_LEVELS : TIMEOUTS;
        int value = Settings.System.getInt(this.context.getContentResolver(), settingName(), steps[0]);
        for (int i = 0; i < steps.length; i++) {
            if (value <= steps[i]) {
                return i;
            }
        }
        return steps.length - 1;
    }

    private String settingName() {
        return this.mode == 0 ? Settings.System.SCREEN_BRIGHTNESS : Settings.System.SCREEN_OFF_TIMEOUT;
    }

    @Override
    public void attach(SwitchViewImageView view) {
        this.imageView = view;
        show();
        Uri uri = this.mode == 1 ? Settings.Secure.getUriFor(Settings.Secure.LOCATION_MODE) : Settings.System.getUriFor(settingName());
        this.context.getContentResolver().registerContentObserver(uri, false, this.observer);
    }

    @Override
    public void detach() {
        this.context.getContentResolver().unregisterContentObserver(this.observer);
    }

    @Override
    public void toggle() {
        if (this.mode == 1) {
            open(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        } else if (!Settings.System.canWrite(this.context)) {
            open(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        } else {
            int[] steps = this.mode == 0 ? BRIGHTNESS_LEVELS : TIMEOUTS;
            if (this.mode == 0) {
                Settings.System.putInt(this.context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
            Settings.System.putInt(this.context.getContentResolver(), settingName(), steps[(getState() + 1) % steps.length]);
            show();
        }
    }

    private void open(String action) {
        DisplayUtils.startActivitySafely(this.context, new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void show() {
        this.imageView.setImageResource(this.iconIds[getState()]);
    }
}
