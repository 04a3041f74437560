package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The eye protection overlay where EyeProtectionOverlay's window types can't be used (MIUI 8
 * before Android 7.1): a tinted view over the whole screen in a toast window, shown while eye
 * protection is on.
 */
public final class LegacyBrightnessManager {
    private static LegacyBrightnessManager instance;

    public final Context context;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public FrameLayout overlayView;
    public boolean overlayAdded;

    private LegacyBrightnessManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The one instance of the application; a new application context gets its own. */
    public static LegacyBrightnessManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LegacyBrightnessManager(context);
        }
        return instance;
    }

    public static LegacyBrightnessManager create(Context context) {
        return getInstance(context);
    }

    /** The tint for an intensity of 0..100, as the other overlay draws it. */
    public static int colorForIntensity(int intensity) {
        return EyeProtectionOverlay.colorForIntensity(intensity);
    }

    /** Makes the view and its window's parameters from the stored tint and dim. */
    public void initOverlay() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_TOAST,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                PixelFormat.TRANSLUCENT);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        layoutParams.dimAmount = preferences.getFloat("pref_eye_protection_brightness", 0);
        overlayView = new FrameLayout(context);
        overlayView.setBackgroundColor(colorForIntensity((int) (preferences.getInt("pref_eye_protection_color", 64) / 2.55)));
    }

    public void addOverlay() {
        if (!overlayAdded) {
            windowManager.addView(overlayView, layoutParams);
            overlayAdded = true;
        }
    }

    /** Shows the overlay while eye protection is on, and takes it away while it is off. */
    public void refresh() {
        boolean enabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_eye_protection", false);
        if (enabled) {
            if (overlayView == null) {
                initOverlay();
            }
            addOverlay();
        } else if (overlayAdded) {
            windowManager.removeView(overlayView);
            overlayAdded = false;
        }
    }
}
