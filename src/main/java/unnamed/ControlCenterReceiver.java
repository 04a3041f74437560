package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * The shown control center's broadcasts: a volume or ringer change moves its volume bars, a close
 * request or the system's close-dialogs closes it, a state change refreshes it and a background
 * change blurs the screen behind it again.
 */
public final class ControlCenterReceiver extends BroadcastReceiver {
    public final ControlCenterPanel panel;

    public ControlCenterReceiver(ControlCenterPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        ControlCenterPanel panel = this.panel;
        if ("VOLUME_CHANGE".equals(action) || "android.media.RINGER_MODE_CHANGED".equals(action)) {
            int music = Shader2.getStreamVolume(context, 3) * 100 / 255;
            panel.volumeControl.setProgress(music);
            panel.ringtoneVolumeView.setProgress(music);
            panel.mediaVolumeView.setProgress(Shader2.getStreamVolume(context, 4) * 100 / 255);
            panel.alarmVolumeView.setProgress(Shader2.getStreamVolume(context, 5) * 100 / 255);
            panel.updateVolumeIcon(music, panel.ringtoneIcon);
            panel.updateVolumeIcon(panel.mediaVolumeView.getProgress(), panel.mediaIcon);
            panel.updateVolumeIcon(panel.alarmVolumeView.getProgress(), panel.alarmIcon);
        } else if ((context.getPackageName() + ".close_control_center_panel").equals(action)
                || Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            panel.closePanel();
        } else if ((context.getPackageName() + ".state_change").equals(action)) {
            panel.refreshState();
        } else if ("action_change_control_center_background".equals(action)) {
            panel.applyBlurredBackground();
        }
    }
}
