/*
 * Square launcher clock widget that keeps its display current through three scheduled tasks:
 * clockRunnable on a Handler, a ticker posted on the view, and a delayed start task. Attaching,
 * becoming visible, and onTimeChange or onTimeTick from the listener registered with
 * TimeTickRegistry all post the clock update. Detaching, becoming gone and removeSecondUpdate
 * remove those callbacks again. The ticker is only posted while the widget's centre lies on
 * screen. onMeasure sizes the inner container to a square derived from the cell span, with 7%
 * padding on each side.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.clock.ClockView;

public final class Ios4x4ClockWidget extends OSBasicWidget implements TimeChangeListener {
    public final ClockWidgetIos4x4BindingImpl binding;
    public final TaskRunnable clockRunnable;
    public final Intent intent;
    public final Handler handler;
    /**
     * Display size in pixels, captured at construction. It is used only to test whether the
     * widget's centre is on screen.
     */
    public final int screenWidth;
    public final int screenHeight;
    /**
     * Created on the first attach and kept afterwards. It is null until then, so every use checks
     * for null.
     */
    public DispatchTask secondTicker;
    /**
     * Posted 2000 ms after each attach and kept so that detach can cancel it.
     */
    private TaskRunnable3 secondStartTask;

    public Ios4x4ClockWidget(Context context) {
        super(context, null);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        // Inflated straight into mWidgetContainer with attach set to true, so the container holds
        // the clock layout.
        this.binding = (ClockWidgetIos4x4BindingImpl) DataBindingUtil.inflate(LayoutInflater.from(mLauncher), 2131558566, this.mWidgetContainer, true);
        this.mWidgetContainer.setStartColor(-14935011);
        this.mWidgetContainer.setEndColor(-14935011);
        this.clockRunnable = new TaskRunnable(11, this);
        this.handler = new Handler();
        this.intent = ClockView.resolveClockIntent(context);
        setOnClickListener(new ClickDispatcher(21, this));
        // One router instance serves all four second views, so tapping any of them reaches the
        // same handler.
        ViewClickRouter router = new ViewClickRouter(27, this);
        this.binding.clockSecond1.setOnClickListener(router);
        this.binding.clockSecond2.setOnClickListener(router);
        this.binding.clockSecond3.setOnClickListener(router);
        this.binding.clockSecond4.setOnClickListener(router);
    }

    @Override
    public String getTitle() {
        return getResources().getString(2131951711);
    }

    @Override
    public final void onAttachedToWindow() {
        Handler handler = this.handler;
        if (handler != null) {
            TaskRunnable taskRunnable = this.clockRunnable;
            if (taskRunnable != null) {
                // Immediate refresh so the time is current as soon as the widget is attached.
                handler.post(taskRunnable);
            }
        }
        TimeTickRegistry.register(getContext(), this);
        if (this.secondTicker == null) {
            // The ticker is reused across attach and detach cycles; only the start task is
            // recreated each time.
            this.secondTicker = new DispatchTask(5, this);
        }
        if (this.secondTicker != null) {
            this.secondStartTask = new TaskRunnable3(28, this);
            // Posted on the view itself, so removeCallbacks in onDetachedFromWindow cancels it if
            // the widget is detached within 2000 ms.
            postDelayed(this.secondStartTask, 2000L);
        }
        super.onAttachedToWindow();
    }

    @Override
    public final void onDateChange() {
    }

    @Override
    public final void onDetachedFromWindow() {
        // Undoes each registration and posting done in onAttachedToWindow. The ticker and start
        // task were posted on the view, so they are removed with the view's removeCallbacks rather
        // than the Handler's.
        TimeTickRegistry.unregister(this);
        Handler handler = this.handler;
        if (handler != null) {
            TaskRunnable taskRunnable = this.clockRunnable;
            if (taskRunnable != null) {
                handler.removeCallbacks(taskRunnable);
            }
        }
        DispatchTask dispatchTask = this.secondTicker;
        if (dispatchTask != null) {
            removeCallbacks(dispatchTask);
        }
        if (this.secondStartTask != null) {
            removeCallbacks(this.secondStartTask);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = this.mWidgetContainer.getLayoutParams();
        // Fallback size when no span is available: the smaller of the container's layout width and
        // height.
        int min = Math.min(layoutParams.width, layoutParams.height);
        ViewGroup.LayoutParams layoutParams2 = getLayoutParams();
        View view = this;
        int depth = 0;
        // Walk up the parents until the cell layout params are found
        while (depth < 6 && !(layoutParams2 instanceof CellLayout.LayoutParams)) {
            // At most six ancestors are checked. A null parent ends the search, leaving
            // layoutParams2 as the last params found.
            view = (ViewGroup) view.getParent();
            if (view == null) {
                break;
            }
            layoutParams2 = view.getLayoutParams();
            depth++;
        }
        // A span stored on the widget takes precedence. CellLayout params are consulted only when
        // either stored span is zero or negative.
        if (this.mCellHSpan <= 0 || this.mCellVSpan <= 0) {
            if (layoutParams2 instanceof CellLayout.LayoutParams) {
                CellLayout.LayoutParams layoutParams3 = (CellLayout.LayoutParams) layoutParams2;
                // Twice the per-cell size on each axis, taking the smaller. For example, a 600x400
                // container spanning 4x2 cells gives min(400/2*2, 600/4*2) = min(400, 300) = 300.
                min = Math.min((layoutParams.height / layoutParams3.cellVSpan) * 2, (layoutParams.width / layoutParams3.cellHSpan) * 2);
            }
        } else {
            // The width term uses the measure spec instead of the container width, then subtracts
            // the gap between the two. For example, spec 720, container width 600, height 400 and
            // 4x2 cells give min(400/2*2, 720/4*2 - (720-600)) = min(400, 240) = 240.
            min = Math.min((layoutParams.height / this.mCellVSpan) * 2, ((MeasureSpec.getSize(widthMeasureSpec) / this.mCellHSpan) * 2) - (MeasureSpec.getSize(widthMeasureSpec) - layoutParams.width));
        }
        // Padding is 7% of the side, truncated; a 300 px side gives 21 px on each edge.
        int padding = (int) (((float) min) * 0.07f);
        this.mWidgetContainer.setPadding(padding, padding, padding, padding);
        // EXACTLY makes the container a square of side min.
        this.mWidgetContainer.measure(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY));
    }

    @Override
    public final void onTimeChange() {
        Handler handler = this.handler;
        if (handler != null) {
            TaskRunnable taskRunnable = this.clockRunnable;
            if (taskRunnable != null) {
                // Removing before posting keeps at most one pending clockRunnable on the handler
                // when ticks arrive faster than it runs.
                handler.removeCallbacks(taskRunnable);
                handler.post(taskRunnable);
                if (this.secondTicker != null) {
                    // The ticker is cancelled every time and reposted only when the widget's
                    // centre is on screen, so a widget off screen stops getting ticker updates.
                    removeCallbacks(this.secondTicker);
                    int[] iArr = new int[2];
                    getLocationInWindow(iArr);
                    // Centre in window coordinates is the window position plus half the size; for
                    // example, left 100 and width 300 give x 250.
                    iArr[0] = iArr[0] + (getWidth() / 2);
                    iArr[1] = iArr[1] + (getHeight() / 2);
                    // Both coordinates must lie in (0, size], so a centre at exactly 0 counts as
                    // off screen.
                    if (iArr[0] > 0 && iArr[0] <= this.screenWidth && iArr[1] > 0 && iArr[1] <= this.screenHeight) {
                        post(this.secondTicker);
                    }
                }
            }
        }
    }

    @Override
    public final void onTimeTick() {
        onTimeChange();
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        Handler handler = this.handler;
        TaskRunnable taskRunnable = this.clockRunnable;
        // 0 is View.VISIBLE and 8 is View.GONE; INVISIBLE (4) changes nothing here.
        if (i == 0) {
            // Becoming visible repeats the attach-time refresh and registration, but posts the
            // ticker directly instead of going through the delayed start task.
            if (!(taskRunnable == null || handler == null)) {
                handler.post(taskRunnable);
                TimeTickRegistry.register(getContext(), this);
                if (this.secondTicker != null) {
                    int[] iArr = new int[2];
                    getLocationInWindow(iArr);
                    iArr[0] = iArr[0] + (getWidth() / 2);
                    iArr[1] = iArr[1] + (getHeight() / 2);
                    if (iArr[0] > 0 && iArr[0] <= this.screenWidth && iArr[1] > 0 && iArr[1] <= this.screenHeight) {
                        post(this.secondTicker);
                    }
                }
            }
        } else if (8 == i && taskRunnable != null && handler != null) {
            // On GONE the registry listener, clockRunnable and ticker are stopped, while
            // secondStartTask is left for onDetachedFromWindow to remove.
            TimeTickRegistry.unregister(this);
            handler.removeCallbacks(taskRunnable);
            DispatchTask dispatchTask = this.secondTicker;
            if (dispatchTask != null) {
                removeCallbacks(dispatchTask);
            }
        }
        super.onWindowVisibilityChanged(i);
    }

    @Override
    public final void removeSecondUpdate() {
        // Stops only the ticker; clockRunnable and the registry listener stay active.
        DispatchTask dispatchTask = this.secondTicker;
        if (dispatchTask != null) {
            removeCallbacks(dispatchTask);
        }
    }
}
