package unnamed;

import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.sidebar.EyeProtectionActivity;

/** Eye-protection and effect switches; kind tells them apart (1: the control center's box, 2: the eye protection screen's switch, 3: its schedule switch, 5: the clock wallpaper's gradient, 6: the edge light's notch). */
public final class EyeProtectionListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public EyeProtectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 1: {
                // Stored, then the filter over the screen shows or goes, as the eye protection
                // screen's switch does it (shown only where the launcher may draw over other apps).
                ControlCenterPanel panel = (ControlCenterPanel) this.target;
                PreferenceManager.getDefaultSharedPreferences(panel.getContext()).edit()
                        .putBoolean("pref_eye_protection", isChecked).commit();
                if (panel.brightnessManager != null) {
                    if (!isChecked) {
                        panel.brightnessManager.hideOverlay();
                    } else if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(panel.getContext())) {
                        panel.brightnessManager.updateOverlayVisibility();
                    }
                }
                return;
            }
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
            case 3: {
                // The eye protection screen's schedule switch: kept, then the overlay follows the
                // schedule (on inside its hours, off outside them).
                EyeProtectionActivity activity = (EyeProtectionActivity) this.target;
                PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putBoolean("pref_protection_timing", isChecked).commit();
                if (activity.useLegacyOverlay) {
                    activity.legacyOverlayHelper.refresh();
                } else {
                    activity.overlayHelper.refresh();
                }
                return;
            }
            case 5: {
                // The clock wallpaper's gradient switch: the colour cells and the preview follow.
                OrdinaryClockSettingActivity activity = (OrdinaryClockSettingActivity) this.target;
                activity.isGradient = isChecked;
                activity.populateColorOptions();
                SimpleOrdinaryClock.update(activity);
                return;
            }
            case 6: {
                // The edge light's notch switch shows the notch's sliders while on.
                RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) this.target;
                activity.notchEnable = isChecked;
                activity.notchView.setVisibility(isChecked ? android.view.View.VISIBLE : android.view.View.GONE);
                RGBLightGL.update(activity);
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
