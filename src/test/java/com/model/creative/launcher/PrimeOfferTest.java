package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The prime offer screen: a premium dialog's "go" opens it, buy goes to billing, close ends it. */
@RunWith(RobolectricTestRunner.class)
public class PrimeOfferTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void offerBuysThroughBillingAndCloses() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        shadowOf(SettingsHubTest.openSettings(launcher, null)).getNextStartedActivity(); // the daily offer
        // Opened again the same day, the settings offer prime in a premium dialog.
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(PrimeActivityShow.class.getName(), intent.getComponent().getClassName());
        PrimeActivityShow offer = Robolectric.buildActivity(PrimeActivityShow.class, intent).setup().get();

        // Buy asks the billing stand-in to connect, which fails at once: no purchase, still unpaid.
        offer.mBillingManager.isServiceConnected = true;
        offer.findViewById(R.id.prime_show_buy).performClick();
        assertFalse(offer.mBillingManager.isServiceConnected);
        assertFalse(AppUtil.isPrimeUser(offer));

        offer.findViewById(R.id.prime_show_close).performClick();
        assertTrue(offer.isFinishing());
    }
}
