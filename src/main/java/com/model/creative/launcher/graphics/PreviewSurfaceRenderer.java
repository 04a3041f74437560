package com.model.creative.launcher.graphics;

import android.view.SurfaceControlViewHost;

/** Draws the home screen's preview for another app's surface; destroy lets the surface go. */
public class PreviewSurfaceRenderer {
    public SurfaceControlViewHost viewHost;

    /** Draws the preview's view again on its surface (UiTaskRunnable kind 8). */
    public static void render(PreviewSurfaceRenderer renderer) {
        if (renderer.viewHost != null && renderer.viewHost.getView() != null) {
            renderer.viewHost.getView().invalidate();
        }
    }

    /** Releases the preview's view host (TaskRunnable3 kind 15). */
    public void destroy() {
        if (this.viewHost != null) {
            this.viewHost.release();
            this.viewHost = null;
        }
    }
}
