package unnamed;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.welrovan.controlcenter.ControlCenterPanel;

/** An eye-protection or effect switch; kind tells the switches apart (1: the control center's box). */
public final class EyeProtectionListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public EyeProtectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 1: {
                // Stored, then the filter over the screen follows the setting.
                ControlCenterPanel panel = (ControlCenterPanel) this.target;
                PreferenceManager.getDefaultSharedPreferences(panel.getContext()).edit()
                        .putBoolean("pref_eye_protection", checked).commit();
                if (panel.brightnessManager != null) {
                    panel.brightnessManager.refresh();
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
