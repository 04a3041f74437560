/*
 * Launcher widget that shows hour, minute, weekday, date and battery level inside
 * mWidgetContainer. Refreshes run by posting updateTask to handler; time ticks and time changes
 * trigger that post, and the battery observer pushes level changes into batteryText. Attaching to
 * the window or becoming visible posts an immediate refresh and registers for time ticks.
 * Detaching or becoming GONE unregisters and drops pending refreshes. init must run first, because
 * the refresh posts are skipped while handler or updateTask is still null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.util.BatteryObserved;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.clock.ClockView;

public final class BatteryClockWidget extends OSBasicWidget implements BatteryObserved.BatteryObserver, TimeChangeListener {

    public TextView hourText;

    public TextView minuteText;

    public TextView weekdayText;

    public TextView dateText;

    public TextView batteryText;

    public View contentView;

    public TaskRunnable updateTask;

    public Handler handler;

    public Intent clockIntent;

    public BatteryClockWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init() {
        super.init();
        // Inflates into mWidgetContainer before the lookups, so every id looked up must exist in
        // that layout.
        inflate(mLauncher, 2131559310, mWidgetContainer);
        contentView = findViewById(2131362552);
        batteryText = findViewById(2131362540);
        weekdayText = findViewById(2131362551);
        dateText = findViewById(2131362554);
        hourText = findViewById(2131362548);
        minuteText = findViewById(2131362550);

        // Two asset fonts: one for the date, and a bold one shared by hour and minute.
        Typeface tf = Typeface.createFromAsset(mLauncher.getAssets(), "fonts/Debby.otf");
        dateText.setTypeface(tf);

        tf = Typeface.createFromAsset(mLauncher.getAssets(), "fonts/Aileron-Bold.ttf");
        hourText.setTypeface(tf);
        minuteText.setTypeface(tf);
        
        // 0x66FFFFFF is white with alpha 0x66, about 40% opacity.
        hourText.setTextColor(0x66FFFFFF);
        minuteText.setTextColor(0x66FFFFFF);
        
        mBlurDrawable = new BlurDrawable(mLauncher.mBlurWallpaperProvider, getResources().getDimensionPixelSize(2131167290));
        mWidgetContainer.setBackgroundResource(2131233404);
        
        updateTask = new TaskRunnable(14, this);
        handler = new Handler();
        clockIntent = ClockView.resolveClockIntent(mLauncher);
        contentView.setOnClickListener(new ClickDispatcher(24, this));
    }

    /**
     * Forces mWidgetContainer to a square. The side comes from the widget's own cell spans if both
     * are set, else from the nearest ancestor's CellLayout.LayoutParams, else from min(width,
     * height) of the container's params. Example with spans 2 by 2, a 500x400 container and a 600
     * px width spec: min(400/2*2, 600/2*2 - (600 - 500)) = min(400, 500) = 400. Integer division
     * runs before the *2, so odd spans round down.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams lp = mWidgetContainer.getLayoutParams();
        int size = Math.min(lp.width, lp.height);
        View parent = this;
        ViewGroup.LayoutParams lpp = getLayoutParams();
        // Walk up a few parents to find the cell layout params
        for (int i = 0; i < 6 && !(lpp instanceof CellLayout.LayoutParams); i++) {
            // Climbs at most six levels, stopping at the first CellLayout.LayoutParams or when
            // there is no parent.
            parent = (ViewGroup) parent.getParent();
            if (parent == null) break;
            lpp = parent.getLayoutParams();
        }
        if (mCellHSpan > 0 && mCellVSpan > 0) {
            size = Math.min(lp.height / mCellVSpan * 2, (MeasureSpec.getSize(widthMeasureSpec) / mCellHSpan * 2 - 
                    (MeasureSpec.getSize(widthMeasureSpec) - 
                    lp.width)));
        } else if (lpp instanceof CellLayout.LayoutParams me) {
            size = Math.min(lp.height / me.cellVSpan * 2, lp.width / me.cellHSpan * 2);
        }
        mWidgetContainer.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    @Override
    public final void onAttachedToWindow() {
        // Posts a refresh at once so the text is current when the widget appears, without waiting
        // for the next tick.
        if (handler != null && updateTask != null) {
            handler.post(updateTask);
        }
        TimeTickRegistry.register(getContext(), this);
        super.onAttachedToWindow();
        BatteryObserved.getBatteryObserved(getContext()).addListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Mirrors onAttachedToWindow: time ticks, pending refreshes and the battery listener are
        // all released.
        TimeTickRegistry.unregister(this);
        if (handler != null && updateTask != null) {
            handler.removeCallbacks(updateTask);
        }
        super.onDetachedFromWindow();
        BatteryObserved.getBatteryObserved(getContext()).removeListener(this);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // Only VISIBLE and GONE (8) are handled; INVISIBLE leaves registration and pending
        // refreshes as they are.
        if (visibility == View.VISIBLE) {
            if (updateTask != null && handler != null) {
                handler.post(updateTask);
                TimeTickRegistry.register(getContext(), this);
            }
        } else if (8 == visibility && updateTask != null && handler != null) {
            TimeTickRegistry.unregister(this);
            handler.removeCallbacks(updateTask);
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public String getTitle() {
        return getResources().getString(2131952081);
    }

    /**
     * A tick is handled like any time change: one refresh post.
     */
    @Override
    public final void onTimeTick() {
        onTimeChange();
    }

    @Override
    public final void onTimeChange() {
        if (updateTask != null && handler != null) {
            handler.post(updateTask);
        }
    }

    @Override
    public final void removeSecondUpdate() {

    }

    /**
     * Writes the level with a "%" suffix through CropPhotoLauncher.setNumberText; status is not
     * used.
     */
    @Override
    public final void onBatteryChange(int level, int status) {
        CropPhotoLauncher.setNumberText(level, "%", batteryText);
    }

    @Override
    public final void onDateChange() {

    }
}
