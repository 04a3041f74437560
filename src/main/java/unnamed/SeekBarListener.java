/*
 * Handles the control panel's seek bars by kind: kind 0 turns each user drag into the screen
 * brightness, and kind 1 seeks the playback once the finger lifts.
 */
package unnamed;

import android.widget.SeekBar;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * The player panel's bars, both 0-255: kind 0 the screen brightness, 1 the song's position, which
 * the remote controller seeks to when the finger lifts.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ControlCenterPanel panel;
    public final int kind;

    public SeekBarListener(ControlCenterPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags count, so setting the bar from code writes nothing back.
        if (this.kind == 0 && fromUser) {
            Shader2.setScreenBrightness(this.panel.getContext(), progress);
            // The 0-255 value becomes a percentage by integer division: 128 gives 12800 / 255 =
            // 50.
            this.panel.brightnessControl.setProgress(progress * 100 / 255);
            ControlCenterPanel.updateBrightnessIcon(this.panel, progress * 100 / 255);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Long duration = this.panel.musicDuration;
        if (this.kind == 1 && this.panel.remoteController != null && duration != null && duration > 0) {
            // Long arithmetic scales the bar to the duration: 128 of 255 over a duration of 200000
            // gives 100392.
            this.panel.remoteController.seekTo(seekBar.getProgress() * duration / 255);
        }
    }
}
