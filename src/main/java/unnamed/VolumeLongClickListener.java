package unnamed;

import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;

/** The control center's volume: its first panel bar moved, or the volume bar held. */
public final class VolumeLongClickListener implements ProgressCallback, ControlListener {
    public final ControlCenterPanel panel;

    public VolumeLongClickListener(ControlCenterPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onProgressChanged(int progress) {
        // The control bar's volume is the stream of this bar.
        this.panel.volumeControl.setProgress(progress);
        this.panel.updateVolumeIcon(progress, this.panel.ringtoneIcon);
    }

    /** Holding the volume bar shows the volume panel in place of the home panel. */
    @Override
    public void onControlFinished() {
        this.panel.homePanel.setVisibility(View.GONE);
        this.panel.volumePanel.setVisibility(View.VISIBLE);
    }
}
