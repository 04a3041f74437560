package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.notificationbadge.BadgeAppListAdapter$BadgeAppViewHolder;
import com.model.creative.launcher.notificationbadge.DefaultBadgeAppsActivity;
import com.model.creative.launcher.notificationbadge.SetMoreAppsShowBadgeActivity;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 14.1 and 14.2: notification badges on the home screen, and the apps chosen to show them. */
@RunWith(RobolectricTestRunner.class)
public class BadgesTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static StatusBarNotification notification(String packageName, int id) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").build();
        return new StatusBarNotification(packageName, packageName, id, null, 0, 0, n,
                Process.myUserHandle(), null, 0L);
    }

    private static int badge(CellLayout layout, String label) {
        return ((BubbleTextView) FolderTest.iconLabelled(layout, label)).getBadgeCount();
    }

    private static CellLayout dock(Launcher launcher) {
        return (CellLayout) launcher.mHotseat.getChildAt(0);
    }

    @Test
    public void postedNotificationsCountOnIconsInTheDockAndOnTheirFolder() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        SettingData.setShowBadgeApps(launcher, "com.android.deskclock;com.android.dialer;com.android.email;");
        ShowBadgeListenerService service = Robolectric.setupService(ShowBadgeListenerService.class);
        service.onNotificationPosted(notification("com.android.deskclock", 1));
        service.onNotificationPosted(notification("com.android.deskclock", 2));
        service.onNotificationPosted(notification("com.android.dialer", 3));
        service.onNotificationPosted(notification("com.android.email", 4));
        // Calendar is not chosen to show its badge.
        service.onNotificationPosted(notification("com.android.calendar", 5));
        idle();

        CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(0);
        assertEquals(2, badge(page, "Clock"));
        assertEquals(0, badge(page, "Calendar"));
        assertEquals(1, badge(dock(launcher), "Phone"));
        FolderIcon folder = (FolderIcon) FolderTest.iconLabelled(page, launcher.getString(R.string.folder_name));
        assertEquals(1, folder.getBadgeCount());

        service.onNotificationRemoved(notification("com.android.deskclock", 1));
        service.onNotificationRemoved(notification("com.android.email", 4));
        idle();
        assertEquals(1, badge(page, "Clock"));
        assertEquals(0, folder.getBadgeCount());
    }

    @Test
    public void badgeAppsChosenInTheSettingsAreKeptAndFollowed() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners",
                launcher.getPackageName() + "/" + ShowBadgeListenerService.class.getName());
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "counter");
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("counter"), "pref_badge_apps");
        Intent intent = shadowOf(setting).getNextStartedActivity();
        DefaultBadgeAppsActivity defaults = Robolectric.buildActivity(DefaultBadgeAppsActivity.class, intent)
                .setup().visible().get();
        idle();

        // The last row opens the other apps, where Clock is ticked to show its badge.
        RecyclerView list = defaults.findViewById(R.id.default_badge_list);
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent more = shadowOf(defaults).getNextStartedActivity();
        assertEquals(SetMoreAppsShowBadgeActivity.class.getName(), more.getComponent().getClassName());
        SetMoreAppsShowBadgeActivity others = Robolectric.buildActivity(SetMoreAppsShowBadgeActivity.class, more)
                .setup().visible().get();
        idle();
        RecyclerView apps = others.findViewById(R.id.default_badge_list);
        for (int i = 0; i < apps.getChildCount(); i++) {
            BadgeAppListAdapter$BadgeAppViewHolder row =
                    (BadgeAppListAdapter$BadgeAppViewHolder) apps.getChildViewHolder(apps.getChildAt(i));
            if ("Clock".equals(((TextView) row.itemView.findViewById(R.id.app_name)).getText().toString())) {
                row.itemView.performClick();
            }
        }
        assertTrue(SettingData.getShowBadgeApps(others).contains("com.android.deskclock;"));

        ShowBadgeListenerService service = Robolectric.setupService(ShowBadgeListenerService.class);
        service.onNotificationPosted(notification("com.android.deskclock", 1));
        idle();
        assertEquals(1, badge((CellLayout) launcher.mWorkspace.getChildAt(0), "Clock"));
    }
}
