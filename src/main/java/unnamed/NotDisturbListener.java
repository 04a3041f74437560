package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * The control center's do-not-disturb box: with policy access it sets the phone's interruption
 * filter (priority only, or all) and keeps the choice; without it, it asks for the access and
 * closes the panel.
 */
public final class NotDisturbListener implements CompoundButton.OnCheckedChangeListener {
    public final ControlCenterPanel panel;

    public NotDisturbListener(ControlCenterPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        Context context = this.panel.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!manager.isNotificationPolicyAccessGranted()) {
            button.setOnCheckedChangeListener(null);
            button.setChecked(!checked);
            button.setOnCheckedChangeListener(this);
            Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DisplayUtils.startActivitySafely(context, intent);
            this.panel.closePanel();
            return;
        }
        manager.setInterruptionFilter(checked ? NotificationManager.INTERRUPTION_FILTER_PRIORITY
                : NotificationManager.INTERRUPTION_FILTER_ALL);
        context.getSharedPreferences("pref_control_center_prefernce", 0).edit()
                .putBoolean("pref_not_disturb_ios", checked).apply();
    }
}
