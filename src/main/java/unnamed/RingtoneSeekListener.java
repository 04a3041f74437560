/*
 * Turns moves of the slider into the ring stream volume through the bar's AudioManager, and only
 * when the user drags; the touch start and stop callbacks do nothing.
 */
package unnamed;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.model.creative.switchwidget.util.RingtoneSeekBar;

/** The switch screen's ringtone slider sets the ring volume. */
public final class RingtoneSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RingtoneSeekBar bar;

    public RingtoneSeekListener(RingtoneSeekBar bar) {
        this.bar = bar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes made in code are skipped so they never set the volume. Flags 0 shows no
        // system volume panel.
        if (fromUser) {
            this.bar.audioManager.setStreamVolume(AudioManager.STREAM_RING, progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
