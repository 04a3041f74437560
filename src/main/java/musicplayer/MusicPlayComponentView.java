package musicplayer;

import android.content.Context;
import android.media.RemoteController;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import services.MusicNotificationListenerService;

/** A music player card; its keys go to the playing media session. */
public class MusicPlayComponentView extends FrameLayout {
    public View playPauseButton;

    public MusicPlayComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Presses the media key (85 play/pause, 87 next, 88 previous) on the playing session, through
     * the music listener's remote controller; nothing while the listener doesn't run.
     */
    public static void sendMediaKey(int keyCode) {
        MusicNotificationListenerService service = MusicNotificationListenerService.instance;
        if (service == null) {
            return;
        }
        RemoteController controller = service.registerRemoteController();
        controller.sendMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        controller.sendMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** The player panel's keys: the same media key press on the playing session. */
    public static void openPlayer(int keyCode) {
        sendMediaKey(keyCode);
    }
}
