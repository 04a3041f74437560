package com.model.creative.slidingmenu.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.MenuClosedCallback;
import unnamed.MenuHolder;
import unnamed.SlidingMenuCallback;
import unnamed.SlidingMenuRunnable;

/**
 * A menu on the left, under the activity's content (or over it when CustomViewAbove.menuInFront
 * is set). The menu is as wide as this view less the behind offset; opening moves the content
 * right by that width, by a drag or by showMenu, and closing moves it back.
 */
public class SlidingMenu extends FrameLayout {
    /** A drag may start only within the margin threshold of the left edge. */
    public static final int TOUCHMODE_MARGIN = 0;
    /** A drag may start anywhere. */
    public static final int TOUCHMODE_FULLSCREEN = 1;
    /** No drag starts; the menu moves only through showMenu and showContent. */
    public static final int TOUCHMODE_NONE = 2;

    /** Holds the menu view; it is laid out as wide as the menu. */
    public final FrameLayout behindView;
    /** Holds the content view. */
    public final CustomViewAbove aboveView;
    public MenuHolder menuListener;
    /** Told when the second menu, on the right, opens; this menu has none, so it stays unset. */
    public MenuHolder secondaryMenuListener;
    /** Runs the refreshes that TaggedHolder.scheduleRefresh posts, made on first use. */
    public Handler handler;
    /** The refresh that TaggedHolder.scheduleRefresh posts; none is set. */
    public SlidingMenuRunnable refreshTask;
    public MenuClosedCallback closedListener;
    public SlidingMenuCallback distanceListener;

    private final int touchSlop;
    private final int minFlingVelocity;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int touchModeBehind = TOUCHMODE_MARGIN;
    private int touchMarginThreshold;
    private int behindOffset;
    private float behindScrollScale = 0.33f;
    private boolean slidingEnabled = true;
    /** How far the content has moved right: 0 when closed, the menu width when open. */
    private float offset;
    private boolean menuShowing;
    private ValueAnimator settleAnimator;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    private boolean canDrag;
    private boolean dragging;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        behindView = new FrameLayout(context);
        aboveView = new CustomViewAbove(context);
        addView(behindView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(aboveView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchMarginThreshold = (int) (48 * getResources().getDisplayMetrics().density);
    }

    /** Replaces the menu view. */
    public void setMenu(View menu) {
        behindView.removeAllViews();
        behindView.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Replaces the content view. */
    public void setContent(View content) {
        aboveView.removeAllViews();
        aboveView.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    /** Where a drag that closes the open menu may start; the margin mode means on the content. */
    public void setTouchModeBehind(int mode) {
        touchModeBehind = mode;
    }

    public void setTouchmodeMarginThreshold(int pixels) {
        touchMarginThreshold = pixels;
    }

    /** How much of the content stays in view when the menu is open, in pixels. */
    public void setBehindOffset(int pixels) {
        behindOffset = pixels;
        requestLayout();
    }

    public void setBehindOffsetRes(int resId) {
        setBehindOffset((int) getContext().getResources().getDimension(resId));
    }

    /** When disabled no drag starts; showMenu and showContent still work. */
    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    /**
     * How far the menu moves for each pixel the content moves; 1 keeps the two together, more
     * than 1 keeps the menu out of view until the content has moved.
     */
    public void setBehindScrollScale(float scale) {
        behindScrollScale = scale;
    }

    public void setOnOpenListener(MenuHolder listener) {
        menuListener = listener;
    }

    public void setOnClosedListener(MenuClosedCallback listener) {
        closedListener = listener;
    }

    public void setOnDistanceListener(SlidingMenuCallback listener) {
        distanceListener = listener;
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void showMenu(boolean animate) {
        settle(true, animate);
    }

    public void showContent(boolean animate) {
        settle(false, animate);
    }

    /** The view's width less the behind offset, never below 0. */
    public int getMenuWidth() {
        return Math.max(0, getMeasuredWidth() - behindOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        behindView.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new width or behind offset changes the menu width, so a menu at rest is put back at
        // its resting place.
        if (settleAnimator == null && !dragging) {
            moveTo(menuShowing ? getMenuWidth() : 0);
        }
    }

    /**
     * Places both views for a content offset, clamped to the menu width, and reports a changed
     * offset to the distance listener.
     */
    private void moveTo(float x) {
        int menuWidth = getMenuWidth();
        float newOffset = Math.max(0, Math.min(menuWidth, x));
        if (CustomViewAbove.menuInFront) {
            aboveView.setTranslationX(0);
            behindView.setTranslationX(newOffset - menuWidth);
        } else {
            aboveView.setTranslationX(newOffset);
            behindView.setTranslationX((newOffset - menuWidth) * behindScrollScale);
        }
        boolean moved = newOffset != offset;
        offset = newOffset;
        if (moved && distanceListener != null) {
            distanceListener.onDistanceChanged(offset);
        }
    }

    /** Moves to the open or closed place, then tells the listeners if the state changed. */
    private void settle(final boolean open, boolean animate) {
        if (settleAnimator != null) {
            settleAnimator.removeAllListeners();
            settleAnimator.cancel();
            settleAnimator = null;
        }
        float target = open ? getMenuWidth() : 0;
        if (!animate || target == offset) {
            moveTo(target);
            setMenuShowing(open);
            return;
        }
        settleAnimator = ValueAnimator.ofFloat(offset, target);
        settleAnimator.setDuration(250);
        settleAnimator.addUpdateListener(animation -> moveTo((Float) animation.getAnimatedValue()));
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settleAnimator = null;
                setMenuShowing(open);
            }
        });
        settleAnimator.start();
    }

    private void setMenuShowing(boolean showing) {
        if (showing == menuShowing) {
            return;
        }
        menuShowing = showing;
        if (showing && menuListener != null) {
            menuListener.onMenuOpened();
        } else if (!showing && closedListener != null) {
            closedListener.onMenuClosed();
        }
    }

    /** Whether a touch going down at x may drag, given the touch mode of the current state. */
    private boolean allowsDragFrom(float x) {
        if (menuShowing) {
            return touchModeBehind == TOUCHMODE_FULLSCREEN
                    || (touchModeBehind == TOUCHMODE_MARGIN && x >= offset);
        }
        return touchModeAbove == TOUCHMODE_FULLSCREEN
                || (touchModeAbove == TOUCHMODE_MARGIN && x <= touchMarginThreshold);
    }

    /**
     * Follows a gesture; returns whether it belongs to the menu: a horizontal move past the touch
     * slop in the opening direction when closed or the closing direction when open, or, when
     * open, any touch on the content still in view (a tap there closes the menu).
     */
    private boolean track(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = ev.getY();
                dragging = false;
                canDrag = slidingEnabled && allowsDragFrom(x);
                return menuShowing && x >= offset;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                if (canDrag && !dragging && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY) && (menuShowing ? dx < 0 : dx > 0)) {
                    dragging = true;
                    lastX = x;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    moveTo(offset + x - lastX);
                    lastX = x;
                }
                return dragging || (menuShowing && downX >= offset);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    boolean open = Math.abs(velocity) > minFlingVelocity ? velocity > 0 : offset > getMenuWidth() / 2f;
                    settle(open, true);
                } else if (menuShowing && downX >= offset && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    showContent(true);
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return wasDragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reached for a gesture this view intercepted or no child took; a down that can neither
        // drag nor close the menu is left to the views behind.
        boolean handled = track(ev);
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN ? handled || canDrag : true;
    }
}
