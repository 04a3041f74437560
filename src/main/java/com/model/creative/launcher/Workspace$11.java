/*
 * Animation listener that blends one CellLayout's background alpha between two fixed values as the
 * animation advances.
 */
package com.model.creative.launcher;

final class Workspace$11 extends LauncherAnimatorUpdateListener {
    final /* synthetic */ CellLayout layout;
    final /* synthetic */ float currentAlpha;
    final /* synthetic */ float newBackgroundAlpha;

    public Workspace$11(CellLayout cellLayout, float f, float f2) {
        this.layout = cellLayout;
        this.currentAlpha = f;
        this.newBackgroundAlpha = f2;
    }

    @Override
    public final void onAnimationUpdate(float f, float f2) {
        // Each frame gives a weighted sum of the two alphas. For example, with f 0.25, f2 0.75,
        // currentAlpha 1 and newBackgroundAlpha 0, the result is 0.25.
        this.layout.setBackgroundAlpha(f * this.currentAlpha + this.newBackgroundAlpha * f2);
    }
}
