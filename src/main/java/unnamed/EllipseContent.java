/*
 * Builds an animated ellipse outline as a Path and caches it until an animation or a trim path
 * reports a change. The constructor registers both keyframe animations with the progress animator
 * and listens to them; onValueChanged clears the cache flag and invalidates the host drawable, so
 * the next getPath rebuilds.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathSource, ProgressListener, KeyPathTarget {
    public final Path path = new Path();

    public final TrimPathGroup pathHolder = new TrimPathGroup(0);
    public final ShapeHostDrawable drawable;
    public final PointAnimation position;
    public final KeyframeAnimation size;

    public final String shapeName;

    /**
     * True means the cached path is current: getPath returns it untouched, and only onValueChanged
     * sets it back to false.
     */
    public boolean pathDirty;
    public final EllipseShapeData shapeData;


    public EllipseContent(ShapeHostDrawable drawable, ProgressAnimator progressAnimator, EllipseShapeData shape) {

        this.shapeName = shape.name;

        this.drawable = drawable;

        // The animation from shape.size is kept in the field position and supplies width and
        // height in getPath; the one from shape.position is kept in size and supplies the offset.
        KeyframeAnimation animation = shape.size.createAnimation();

        this.position = (PointAnimation) animation;
        this.size = shape.position.createAnimation();
        this.shapeData = shape;
        progressAnimator.addAnimation(animation);
        progressAnimator.addAnimation(size);
        animation.addUpdateListener(this);
        size.addUpdateListener(this);

    }

    @Override
    public final String getName() {
        return this.shapeName;
    }

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = (ShapeContent) contentsBefore.get(i);
            if (content instanceof TrimPath) {
                TrimPath trimPath = (TrimPath) content;
                // Only trim paths of type 1 found before this shape are collected; contentsAfter
                // is ignored.
                if (trimPath.type == 1) {
                    this.pathHolder.trimPaths.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeylineRow keylineRow, int i, ArrayList arrayList, KeylineRow keylineRow2) {
        KeyPathUtils.resolveKeyPath(keylineRow, i, arrayList, keylineRow2, this);
    }

    @Override
    public final void addValueCallback(TaggedHolder2 taggedHolder, Object property) {
        // ELLIPSE_SIZE goes to the field position and POSITION to the field size, matching the
        // animation each field holds; any other property is ignored.
        if (property != AnimatedProperty.ELLIPSE_SIZE) {
            if (property == AnimatedProperty.POSITION) {
                KeyframeAnimation animation = this.size;
                animation.setValueCallback(taggedHolder);
                return;
            }
            return;
        }
        PointAnimation animation = this.position;
        animation.setValueCallback(taggedHolder);
    }

    @Override
    public final Path getPath() {

        if (this.pathDirty) {
            return this.path;
        }

        Path path = this.path;
        path.reset();

        EllipseShapeData shape = this.shapeData;
        // A hidden shape caches an empty path, so it draws nothing until a change clears the flag.
        if (shape.hidden) {
            this.pathDirty = true;
            return path;
        }
        PointF dimensions = (PointF) this.position.getValue();
        float halfWidth = dimensions.x / 2.0f;
        float halfHeight = dimensions.y / 2.0f;
        // Example: a 100 by 60 size gives half sizes 50 and 30 and control offsets of about 27.61
        // and 16.57, laid out around (0, 0) before the final offset.
        float controlX = halfWidth * 0.55228f;
        float controlY = 0.55228f * halfHeight;
        path.reset();
        // Both branches start at the top point; reversed runs top, left, bottom, right, and the
        // other runs top, right, bottom, left, so only the winding direction differs.
        if (shape.reversed) {
            path.moveTo(0.0f, -halfHeight);
            float leftControl = 0.0f - controlX;
            float left = -halfWidth;
            float topControl = 0.0f - controlY;
            path.cubicTo(leftControl, -halfHeight, left, topControl, left, 0.0f);
            path.cubicTo(left, controlY + 0.0f, leftControl, halfHeight, 0.0f, halfHeight);
            float rightControl = controlX + 0.0f;
            path.cubicTo(rightControl, halfHeight, halfWidth, controlY + 0.0f, halfWidth, 0.0f);
            path.cubicTo(halfWidth, 0.0f - controlY, rightControl, -halfHeight, 0.0f, -halfHeight);
        } else {
            path.moveTo(0.0f, -halfHeight);
            float rightControl = 0.0f + controlX;
            float topControl = 0.0f - controlY;
            path.cubicTo(rightControl, -halfHeight, halfWidth, topControl, halfWidth, 0.0f);
            path.cubicTo(halfWidth, controlY + 0.0f, rightControl, halfHeight, 0.0f, halfHeight);
            float left = -halfWidth;
            float leftControl = 0.0f - controlX;
            path.cubicTo(leftControl, halfHeight, left, controlY + 0.0f, left, 0.0f);
            path.cubicTo(left, topControl, leftControl, -halfHeight, 0.0f, -halfHeight);
        }
        PointF origin = (PointF) this.size.getValue();
        path.offset(origin.x, origin.y);
        path.close();
        // Hands the finished path to the group holding the collected trim paths, then marks the
        // cache current.
        this.pathHolder.apply(path);
        this.pathDirty = true;
        return path;
    }
}
