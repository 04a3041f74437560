package unnamed;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * A control center bar moved or held; kind tells the bars apart: 0 the volume panel's middle bar,
 * 1 the volume bar of the control bar area, 2 (held) its brightness bar.
 */
public final class ValueChangedListener implements ProgressCallback, ControlListener {
    public final ControlCenterPanel panel;
    public final int kind;

    public ValueChangedListener(ControlCenterPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(int progress) {
        switch (this.kind) {
            case 0:
                this.panel.updateVolumeIcon(progress, this.panel.mediaIcon);
                return;
            default:
                // The control bar's volume is the stream of the volume panel's first bar.
                this.panel.ringtoneVolumeView.setProgress(progress);
                this.panel.updateVolumeIcon(progress, this.panel.ringtoneIcon);
        }
    }

    /**
     * Holding the brightness bar shows the player panel with the raw brightness bar, at the
     * brightness the hold has set.
     */
    @Override
    public void onControlFinished() {
        this.panel.primarySeekBar.setProgress(Shader2.getBrightnessSetting(this.panel.getContext()));
        this.panel.homePanel.setVisibility(android.view.View.GONE);
        this.panel.deviceInfoPanel.setVisibility(android.view.View.VISIBLE);
    }
}
