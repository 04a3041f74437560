/*
 * Robolectric tests drive the eye protection screen: its on/off switch, gated by the
 * draw-over-other-apps permission and a confirmation dialog; its strength seek bar, kept across
 * new instances of the screen; and its schedule switch. Each test installs the test apps first,
 * sets the shadowed overlay permission as it needs, and builds the activity fresh. The on/off and
 * schedule tests check the shared EyeProtectionOverlay from getInstance: a non-null parent on its
 * view means the tint is drawn. clickPositive presses a dialog's confirm button and runs the
 * queued main-thread work, so its effect is in place before the next assertion.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.welrovan.sidebar.EyeProtectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import unnamed.AppUtils2;
import unnamed.EyeProtectionOverlay;

import java.util.Calendar;

/** Eye protection tints the screen with the strength set. */
@RunWith(RobolectricTestRunner.class)
public class EyeProtectionTest {

    @Before
    public void installApps() {
        // Runs before every test, so each one starts with the same apps in the Robolectric
        // application.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Casts the latest dialog to the androidx AlertDialog, so the dialog on screen must be of that
     * kind; the idle runs whatever the click posted to the main looper.
     */
    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchTurnsTintedOverlayOnAndOff() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready.
        EyeProtectionActivity screen = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        assertEquals("Eye protection", screen.getMToolbar().getTitle().toString());
        CompoundButton protection = screen.findViewById(R.id.setup_eye_protection);

        // Without leave to draw over other apps the switch stays off and the user is sent to grant it.
        ShadowSettings.setCanDrawOverlays(false);
        // The change listener runs synchronously and turns the switch back off, which the next
        // line checks.
        protection.setChecked(true);
        assertFalse(protection.isChecked());
        // Confirming the dialog starts the settings screen; getNextStartedActivity takes that
        // intent from the activity's queue of started intents.
        clickPositive();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                shadowOf(screen).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // The strength is set before the switch is turned on, so the overlay is first drawn with
        // it.
        screen.colorSeekBar.setProgress(50);
        protection.setChecked(true);
        EyeProtectionOverlay overlay = EyeProtectionOverlay.getInstance(screen);
        assertNotNull(overlay.overlayView.getParent());
        // 50 % is 127 of 255, drawn as intensity 49 of 100.
        assertEquals(EyeProtectionOverlay.colorForIntensity(49),
                ((ColorDrawable) overlay.overlayView.getBackground()).getColor());

        // Turning it off asks first; closing the question without confirming keeps it on.
        protection.setChecked(false);
        ShadowDialog.getLatestDialog().dismiss();
        // Running the looper lets the dismiss handling finish before checking that nothing
        // changed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(protection.isChecked());
        assertNotNull(overlay.overlayView.getParent());

        protection.setChecked(false);
        // This time the dialog is confirmed, so the switch stays off and the overlay view is
        // detached.
        clickPositive();
        assertFalse(protection.isChecked());
        assertNull(overlay.overlayView.getParent());
    }

    @Test
    public void strengthIsKeptWhenTheScreenIsOpenedAgain() {
        // The controller is kept so the first instance can be taken all the way to destroy before
        // the second is built.
        ActivityController<EyeProtectionActivity> screen = Robolectric.buildActivity(EyeProtectionActivity.class).setup();
        screen.get().colorSeekBar.setProgress(40);
        screen.pause().stop().destroy();
        EyeProtectionActivity again = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        // The second instance never saw the first one's seek bar, so 40 must come from state that
        // outlived it.
        assertEquals(40, again.colorSeekBar.getProgress());
    }

    @Test
    public void strengthDoesNotShrinkWhenTheScreenIsOpenedAgainAndAgain() {
        ActivityController<EyeProtectionActivity> screen = Robolectric.buildActivity(EyeProtectionActivity.class).setup();
        screen.get().colorSeekBar.setProgress(25);
        screen.pause().stop().destroy();
        // A middle instance opens and closes untouched; any rescaling of the stored strength on
        // that round trip would show up as a value below 25.
        Robolectric.buildActivity(EyeProtectionActivity.class).setup().pause().stop().destroy();
        EyeProtectionActivity again = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        assertEquals(25, again.colorSeekBar.getProgress());
    }

    @Test
    public void scheduleSwitchIsKeptAndTintsTheScreenInsideItsHours() throws Exception {
        // The overlay must be allowed, or the scheduled tint could not be shown.
        ShadowSettings.setCanDrawOverlays(true);
        // A schedule from the hour before now to the end of the hour after it.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Example: at hour 0 the window is "23:0" to "1:59", wrapping past midnight; adding 23
        // before the modulo avoids a negative hour. commit() writes synchronously, so the activity
        // built next reads these times.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_protection_start_time", (hour + 23) % 24 + ":0")
                .putString("pref_protection_end_time", (hour + 1) % 24 + ":59").commit();
        EyeProtectionActivity screen = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        CompoundButton schedule = screen.findViewById(R.id.setup_schedule);
        // Stored times alone do not enable the schedule.
        assertFalse(schedule.isChecked());

        schedule.setChecked(true);
        assertTrue(AppUtils2.isProtectionTimingEnabled(screen));
        assertNotNull(EyeProtectionOverlay.getInstance(screen).overlayView.getParent());
        // A new instance shows the switch on, so turning it on was stored, not only shown.
        EyeProtectionActivity again = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.setup_schedule)).isChecked());
    }
}
