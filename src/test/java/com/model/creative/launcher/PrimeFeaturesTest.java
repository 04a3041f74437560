/*
 * These Robolectric tests drive the prime features screen in three ways: from the settings hub's
 * prime entry, through the desktop's locked transparent status-bar option, and by opening it
 * directly with Google Play installed. Each test gets the started activities from the shadow
 * queue, then builds the prime activity through open. The tests check the screen's colours,
 * dialogs and links. They also check that an unpaid user stays unpaid and locked, because the
 * billing service never connects.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.FileUriUtils;

/** The prime screen from the hub, and the desktop's status-bar option behind prime. */
@RunWith(RobolectricTestRunner.class)
public class PrimeFeaturesTest {

    @Before
    public void installApps() {
        // Runs before every test, so each test starts from the state that TestApps.install sets up
        // on the application.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Callers pass the intent they took from a shadow's started-activity queue, so the first
     * assert checks that the right screen was asked for before it is built.
     */
    private static ABCPrimeFeaturesPrefActivity open(Intent intent) {
        assertEquals(ABCPrimeFeaturesPrefActivity.class.getName(), intent.getComponent().getClassName());
        ABCPrimeFeaturesPrefActivity prime =
                Robolectric.buildActivity(ABCPrimeFeaturesPrefActivity.class, intent).setup().get();
        // Posted work, such as list binding, runs before the caller looks at any view.
        shadowOf(Looper.getMainLooper()).idle();
        return prime;
    }

    @Test
    public void unpaidUserOpensThePrimeScreenFromTheHub() throws Exception {
        LauncherSetting setting = SettingsHubTest.openSettings(LauncherTest.startHome(), null);
        // Opening settings starts an activity first; it is taken off the queue here so that the
        // next call returns the one started by tapping pref_prime.
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "pref_prime");
        ABCPrimeFeaturesPrefActivity prime = open(shadowOf(setting).getNextStartedActivity());

        // The carousel shows the four feature pictures; the buy button sits under the list.
        RecyclerView carousel = prime.findViewById(R.id.header_rv);
        assertEquals(4, carousel.getAdapter().getItemCount());
        TextView buy = prime.findViewById(R.id.prime_features_button);
        // The 4.5 ratio is the WCAG AA minimum for normal text; the cast assumes the button's
        // background is a plain ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(buy.getCurrentTextColor(), ((ColorDrawable) buy.getBackground()).getColor()) >= 4.5);
        // Without Google Play nothing can be bought: the screen says so.
        buy.performClick();
        // Only the latest dialog is read, through the framework's message view id.
        assertEquals(prime.getString(R.string.no_play_store_message),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                        .getText().toString());

        // The lock entry shows its picture and a line that reads on the preview's white page.
        DesktopSettingsTest.tapRow(prime.getListView(), prime.findPreference("pref_prime_features_lock"));
        TextView line = ShadowDialog.getLatestDialog().findViewById(R.id.prime_preview_text);
        assertEquals(prime.getString(R.string.prime_lock_preview_text), line.getText().toString());
        // The line is checked against white, not against a view's background, because the preview
        // page it sits on is white.
        assertTrue(ColorUtils.calculateContrast(line.getCurrentTextColor(), Color.WHITE) >= 4.5);

        // Each feature entry opens where the feature is set: desktop here.
        DesktopSettingsTest.tapRow(prime.getListView(), prime.findPreference("pref_prime_features_desktop"));
        // Started from the prime activity's own shadow, not the settings one, since the prime
        // screen launches the desktop settings.
        assertEquals(com.model.creative.launcher.setting.pref.DesktopPrefActivity.class.getName(),
                shadowOf(prime).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statusBarOptionStaysLockedForAnUnpaidUser() throws Exception {
        LauncherSetting setting = SettingsHubTest.openSettings(LauncherTest.startHome(), null);
        shadowOf(setting).getNextStartedActivity();
        SettingsHubTest.tap(setting, "desktop");
        // The nested desktop screen is what tapIn clicks inside; the checkbox itself is looked up
        // from the settings activity.
        PreferenceScreen desktop = (PreferenceScreen) setting.findPreference("desktop");
        CheckBoxPreference statusBar =
                (CheckBoxPreference) setting.findPreference("pref_desktop_transparent_status_bar_clone");
        DesktopSettingsTest.tapIn(desktop, "pref_desktop_transparent_status_bar_clone");

        // The tick is refused and nothing is stored; the prime offer and the prime screen open.
        assertFalse(statusBar.isChecked());
        // The default is false, so the check passes both when false was stored and when nothing
        // was written.
        assertFalse(statusBar.getSharedPreferences().getBoolean("pref_desktop_transparent_status_bar_clone", false));
        Intent first = shadowOf(setting).getNextStartedActivity();
        Intent second = shadowOf(setting).getNextStartedActivity();
        // The tap starts two activities, and this code does not rely on their order: the offer is
        // picked by class name and the other one goes to open, which asserts it is the prime
        // features screen.
        Intent offer = first.getComponent().getClassName().equals(PrimeActivityShow.class.getName()) ? first : second;
        assertEquals(PrimeActivityShow.class.getName(), offer.getComponent().getClassName());
        ABCPrimeFeaturesPrefActivity prime = open(offer == first ? second : first);
        // A prime feature entry that exists shows that the screen's preferences were loaded.
        assertTrue(prime.findPreference("pref_prime_features_dock") != null);
    }

    @Test
    public void aPurchaseGoesToBillingWhichNeverCompletesIt() throws Exception {
        // Google Play is installed, so the buy button starts a purchase.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        play.applicationInfo = new ApplicationInfo();
        play.applicationInfo.packageName = play.packageName;
        pm.installPackage(play);
        // Giving Play a launcher activity with a MAIN/LAUNCHER filter makes intent queries for the
        // Play package resolve, so the buy button takes its purchase path instead of showing the
        // no-Play dialog.
        ComponentName store = new ComponentName(play.packageName, "com.android.vending.AssetBrowserActivity");
        pm.addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(store, filter);

        // Opened directly with an explicit intent, not through the hub.
        ABCPrimeFeaturesPrefActivity prime = open(new Intent(RuntimeEnvironment.getApplication(),
                ABCPrimeFeaturesPrefActivity.class));
        prime.findViewById(R.id.prime_features_button).performClick();
        // Lets any posted billing callbacks run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The billing service never connects: no purchase runs, so the user stays unpaid and
        // a prime feature stays locked.
        assertNull(ShadowDialog.getLatestDialog());
        // The billing manager's connection flag is read straight from the activity's field.
        assertFalse(prime.mBillingManager.isServiceConnected);
        assertFalse(AppUtil.isPrimeUser(prime));
        // FileUriUtils.isRestricted still reports true after the purchase attempt.
        assertTrue(FileUriUtils.isRestricted(prime));
    }
}
