/*
 * Routes a tap on the music card to one action chosen by the fixed kind; nothing is kept between
 * taps, and the view is needed only for opening the player.
 */
package unnamed;

import android.view.View;

import musicplayer.MusicControlView;
import musicplayer.MusicPlayComponentView;

/** The control center's music card: kind 0 the card (opens the player), 1 next, 2 previous. */
public final class MusicClickListener implements View.OnClickListener {
    public final MusicControlView view;
    public final int kind;

    public MusicClickListener(MusicControlView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        switch (this.kind) {
            case 0:
                MusicButtonClickListener.openMusicApp(this.view);
                return;
            case 1:
                MusicPlayComponentView.sendMediaKey(87);
                return;
            // Any kind other than 0 or 1 ends up here and sends Android's previous-track key code
            // 88.
            default:
                MusicPlayComponentView.sendMediaKey(88);
        }
    }
}
