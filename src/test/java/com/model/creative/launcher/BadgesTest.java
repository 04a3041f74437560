/*
 * Robolectric tests of notification badges and of the overlay's notification center. Notifications
 * are fed straight into ShowBadgeListenerService's callbacks. The tests then read badge counts
 * from home-screen, dock, folder and drawer icons, drive the settings pages that choose which
 * packages show badges, and swipe the notification center open to check its rows, dismissals, app
 * groups and music card. Helpers build StatusBarNotifications, find icons by label, capture the
 * badge dot a view draws and replay touch gestures. ShowBadgeListenerService.myService and
 * OverlayService.sInstance are static, so @After clears them to keep one test's service out of the
 * next.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.notificationbadge.BadgeAppListAdapter$BadgeAppViewHolder;
import com.model.creative.launcher.notificationbadge.DefaultBadgeAppsActivity;
import com.model.creative.launcher.notificationbadge.SetMoreAppsShowBadgeActivity;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.notificationtoolbar.OverlayService;

import unnamed.TrackViewHolder;

import org.junit.After;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Notification badges on the home screen, the apps chosen to show them, and the notification center. */
@RunWith(RobolectricTestRunner.class)
public class BadgesTest {

    @Before
    public void installApps() {
        // The badge lookups find icons by the test apps' labels, such as Clock, Phone and
        // Calendar.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Process-wide: the connected listener and the running overlay service.
        ShowBadgeListenerService.myService = null;
        OverlayService.sInstance = null;
    }

    private static void idle() {
        // Icon updates that follow a posted or removed notification run on the main looper. Each
        // check after a callback idles it first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static StatusBarNotification notification(String packageName, int id) {
        // This is a bare notification: for badge counts only its package and id matter.
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").build();
        // The notification's key is built from package, id, tag and user. A removal built here
        // with the same package and id therefore refers to the notification posted earlier, even
        // though it is a different object.
        return new StatusBarNotification(packageName, packageName, id, null, 0, 0, n,
                Process.myUserHandle(), null, 0L);
    }

    private static int badge(CellLayout layout, String label) {
        // The view found by label must be a BubbleTextView. A folder's icon would fail the cast,
        // which is why folders are read through FolderIcon instead.
        return ((BubbleTextView) FolderTest.iconLabelled(layout, label)).getBadgeCount();
    }

    private static CellLayout dock(Launcher launcher) {
        // The hotseat's first child is the CellLayout that holds the dock icons.
        return (CellLayout) launcher.mHotseat.getChildAt(0);
    }

    @Test
    public void postedNotificationsCountOnIconsInTheDockAndOnTheirFolder() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // The chosen apps are stored as package names, each ending in ';'. Notifications from any
        // unlisted package are ignored.
        SettingData.setShowBadgeApps(launcher, "com.android.deskclock;com.android.dialer;com.android.email;");
        // setupService creates the service without a system connection, so the tests call its
        // callbacks directly.
        ShowBadgeListenerService service = Robolectric.setupService(ShowBadgeListenerService.class);
        service.onNotificationPosted(notification("com.android.deskclock", 1));
        service.onNotificationPosted(notification("com.android.deskclock", 2));
        service.onNotificationPosted(notification("com.android.dialer", 3));
        service.onNotificationPosted(notification("com.android.email", 4));
        // Calendar is not chosen to show its badge.
        service.onNotificationPosted(notification("com.android.calendar", 5));
        idle();

        CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(0);
        // The two ids from one package count 2 on its icon.
        assertEquals(2, badge(page, "Clock"));
        assertEquals(0, badge(page, "Calendar"));
        assertEquals(1, badge(dock(launcher), "Phone"));
        FolderIcon folder = (FolderIcon) FolderTest.iconLabelled(page, launcher.getString(R.string.folder_name));
        // Of the chosen apps, only Email sits in the folder, so the folder shows its single
        // notification, and the count drops to 0 when that notification is removed below.
        assertEquals(1, folder.getBadgeCount());
        // Its dot sits on the top right corner of the folder's picture.
        View preview = folder.findViewById(R.id.celllayout_folder);
        float[] dot = dot(folder);
        // dot holds cx, cy and radius. The circle's right edge (cx + r) lines up with the
        // picture's right, and its top (cy − r) with the picture's top, to within one pixel.
        assertEquals(preview.getRight(), dot[0] + dot[2], 1);
        assertEquals(preview.getTop(), dot[1] - dot[2], 1);

        service.onNotificationRemoved(notification("com.android.deskclock", 1));
        service.onNotificationRemoved(notification("com.android.email", 4));
        idle();
        assertEquals(1, badge(page, "Clock"));
        assertEquals(0, folder.getBadgeCount());
    }

    @Test
    public void badgeAppsChosenInTheSettingsAreKeptAndFollowed() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Enabled listeners are stored in secure settings as a package/class component string.
        // Putting the service there makes the pages treat badge access as granted.
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners",
                launcher.getPackageName() + "/" + ShowBadgeListenerService.class.getName());
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "counter");
        // The badge-apps entry sits in the counter sub-screen. Its intent is only recorded, so the
        // test builds the activity from that intent itself.
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("counter"), "pref_badge_apps");
        Intent intent = shadowOf(setting).getNextStartedActivity();
        DefaultBadgeAppsActivity defaults = Robolectric.buildActivity(DefaultBadgeAppsActivity.class, intent)
                .setup().visible().get();
        idle();
        // An opaque settings page, not the wallpaper, and a white title that stands out of its toolbar.
        assertEquals(PixelFormat.OPAQUE, defaults.getWindow().getDecorView().getBackground().getOpacity());
        int toolbar = ((ColorDrawable) defaults.getMToolbar().getBackground()).getColor();
        // The contrast ratio between the white title and the toolbar colour must be above 3:1.
        assertTrue(ColorUtils.calculateContrast(Color.WHITE, toolbar) > 3);

        // The last row opens the other apps, where Clock is ticked to show its badge.
        RecyclerView list = defaults.findViewById(R.id.default_badge_list);
        // The dock's message app heads the defaults: a tap ticks it.
        View messages = list.getChildAt(0);
        assertEquals("Messaging", ((TextView) messages.findViewById(R.id.app_name)).getText().toString());
        messages.performClick();
        assertTrue(((CheckBox) messages.findViewById(R.id.cb_show_badge)).isChecked());
        // A tap saves the choice at once, as the package name followed by ';'.
        assertTrue(SettingData.getShowBadgeApps(defaults).contains("com.android.mms;"));

        // The defaults list's last child is the entry that opens the other apps.
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent more = shadowOf(defaults).getNextStartedActivity();
        assertEquals(SetMoreAppsShowBadgeActivity.class.getName(), more.getComponent().getClassName());
        SetMoreAppsShowBadgeActivity others = Robolectric.buildActivity(SetMoreAppsShowBadgeActivity.class, more)
                .setup().visible().get();
        idle();
        RecyclerView apps = others.findViewById(R.id.default_badge_list);
        // Only rows laid out as children are scanned, so Clock must fall within the first
        // screenful.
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
        // Clock, chosen in the settings, badges its next notification without a restart of the
        // launcher.
        assertEquals(1, badge((CellLayout) launcher.mWorkspace.getChildAt(0), "Clock"));
    }

    /** The drawer opened after a notification came shows its count on the app's icon. */
    @Test
    public void theDrawerOpenedAfterANotificationShowsItsCount() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        SettingData.setShowBadgeApps(launcher, "com.android.deskclock;");
        // The notification arrives before the drawer opens, so the drawer has to take the count
        // that already exists when it builds its icons.
        Robolectric.setupService(ShowBadgeListenerService.class).onNotificationPosted(notification("com.android.deskclock", 1));
        idle();
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        idle();
        // WidgetListTest.row finds the drawer view with the given label.
        assertEquals(1, ((BubbleTextView) WidgetListTest.row((View) launcher.mAppsCustomizeContent, "Clock")).getBadgeCount());
    }

    /**
     * Unticking the only app chosen to show its badge keeps none: its next notification counts no
     * more, and one removed still lowers the count shown before.
     */
    @Test
    public void unTickingTheLastBadgeAppKeepsNone() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners",
                launcher.getPackageName() + "/" + ShowBadgeListenerService.class.getName());
        SettingData.setShowBadgeApps(launcher, "com.android.deskclock;");
        ShowBadgeListenerService service = Robolectric.setupService(ShowBadgeListenerService.class);
        service.onNotificationPosted(notification("com.android.deskclock", 1));
        SetMoreAppsShowBadgeActivity others = Robolectric.buildActivity(SetMoreAppsShowBadgeActivity.class,
                new Intent().putStringArrayListExtra("extra_app_list", new ArrayList<>())).setup().visible().get();
        idle();
        RecyclerView apps = others.findViewById(R.id.default_badge_list);
        for (int i = 0; i < apps.getChildCount(); i++) {
            View row = apps.getChildAt(i);
            if ("Clock".equals(((TextView) row.findViewById(R.id.app_name)).getText().toString())) {
                assertTrue(((CheckBox) row.findViewById(R.id.cb_show_badge)).isChecked());
                // Clock starts ticked because it was chosen above, so this tap unticks it.
                row.performClick();
            }
        }
        // Unticking the only chosen app leaves an empty string, not a lone ';'.
        assertEquals("", SettingData.getShowBadgeApps(others));

        service.onNotificationPosted(notification("com.android.deskclock", 2));
        idle();
        // The count stays at the 1 it had. The new notification from a package no longer chosen
        // adds nothing.
        assertEquals(1, badge((CellLayout) launcher.mWorkspace.getChildAt(0), "Clock"));
        service.onNotificationRemoved(notification("com.android.deskclock", 1));
        idle();
        // The removal still subtracts for a package that is no longer chosen, bringing the count
        // down to 0.
        assertEquals(0, badge((CellLayout) launcher.mWorkspace.getChildAt(0), "Clock"));
    }

    /** A badge in the drawer's last column (Messaging's) sits on its icon's top right corner, on the screen. */
    @Test
    public void aBadgeInTheDrawersLastColumnSitsOnItsIcon() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        SettingData.setShowBadgeApps(launcher, "com.android.mms;");
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        Robolectric.setupService(ShowBadgeListenerService.class).onNotificationPosted(notification("com.android.mms", 1));
        // One idle delivers both the drawer broadcast and the badge update.
        idle();
        BubbleTextView app = (BubbleTextView) WidgetListTest.row((View) launcher.mAppsCustomizeContent, "Messaging");
        float[] dot = dot(app);
        Rect icon = new Rect();
        app.getIconBounds(icon);
        assertEquals(icon.right, dot[0] + dot[2], 1);
        assertEquals(icon.top, dot[1] - dot[2], 1);
        int[] onScreen = new int[2];
        app.getLocationOnScreen(onScreen);
        // In screen x, the dot's right edge must not pass the display width, so a badge in the
        // last column is not cut off.
        assertTrue(onScreen[0] + dot[0] + dot[2] <= launcher.getResources().getDisplayMetrics().widthPixels);
    }

    /** The centre and radius of the badge dot the view draws. */
    private static float[] dot(View view) {
        float[] dot = new float[3];
        // This Canvas subclass only records drawCircle calls. The last circle drawn wins, so the
        // badge dot must be the view's last circle.
        view.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // onDraw's canvas stands scrolled; the parent takes the scroll off.
                dot[0] = cx - view.getScrollX();
                dot[1] = cy - view.getScrollY();
                dot[2] = radius;
            }
        });
        return dot;
    }

    private static void touch(View view, int action, long time, float x, float y) {
        // The arguments are downTime 0, the event time, the action, x, y and metaState 0. Every
        // gesture in these tests shares down time 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    private static void post(ShowBadgeListenerService service, List<StatusBarNotification> posted, String title) {
        // Adding the list size gives each post its own post time, later than the one before, so
        // the order of posting fixes the order by time.
        post(service, posted, title, System.currentTimeMillis() + posted.size());
    }

    private static void post(ShowBadgeListenerService service, List<StatusBarNotification> posted, String title,
            long postTime) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").setContentTitle(title).build();
        StatusBarNotification sbn = new StatusBarNotification("com.android.deskclock", "com.android.deskclock",
                posted.size(), null, 0, 0, n, Process.myUserHandle(), null, postTime);
        // The notification is first added to the shadow's active list, so getActiveNotifications
        // and the center can see it, and then announced through the callback.
        shadowOf(service).addActiveNotification(sbn);
        service.onNotificationPosted(sbn);
        posted.add(sbn);
    }

    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a notification_title, such as the music card or a heading, are skipped.
            TextView title = list.getChildAt(i).findViewById(R.id.notification_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** The overlay service the launcher starts when it may draw over other apps. */
    static OverlayService startOverlay() {
        // The launcher may start other services first. This loop drains the recorded started
        // services until the overlay's intent comes up, and if it never does, started turns null
        // and the loop throws.
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!OverlayService.class.getName().equals(started.getComponent().getClassName()));
        // The service is built from the recorded intent and only created, which gives it its
        // overlayView and notificationCenterView.
        return Robolectric.buildService(OverlayService.class, started).create().get();
    }

    @Test
    public void notificationCenterListsThePostedNotificationsAndASwipeDismissesOne() throws Exception {
        // Allowed over other apps, the launcher starts its overlay service at start.
        ShadowSettings.setCanDrawOverlays(true);
        Launcher launcher = LauncherTest.startHome();
        SettingData.setShowBadgeApps(launcher, "com.android.deskclock;");
        OverlayService overlay = startOverlay();

        ShowBadgeListenerService service = Robolectric.setupService(ShowBadgeListenerService.class);
        service.onListenerConnected();
        List<StatusBarNotification> posted = new ArrayList<>();
        post(service, posted, "Alarm");

        // A swipe down from the top edge opens the center.
        touch(overlay.overlayView, MotionEvent.ACTION_DOWN, 0, 10, 1);
        touch(overlay.overlayView, MotionEvent.ACTION_MOVE, 50, 10, 200);
        // The center opens over time. Advancing the clock by 500 ms lets it finish opening before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        NotificationCenterView center = overlay.notificationCenterView;
        assertEquals(View.VISIBLE, center.getVisibility());
        RecyclerView list = center.recyclerView;
        assertEquals(Arrays.asList("Alarm"), rowTitles(list));
        // One posted while it is open shows on top.
        post(service, posted, "Timer");
        idle();
        // The newest notification heads the list.
        assertEquals(Arrays.asList("Timer", "Alarm"), rowTitles(list));
        CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(0);
        // Both Clock notifications are still active, so the icon counts 2.
        assertEquals(2, badge(page, "Clock"));

        // Swiping the Alarm row away dismisses that notification.
        View row = list.getChildAt(2);
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, 0, 10, y);
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 100 ms apart, each a tenth of the list's width, drag the row one full
            // width to the right before the finger lifts at 1100 ms.
            touch(list, MotionEvent.ACTION_MOVE, i * 100, 10 + i * list.getWidth() / 10f, y);
        }
        touch(list, MotionEvent.ACTION_UP, 1100, 10 + list.getWidth(), y);
        // The dismissal runs as an animation, so the test advances the clock by a full second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList("Timer"), rowTitles(list));
        StatusBarNotification[] active = service.getActiveNotifications();
        assertEquals(1, active.length);
        // The swipe removed Alarm from the service's active notifications and kept Timer.
        assertEquals(posted.get(1).getKey(), active[0].getKey());

        // The phone then tells the listener, and the badge goes down.
        service.onNotificationRemoved(posted.get(0));
        idle();
        assertEquals(1, badge(page, "Clock"));

        // A tap opens the notification: the center closes and the notification goes.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A closed center is taken off its window, so it has no parent.
        assertNull(center.getParent());
        // Tapping Timer removed the last active notification as well.
        assertEquals(0, service.getActiveNotifications().length);
    }

    @Test
    public void aNewWallpaperLeavesTheCenterOnItsPlainBackground() throws Exception {
        // The center, made by the overlay service, has no blurred wallpaper of the home screen.
        ShadowSettings.setCanDrawOverlays(true);
        Launcher launcher = LauncherTest.startHome();
        OverlayService overlay = startOverlay();
        // The wallpaper changes while the center is still closed.
        launcher.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        idle();
        // The new background waits for the center to open.
        touch(overlay.overlayView, MotionEvent.ACTION_DOWN, 0, 10, 1);
        touch(overlay.overlayView, MotionEvent.ACTION_MOVE, 50, 10, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        GradientDrawable background = (GradientDrawable) overlay.notificationCenterView.getBackground();
        // The center keeps its own plain gradient colour rather than an image made from the
        // wallpaper.
        assertEquals(0xFF37474F, background.getColor().getDefaultColor());
    }

    @Test
    public void aTapOnAnAppGroupsRowOpensTheGroup() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        LauncherTest.startHome();
        OverlayService overlay = startOverlay();
        ShowBadgeListenerService service = Robolectric.setupService(ShowBadgeListenerService.class);
        service.onListenerConnected();
        // Notifications older than 15 minutes are grouped by app.
        List<StatusBarNotification> posted = new ArrayList<>();
        // One hour back is past the 15-minute limit, so both notifications fall into the clock's
        // group, and the extra 1 ms keeps their order fixed.
        long hourAgo = System.currentTimeMillis() - 3600000L;
        post(service, posted, "Alarm", hourAgo);
        post(service, posted, "Timer", hourAgo + 1);

        touch(overlay.overlayView, MotionEvent.ACTION_DOWN, 0, 10, 1);
        touch(overlay.overlayView, MotionEvent.ACTION_MOVE, 50, 10, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = overlay.notificationCenterView.recyclerView;
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // The music card, the row over the older ones, and the clock's group row.
        assertEquals(3, adapter.getItemCount());
        // Position 2 has its own view type, the one for a group row.
        assertEquals(2, adapter.getItemViewType(2));
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The group's heading and its two notifications take the row's place.
        assertEquals(5, adapter.getItemCount());
        // The heading takes the group row's position with a type of its own, and both
        // notifications use one shared row type.
        assertEquals(Arrays.asList(4, 1, 1), Arrays.asList(adapter.getItemViewType(2),
                adapter.getItemViewType(3), adapter.getItemViewType(4)));
    }

    @Test
    public void theCenterHeadsWithTheMusicCardOfThePlayingSong() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        LauncherTest.startHome();
        OverlayService overlay = startOverlay();
        Robolectric.setupService(ShowBadgeListenerService.class).onListenerConnected();
        Context context = RuntimeEnvironment.getApplication();
        // A controller on a new session stands for a player, and its shadow hands back the
        // metadata set below.
        MediaController playing = new MediaController(context, new MediaSession(context, "player").getSessionToken());
        shadowOf(playing).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Band")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 180000L).build());
        // The controller is registered with the session manager's shadow, so the center finds it
        // among the active sessions.
        shadowOf((MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(playing);

        touch(overlay.overlayView, MotionEvent.ACTION_DOWN, 0, 10, 1);
        touch(overlay.overlayView, MotionEvent.ACTION_MOVE, 50, 10, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        NotificationCenterView center = overlay.notificationCenterView;
        // Position 0 holds the music card.
        TrackViewHolder card = (TrackViewHolder) center.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Song", card.titleText.getText().toString());
        assertEquals("Band", card.subtitleText.getText().toString());
        // The seek bar's range is the duration in milliseconds: 180000, which is three minutes.
        assertEquals(180000, card.seekBar.getMax());
        // A tap on the card closes the center.
        card.itemContainer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(center.getParent());
    }

    /** Listener access granted after the page first opened: the popular apps stay at three. */
    @Test
    public void popularAppsStayAtThreeWhenListenerAccessComesLater() throws Exception {
        // Four popular apps are installed, one more than the page may show.
        String[][] popular = {
                {"com.facebook.katana", "com.facebook.katana.Main", "Facebook"},
                {"com.twitter.android", "com.twitter.android.Main", "Twitter"},
                {"com.whatsapp", "com.whatsapp.Main", "WhatsApp"},
                {"com.instagram.android", "com.instagram.android.Main", "Instagram"}};
        TestApps.install(RuntimeEnvironment.getApplication(), popular);
        Launcher launcher = LauncherTest.startHome();
        // The page is set up before access is granted, so its first build runs without listener
        // access.
        ActivityController<DefaultBadgeAppsActivity> page = Robolectric.buildActivity(DefaultBadgeAppsActivity.class).setup();
        // The user grants listener access and comes back to the page.
        page.pause();
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners",
                launcher.getPackageName() + "/" + ShowBadgeListenerService.class.getName());
        // Resuming after the grant is the path under test: the list must not gain more popular
        // apps here.
        page.resume().visible();
        idle();
        RecyclerView list = page.get().findViewById(R.id.default_badge_list);
        // With an exact 6000-pixel height, every row of the list is bound before the rows are
        // counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.app_name);
            for (String[] app : popular) {
                // Each row's label is matched against all four popular apps. A duplicate row would
                // count twice, and a shown fourth app would push the total past three.
                if (name != null && app[2].contentEquals(name.getText())) {
                    shown++;
                }
            }
        }
        assertEquals(3, shown);
    }
}
