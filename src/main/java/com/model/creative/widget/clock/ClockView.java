/*
 * Shows an analog-clock widget built from image views inflated into the base widget's container,
 * and launches a device clock activity when the widget or its shortcut icon is tapped. init()
 * finds the views, records the display size and applies the icon cache's color scheme. Attaching
 * to the window and becoming visible post the tick and theme runnables to a shared Handler, and
 * the second-hand runnable to the view's own queue; detaching and becoming GONE remove them.
 * onTimeTick() delegates to onTimeChange(). Whether second updates are paused is held in a static
 * flag, so every instance shares it.
 */
package com.model.creative.widget.clock;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.widget.OSBasicWidget;

import java.util.ArrayList;

import unnamed.ColorScheme;
import unnamed.ClockTicker;
import unnamed.MultiplexedReceiver;
import unnamed.TimeChangeListener;
import unnamed.TimeTickRegistry;
import unnamed.TaskRunnable5;
import unnamed.ContextCompatHelper;

public class ClockView extends OSBasicWidget implements TimeChangeListener, View.OnClickListener {
    public ImageView dialImage;
    public ImageView hourHand;
    public ImageView minuteHand;
    /**
     * Resolved once per instance, when the field initializers run; a null result makes clicks do
     * nothing.
     */
    public final Intent launchIntent = ClockView.resolveClockIntent(this.getContext());
    /**
     * Static, so pausing or resuming through one instance affects every ClockView, including ones
     * attached later.
     */
    public static boolean secondTickPaused;
    public ImageView secondHand;
    public Runnable secondTickRunnable;
    public ImageView shortcutIcon;
    public View clockFace;
    /**
     * Filled by init() and used by onTimeChange() as the on-screen bounds for the view's center.
     */
    public int screenWidth;
    public int screenHeight;
    public final MultiplexedReceiver timeChangeReceiver = new MultiplexedReceiver(7, this);
    public String themeKey = "";
    public final ClockTicker themeRunnable = new ClockTicker(this, 0);
    public final ClockTicker tickRunnable = new ClockTicker(this, 1);
    public final Handler handler = new Handler();

    public ClockView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.setOnClickListener(this);
        // Relies on init() having assigned shortcutIcon before this line; the field has no
        // initializer of its own.
        this.shortcutIcon.setOnClickListener(this);
    }

    // Returns a launcher intent for the last exported clock activity found on the device, or null if none.
    public static Intent resolveClockIntent(Context context) {
        boolean bl = false;
        Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ComponentName("com.htc.android.worldclock", "com.htc.android.worldclock.WorldClockTabControl"));
        arrayList.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClockTabActivity"));
        arrayList.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClockTabActivity"));
        arrayList.add(new ComponentName("com.google.android.deskclock", "com.android.deskclock.DeskClock"));
        arrayList.add(new ComponentName("com.motorola.blur.alarmclock", "com.motorola.blur.alarmclock.AlarmClock"));
        arrayList.add(new ComponentName("com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage"));
        arrayList.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock"));
        arrayList.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock"));
        arrayList.add(new ComponentName("com.android.alarmclock", "com.android.alarmclock.AlarmClock"));
        arrayList.add(new ComponentName("com.google.android.deskclock", "com.android.deskclock.AlarmClock"));
        arrayList.add(new ComponentName("com.android.deskclock", "com.android.deskclock.AlarmsMainActivity"));
        arrayList.add(new ComponentName("com.lge.alarm", "com.lge.alarm.Super_Clock"));
        arrayList.add(new ComponentName("com.lge.clock", "com.lge.clock.Clock"));
        arrayList.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClockMainActivity"));
        arrayList.add(new ComponentName("com.android.BBKClock", "com.android.BBKClock.Timer"));
        arrayList.add(new ComponentName("com.yulong.android.xtime", "yulong.xtime.ui.main.XTimeActivity"));
        PackageManager packageManager = context.getPackageManager();
        int n = 0;
        while (n < arrayList.size()) {
            try {
                ComponentName componentName = (ComponentName)arrayList.get(n);
                // Flag 128 is PackageManager.GET_META_DATA. A package that is not installed throws
                // NameNotFoundException, which is swallowed so the loop moves on to the next
                // candidate.
                ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, 128);
                if (activityInfo != null && activityInfo.exported) {
                    // The same intent object is reused, so each later match overwrites the
                    // component set by an earlier one.
                    intent.setComponent(componentName);
                    bl = true;
                }
            }
            catch (PackageManager.NameNotFoundException nameNotFoundException) {
            }
            ++n;
        }
        if (bl) {
            return intent;
        }
        return null;
    }

    public final void setSecondTickPaused(boolean bl) {
        ClockView.secondTickPaused = bl;
        // Resuming shows the shortcut icon, creates the second-tick runnable if none exists and
        // posts it at once.
        if (!bl) {
            this.shortcutIcon.setVisibility(View.VISIBLE);
            if (this.secondTickRunnable == null) {
                this.secondTickRunnable = new TaskRunnable5(8, this);
            }
            if (this.secondTickRunnable != null) {
                this.post(this.secondTickRunnable);
            }
            return;
        }
        // Pausing drops the pending run and nulls the runnable, so the next resume creates a fresh
        // one.
        this.removeCallbacks(this.secondTickRunnable);
        this.secondTickRunnable = null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public final void init() {
        super.init();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager)this.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        // Both gradient ends of the container are set to color 0.
        this.mWidgetContainer.setStartColor(0);
        this.mWidgetContainer.setEndColor(0);
        LayoutInflater.from(this.getContext()).inflate(2131558563, this.mWidgetContainer);
        int n = (int)this.getResources().getDimension(2131165412);
        int n2 = (int)this.getResources().getDimension(2131165413);
        // The first dimension becomes the left and right padding, the second the top and bottom
        // padding.
        this.setPadding(n, n2, n, n2);
        this.dialImage = (ImageView)this.findViewById(2131362239);
        this.hourHand = (ImageView)this.findViewById(2131362241);
        this.minuteHand = (ImageView)this.findViewById(2131362245);
        this.secondHand = (ImageView)this.findViewById(2131362250);
        this.shortcutIcon = (ImageView)this.findViewById(2131362256);
        this.clockFace = this.findViewById(2131362244);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        IconCache iconCache = LauncherAppState.INSTANCE.getNoCreate().getIconCache();
        ColorScheme colorScheme = iconCache.getColorScheme();
        // With no color scheme, two empty lists are passed to applyColorScheme instead of null.
        if (colorScheme != null) {
            arrayList = colorScheme.primaryColors;
            arrayList2 = colorScheme.secondaryColors;
        }
        iconCache.getIconPackConfig().applyColorScheme(this.getContext(), arrayList, arrayList2);
    }

    @Override
    public final void onAttachedToWindow() {
        Handler handler = this.handler;
        // The tick runnable is posted without first removing a pending copy.
        if (handler != null && this.tickRunnable != null) {
            handler.post(this.tickRunnable);
        }
        if (handler != null && this.themeRunnable != null) {
            // The theme runnable is removed before it is posted, so at most one run from this path
            // is pending.
            handler.removeCallbacks(themeRunnable);
            handler.post(this.themeRunnable);
        }
        if (!ClockView.secondTickPaused) {
            if (secondTickRunnable == null) {
                this.secondTickRunnable = new TaskRunnable5(8, this);
            }
            // Second updates start 2000 ms after attach, and only while the shared pause flag is
            // clear.
            this.postDelayed(this.secondTickRunnable, 2000L);
        }
        TimeTickRegistry.register(this.getContext(), this);
        ContextCompatHelper.registerReceiver(this.getContext(), this.timeChangeReceiver, new IntentFilter("action_clock_view_update"), 2);
        super.onAttachedToWindow();
    }

    @Override
    public final void onClick(View view) {
        try {
            // A null intent means no clock activity was found, so the tap is ignored. Any
            // exception from startActivity is also swallowed.
            if (this.launchIntent != null) {
                this.getContext().startActivity(this.launchIntent);
            }
        }
        catch (Exception exception) {
        }
    }

    @Override
    public final void onDateChange() {
    }

    @Override
    public final void onDetachedFromWindow() {
        TimeTickRegistry.unregister(this);
        try {
            // unregisterReceiver throws if the receiver is not registered, so the call sits in a
            // try block.
            this.getContext().unregisterReceiver(this.timeChangeReceiver);
        }
        catch (Exception exception) {
        }
        // Only the Handler's runnables are removed here. The second-tick runnable posted on the
        // view is not touched.
        if (this.handler != null && this.themeRunnable != null) {
            this.handler.removeCallbacks(themeRunnable);
        }
        if (this.handler != null && this.tickRunnable != null) {
            this.handler.removeCallbacks(tickRunnable);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int n, int n2) {
        super.onMeasure(n, n2);
        // Squares the container to its smaller side: a 400x300 measurement is re-measured at
        // exactly 300x300.
        int n3 = Math.min(this.mWidgetContainer.getMeasuredWidth(), this.mWidgetContainer.getMeasuredHeight());
        // 1073741824 is MeasureSpec.EXACTLY, so the container must take that size.
        this.mWidgetContainer.measure(View.MeasureSpec.makeMeasureSpec(n3, 1073741824), View.MeasureSpec.makeMeasureSpec(n3, 1073741824));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.mWidgetContainer.getLayoutParams();
        // Gravity 17 is CENTER, so the square sits in the middle of the larger cell. Changed
        // layout params take effect on the next layout pass.
        layoutParams.gravity = 17;
        layoutParams.topMargin = 0;
    }

    @Override
    public final void onTimeChange() {
        if (this.handler != null && this.tickRunnable != null) {
            this.handler.post(this.tickRunnable);
            if (this.secondTickRunnable != null) {
                // Any pending second-tick run is removed first, so it is reposted only when the
                // visibility check passes.
                this.removeCallbacks(this.secondTickRunnable);
                // Only keep the second updates running while the view's center is on screen.
                int[] arrn = new int[2];
                this.getLocationInWindow(arrn);
                arrn[0] = arrn[0] + this.getWidth() / 2;
                arrn[1] = arrn[1] + this.getHeight() / 2;
                // Example: a 300 px wide view at window x of -500 has its center at -350, which is
                // not above 0, so second updates stop until a later tick finds it on screen. The
                // bounds come from the display size recorded in init().
                if (arrn[0] > 0 && arrn[0] <= this.screenWidth && arrn[1] > 0 && arrn[1] <= this.screenHeight) {
                    this.post(this.secondTickRunnable);
                }
            }
        }
    }

    @Override
    public final void onTimeTick() {
        this.onTimeChange();
    }

    @Override
    public final void onWindowVisibilityChanged(int n) {
        Handler handler = this.handler;
        ClockTicker clockTicker = this.tickRunnable;
        // 0 is View.VISIBLE and 8 is View.GONE. INVISIBLE (4) matches neither branch, so ticks
        // keep running while the window is invisible.
        if (n == 0) {
            if ((handler != null && clockTicker != null)) {
                handler.post(clockTicker);
                TimeTickRegistry.register(this.getContext(), this);
            }
        } else if (8 == n && handler != null && clockTicker != null) {
            TimeTickRegistry.unregister(this);
            handler.removeCallbacks(clockTicker);
        }
        super.onWindowVisibilityChanged(n);
    }

    @Override
    public final void removeSecondUpdate() {
        // Only the pending run is removed. The runnable is kept, so the next onTimeChange() can
        // repost it.
        if (this.secondTickRunnable != null) {
            this.removeCallbacks(this.secondTickRunnable);
        }
    }

    public void setCustomThemeKey(String themeKey) {
        // The key is stored before the theme runnable is reposted, and the repost is preceded by a
        // remove, so one run stays pending.
        this.themeKey = themeKey;
        if (this.handler != null && this.themeRunnable != null) {
            this.handler.removeCallbacks(themeRunnable);
            this.handler.post(this.themeRunnable);
        }
    }

    public ClockView(Context context, AttributeSet attributeSet) {
        // Passes 0 as defStyleAttr.
        this(context, attributeSet, 0);
    }
}
