package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;

/**
 * The music card's buttons (TrackViewHolder); action 0 plays or pauses the playing session, 1
 * skips to its next song. The card shows the session's state once it has changed.
 */
public final class TrackActionClickListener implements View.OnClickListener {
    public final TrackViewHolder holder;
    public final int action;

    public TrackActionClickListener(TrackViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        android.media.session.MediaController controller = ShowBadgeListenerService.getMediaController();
        if (controller == null) {
            return;
        }
        if (this.action == 0) {
            controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        } else {
            controller.getTransportControls().skipToNext();
        }
        view.postDelayed(new SlidingMenuRunnable(1), 400);
    }
}
