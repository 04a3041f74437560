package com.model.creative.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Runs one drag at a time for the home screen: a copy of the picked-up view follows the finger
 * over the drag layer, the drop target under the finger is told when the drag enters, moves over
 * and leaves it, and on release it gets the drop and the source is told how the drag ended.
 * Targets added later lie on top (an open folder over the desktop).
 */
public class DragController {
    private final Launcher mLauncher;
    private final ArrayList<DropTarget> mDropTargets = new ArrayList<>();
    private final Rect mRectTemp = new Rect();
    private DropTarget$DragObject mDragObject;
    private DropTarget mLastDropTarget;
    private boolean mDragging;

    public DragController(Launcher launcher) {
        mLauncher = launcher;
    }

    public boolean isDragging() {
        return mDragging;
    }

    public void addDropTarget(DropTarget target) {
        if (!mDropTargets.contains(target)) {
            mDropTargets.add(target);
        }
    }

    public void removeDropTarget(DropTarget target) {
        mDropTargets.remove(target);
        if (mLastDropTarget == target) {
            mLastDropTarget = null;
        }
    }

    /**
     * Picks up the item of view v from source; the copy of the view starts where v is, and the
     * finger is taken to be at its centre until the first move.
     */
    public DropTarget$DragObject startDrag(View v, DragSource source, Object dragInfo) {
        DragLayer dragLayer = mLauncher.getDragLayer();
        Rect r = new Rect();
        dragLayer.getDescendantRectRelativeToSelf(v, r);
        mDragObject = new DropTarget$DragObject();
        mDragObject.dragSource = source;
        mDragObject.dragInfo = dragInfo;
        mDragObject.originalView = v;
        mDragObject.x = r.centerX();
        mDragObject.y = r.centerY();
        mDragObject.xOffset = r.width() / 2;
        mDragObject.yOffset = r.height() / 2;
        ImageView dragView = new ImageView(mLauncher);
        if (v.getWidth() > 0 && v.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(b));
            dragView.setImageBitmap(b);
        }
        dragView.setAlpha(0.8f);
        dragLayer.addView(dragView, new FrameLayout.LayoutParams(Math.max(1, r.width()), Math.max(1, r.height())));
        mDragObject.dragView = dragView;
        moveDragView();
        mDragging = true;
        // The drag starts over the target that holds the view (an open folder or the desktop).
        mLastDropTarget = findDropTarget(mDragObject.x, mDragObject.y);
        if (mLastDropTarget != null) {
            mLastDropTarget.onDragEnter(mDragObject);
        }
        v.performHapticFeedback(0);
        return mDragObject;
    }

    /** While dragging the drag layer hands every touch to the controller. */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragging;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return false;
        }
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                handleMoveEvent(x, y);
                break;
            case MotionEvent.ACTION_UP:
                handleMoveEvent(x, y);
                drop(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelDrag();
                break;
        }
        return true;
    }

    private void moveDragView() {
        View dragView = mDragObject.dragView;
        dragView.setTranslationX(mDragObject.x - mDragObject.xOffset);
        dragView.setTranslationY(mDragObject.y - mDragObject.yOffset);
    }

    void handleMoveEvent(int x, int y) {
        mDragObject.x = x;
        mDragObject.y = y;
        moveDragView();
        DropTarget target = findDropTarget(x, y);
        if (target != mLastDropTarget) {
            if (mLastDropTarget != null) {
                mLastDropTarget.onDragExit(mDragObject);
            }
            if (target != null) {
                target.onDragEnter(mDragObject);
            }
        }
        if (target != null) {
            target.onDragOver(mDragObject);
        }
        mLastDropTarget = target;
    }

    private DropTarget findDropTarget(int x, int y) {
        for (int i = mDropTargets.size() - 1; i >= 0; i--) {
            DropTarget target = mDropTargets.get(i);
            if (!target.isDropEnabled()) {
                continue;
            }
            target.getHitRectRelativeToDragLayer(mRectTemp);
            if (mRectTemp.contains(x, y)) {
                return target;
            }
        }
        return null;
    }

    private void drop(int x, int y) {
        DropTarget target = findDropTarget(x, y);
        boolean accepted = false;
        mDragObject.dragComplete = true;
        if (target != null) {
            target.onDragExit(mDragObject);
            if (target.acceptDrop(mDragObject)) {
                target.onDrop(mDragObject);
                accepted = true;
            }
        }
        endDrag();
        mDragObject.dragSource.onDropCompleted((View) target, mDragObject, false, accepted);
    }

    /** Ends the drag without a drop; the source puts the item back. */
    public void cancelDrag() {
        if (!mDragging) {
            return;
        }
        if (mLastDropTarget != null) {
            mLastDropTarget.onDragExit(mDragObject);
        }
        mDragObject.cancelled = true;
        mDragObject.dragComplete = true;
        endDrag();
        mDragObject.dragSource.onDropCompleted(null, mDragObject, false, false);
    }

    private void endDrag() {
        mDragging = false;
        mLastDropTarget = null;
        mLauncher.getDragLayer().removeView(mDragObject.dragView);
    }
}
