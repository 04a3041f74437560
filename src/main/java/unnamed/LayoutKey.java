/*
 * Immutable key bundling a source, a size, a visibility flag and a bounds rectangle, compared by
 * value.
 */
package unnamed;

import android.graphics.Rect;

import j$.util.Objects;

public final class LayoutKey {
    public final LayoutSource source;
    public final int width;
    public final int height;
    public final boolean visible;
    public final Rect bounds;

    public LayoutKey(LayoutSource source, int width, int height, boolean visible, Rect bounds) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.bounds = bounds;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LayoutKey) {
            LayoutKey layoutKey = (LayoutKey) obj;
            // Objects.equals lets source and bounds be null, and Rect compares its four edges.
            if (Objects.equals(this.source, layoutKey.source) && layoutKey.width == this.width && layoutKey.height == this.height && layoutKey.visible == this.visible && Objects.equals(this.bounds, layoutKey.bounds)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes only source, width and height, a subset of what equals checks, so equal keys still
     * share a hash while keys differing only in visible or bounds collide.
     */
    public final int hashCode() {
        int width = this.width;
        int height = this.height;
        LayoutSource source = this.source;
        return Objects.hash(source, width, height);
    }
}
