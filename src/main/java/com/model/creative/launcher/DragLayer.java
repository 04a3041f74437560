package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The root of the home screen that everything else sits in; hands the system-bar insets on to
 * the children that take them.
 */
public class DragLayer extends FrameLayout {
    private final Rect mInsets = new Rect();
    private DragController mDragController;

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rect getInsets() {
        return mInsets;
    }

    /** Stores the insets and gives them to each Insettable child. */
    public void setInsets(Rect insets) {
        mInsets.set(insets);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Insettable) {
                ((Insettable) child).setInsets(insets);
            }
        }
    }

    public void setup(Launcher launcher, DragController controller) {
        mDragController = controller;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDragController != null && mDragController.onInterceptTouchEvent(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragController != null && mDragController.onTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /** The bounds of a descendant view in this layer's coordinates. */
    public void getDescendantRectRelativeToSelf(android.view.View descendant, Rect r) {
        int[] self = new int[2];
        int[] child = new int[2];
        getLocationInWindow(self);
        descendant.getLocationInWindow(child);
        r.set(child[0] - self[0], child[1] - self[1], child[0] - self[0] + descendant.getWidth(),
                child[1] - self[1] + descendant.getHeight());
    }
}
