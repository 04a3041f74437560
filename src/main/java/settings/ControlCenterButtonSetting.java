package settings;

import android.preference.PreferenceActivity;
import android.view.View;

/**
 * The control center's button settings: the colour preference (ColorPreferenceListener) saves the
 * buttons' colour and paints it into the preview.
 */
public class ControlCenterButtonSetting extends PreferenceActivity {
    /** The buttons' colour until one is chosen. */
    public static final int DEFAULT_COLOR = 0xFFFFFFFF;

    /** Shows the chosen colour. */
    public View colorPreview;
}
