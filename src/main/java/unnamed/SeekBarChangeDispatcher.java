package unnamed;

import android.widget.SeekBar;

import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;

/**
 * Seek bars; kind tells them apart. Kind 4: the music card's position bar (TrackViewHolder), which
 * moves the playing session to where the user lets go.
 */
public final class SeekBarChangeDispatcher implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.kind == 4) {
            android.media.session.MediaController controller = ShowBadgeListenerService.getMediaController();
            if (controller != null) {
                controller.getTransportControls().seekTo(seekBar.getProgress());
            }
        }
    }
}
