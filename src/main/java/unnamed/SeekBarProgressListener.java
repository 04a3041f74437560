package unnamed;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * Progress callback shared by two panel bars; kind chooses which bar follows the value.
 */
public final class SeekBarProgressListener
        implements ProgressCallback {

    public final int kind;
    public final ControlCenterPanel panel;

    public SeekBarProgressListener(ControlCenterPanel panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void onProgressChanged(int progress) {
        int kind = this.kind;
        ControlCenterPanel panel = this.panel;
        switch (kind) {
            // Any kind other than 1 drives brightness and also refreshes the brightness icon to
            // match.
            default -> {
                panel.brightnessControl.setProgress(progress);
                ControlCenterPanel.updateBrightnessIcon(panel, progress);
            }
            case 1 -> {
                panel.brightnessTotalView.setProgress(progress);
            }
        }
    }
}
