package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home screen in the iOS model ("launcher_model_ios"): its dock and its folders' previews. */
@RunWith(RobolectricTestRunner.class)
public class IosHomeTest {

    @Before
    public void installAppsInTheIosModel() {
        TestApps.install(RuntimeEnvironment.getApplication());
        // As LauncherApplication sets it at the start for the iOS model.
        Utilities.IS_IOS_LAUNCHER = true;
    }

    @After
    public void backToTheNormalModel() {
        Utilities.IS_IOS_LAUNCHER = false;
    }

    @Test
    public void dockShowsAtTheStartAndAfterTheDrawerCloses() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Hotseat dock = launcher.getHotseat();
        assertEquals(View.VISIBLE, dock.getVisibility());
        assertTrue(dock.getHeight() > 0);
        assertEquals(List.of("Phone", "Messaging", "Browser", "Camera"), LauncherTest.labels((CellLayout) dock.getChildAt(0)));

        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isAllAppsVisible());
        launcher.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(launcher.isAllAppsVisible());
        assertEquals(View.VISIBLE, dock.getVisibility());
    }
}
