/*
 * A launcher widget that draws four analog clocks side by side, each from dial, hour, minute and
 * second images, on a solid dark background. Clocks 1 and 3 use dark images and 2 and 4 light
 * ones. A minute ticker runs on a Handler, and a second ticker is posted to this view's own queue
 * only while the widget's center lies on screen. Attaching or becoming visible registers with
 * TimeTickRegistry and starts the tickers; detaching or becoming GONE undoes this. Taps open the
 * resolved clock intent. onMeasure sizes the clock area from the cell spans and pads the four
 * clock containers.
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
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.databinding.ClockWidgetIos4x2Binding;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.clock.ClockView;

public final class IosClockWidget extends OSBasicWidget implements TimeChangeListener, View.OnClickListener {
    public final ClockWidgetIos4x2Binding binding;
    /**
     * Posted to the handler. onTimeChange removes it before reposting, so at most one copy is
     * pending.
     */
    public final ClockTicker minuteTicker;
    public final Handler handler;
    /**
     * Stays null until the first attach. While it is null, onTimeChange returns right after
     * restarting the minute ticker.
     */
    public TaskRunnable secondTicker;
    public final int paddingPx;
    /**
     * Read once from the default display in the constructor. Used to test whether the widget's
     * center lies on screen before the second ticker is posted.
     */
    public final int screenWidth, screenHeight;
    /**
     * May be null. onClick then does nothing.
     */
    public final Intent launchIntent;
    public IosClockWidget(final Context ctx) {
        super(ctx, null);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        binding = (ClockWidgetIos4x2Binding) DataBindingUtil.inflate(LayoutInflater.from(mLauncher),
                R.layout.clock_widget_ios_4x2, mWidgetContainer, true);
        // Equal start and end colors give a solid fill instead of a gradient.
        mWidgetContainer.setStartColor(0xFF1C1C1D);
        mWidgetContainer.setEndColor(0xFF1C1C1D);
        // 6dp in pixels. onMeasure takes three of these off the height when working out the room
        // left for the faces.
        paddingPx = Utilities.pxFromDp(6, getResources().getDisplayMetrics());

        minuteTicker = new ClockTicker(this, 0);
        handler = new Handler();

        launchIntent = ClockView.resolveClockIntent(ctx);

        setOnClickListener(this);
        // Taps on the second-hand images also open the clock intent.
        binding.clockSecond1.setOnClickListener(this);
        binding.clockSecond2.setOnClickListener(this);
        binding.clockSecond3.setOnClickListener(this);
        binding.clockSecond4.setOnClickListener(this);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.clock_text);
    }

    @Override
    public void onAttachedToWindow() {
        // Starts the minute ticker on attach; onDetachedFromWindow removes it again.
        if (handler != null && minuteTicker != null)
            handler.post(minuteTicker);

        TimeTickRegistry.register(getContext(), this);
        // Created once and reused when the view is reattached.
        if (secondTicker == null)
            secondTicker = new TaskRunnable(10, this);
        postDelayed(new UiTaskRunnable(6, this), 2000L);
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        if (launchIntent != null) {
            // Failures from startActivity, such as no activity matching the intent, are swallowed,
            // so the tap simply does nothing.
            try {
                getContext().startActivity(launchIntent);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDateChange() {}

    @Override
    public void onDetachedFromWindow() {
        // Undoes all three things that attach sets up: the registry entry, the minute ticker on
        // the handler, and the second ticker on the view queue.
        TimeTickRegistry.unregister(this);
        if (handler != null && minuteTicker != null)
            handler.removeCallbacks(minuteTicker);
        if (secondTicker != null)
            removeCallbacks(secondTicker);

        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int patchX, int patchY) {
        super.onMeasure(patchX, patchY);
        if (binding == null)
            return;
        // The container's width and height are the base for every size below.
        ViewGroup.LayoutParams lp = mWidgetContainer.getLayoutParams();
        // Look for CellLayout params on this view or on up to six of its ancestors
        View root = this;
        ViewGroup.LayoutParams param = getLayoutParams();
        // If no CellLayout params turn up within six steps, param keeps the last params examined
        // and the else-if branch below is skipped.
        for (int i = 0; i < 6 && !(param instanceof CellLayout.LayoutParams); i++) {
            root = (ViewGroup) root.getParent();
            if (root == null) break;
            param = root.getLayoutParams();
        }
        // The part of the offered width that the container does not use. For example, a spec size
        // of 400 with lp.width 380 gives 20.
        final int padding = MeasureSpec.getSize(patchX) - lp.width;
        // Used when no span information is found: full container width, with height capped at the
        // width minus padding.
        int width = lp.width, height = Math.min(lp.height, lp.width - padding);
        // The widget's own spans take priority over params found on an ancestor.
        if (this.mCellHSpan > 0 && this.mCellVSpan > 0) {
            // Example with lp.height 300, vSpan 2, lp.width 380, padding 20, hSpan 4 and spec size
            // 400: height 300/2*2=300, spanWidth 360/4*2=180, width 400/4*4-20=380, so the final
            // height is min(300,180)=180. Integer division truncates before multiplying.
            height = lp.height / this.mCellVSpan * 2;
            int spanWidth = (lp.width - padding) / this.mCellHSpan * 2;
            width = (MeasureSpec.getSize(patchX) / this.mCellHSpan * 4) - padding;
            height = Math.min(height, spanWidth);
            final ViewGroup.LayoutParams layoutParams = binding.iosClockParent.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        } else if (param instanceof CellLayout.LayoutParams) {
            final CellLayout.LayoutParams clp = (CellLayout.LayoutParams) param;
            height = lp.height / clp.cellVSpan * 2;
            int spanWidth = (lp.width - padding) / clp.cellHSpan * 2;
            // Unlike the branch above, the width comes from lp.width and no padding is subtracted.
            width = (lp.width / clp.cellHSpan * 4) ;
            height = Math.min(height, spanWidth);
            final ViewGroup.LayoutParams layoutParams = binding.iosClockParent.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }
        // Takes off four faces' worth of width, (height-3*paddingPx)/2 each, and splits the rest
        // into fifths. With height 180, paddingPx 18 and width 380: (180-54)/2*4=252, so
        // (380-252)/5=25.
        int widthPadDp = width - ((height - (paddingPx * 3)) / 2 * 4);
        widthPadDp = widthPadDp / 5;
        // 15% of the height goes on both top and bottom of every clock. For height 180 that is 27.
        int heightPadDp = (int)(height * 0.15F);
        // The eight horizontal paddings use fractions 1, 1/4, 3/4, 1/2, 1/2, 3/4, 1/4 and 1, which
        // add up to 5, matching the division by 5 above. Outer edges get the widest margin and the
        // gaps narrow toward the middle.
        binding.iosClockContainer1.setPadding(widthPadDp, heightPadDp, widthPadDp / 4, heightPadDp);
        binding.iosClockContainer2.setPadding(widthPadDp / 4 * 3, heightPadDp, widthPadDp / 2, heightPadDp);
        binding.iosClockContainer3.setPadding(widthPadDp / 2, heightPadDp, widthPadDp / 4 * 3, heightPadDp);
        binding.iosClockContainer4.setPadding(widthPadDp / 4, heightPadDp, widthPadDp, heightPadDp);
        // Measured after the places' paddings, so that their dials are laid out inside them.
        mWidgetContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        binding.iosClockParent.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void onTimeChange() {
        // Removing before posting keeps pending minute-ticker runs from stacking up.
        if (handler != null) {
            if (minuteTicker != null) {
                handler.removeCallbacks(minuteTicker);
                handler.post(minuteTicker);
            }
        }

        // Any pending second tick is always cancelled first; a new one is posted only if the
        // visibility test passes.
        if (secondTicker != null)
            removeCallbacks(secondTicker);
        else
            return;
        // Center of the widget in window coordinates. If it falls outside (0, screenWidth] by (0,
        // screenHeight], for example a 400px-wide widget at x=-500 (center -300), the second
        // ticker is left stopped.
        int[] pos = new int[2];
        getLocationInWindow(pos);
        pos[0] += getWidth() / 2;
        pos[1] += getHeight() / 2;
        if (pos[0] <= 0 || pos[0] > screenWidth || pos[1] <= 0 || pos[1] > screenHeight) {
            return;
        }
        post(secondTicker);
    }

    @Override
    public void onTimeTick() {
        // A tick is handled the same way as a time change.
        onTimeChange();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (handler != null && minuteTicker != null) {
            // Only VISIBLE and 8 (View.GONE) are handled. INVISIBLE leaves the tickers and the
            // registration as they are.
            if (visibility == View.VISIBLE) {
                handler.post(minuteTicker);
                TimeTickRegistry.register(getContext(), this);
                if (secondTicker != null) {
                    int[] pos = new int[2];
                    getLocationInWindow(pos);
                    pos[0] += getWidth() / 2;
                    pos[1] += getHeight() / 2;
                    if (pos[0] <= 0 || pos[0] > screenWidth || pos[1] <= 0 || pos[1] > screenHeight) {
                        // Even on this early return the superclass is still notified.
                        super.onWindowVisibilityChanged(visibility);
                        return;
                    }
                    post(secondTicker);
                }
            } else if (8 == visibility) {
                TimeTickRegistry.unregister(this);
                handler.removeCallbacks(minuteTicker);
                if (secondTicker != null)
                    removeCallbacks(secondTicker);
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void removeSecondUpdate() {
        if (secondTicker != null)
            removeCallbacks(secondTicker);
    }

    @Override
    public void updateColorMode() {
        super.updateColorMode();
        // Runs after the superclass update. The image choice does not depend on color mode: faces
        // 1 and 3 are always set dark, and 2 and 4 always light.
        binding.clockDial1.setImageResource(
                R.drawable.clock_dial_ios_dark
        );
        binding.clockDial3.setImageResource(
                R.drawable.clock_dial_ios_dark
        );
        binding.clockHour1.setImageResource(
                R.drawable.clock_hour_ios_dark
        );
        binding.clockHour3.setImageResource(
                R.drawable.clock_hour_ios_dark
        );
        binding.clockMinute1.setImageResource(
                R.drawable.clock_minute_ios_dark
        );
        binding.clockMinute3.setImageResource(
                R.drawable.clock_minute_ios_dark
        );
        binding.clockSecond1.setImageResource(
                R.drawable.clock_second_ios_dark
        );
        binding.clockSecond3.setImageResource(
                R.drawable.clock_second_ios_dark
        );

        binding.clockDial2.setImageResource(
                R.drawable.clock_dial_ios_light
        );
        binding.clockDial4.setImageResource(
                R.drawable.clock_dial_ios_light
        );
        binding.clockHour2.setImageResource(
                R.drawable.clock_hour_ios_light
        );
        binding.clockHour4.setImageResource(
                R.drawable.clock_hour_ios_light
        );
        binding.clockMinute2.setImageResource(
                R.drawable.clock_minute_ios_light
        );
        binding.clockMinute4.setImageResource(
                R.drawable.clock_minute_ios_light
        );
        binding.clockSecond2.setImageResource(
                R.drawable.clock_second_ios_light
        );
        binding.clockSecond4.setImageResource(
                R.drawable.clock_second_ios_light
        );
    }
}
