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
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            clearResizeFramesOutside((int) ev.getX(), (int) ev.getY());
        }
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

    /** A child's place in the layer: with customPosition, at (x, y) and its width and height. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int x, y;
        public boolean customPosition = false;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (lp.customPosition) {
                    child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
                }
            }
        }
    }

    // ---- widget resize frames ("Resize" quick action) ----
    private final java.util.ArrayList<AppWidgetResizeFrame> mResizeFrames = new java.util.ArrayList<>();

    public void addResizeFrame(LauncherAppWidgetHostView widget, CellLayout cellLayout) {
        addResizeFrame((View) widget, cellLayout);
    }

    public void addResizeFrame(LauncherKKWidgetHostView widget, CellLayout cellLayout) {
        addResizeFrame((View) widget, cellLayout);
    }

    /** Lays a resize frame over the widget until the next touch outside it. */
    private void addResizeFrame(View widget, CellLayout cellLayout) {
        clearResizeFramesOutside(-1, -1);
        AppWidgetResizeFrame frame = new AppWidgetResizeFrame(getContext(), widget, cellLayout, this);
        mResizeFrames.add(frame);
        addView(frame, new LayoutParams(1, 1));
        frame.snapToWidget();
    }

    /** Removes the resize frames that the point (x, y) is not on. */
    private void clearResizeFramesOutside(int x, int y) {
        for (int i = mResizeFrames.size() - 1; i >= 0; i--) {
            AppWidgetResizeFrame frame = mResizeFrames.get(i);
            if (!frame.contains(x, y)) {
                removeView(frame);
                mResizeFrames.remove(i);
            }
        }
    }

    /** The radius of the reveal circle of an app launch over the layer; 0 once it is over. */
    private float mCircleRadius;

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
        invalidate();
    }

    /** Removes every widget resize frame. */
    public void clearAllResizeFrames() {
        for (AppWidgetResizeFrame frame : mResizeFrames) {
            removeView(frame);
        }
        mResizeFrames.clear();
    }
}
