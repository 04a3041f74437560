/*
 * Tests the set-default-launcher prompt and screen. The launcher shows the prompt in response to a
 * package-limited broadcast, but only once another home app is installed with a higher priority.
 * Both the dialog and the standalone screen must animate their ripple view. Their go button must
 * then start an implicit home intent, so that the system lets the user choose.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.model.creative.launcher.guide.SetDefaultLauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** From the home screen, the set-default prompt's go button lets the user pick the home app. */
@RunWith(RobolectricTestRunner.class)
public class SetDefaultDialogTest {
    /**
     * The broadcast action the launcher answers by showing the set-default dialog.
     */
    private static final String ACTION = "com.model.creative.launcher.show_set_default_dialog_ios";

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Another home app, preferred over this one. */
    private static void installOtherHome(android.content.Context context) {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = "com.other.home";
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.other.home";
        pi.applicationInfo = ai;
        pm.installPackage(pi);
        ComponentName home = new ComponentName("com.other.home", "com.other.home.Home");
        pm.addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.setPriority(100);
        pm.addIntentFilterForActivity(home, filter);
    }

    private static void ask(Launcher launcher) {
        // The package limit sends the broadcast only to this app's receiver. Idling the looper
        // lets the receiver show its dialog before the test checks.
        launcher.sendBroadcast(new Intent(ACTION).setPackage(launcher.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goButtonClosesThePromptAndAsksForTheHomeApp() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // While this app is the home app, nothing is asked.
        ask(launcher);
        // Only the type of the latest dialog is checked, so any other dialog shown earlier does
        // not fail the test.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SetDefaultLauncherDialog);

        installOtherHome(launcher);
        ask(launcher);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SetDefaultLauncherDialog);
        assertTrue(dialog.isShowing());
        assertTrue(((RippleAnimView) dialog.findViewById(R.id.ripple_anim_view)).isAnimating());

        dialog.findViewById(R.id.go_btn).performClick();
        // Closing the dialog must also stop the ripple animation.
        assertFalse(dialog.isShowing());
        assertFalse(((RippleAnimView) dialog.findViewById(R.id.ripple_anim_view)).isAnimating());
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_HOME));
        // The started intent carries no component, so the system picks the home app rather than
        // the launcher naming one.
        assertNull(started.getComponent());
    }

    @Test
    public void setDefaultScreenGoButtonAsksForTheHomeApp() {
        // The screen is built without an intent; its ripple must already be animating after setup.
        SetDefaultLauncherActivity screen = Robolectric.buildActivity(SetDefaultLauncherActivity.class).setup().get();
        assertTrue(((RippleAnimView) screen.findViewById(R.id.ripple_anim_view)).isAnimating());

        screen.findViewById(R.id.go_btn).performClick();
        // The screen closes itself when the home intent starts.
        assertTrue(screen.isFinishing());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_HOME));
    }
}
