/*
 * Runs one of two updates on a ControlCenterPanel, chosen by action. Action 0 sets dividerView's
 * width to tipText's natural width; any other value moves the panel up by its own height and calls
 * refreshState().
 */
package unnamed;

import android.view.ViewGroup;

import com.welrovan.controlcenter.ControlCenterPanel;

public final class PanelRunnable implements Runnable {
    public final int action;
    public final ControlCenterPanel panel;

    public PanelRunnable(ControlCenterPanel panel, int action) {
        this.action = action;
        this.panel = panel;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // A measure spec of 0 is UNSPECIFIED with size 0, so the measured width is the
                // text's full width with no limit.
                panel.tipText.measure(0, 0);
                int width = panel.tipText.getMeasuredWidth();
                ViewGroup.LayoutParams layoutParams = panel.dividerView.getLayoutParams();
                layoutParams.width = width;
                panel.dividerView.setLayoutParams(layoutParams);
                return;
            default:
                // For example, a 600 px tall panel gets translationY -600, placing it fully above
                // its laid-out top.
                panel.setTranslationY(-panel.getHeight());
                panel.refreshState();
        }
    }
}
