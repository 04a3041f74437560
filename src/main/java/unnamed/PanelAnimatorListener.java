/*
 * Animator listener that sets a control center panel's start and resting states around an
 * animation, with mode choosing between two sequences. In mode 0, start shows the panel, shifts
 * the main panel horizontally by offset and hides the blur layer. End or cancel then resets the
 * translation, restores blur alpha and drops the layers. Any other mode does nothing at start, and
 * on end or cancel it hides the panel and leaves the main panel shifted vertically by offset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welrovan.controlcenter.ControlCenterPanel;

public final class PanelAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ControlCenterPanel panel;
    public final int offset;

    /**
     * Argument order matters: the second parameter is the offset and the third is the mode.
     */
    public PanelAnimatorListener(ControlCenterPanel controlCenterPanel, int i, int i2) {
        this.mode = i2;
        this.panel = controlCenterPanel;
        this.offset = i;
    }

    private final void onAnimationIgnored(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.mode;
        ControlCenterPanel controlCenterPanel = this.panel;
        switch (i) {
            case 0:
                controlCenterPanel.mainPanel.setTranslationX(0.0f);
                // Layer type 0 is View.LAYER_TYPE_NONE, which releases any layer held during the
                // animation.
                controlCenterPanel.mainPanel.setLayerType(0, null);
                controlCenterPanel.blurLayout.setAlpha(1.0f);
                controlCenterPanel.blurLayout.setLayerType(0, null);
                return;
            default:
                // Cancel and end share this code, so an interrupted animation lands in the same
                // final state.
                controlCenterPanel.setAlpha(0.0f);
                controlCenterPanel.mainPanel.setTranslationY((float) this.offset);
                controlCenterPanel.mainPanel.setLayerType(0, null);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        ControlCenterPanel controlCenterPanel = this.panel;
        switch (i) {
            case 0:
                controlCenterPanel.mainPanel.setTranslationX(0.0f);
                controlCenterPanel.mainPanel.setLayerType(0, null);
                controlCenterPanel.blurLayout.setAlpha(1.0f);
                controlCenterPanel.blurLayout.setLayerType(0, null);
                return;
            default:
                controlCenterPanel.setAlpha(0.0f);
                controlCenterPanel.mainPanel.setTranslationY((float) this.offset);
                controlCenterPanel.mainPanel.setLayerType(0, null);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                ControlCenterPanel controlCenterPanel = this.panel;
                controlCenterPanel.setAlpha(1.0f);
                controlCenterPanel.mainPanel.setTranslationX((float) this.offset);
                controlCenterPanel.blurLayout.setAlpha(0.0f);
                return;
            default:
                return;
        }
    }
}
