package unnamed;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * Ends the music card's play/pause press: the button, shrunk when the state changed to paused
 * (kind 0) or playing (kind 1), grows back.
 */
public final class DelayedStateTask implements Runnable {
    public final ControlCenterPanel panel;
    public final int kind;

    public DelayedStateTask(ControlCenterPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.panel.musicControl.playPauseButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start();
    }
}
