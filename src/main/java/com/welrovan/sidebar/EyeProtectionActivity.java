/*
 * Settings screen for a tint-and-dim overlay. It loads the stored switch, schedule, color and
 * brightness values into its controls and writes seek bar changes back through PaletteSet.
 * onCreate picks one of two overlay helpers by device brand, system version and SDK level;
 * useLegacyOverlay records the choice, and later calls go only through the chosen helper while the
 * other stays null. Seek bar changes are pushed straight onto that helper's overlay view and
 * window parameters. The static helpers take the activity as an argument and reach its overlay
 * helpers and schedule times through it.
 */
package com.welrovan.sidebar;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.R;
import com.welrovan.sidebar.view.SwitchView;
import com.liblauncher.ToolbarActivity;

import java.util.Calendar;

import unnamed.AlertDialogBuilder;
import unnamed.AppUtils2;
import unnamed.ConfirmClickListener;
import unnamed.DeviceInfo;
import unnamed.DialogClickListener2;
import unnamed.DismissListener;
import unnamed.EyeProtectionListener;
import unnamed.EyeProtectionOverlay;
import unnamed.LegacyBrightnessManager;
import unnamed.PaletteSet;

public class EyeProtectionActivity extends ToolbarActivity implements SeekBar.OnSeekBarChangeListener {

    public CompoundButton protectionSwitch;
    public CompoundButton scheduleSwitch;
    public SwitchView startTimeView;
    public SwitchView endTimeView;
    public SeekBar colorSeekBar;
    public SeekBar brightnessSeekBar;

    /**
     * Only one of this and legacyOverlayHelper is set, matching useLegacyOverlay; calling through
     * the other would hit null.
     */
    public EyeProtectionOverlay overlayHelper;
    public LegacyBrightnessManager legacyOverlayHelper;
    public boolean protectionEnabled = false;
    public boolean useLegacyOverlay;

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eye_protection);

        protectionSwitch = findViewById(R.id.setup_eye_protection);
        protectionSwitch.setOnCheckedChangeListener(new EyeProtectionListener(2, this));

        scheduleSwitch = findViewById(R.id.setup_schedule);
        // CheckedChangeListener kind 1 is the icon studio settings' switch (it casts its owner to
        // SettingsFragment), so the schedule switch has its own kind of EyeProtectionListener.
        scheduleSwitch.setOnCheckedChangeListener(new EyeProtectionListener(3, this));

        startTimeView = findViewById(R.id.start_time);
        int startId = startTimeView.getId();
        startTimeView.listener = this;
        startTimeView.viewId = startId;

        endTimeView = findViewById(R.id.end_time);
        int endId = endTimeView.getId();
        endTimeView.listener = this;
        endTimeView.viewId = endId;

        colorSeekBar = findViewById(R.id.color_seek_bar);
        colorSeekBar.setOnSeekBarChangeListener(this);
        brightnessSeekBar = findViewById(R.id.brightness_seek_bar);
        brightnessSeekBar.setOnSeekBarChangeListener(this);

        // 部分旧版小米系统使用兼容的悬浮层实现
        if (TextUtils.equals("Xiaomi", Build.BRAND) && DeviceInfo.getMiuiVersion() == 8
                && Build.VERSION.SDK_INT < 25) {
            // The helper must be chosen before the setProgress calls below, because those may call
            // onProgressChanged, which dereferences the chosen helper.
            this.legacyOverlayHelper = LegacyBrightnessManager.getInstance(this);
            this.overlayHelper = null;
            useLegacyOverlay = true;
        } else {
            this.overlayHelper = EyeProtectionOverlay.getInstance(this);
            this.legacyOverlayHelper = null;
            useLegacyOverlay = false;
        }

        protectionEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_eye_protection", false);
        startTimeView.setDivider(false);
        // The stored color intensity is in 0..255 and the bar shows 0..100. Rounding gives back the
        // progress that stored the value (63 gives 25), so opening the screen keeps it; 64 gives 25.
        final int colorValue = PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_eye_protection_color", 64);
        colorSeekBar.setProgress(Math.round(colorValue * 100 / 255f));

        final float brightness = PreferenceManager.getDefaultSharedPreferences(this).getFloat("pref_eye_protection_brightness", 0);
        // This reverses the progress * 0.009 mapping in onProgressChanged: a stored 0.45 gives
        // progress 50, and the default 0 gives 0.
        brightnessSeekBar.setProgress(Math.round(brightness / 0.009f));

        final boolean enabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_eye_protection", false);
        protectionSwitch.setChecked(enabled);
        protectionEnabled = enabled;

        // Schedule state and times come from AppUtils2, not from the default preferences read
        // above.
        scheduleSwitch.setChecked(AppUtils2.isProtectionTimingEnabled(this));

        final String startTime = AppUtils2.getProtectionStartTime(this);
        startTimeView.setTime(startTime);
        final String endTime = AppUtils2.getProtectionEndTime(this);
        endTimeView.setTime(endTime);
    }

    @Override
    public final void setTitleIconColor(int color) {
        // The requested color is ignored, and -1 (opaque white as an ARGB int) is passed every
        // time.
        super.setTitleIconColor(-1);
    }

    @Override
    public final int getToolbarBackgroundColor() {
        return getResources().getColor(R.color.theme_color);
    }

    public final void showConfirmDialog() {
        final AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.Theme_AlertDialog);
        builder.setTitle(R.string.setup_eye_protection);
        builder.setMessage(R.string.eye_protection_enable_msg);
        builder.setPositiveButton(2131952378, new DialogClickListener2(1, this)).show();
    }

    /**
     * Opens the system screen for granting the draw-over-other-apps permission to this package
     * (DialogClickListener2 kind 1).
     */
    public static void requestOverlayPermission(EyeProtectionActivity eyeProtectionActivity, DialogInterface dialog) {
        int i = EyeProtectionActivity.defaultValue;
        eyeProtectionActivity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + eyeProtectionActivity.getPackageName())));
        dialog.dismiss();
    }

    public final void showDisableDialog() {
        // A one-element array lets the confirm click listener and the dismiss listener share one
        // mutable flag, which starts false.
        final boolean[] confirm = {false};
        final AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.Theme_AlertDialog);
        builder.setTitle(R.string.setup_eye_protection);
        builder.setMessage(R.string.eye_protection_disable_msg);
        AlertDialog.Builder dialogBuilder = builder.setPositiveButton(2131952378, new ConfirmClickListener(1, this, confirm));
        dialogBuilder.setOnDismissListener(new DismissListener(this, confirm));
        builder.show();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == colorSeekBar) {
            // Maps progress 0..100 to 0..255 with truncation, so 25 gives 63; the overlay color
            // then uses intensity / 2.55 truncated, turning 63 into 24 rather than 25.
            final int intensity = (int) ((progress / 100f) * 255);
            PaletteSet.getInstance(this).putInt(intensity, PaletteSet.getPreferencesName(this), "pref_eye_protection_color");

            if (useLegacyOverlay) {
                LegacyBrightnessManager manager = legacyOverlayHelper;
                // The legacy overlay is created and added on first use while protection is on. The
                // other helper is only initialised here, and only when any of its parts is null.
                if (manager.overlayView == null && protectionEnabled) {
                    manager.initOverlay();
                    manager.addOverlay();
                }
                if (manager.overlayView != null) {
                    manager.overlayView.setBackgroundColor(LegacyBrightnessManager.colorForIntensity((int) (intensity / 2.55)));
                }
            } else {
                EyeProtectionOverlay overlay = overlayHelper;
                if (overlay.overlayView == null || overlay.windowManager == null || overlay.layoutParams == null) {
                    overlay.initOverlay();
                }
                overlay.overlayView.setBackgroundColor(EyeProtectionOverlay.colorForIntensity((int) (intensity / 2.55)));
            }
        } else if (seekBar == brightnessSeekBar) {
            // Progress 0..100 becomes a dim amount of 0..0.9, so 50 gives 0.45.
            final float value = progress * 0.009f;
            PaletteSet.getInstance(this).putFloat(PaletteSet.getPreferencesName(this), "pref_eye_protection_brightness", value);

            if (useLegacyOverlay) {
                LegacyBrightnessManager manager = legacyOverlayHelper;
                // The new dim amount is written into the params whenever they exist, but the
                // window is only updated while the overlay view exists and has been added.
                if (manager.layoutParams != null) {
                    manager.layoutParams.dimAmount = value;
                    if (manager.overlayView != null
                            && manager.overlayAdded) {
                        manager.windowManager.updateViewLayout(
                                manager.overlayView,
                                manager.layoutParams);
                    }
                }
            } else {
                EyeProtectionOverlay overlay = overlayHelper;
                if (overlay.layoutParams != null) {
                    overlay.layoutParams.dimAmount = value;
                    if (overlay.overlayView != null
                            && overlay.overlayAdded) {
                        overlay.windowManager.updateViewLayout(
                                overlay.overlayView,
                                overlay.layoutParams);
                    }
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    public static void showOverlay(EyeProtectionActivity activity) {
        if (activity.useLegacyOverlay) {
            activity.legacyOverlayHelper.refresh();
        } else {
            // The non-legacy helper gets its suspended flag set before refresh; the legacy helper
            // is refreshed without it.
            activity.overlayHelper.suspended = true;
            activity.overlayHelper.refresh();
        }
    }

    /**
     * Both stored times must be hour:minute strings with numeric parts, or the split and
     * Integer.valueOf calls below throw.
     */
    public static boolean isInProtectionTime(EyeProtectionActivity activity) {
        String startTime, endTime;
        startTime = AppUtils2.getProtectionStartTime(activity);
        endTime = AppUtils2.getProtectionEndTime(activity);
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String[] start = startTime.split(":");
        int startHour = Integer.valueOf(start[0]);
        int startMinute = Integer.valueOf(start[1]);
        String[] end = endTime.split(":");
        int endHour = Integer.valueOf(end[0]);
        int endMinute = Integer.valueOf(end[1]);
        // When start is earlier than end the window is the same day and covers start <= now < end,
        // so 08:00 to 18:00 is true at 12:30 and false at 18:00.
        if (isTimeAfter(startHour, startMinute, endHour, endMinute)) {
            return !isTimeAfter(hour, minute, startHour, startMinute)
                    && isTimeAfter(hour, minute, endHour, endMinute);
        } else if (startHour == endHour && startMinute == endMinute) {
            return false;
        } else {
            // When start is later than end the window runs overnight and is false only for end <=
            // now < start, so 22:00 to 07:00 is true at 23:00 and 06:00 and false at 12:00.
            if (isTimeAfter(hour, minute, startHour, startMinute)
                    && !isTimeAfter(hour, minute, endHour, endMinute)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Returns true exactly when hour1:minute1 is strictly earlier than hour2:minute2 within one
     * day: (9, 30, 10, 0) and (10, 0, 10, 5) give true, and equal times give false.
     */
    public static boolean isTimeAfter(int hour1, int minute1, int hour2, int minute2) {
        if (hour2 > hour1) {
            return true;
        }
        return hour1 == hour2 && minute2 > minute1;
    }

}
