package com.iconlib.edit.studio.bean;

/**
 * A gradient fill of an icon-studio layer: its centre offset and radius (fractions of the layer),
 * its angle in degrees and the positions of its colour stops.
 */
public class GradientInfo {
    private float offsetX;
    private float offsetY;
    private float radius;
    private float angle;
    private float[] startPoints = new float[]{0.0F, 0.0F};

    public final void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public final void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final void setAngle(float angle) {
        this.angle = angle;
    }

    public final float[] getStartPoints() {
        return this.startPoints;
    }

    public final void setStartPoints(float[] startPoints) {
        this.startPoints = startPoints;
    }
}
