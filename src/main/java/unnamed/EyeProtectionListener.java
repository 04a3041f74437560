package unnamed;

import android.os.Build;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.welrovan.sidebar.EyeProtectionActivity;

/** Switches of the eye protection screen; kind tells them apart. */
public final class EyeProtectionListener implements CompoundButton.OnCheckedChangeListener {
    private final int kind;
    private final Object target;

    public EyeProtectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 2: {
                // The eye protection switch. Turning it on needs leave to draw over other apps:
                // without it the switch goes back off and the user is asked to grant it.
                EyeProtectionActivity activity = (EyeProtectionActivity) this.target;
                if (isChecked == activity.protectionEnabled) {
                    return;
                }
                if (!isChecked) {
                    activity.showDisableDialog();
                    return;
                }
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity)) {
                    button.setChecked(false);
                    activity.showConfirmDialog();
                    return;
                }
                activity.protectionEnabled = true;
                AppUtils2.setEyeProtection(activity, true);
                if (activity.useLegacyOverlay) {
                    activity.legacyOverlayHelper.refresh();
                } else {
                    activity.overlayHelper.updateOverlayVisibility();
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
