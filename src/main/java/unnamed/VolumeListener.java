package unnamed;

import com.welrovan.controlcenter.ControlCenterPanel;

/** A volume bar moved; kind tells the bars apart (19: the control center's last volume bar). */
public final class VolumeListener implements ProgressCallback {
    public final int kind;
    public final Object target;

    public VolumeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(int progress) {
        switch (this.kind) {
            case 19: {
                ControlCenterPanel panel = (ControlCenterPanel) this.target;
                panel.updateVolumeIcon(progress, panel.alarmIcon);
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
