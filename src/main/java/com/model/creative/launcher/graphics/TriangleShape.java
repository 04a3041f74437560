package com.model.creative.launcher.graphics;

import android.graphics.Path;
import android.graphics.drawable.shapes.PathShape;

/** The arrow of a popup: an isosceles triangle filling its width and height. */
public final class TriangleShape {
    private TriangleShape() {
    }

    /** A triangle whose tip is at the bottom edge's middle when pointsDown, else at the top edge's. */
    public static PathShape create(float width, float height, boolean pointsDown) {
        Path path = new Path();
        if (pointsDown) {
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width / 2, height);
        } else {
            path.moveTo(0, height);
            path.lineTo(width / 2, 0);
            path.lineTo(width, height);
        }
        path.close();
        return new PathShape(path, width, height);
    }
}
