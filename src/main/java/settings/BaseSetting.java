package settings;

import android.preference.PreferenceActivity;

/**
 * The base of the launcher's settings screens (a preference screen, as ControlCenterButtonSetting);
 * its title bar's back button closes it (ClickDispatcher kind 3). None of the first commit's
 * settings screens derives from it yet.
 */
public class BaseSetting extends PreferenceActivity {
}
