package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.Preference;
import android.widget.SeekBar;

import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.setting.data.SettingData;

/**
 * The OK button of the desktop label size dialog (mode 1): the size on the bar, snapped to its
 * 10% label, is stored and shown as the entry's summary.
 */
public final class SizeDialogClickListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;
    public final Activity activity;
    public final int mode;

    public SizeDialogClickListener(LauncherSetting setting, Activity activity, int mode) {
        this.setting = setting;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(2131362611);
        if (seekBar != null) {
            int percent = LauncherSetting.getTitleText(seekBar);
            SettingData.setDesktopTextSize(this.activity, (float) (percent / 100.0));
            Preference preference = this.setting.findPreference("pref_desktop_text_size");
            if (preference != null) {
                preference.setSummary(percent + "%");
            }
        }
        dialog.dismiss();
    }
}
