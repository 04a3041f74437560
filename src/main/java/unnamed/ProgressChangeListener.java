package unnamed;

import android.widget.SeekBar;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * A slider of the edge light's settings; kind picks the value: 0 the notch's bottom width, 1 its
 * top corners' radius, 2 the bottom corners' radius, 3 the speed (a higher speed is a shorter
 * cycle: progress 75 is 2500 ms).
 */
public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final RGBLightGLSettingActivity activity;
    public final int kind;

    public ProgressChangeListener(RGBLightGLSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                this.activity.notchBottomWidth = progress;
                break;
            case 1:
                this.activity.notchTopRadius = progress;
                break;
            case 2:
                this.activity.bottomRadius = progress;
                break;
            default:
                this.activity.cycleTime = (100 - progress) * 100;
                break;
        }
        RGBLightGL.update(this.activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
