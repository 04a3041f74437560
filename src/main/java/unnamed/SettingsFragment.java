package unnamed;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

/** A live wallpaper settings page: the wallpaper sort order and a switch. */
public class SettingsFragment extends Fragment {
    public CompoundButton settingSwitch;

    public CompoundButton getSwitch() {
        return this.settingSwitch;
    }
}
