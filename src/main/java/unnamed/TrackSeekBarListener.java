/*
 * Turns a user's drag of a seek bar into the music stream's volume, using the bar's progress as
 * the volume index as it is, with no scaling.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

/** The music card's volume bar (TrackViewHolder): the music volume follows the user's drag. */
public final class TrackSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false and is ignored, so syncing the bar
        // never writes the volume back; flags 0 shows no system volume panel.
        if (fromUser) {
            ((AudioManager) seekBar.getContext().getSystemService(Context.AUDIO_SERVICE))
                    .setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
