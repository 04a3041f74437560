/*
 * Acts on a control-center check box by its kind. Kind 0 stores the night-mode choice and flags
 * the panel. Every other kind writes the system brightness mode.
 */
package unnamed;

import android.provider.Settings;
import android.widget.CompoundButton;

import com.model.creative.launcher.setting.data.SettingData;
import com.welrovan.controlcenter.ControlCenterPanel;

/** The control center's boxes: kind 0 night mode, 1 automatic brightness. */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ControlCenterPanel panel;
    public final int kind;

    public CheckChangeListener(ControlCenterPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 0:
                // Stored now; the launcher restarts into it once the panel goes (onDetachedFromWindow).
                SettingData.setNightModeEnable(this.panel.getContext(), checked);
                // Marks the panel as changed. Here only the stored setting and this flag change,
                // and nothing is restarted yet.
                this.panel.darkModeChanged = true;
                return;
            default:
                // Every kind but 0 lands here. The write happens only when
                // requestWriteSettingsPermission returns false; otherwise the toggle changes
                // nothing this time. Checked gives mode 1 (automatic) and unchecked gives 0
                // (manual).
                if (!ControlCenterPanel.requestWriteSettingsPermission(this.panel)) {
                    Settings.System.putInt(this.panel.getContext().getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS_MODE, checked ? 1 : 0);
                }
        }
    }
}
