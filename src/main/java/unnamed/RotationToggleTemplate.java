package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.model.creative.launcher.R;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * The control center's rotation tile: a tap turns automatic screen rotation (Settings.System
 * accelerometer_rotation) on or off, once the app may write system settings; the icon follows it.
 * The switch widget and its settings screen use it too, without a panel.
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
        this.label = context.getString(R.string.switch_rotation);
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
        // Off the panel (the switch widget and its settings screen) a tap asks for the permission itself.
        if (this.panel != null ? ControlCenterPanel.requestWriteSettingsPermission(this.panel) : !Settings.System.canWrite(this.context)) {
            if (this.panel == null) {
                DisplayUtils.startActivitySafely(this.context, new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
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
