package settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.AbsListView;

import com.android.colorpicker.ColorPickerPreference;
import com.model.creative.launcher.R;

import unnamed.ColorPreferenceListener;
import unnamed.PreferenceStore;

/**
 * The control center's button settings: the colour preference (ColorPreferenceListener) saves the
 * buttons' colour and paints it into the preview.
 */
public class ControlCenterButtonSetting extends PreferenceActivity {
    /** The buttons' colour until one is chosen. */
    public static final int DEFAULT_COLOR = 0xFFFFFFFF;

    /** Shows the chosen colour. */
    public View colorPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        ColorPickerPreference color = new ColorPickerPreference(this);
        color.setKey("pref_control_center_button_color");
        color.setTitle(R.string.cc_button_color);
        color.setInitialColor(PreferenceStore.getButtonColor(this));
        color.setOnPreferenceChangeListener(new ColorPreferenceListener(this));
        screen.addPreference(color);
        setPreferenceScreen(screen);
        this.colorPreview = new View(this);
        this.colorPreview.setLayoutParams(new AbsListView.LayoutParams(-1, 120));
        this.colorPreview.setBackgroundColor(PreferenceStore.getButtonColor(this));
        getListView().addHeaderView(this.colorPreview, null, false);
    }
}
