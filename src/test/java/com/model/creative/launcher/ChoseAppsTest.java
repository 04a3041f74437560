/*
 * Robolectric tests of the app chooser activity, reached two ways. In the first, the drawer
 * settings' hide-apps row starts the chooser for request 33. The chooser shows every installed app
 * and ticks the one already stored as hidden. A second app is then added and done is pressed, and
 * the result is passed back to the drawer, which stores both. The second test uses the
 * component-name entry point with request 68. It checks that a given package is left out and that
 * the answer is a semicolon-ended string.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The drawer settings' hide-apps row opens the app chooser, whose answer is stored. */
@RunWith(RobolectricTestRunner.class)
public class ChoseAppsTest {

    @Before
    public void installApps() {
        // Both tests read the model's all-apps list at indexes 0 and 1, so the installed test apps
        // must give at least two entries before any activity starts.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void hideAppsRowChoosesTheHiddenApps() throws Exception {
        ABCDrawerPrefActivity drawer = DrawerSettingsTest.openDrawerSettings();
        LauncherModel model = LauncherAppState.getInstance(drawer).getModel();
        AppInfo first = model.mBgAllAppsList.data.get(0);
        // The hidden list is stored before the chooser opens, as a one-item JSON array of the
        // first app's flattened component with user 0, so the chooser starts with that app ticked.
        SettingData.setHideAppsJson(drawer, "[{\"cn\":\"" + first.componentName.flattenToString() + "\",\"user\":0}]", false);

        DesktopSettingsTest.tapRow(drawer.getListView(), drawer.findPreference("pref_hide_apps"));
        // Besides the intent, the next-started-for-result record holds the request code, which is
        // what ties the later result back to the drawer.
        ShadowActivity.IntentForResult started = shadowOf(drawer).getNextStartedActivityForResult();
        assertEquals(33, started.requestCode);
        assertEquals(ABCChoseAppsActivity.class.getName(), started.intent.getComponent().getClassName());

        // Built from the very intent the drawer started, so the chooser gets the same extras as in
        // a real launch.
        ABCChoseAppsActivity chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class, started.intent)
                .setup().visible().get();
        // Running the main looper's pending work lets the list bind its rows before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chooser.findViewById(R.id.chose_apps_list);
        assertEquals(model.mBgAllAppsList.data.size(), list.getAdapter().getItemCount());
        // Each installed app is a row; the app hidden already is ticked, the others are not.
        int checked = 0;
        // Only rows attached as children are checked here, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder holder =
                    (ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) list.getChildViewHolder(list.getChildAt(i));
            assertEquals(holder.info.componentName.equals(first.componentName), holder.checkBox.isChecked());
            if (holder.checkBox.isChecked()) checked++;
        }
        assertEquals(1, checked);

        // A second app is added; the done button (Hotseat$2 action 1) answers request 33 with it.
        AppInfo second = model.mBgAllAppsList.data.get(1);
        // The app is added to the selection set directly rather than by ticking its checkbox.
        chooser.mSelectAppsWithUser.add(new com.model.creative.launcher.hideapps.App(second));
        chooser.findViewById(R.id.chose_apps_done).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The chooser and the drawer are built separately, so the drawer only receives the answer
        // through this call. The new app is then stored after the seeded one, at index 1.
        drawer.onActivityResult(33, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals(2, SettingData.getHideApps(drawer).size());
        assertEquals(second.componentName.flattenToString(), SettingData.getHideApps(drawer).get(1).getComponentName());
    }

    /** The component form leaves out the given packages and answers with "package/class;" items. */
    @Test
    public void componentFormExcludesPackagesAndAnswersAString() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherModel model = LauncherAppState.getInstance(launcher).getModel();
        ComponentName kept = model.mBgAllAppsList.data.get(0).componentName;
        String excluded = model.mBgAllAppsList.data.get(1).componentName.getPackageName();
        java.util.ArrayList<ComponentName> chosen = new java.util.ArrayList<>();
        chosen.add(kept);
        // Excluded packages are passed as a semicolon-terminated string.
        ABCChoseAppsActivity.startActivityForComponentNameResult(launcher, chosen, excluded + ";", "t", 68);
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(68, started.requestCode);
        ABCChoseAppsActivity chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class, started.intent).setup().get();
        for (AppInfo app : chooser.mApps) {
            assertFalse(app.componentName.getPackageName().equals(excluded));
        }
        assertTrue(chooser.isChecked(model.mBgAllAppsList.data.get(0)));
        chooser.returnAppsStr();
        // Only one app was chosen, so the answer is its flattened name plus one ";" (for example
        // "pkg/pkg.Cls;").
        assertEquals(kept.flattenToString() + ";", shadowOf(chooser).getResultIntent().getStringExtra("intent_key_apps"));
    }
}
