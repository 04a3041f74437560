/*
 * Routes slider changes by kind. Only kind 3 acts: it writes the slider's progress directly as the
 * music stream's volume index.
 */
package unnamed;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.model.creative.switchwidget.util.MediaSeekBar;

/** Kind dispatcher over slider listeners. Kind 3: the switch screen's media slider sets the music volume. */
public final class MultiplexedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public MultiplexedSeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 3:
                // Progress set from code, such as MultiplexedObserver kind 2 following the volume,
                // arrives with fromUser false and is not written back. Flag 0 sets the volume
                // without showing the system volume panel.
                if (fromUser) {
                    ((MediaSeekBar) this.target).audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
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
    }
}
