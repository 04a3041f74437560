package unnamed;

import android.widget.SeekBar;

import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * Progress callback shared by two panel bars; kind chooses which bar follows the value. On the
 * clock wallpaper's screen a slider's listener; kind picks the value: 0 the clock's text size
 * (progress + 100), 1 its left place, 2 the date's text size (progress + 20), 3 the date's top
 * place (places in hundredths of the screen).
 */
public final class SeekBarProgressListener
        implements ProgressCallback, SeekBar.OnSeekBarChangeListener {

    public final int kind;
    public final ControlCenterPanel panel;
    public final OrdinaryClockSettingActivity activity;

    public SeekBarProgressListener(ControlCenterPanel panel, int kind) {
        this.kind = kind;
        this.panel = panel;
        this.activity = null;
    }

    public SeekBarProgressListener(OrdinaryClockSettingActivity activity, int kind) {
        this.kind = kind;
        this.panel = null;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0 -> this.activity.clockTextSize = progress + 100;
            case 1 -> this.activity.clockLeftPercent = progress / 100f;
            case 2 -> this.activity.dateTextSize = progress + 20;
            default -> this.activity.dateTopPercent = progress / 100f;
        }
        SimpleOrdinaryClock.update(this.activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(int progress) {
        int kind = this.kind;
        ControlCenterPanel panel = this.panel;
        switch (kind) {
            // Any kind other than 1 drives brightness and also refreshes the brightness icon to
            // match.
            default -> {
                panel.brightnessControl.setProgress(progress);
                ControlCenterPanel.updateBrightnessIcon(panel, progress);
            }
            case 1 -> {
                panel.brightnessTotalView.setProgress(progress);
            }
        }
    }
}
