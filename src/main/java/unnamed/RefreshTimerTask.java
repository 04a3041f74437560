package unnamed;

import java.util.TimerTask;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * Each second while the control center is shown: asks its status handler (DispatchHandler kind 2)
 * to move the song's position bar.
 */
public final class RefreshTimerTask extends TimerTask {
    public final ControlCenterPanel panel;

    public RefreshTimerTask(ControlCenterPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        this.panel.statusUpdateTask.sendEmptyMessage(0);
    }
}
