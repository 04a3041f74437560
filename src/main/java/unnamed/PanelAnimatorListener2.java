/*
 * Animator listener for ControlCenterPanel, its steps chosen by mode. In mode 0, start offsets the
 * main panel vertically by translation with the panel fully opaque, and end or cancel return it to
 * translation 0. In any other mode, start does nothing, while end or cancel make the panel and its
 * blur layer transparent and shift the main panel sideways by translation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welrovan.controlcenter.ControlCenterPanel;

public final class PanelAnimatorListener2 extends AnimatorListenerAdapter {
    public final int mode;
    public final ControlCenterPanel panel;
    public final int translation;

   public PanelAnimatorListener2(ControlCenterPanel panel, int translation, int mode) {
      this.mode = mode;
      this.panel = panel;
      this.translation = translation;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      ControlCenterPanel panel = this.panel;
      // Cancel runs the same steps as end, so an interrupted animation leaves the same final
      // state.
      switch (this.mode) {
         case 0: {
              panel.mainPanel.setTranslationY(0.0F);
              // Layer type 0 is View.LAYER_TYPE_NONE, so the view is left without a layer.
              panel.mainPanel.setLayerType(0, null);
              return;
          }
         default: {
            panel.setAlpha(0.0F);
            panel.blurLayout.setAlpha(0.0F);
            panel.blurLayout.setLayerType(0, null);
            panel.mainPanel.setTranslationX(this.translation);
            panel.mainPanel.setLayerType(0, null);
         }
      }

   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      ControlCenterPanel panel = this.panel;
      switch (this.mode) {
         case 0: {
            panel.mainPanel.setTranslationY(0.0F);
            panel.mainPanel.setLayerType(0, null);
            return;
         }
         default: {
            panel.setAlpha(0.0F);
            panel.blurLayout.setAlpha(0.0F);
            panel.blurLayout.setLayerType(0, null);
            panel.mainPanel.setTranslationX(this.translation);
            panel.mainPanel.setLayerType(0, null);
         }
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch(this.mode) {
      case 0:
         ControlCenterPanel panel = this.panel;
         panel.mainPanel.setTranslationY((float)this.translation);
         panel.setAlpha(1.0F);
      // Mode 0 falls through into this empty default, so it changes nothing more.
      default:
      }
   }
}
