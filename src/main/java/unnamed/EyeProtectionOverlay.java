/*
 * Draws a tinted, untouchable full-screen window over other apps as an eye-protection filter, and
 * shows or hides it from a preference switch or a daily time window. getInstance keeps one object
 * per application context. refresh and updateOverlayVisibility decide whether the overlay should
 * be on, then build it lazily with initOverlay, size it with updateLayoutParams and add, update or
 * remove it through the WindowManager. The overlayAdded flag tracks whether the view is believed
 * attached. The static lastWindowHeight carries the last portrait height into later landscape
 * sizing, which falls back to display metrics plus bar heights when the real display size reads
 * zero.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.util.Calendar;

/**
 * 护眼层
 */
public final class EyeProtectionOverlay {
    /**
     * Last portrait overlay height written by updateLayoutParams; being static it outlives
     * instances, and 0 means none has been recorded yet.
     */
    public static int lastWindowHeight;

    public FrameLayout overlayView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public Context context;
    /**
     * True once addView has been called for overlayView; hideOverlay clears it only after it has
     * actually removed the view.
     */
    public boolean overlayAdded;
    /**
     * When true, refresh leaves an overlay that is outside its time window in place; refresh
     * resets it to false whenever it does not take that early return.
     */
    public boolean suspended;
    /**
     * Cache for isTallScreen: navBarChecked marks that the ratio test ran, and navBarPresent holds
     * its result.
     */
    public volatile boolean navBarChecked;
    public volatile boolean navBarPresent;

    public static EyeProtectionOverlay instance;

    /**
     * Maps an intensity to a warm ARGB tint. Intensity is clamped to 10..80, alpha grows linearly
     * to 180 at 80, red and green stay fixed and blue shrinks as intensity grows; for 40, alpha is
     * 40/80*180 = 90 and blue is 60 - 40/100*60 = 36.
     */
    public static int colorForIntensity(int intensity) {
        if (intensity < 10) {
            intensity = 10;
        } else if (intensity > 80) {
            intensity = 80;
        }

        int alpha = (int) ((float) intensity / 80 * 180);
        int red = 200;
        int green = 180;
        int blue = (int) (60 - (float) intensity / 100 * 60);
        return Color.argb(alpha, red, green, blue);
    }

    // 第一个时间是否早于第二个时间
    public static boolean isTimeBefore(int hour, int minune, int startHour, int startMinune) {
        // Strict comparison by hour, then minute: (8,1,9,9) gives true and equal times give false,
        // so a window's start minute counts as inside and its end minute as outside.
        if (startHour > hour || hour == startHour && (startMinune > minune)) {
            return true;
        }
        return false;
    }

    /**
     * 单例: one for the running application (a new application context gets its own)
     */
    public static EyeProtectionOverlay getInstance(Context context) {
        // A fresh instance is made whenever the stored application context differs, so its views,
        // layout params and flags start empty.
        if (instance == null || instance.context != context.getApplicationContext()) {
            Context applicationContext = context.getApplicationContext();
            EyeProtectionOverlay overlay = new EyeProtectionOverlay();
            overlay.overlayAdded = false;
            overlay.context = applicationContext;
            instance = overlay;
        }
        return instance;
    }

    /**
     * 更新护眼层
     */
    public final void refresh() {
        // Settings are read on every call; the times must be "H:M" strings, because a missing
        // colon or a non-numeric part throws from the array indexing or from Integer.valueOf.
        boolean enabled = AppUtils2.isProtectionTimingEnabled(context);
        String time = AppUtils2.getProtectionStartTime(context);
        final String ePt = AppUtils2.getProtectionEndTime(context);
        // With timing disabled nothing is shown or hidden here, and only suspended is reset at the
        // end.
        if (enabled) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minune = calendar.get(Calendar.MINUTE);
            int sHour = 0;
            int sMinune = 0;
            int eHour = 0;
            int eMinune = 0;
            String[] sTime = time.split(":");
            sHour = Integer.valueOf(sTime[0]);
            sMinune = Integer.valueOf(sTime[1]);
            String[] eTime = ePt.split(":");
            eHour = Integer.valueOf(eTime[0]);
            eMinune = Integer.valueOf(eTime[1]);

            // cc ends true when the current time lies in [start, end). For the same-day window
            // 09:09–21:09, 08:01 is before start (off), 12:00 is not before start but is before
            // end (on), and 21:09 is not before end (off).
            boolean cc = true;
            // An overnight window such as 21:00–03:00 takes the last branch: a time not before the
            // start, like 21:12, stays on, and an earlier time is on only if it is also before the
            // end (02:00 on, 08:01 off). Equal start and end mean off.
            if (isTimeBefore(sHour, sMinune, eHour, eMinune)) {
                // 开始时间小于结束时间,如: 09:09~21:09
                if (isTimeBefore(hour, minune, sHour, sMinune)) {
                    // 当前时间小于开始时间时,如: 08:01
                    cc = false;
                } else if (isTimeBefore(hour, minune, eHour, eMinune)) {
                    // 当前时间在范围之内
                } else {
                    // 当前时间大于结束时间
                    cc = false;
                }
            } else if (sHour == eHour && sMinune == eMinune) {
                // 开始与结束时间相等时
                cc = false;
            } else {
                // 开始时间大于结束时间,如:21:00~03:00,当前时间21:12
                if (isTimeBefore(hour, minune, sHour, sMinune)) {
                    // 当前时间小于开始时间时,如: 08:01
                    if (!isTimeBefore(hour, minune, eHour, eMinune)) {
                        // 当前时间大于结束时间,如: 08:01结束时间03:00小于当前时间
                        cc = false;
                    }
                } else {
                    // 当前时间位于范围之内, 如:21:12
                }
            }
            // When the overlay is not yet added, it is built or re-sized and then added only if
            // the view has no parent, which prevents a second addView; the flag is set before
            // addView.
            if (cc) {
                if (!overlayAdded) {
                    if (overlayView == null || windowManager == null || layoutParams == null) {
                        initOverlay();
                    } else {
                        updateLayoutParams();
                    }
                    if (overlayView.getParent() == null) {
                        overlayAdded = true;
                        windowManager.addView(overlayView, layoutParams);
                    }
                    AppUtils2.setEyeProtection(context, true);
                } else {
                    // An already added overlay gets freshly computed params pushed with
                    // updateViewLayout, which picks up any rotation since the last call.
                    if (overlayView == null || windowManager == null || layoutParams == null) {
                        initOverlay();
                    } else {
                        updateLayoutParams();
                        windowManager.updateViewLayout(overlayView, layoutParams);
                    }

                    AppUtils2.setEyeProtection(context, true);
                }
            } else {
                // Outside the window the overlay is hidden and the state is stored as off unless
                // suspended; the early return skips the reset below, so a suspension lasts until
                // some call reaches the end of the method.
                if (!suspended) {
                    hideOverlay();
                    AppUtils2.setEyeProtection(context, false);
                }
                return;
            }
        }
        suspended = false;
    }

    /**
     * 更新护眼层显示状态
     */
    public final void updateOverlayVisibility() {
        // Unlike refresh, this ignores the time window and follows only the pref_eye_protection
        // switch, which defaults to off; when the switch is off nothing is removed here.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean enabled = preferences.getBoolean("pref_eye_protection", false);
        if (enabled) {
            if (!overlayAdded) {
                if (overlayView == null || windowManager == null || layoutParams == null) {
                    initOverlay();
                } else {
                    updateLayoutParams();
                }
                if (overlayView.getParent() == null) {
                    overlayAdded = true;
                    windowManager.addView(overlayView, layoutParams);
                }
            } else {
                if (overlayAdded) {
                    if (overlayView == null || windowManager == null || layoutParams == null) {
                        initOverlay();
                    } else {
                        updateLayoutParams();
                        windowManager.updateViewLayout(overlayView, layoutParams);
                    }
                }
            }
        }
    }

    @SuppressLint("PrivateApi")
    public final int getNavigationBarHeight(Resources resources) {
        //Device has navigation bar
        boolean hasNavigationBar = false;
        Context context = this.context;
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navbarHeight = 0;

        if (id > 0) {
            int showId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            // The starting guess comes from the framework's config_showNavigationBar flag, or
            // false when that resource is missing; without the navigation_bar_height dimension,
            // the height stays 0 unless the tall-screen branch below applies.
            hasNavigationBar = showId > 0 ? resources.getBoolean(showId) : false;
            try {
                // A system property read through reflection can override the guess: "1" means no
                // bar and "0" forces one. Any reflection failure is swallowed and the resource
                // value stands.
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(systemPropertiesClass, "");
                if ("1".equals(navBarOverride)) {
                    //Don't need a navbar
                    hasNavigationBar = false;
                } else if ("0".equals(navBarOverride)) {
                    //Override to use navbar
                    hasNavigationBar = true;
                }
            } catch (Exception e) {
            }

            // When the brand check passes on a tall screen, the global setting force_fsg_nav_bar
            // decides instead: any non-zero value means no bar, and 0 means a bar.
            if (TextUtils.equals("", Build.BRAND) && isTallScreen(context)) {
                int forceFsg = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0);
                hasNavigationBar = forceFsg != 0 ? false : true;
            }

            if (hasNavigationBar) {
                navbarHeight = resources.getDimensionPixelSize(id);
            }
        }

        // Under the same condition the resource height is discarded and the gap between real and
        // usable display height is returned, e.g. 2340 - 2208 = 132, or 0 when real is not larger.
        // This reads the windowManager field, so that field must already be set.
        if (TextUtils.equals("", Build.BRAND) && isTallScreen(context)) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int usableH = metrics.heightPixels;
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            int realH = metrics.heightPixels;
            int extraHeight = 0;
            if (realH > usableH) {
                extraHeight = realH - usableH;
            }
            return extraHeight;
        }

        return navbarHeight;
    }

    /**
     * 初始化护眼层
     */
    public final void initOverlay() {
        Context context = this.context;
        // windowManager is set first because updateLayoutParams, called below, reads the display
        // through it.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        int windowType;
        // With overlay-window support, API 25 uses TYPE_SYSTEM_OVERLAY and other levels use
        // TYPE_APPLICATION_OVERLAY; without that support TYPE_TOAST is used.
        if (DeviceConfig.supportsOverlayWindow) {
            windowType = Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1
                    ? WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
                    : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_TOAST;
        }

        // Not touchable and not focusable, so touches and keys reach the apps underneath; the
        // in-screen, no-limits and fullscreen flags let the window extend over the system bar
        // areas.
        int flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;

        layoutParams = new WindowManager.LayoutParams(windowType, flags, PixelFormat.TRANSLUCENT);
        // dimAmount only takes effect with FLAG_DIM_BEHIND, so the brightness preference (default
        // 0, no dimming) matters only when this branch adds that flag.
        if (DeviceConfig.supportsTranslucentNavigation) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        float pref = preferences.getFloat("pref_eye_protection_brightness", 0);
        layoutParams.dimAmount = pref;
        updateLayoutParams();
        overlayView = new FrameLayout(context);
        int colorLevel = preferences.getInt("pref_eye_protection_color", 64);
        // The colour preference (default 64) is divided by 2.55 before colorForIntensity: 64
        // becomes 25, giving alpha 56 and blue 45, while 255 becomes 100 and is clamped to 80.
        overlayView.setBackgroundColor(colorForIntensity((int) (colorLevel / 2.55)));
    }

    public final boolean isTallScreen(Context context) {
        // The answer is computed once and cached, so later calls ignore their context argument.
        if (navBarChecked) {
            return navBarPresent;
        } else {
            navBarChecked = true;
            navBarPresent = false;
            WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (m != null) {
                Display d = m.getDefaultDisplay();
                Point realSize = new Point();
                d.getRealSize(realSize);
                // Long side over short side of the real size, independent of orientation:
                // 1080x2340 gives about 2.17 (tall) and 1080x1920 about 1.78 (not tall). With no
                // WindowManager the cached answer is false.
                float smallSide = realSize.x < realSize.y ? realSize.x : realSize.y;
                float largeSide = realSize.x < realSize.y ? realSize.y : realSize.x;
                float ratio = largeSide / smallSide;
                if (ratio >= 1.97f) {
                    navBarPresent = true;
                }
            }
            return navBarPresent;
        }
    }

    /**
     * 关闭护眼层
     */
    public final void hideOverlay() {
        // Acts only when the overlay is marked added; any missing parts are rebuilt so that the
        // parent check has a view.
        if (overlayAdded) {
            if (overlayView == null || windowManager == null || layoutParams == null) {
                initOverlay();
            }
            // The flag is cleared only when the view really had a parent and was removed; a
            // parentless view leaves overlayAdded true.
            if (overlayView.getParent() != null) {
                windowManager.removeView(overlayView);
                overlayAdded = false;
            }
        }
    }

    public final void updateLayoutParams() {
        Context context = this.context;
        // Requires windowManager and layoutParams to be set, as initOverlay does. Both branches
        // pin the overlay to the top and take the long side from the real display size so that it
        // spans the bars.
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        DisplayMetrics metrics = new DisplayMetrics();
        Point size = new Point();

        windowManager.getDefaultDisplay().getRealSize(size);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        if (isLandscape) {
            layoutParams.gravity = Gravity.TOP;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            // In landscape, if the real width reads 0, the stored portrait height is used when it
            // is at least the metrics width, and otherwise the metrics width plus the nav bar
            // height is used; lastWindowHeight 2340 with width 2208 gives 2340.
            if (size.x != 0) {
                layoutParams.width = size.x;
            } else {
                int lastHeight = EyeProtectionOverlay.lastWindowHeight;
                layoutParams.width = lastHeight == 0 || metrics.widthPixels > lastHeight
                        ? metrics.widthPixels + getNavigationBarHeight(context.getResources())
                        : lastHeight;
            }
        } else {
            layoutParams.gravity = Gravity.TOP;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            // In portrait, if the real height reads 0, the usable height plus the nav bar and
            // status bar heights is used, e.g. 2208 + 132 + the status bar.
            if (size.y != 0) {
                layoutParams.height = size.y;
            } else {
                int height = metrics.heightPixels + getNavigationBarHeight(context.getResources());
                height += DeviceConfig.getStatusBarHeight(context);
                layoutParams.height = height;
            }
            // Only portrait records lastWindowHeight, because a portrait height equals the
            // landscape width that the fallback above needs.
            EyeProtectionOverlay.lastWindowHeight = layoutParams.height;
        }
    }
}
