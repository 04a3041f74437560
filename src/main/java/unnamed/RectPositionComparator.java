/*
 * Compares two NodeInfo items by reading each one's bounds in its parent into two reused Rect
 * fields and then comparing the edges one after another. The first edge that differs decides, and
 * horizontal edges flip their sign when rtl is set. If all four edges are equal, the result is 0.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

/**
 * Orders items by top, then left (mirrored for RTL), then bottom, then right (mirrored for RTL).
 */
public final class RectPositionComparator implements Comparator {

    public final boolean rtl;
    public final DispatcherSpec layoutInfo;

    /**
     * Both rects are overwritten on every compare call instead of being allocated per comparison.
     */
    public final Rect firstRect = new Rect();

    public final Rect secondRect = new Rect();

    public RectPositionComparator(boolean rtl, DispatcherSpec layoutInfo) {
        this.rtl = rtl;
        this.layoutInfo = layoutInfo;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Calling getClass throws NullPointerException if layoutInfo is null.
        this.layoutInfo.getClass();
        NodeInfo firstNode = (NodeInfo) first;
        Rect rect1 = this.firstRect;
        firstNode.getBoundsInParent(rect1);
        NodeInfo secondNode = (NodeInfo) second;
        Rect rect2 = this.secondRect;
        secondNode.getBoundsInParent(rect2);

        int top1 = rect1.top;
        int top2 = rect2.top;

        if (top1 < top2) {
            return -1;
        }
        if (top1 > top2) {
            return 1;
        }
        int left1 = rect1.left;
        int left2 = rect2.left;
        boolean rtl = this.rtl;
        // With rtl set, left edges 10 and 50 give 1, so the item further right sorts first.
        if (left1 < left2) {
            return rtl ? 1 : -1;
        }
        if (left1 > left2) {
            return rtl ? -1 : 1;
        }
        int bottom1 = rect1.bottom;
        int bottom2 = rect2.bottom;
        // Bottom edges are never mirrored; with equal top and left, the item with the smaller
        // bottom comes first.
        if (bottom1 < bottom2) {
            return -1;
        }
        if (bottom1 > bottom2) {
            return 1;
        }
        int right1 = rect1.right;
        int right2 = rect2.right;
        if (right1 < right2) {
            return rtl ? 1 : -1;
        }
        if (right1 > right2) {
            return rtl ? -1 : 1;
        }
        return 0;
    }
}
