package unnamed;

import android.widget.CompoundButton;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/** The edge light's breath switch (kind 4): the light fades in and out while on. */
public final class BreathSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final RGBLightGLSettingActivity activity;

    public BreathSwitchListener(int kind, RGBLightGLSettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.breathEnable = isChecked;
        RGBLightGL.update(this.activity);
    }
}
