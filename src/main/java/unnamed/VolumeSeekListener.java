package unnamed;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.model.creative.switchwidget.util.AlarmsSeekBar;

/**
 * Kind dispatcher over slider listeners. Kind 0: the switch screen's alarm slider sets the alarm
 * volume; 6: the icon shape screen's brightness (0.8 to 1.2), the icons drawn again once let go.
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public VolumeSeekListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                if (fromUser) {
                    ((AlarmsSeekBar) this.target).audioManager.setStreamVolume(AudioManager.STREAM_ALARM, progress, 0);
                }
                break;
            case 6:
                ((ThemeShapeFragment) this.target).settings.brightness = (progress + 80) / 100f;
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.kind == 6) {
            ((ThemeShapeFragment) this.target).launchSetup();
        }
    }
}
