/*
 * Abstract base for laying out and decorating RecyclerView children. It fixes an orientation value
 * at construction and leaves every measurement, offset, count, rectangle construction and child
 * placement to subclasses. No method here calls the abstract ones, so their order is set by
 * callers.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAnimationLayout {
    /**
     * Final, so a layout cannot change its orientation after construction.
     */
    public final int orientation;

    public ItemAnimationLayout(int orientation) {
        this.orientation = orientation;
    }

    public abstract void computeBounds(RectF cornerRadii, RectF position, RectF initialPeekFraction);

    public abstract int getEndOffset();

    public abstract float getItemSize(RecyclerView.LayoutParams params);

    public abstract int getPaddingEnd();

    public abstract int getPaddingStart();

    public abstract int getSpanCount();

    public abstract int getStartOffset();

    public abstract int getVisibleCount();

    public abstract RectF makeRect(float left, float top, float right, float bottom);

    public abstract void layoutChild(View child, int index, int dx);

    public abstract void applyOffsets(RectF base, RectF clip, RectF populated);

    public abstract void decorateChild(View child, Rect decoratorInsets, float initialChildLeft, float initialChildTop);
}
