/*
 * Preference change listener that saves a newly picked control-center button color and updates the
 * setting screen's preview swatch to match.
 */
package unnamed;

import android.preference.Preference;

import settings.ControlCenterButtonSetting;

public final class ColorPreferenceListener implements Preference.OnPreferenceChangeListener {
    public final ControlCenterButtonSetting setting;

    public ColorPreferenceListener(ControlCenterButtonSetting controlCenterButtonSetting) {
        this.setting = controlCenterButtonSetting;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        int i = ControlCenterButtonSetting.DEFAULT_COLOR;
        ControlCenterButtonSetting controlCenterButtonSetting = this.setting;
        PreferenceStore.getButtonColor(controlCenterButtonSetting);
        // Writes only when the new color differs from the stored one; the new value must be an
        // Integer or the cast throws.
        if (PreferenceStore.getButtonColor(controlCenterButtonSetting) != ((Integer) obj).intValue()) {
            int intValue = ((Integer) obj).intValue();
            // commit writes the color to the preferences file synchronously before the preview is
            // repainted.
            controlCenterButtonSetting.getSharedPreferences("pref_control_center_prefernce", 0).edit().putInt("pref_control_center_button_color", intValue).commit();
            this.setting.colorPreview.setBackgroundColor(((Integer) obj).intValue());
        }
        // Returning true lets the preference accept the change even when the color was unchanged.
        return true;
    }
}
