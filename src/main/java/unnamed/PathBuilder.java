/*
 * Collects a path as a list of PathPoint entries by receiving move, line, curve, arc and close
 * commands through PathSink. Each drawing command links the pending point to its next position,
 * appends it, and starts a new pending point whose vector is the incoming direction. A closed
 * subpath is finished by merging its last point into its first, and the constructor replays a
 * whole source and flushes the last pending point.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder implements PathSink {
    public float lastX;
    public float lastY;
    public final ArrayList segments = new ArrayList<>();
    /**
     * Pending point not yet in segments; line, curve, arc and close calls dereference it, so a
     * moveTo must come first.
     */
    public PathPoint current = null;
    public boolean inCurve = false;
    public boolean canMerge = true;
    /**
     * Index where the current subpath's first point lands once it is appended.
     */
    public int startIndex = -1;
    public boolean dirty = false;

    public PathBuilder(ArcConverter arcConverter, PathSource pathSource) {
        if (pathSource != null) {
            pathSource.replay(this);
            // Same finishing step as moveTo, applied to the last subpath after the replay.
            if (this.dirty) {
                PathPoint pathPoint = this.current;
                pathPoint.mergeWith((PathPoint) this.segments.get(this.startIndex));
                this.segments.set(this.startIndex, pathPoint);
                this.dirty = false;
            }
            PathPoint pathPoint2 = this.current;
            if (pathPoint2 != null) {
                this.segments.add(pathPoint2);
            }
        }
    }

    @Override
    public final void close() {
        lineTo(this.lastX, this.lastY);
        // Marks the subpath closed; any later drawing command clears the mark, so only a moveTo or
        // the end of the replay merges the closing point into the start.
        this.dirty = true;
    }

    @Override
    public final void quadTo(float f, float f2, float f3, float f4) {
        this.current.connectTo(f, f2);
        this.segments.add(this.current);
        // The new point's vector runs from the control point to the end, e.g. control (1, 0) and
        // end (3, 2) give (2, 2).
        this.current = new PathPoint(f3, f4, f3 - f, f4 - f2);
        this.dirty = false;
    }

    @Override
    public final void moveTo(float f, float f2) {
        if (this.dirty) {
            PathPoint pathPoint2 = this.current;
            pathPoint2.mergeWith((PathPoint) this.segments.get(this.startIndex));
            this.segments.set(this.startIndex, pathPoint2);
            this.dirty = false;
        }
        PathPoint pathPoint3 = this.current;
        if (pathPoint3 != null) {
            this.segments.add(pathPoint3);
        }
        this.lastX = f;
        this.lastY = f2;
        this.current = new PathPoint(f, f2, 0.0f, 0.0f);
        // segments.size() is the slot the new start point will take when the next command appends
        // it.
        this.startIndex = this.segments.size();
    }

    @Override
    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        // While an arc is being converted, only its first cubic appends the pending point; later
        // cubics from the same arc just replace it.
        if (this.canMerge || this.inCurve) {
            this.current.connectTo(f, f2);
            this.segments.add(this.current);
            this.inCurve = false;
        }
        this.current = new PathPoint(f5, f6, f5 - f3, f6 - f4);
        this.dirty = false;
    }

    @Override
    public final void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        // The flags are set around the conversion so any cubicTo calls made during it see arc
        // mode, and canMerge is restored afterward.
        this.inCurve = true;
        this.canMerge = false;
        PathPoint pathPoint = this.current;
        ArcConverter.convertArc(pathPoint.x, pathPoint.y, f, f2, f3, z, z2, f4, f5, this);
        this.canMerge = true;
        this.dirty = false;
    }

    @Override
    public final void lineTo(float f, float f2) {
        this.current.connectTo(f, f2);
        this.segments.add(this.current);
        PathPoint pathPoint = this.current;
        // The vector is the step from the previous point, e.g. from (1, 1) to (4, 5) it is (3, 4).
        float f3 = f - pathPoint.x;
        float f4 = f2 - pathPoint.y;
        this.current = new PathPoint(f, f2, f3, f4);
        this.dirty = false;
    }
}
