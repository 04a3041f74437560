package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.model.creative.launcher.R;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * The control center's rotation tile: a tap turns automatic screen rotation (Settings.System
 * accelerometer_rotation) on or off, once the app may write system settings; the icon follows it.
 */
public final class RotationToggleTemplate extends SwitchTemplate {
    public final ControlCenterPanel panel;
    public SwitchViewImageView view;
    private final ContentObserver observer = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            show();
        }
    };

    public RotationToggleTemplate(ControlCenterPanel panel, Context context) {
        super(context);
        this.panel = panel;
    }

    @Override
    public void attach(SwitchViewImageView view) {
        this.view = view;
        show();
        this.context.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this.observer);
    }

    @Override
    public void detach() {
        this.context.getContentResolver().unregisterContentObserver(this.observer);
    }

    @Override
    public void toggle() {
        if (ControlCenterPanel.requestWriteSettingsPermission(this.panel)) {
            return;
        }
        Settings.System.putInt(this.context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION,
                isOn() ? 0 : 1);
        show();
    }

    private boolean isOn() {
        return Settings.System.getInt(this.context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    private void show() {
        this.view.setImageResource(isOn() ? R.drawable.cc_rotation_on : R.drawable.cc_rotation_off);
    }
}
