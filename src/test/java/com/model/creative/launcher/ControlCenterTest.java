/*
 * Robolectric tests drive the control center panel on the iOS-style home screen from start to
 * finish. Each test starts the launcher, opens the panel through the launcher's broadcast, and
 * then taps, presses, holds or sends back keys to the panel's views. It checks the intents
 * started, the system settings and shadow services changed, and which views stay attached. Static
 * helpers open the panel and the settings and controls screens, advance the main looper's clock,
 * and join a media controller to its session. setUp and tearDown set and clear the static state
 * the panel reads, so each test starts from the same statics. Two tests must wait real time for
 * work done off the main thread, and they poll in bounded loops.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.graphics.drawable.GradientDrawable;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.notificationtoolbar.OverlayService;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.sidebar.EyeProtectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import services.MusicNotificationListenerService;
import settings.AllSupportAudioAppActivity;
import settings.ControlCenterCustomControlsSetting;
import unnamed.EyeProtectionOverlay;
import unnamed.NotificationListenerCache;
import unnamed.PreferenceStore;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The control center over the iOS-style home screen. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    /**
     * The Robolectric application, used as the context for preferences, secure and system
     * settings, and system services in every test.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
        // What LauncherApplication sets at start when the iOS launcher model is chosen.
        Utilities.IS_IOS_LAUNCHER = true;
        // Gives the panel ShowBadgeListenerService as its listener class. This is the same class
        // whose binding the music controls test sets up.
        ControlCenterPanel.serviceClass = ShowBadgeListenerService.class;
    }

    @After
    public void tearDown() {
        // Undoes both static assignments made in setUp, so code run after this test sees false and
        // null again.
        Utilities.IS_IOS_LAUNCHER = false;
        ControlCenterPanel.serviceClass = null;
        // Process-wide: the parsed notification access and the running music listener.
        NotificationListenerCache.cachedSetting = null;
        // An empty set is put back rather than null, alongside the cleared setting string.
        NotificationListenerCache.cachedPackages = new HashSet<>();
        // Static instances left behind by a test that started these services are cleared, so the
        // next test does not find them.
        MusicNotificationListenerService.instance = null;
        OverlayService.sInstance = null;
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs the tasks that fall due. With 0
        // it runs only the work already posted, which is how tests let broadcasts and posted
        // updates land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the panel as the launcher's broadcast does and lets its animation end. */
    static ControlCenterPanel open(Launcher launcher) {
        // The action is the launcher's package name plus ".open_control_center". setPackage limits
        // delivery to receivers in this app.
        launcher.sendBroadcast(new Intent(launcher.getPackageName() + ".open_control_center")
                .setPackage(launcher.getPackageName()));
        // 500 ms lets the opening animation finish, so the returned panel is at rest.
        idle(500);
        // Returns null when the panel is not in the drag layer, because findViewById finds nothing
        // there.
        return (ControlCenterPanel) Launcher.getDragLayer(launcher).findViewById(R.id.control_center_panel);
    }

    /**
     * Checks that the opened panel is fully shown and that back removes it from the drag layer.
     */
    @Test
    public void openedByTheLauncherBroadcastAndClosedByBack() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        ControlCenterPanel panel = open(launcher);
        assertNotNull(panel);
        assertTrue(panel.isPanelOpen);
        // Alpha 1 and translation 0 are the end values of the opening animation, so these checks
        // also show that the animation ended within 500 ms.
        assertEquals(1.0f, panel.getAlpha(), 0.01f);
        assertEquals(0.0f, panel.mainPanel.getTranslationY(), 0.01f);
        assertEquals(View.VISIBLE, panel.homePanel.getVisibility());

        // Back goes through the panel's close request to the launcher, which animates it away.
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Gives the closing animation time to run before the drag layer is checked for the panel.
        idle(500);
        assertFalse(panel.isPanelOpen);
        assertNull(Launcher.getDragLayer(launcher).findViewById(R.id.control_center_panel));
    }

    /**
     * The settings button closes the panel and starts the launcher settings straight on the
     * control center screen. Leaving those settings opens the panel again.
     */
    @Test
    public void settingsButtonOpensTheControlCenterSettingsAndReopensThePanelAfter() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        ControlCenterPanel panel = open(launcher);
        panel.settingsButton.performClick();
        idle(500);
        assertNull(Launcher.getDragLayer(launcher).findViewById(R.id.control_center_panel));
        // getNextStartedActivity takes the oldest intent the launcher started. Resolving it
        // through the package manager checks its target, however the intent names that target.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LauncherSetting.class.getName(),
                launcher.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        // The settings activity is built from the started intent, so it gets whatever extras the
        // panel put there.
        ActivityController<LauncherSetting> controller = Robolectric.buildActivity(LauncherSetting.class, intent).setup();
        LauncherSetting setting = controller.get();
        // Lets the control center screen's dialog and its guide, posted during setup, show.
        idle(100);
        PreferenceScreen screen = (PreferenceScreen) setting.findPreference("pref_control_center");
        assertTrue(screen.getDialog().isShowing());
        // The first visit lays a guide over the screen, which a tap takes away.
        ViewGroup decor = (ViewGroup) screen.getDialog().getWindow().getDecorView();
        // The guide is checked as the top-most child of the dialog's decor view.
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(guide instanceof CenterSettingGuide);
        guide.performClick();
        // indexOfChild gives -1 once the tap has taken the guide out of the decor.
        assertEquals(-1, decor.indexOfChild(guide));

        DesktopSettingsTest.tapIn(screen, "pref_control_center_music");
        assertEquals(AllSupportAudioAppActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        // Leaving the settings opened from the panel brings the panel back.
        controller.pause().stop().destroy();
        idle(500);
        assertTrue(((ControlCenterPanel) Launcher.getDragLayer(launcher)
                .findViewById(R.id.control_center_panel)).isPanelOpen);
    }

    /** Opens the controls screen from the control center's settings: its lists' column. */
    private static ViewGroup openControls(Launcher launcher) {
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, "pref_control_center");
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("pref_control_center"),
                "pref_control_center_customize_controls");
        // The controls screen is started from the settings, so the test builds it from the very
        // intent the settings sent.
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(ControlCenterCustomControlsSetting.class.getName(), intent.getComponent().getClassName());

        ControlCenterCustomControlsSetting controls = Robolectric.buildActivity(ControlCenterCustomControlsSetting.class, intent).setup().get();
        return (ViewGroup) ((ViewGroup) controls.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Tapping the first app in the "more" list adds it both to the panel's list and to the stored
     * shortcut list.
     */
    @Test
    public void anAppTappedInTheControlsScreenJoinsThePanelsShortcuts() throws Exception {
        ViewGroup content = openControls(LauncherTest.startHome());
        RecyclerView onPanel = (RecyclerView) content.getChildAt(1);
        RecyclerView more = (RecyclerView) content.getChildAt(3);
        int before = onPanel.getAdapter().getItemCount();
        // The stored list is split on semicolons, and its length is the entry count. Note that an
        // empty string still splits into one entry.
        int saved = PreferenceStore.getShortcutList(context).split(";").length;
        more.getChildAt(0).performClick();
        assertEquals(before + 1, onPanel.getAdapter().getItemCount());
        assertEquals(saved + 1, PreferenceStore.getShortcutList(context).split(";").length);
    }

    /**
     * The panel starts with four shortcuts, gallery first. Tapping one in the controls screen
     * removes it, and the panel's first icon then opens the calculator.
     */
    @Test
    public void thePanelsOwnShortcutsStandInTheControlsScreenWhereATapTakesOneOff() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        RecyclerView onPanel = (RecyclerView) openControls(launcher).getChildAt(1);
        assertEquals(4, onPanel.getAdapter().getItemCount());
        assertEquals(context.getString(R.string.cc_gallery), ((TextView) onPanel.getChildAt(0)).getText().toString());
        onPanel.getChildAt(0).performClick();
        assertEquals(3, onPanel.getAdapter().getItemCount());
        // The gallery is gone from the panel, whose first shortcut is now the calculator.
        open(launcher).shortcutIconOne.performClick();
        // The intent started from the first icon is checked by its package alone.
        assertEquals("com.android.calculator2", shadowOf(launcher).getNextStartedActivity().getPackage());
    }

    /**
     * The eye protection area starts EyeProtectionActivity and closes the panel on the way.
     */
    @Test
    public void theEyeProtectionAreaOpensItsScreenAndClosesThePanel() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        open(launcher).findViewById(R.id.preferenceArea).performClick();
        idle(500);
        assertEquals(EyeProtectionActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertNull(Launcher.getDragLayer(launcher).findViewById(R.id.control_center_panel));
    }

    @Test
    public void theEyeProtectionBoxPutsTheTintOverTheScreenAndTakesItAway() throws Exception {
        // Overlay permission is allowed first, because the tint is a view placed over other
        // windows.
        ShadowSettings.setCanDrawOverlays(true);
        ControlCenterPanel panel = open(LauncherTest.startHome());
        panel.eyeProtectionBox.performClick();
        // The test reads the overlay through getInstance, so it relies on the panel using that
        // same instance.
        EyeProtectionOverlay overlay = EyeProtectionOverlay.getInstance(context);
        // A non-null parent means the tint view has been added to a window. A null parent after
        // the second tap means it has been removed.
        assertNotNull(overlay.overlayView.getParent());
        panel.eyeProtectionBox.performClick();
        assertNull(overlay.overlayView.getParent());
    }

    @Test
    public void tappingTheToggleBarShowsATipThatGoesAwayAfterTwoSeconds() throws Exception {
        ControlCenterPanel panel = open(LauncherTest.startHome());
        panel.findViewById(R.id.toggleTabBar).performClick();
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        // 2100 ms is just past two seconds, so the task that dismisses the tip has fallen due and
        // run.
        idle(2100);
        assertFalse(tip.isShowing());
    }

    /**
     * A music app is an app that resolves a VIEW intent for an audio file. Choosing it in the
     * chooser stores its package, shows its label on the panel, and makes the chooser mark it on
     * the next visit.
     */
    @Test
    public void theMusicAppTappedInTheChooserBecomesThePanelsPlayer() throws Exception {
        // A music app: one that opens audio files.
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = "com.example.music";
        app.nonLocalizedLabel = "Music";
        // FLAG_INSTALLED marks the fake application as installed for the package manager.
        app.flags = ApplicationInfo.FLAG_INSTALLED;
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = app.packageName;
        pkg.applicationInfo = app;
        shadowOf(context.getPackageManager()).installPackage(pkg);
        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new ActivityInfo();
        player.activityInfo.packageName = app.packageName;
        player.activityInfo.name = "com.example.music.Player";
        player.activityInfo.applicationInfo = app;
        player.nonLocalizedLabel = "Music";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(android.net.Uri.parse("file:///sdcard/a.mp3"), "audio/*"), player);

        ActivityController<AllSupportAudioAppActivity> chooser = Robolectric.buildActivity(AllSupportAudioAppActivity.class).setup();
        ListView list = (ListView) ((ViewGroup) chooser.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getCount());
        // A click is performed at position 0 with no view and id 0, which is enough for the list's
        // item listener.
        list.performItemClick(null, 0, 0);
        assertEquals("com.example.music", PreferenceStore.getMusicApp(context));
        // The chooser is destroyed before the panel opens, so the panel reads the choice that was
        // already stored.
        chooser.pause().stop().destroy();

        // The panel now shows the chosen player, and the chooser marks it.
        ControlCenterPanel panel = open(LauncherTest.startHome());
        assertEquals("Music", panel.musicControl.emptyHint.getText().toString());
        // A second chooser is started to check that it restores its checked row from the stored
        // choice.
        ListView again = (ListView) ((ViewGroup) Robolectric.buildActivity(AllSupportAudioAppActivity.class).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0, again.getCheckedItemPosition());
    }

    /**
     * Turning on the control center over other apps shows a dialog and leaves the setting off
     * while overlay permission is denied. Once the permission is granted, the same tap turns it
     * on.
     */
    @Test
    public void controlCenterOverOtherAppsNeedsTheOverlayPermission() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, "pref_control_center");
        PreferenceScreen screen = (PreferenceScreen) setting.findPreference("pref_control_center");
        ShadowSettings.setCanDrawOverlays(false);
        DesktopSettingsTest.tapIn(screen, "pref_enable_control_center");
        // The latest dialog is checked while the setting is still false, before permission is
        // granted.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(SettingData.getControlCenterEnable(setting));

        ShadowSettings.setCanDrawOverlays(true);
        DesktopSettingsTest.tapIn(screen, "pref_enable_control_center");
        assertTrue(SettingData.getControlCenterEnable(setting));
    }

    @Test
    public void overOtherAppsTheServiceShowsThePanelAndItsFloatingButton() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Launcher launcher = LauncherTest.startHome();
        OverlayService overlay = BadgesTest.startOverlay();
        // Writes the button colour synchronously with commit, so the floating button's background
        // can be checked against green later.
        context.getSharedPreferences("pref_control_center_prefernce", 0).edit()
                .putInt("pref_control_center_button_color", 0xFF00FF00).commit();
        // "Over other apps" turned on in the settings the panel opened: leaving them opens the
        // panel through the service.
        switchOverOtherApps(launcher, open(launcher));
        // The service keeps a reference to the panel it shows, and clears that reference when the
        // panel closes.
        ControlCenterPanel panel = overlay.controlCenterPanel;
        assertTrue(panel.isOverlayMode && panel.isPanelOpen && panel.isAttachedToWindow());
        panel.rotationToggle.performClick();
        // The rotation tile writes the system setting from the overlay panel too.
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(500);
        assertNull(overlay.controlCenterPanel);
        // After back and the close animation, the overlay panel is no longer attached to any
        // window.
        assertFalse(panel.isAttachedToWindow());

        // The launcher's own panel hides the floating button and shows it again when it closes.
        open(launcher).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(500);
        View button = overlay.controlCenterButton;
        assertTrue(button.isAttachedToWindow());
        // The button's background is a GradientDrawable whose colour is the stored 0xFF00FF00.
        assertEquals(0xFF00FF00, ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
        button.performClick();
        idle(500);
        assertTrue(overlay.controlCenterPanel.isPanelOpen);
        // Its gallery shortcut starts the phone's gallery from the service.
        overlay.controlCenterPanel.shortcutIconOne.performClick();
        // The gallery intent carries its category in a selector, so the test looks in the selector
        // rather than in the intent itself.
        assertTrue(shadowOf(launcher).getNextStartedActivity().getSelector().hasCategory(Intent.CATEGORY_APP_GALLERY));
        idle(500);
        // Starting the gallery closes the overlay panel, and the service clears its reference.
        assertNull(overlay.controlCenterPanel);
        ControlCenterPanel own = open(launcher);
        // While the launcher's own panel is open, the floating button is taken off the screen.
        assertFalse(button.isAttachedToWindow());

        // Turned off again: the launcher's panel comes back, and a tap on the button then takes
        // the button away instead of opening a panel that couldn't close.
        switchOverOtherApps(launcher, own);
        Launcher.getDragLayer(launcher).findViewById(R.id.control_center_panel)
                .dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(500);
        assertTrue(button.isAttachedToWindow());
        button.performClick();
        idle(500);
        assertNull(overlay.controlCenterPanel);
        assertFalse(button.isAttachedToWindow());
    }

    /** Switches "over other apps" in the settings the panel's button opens, and leaves them. */
    private static void switchOverOtherApps(Launcher launcher, ControlCenterPanel panel) {
        panel.settingsButton.performClick();
        idle(500);
        ActivityController<LauncherSetting> controller = Robolectric.buildActivity(LauncherSetting.class,
                shadowOf(launcher).getNextStartedActivity()).setup();
        DesktopSettingsTest.tapIn((PreferenceScreen) controller.get().findPreference("pref_control_center"),
                "pref_enable_control_center");
        controller.pause().stop().destroy();
        idle(500);
    }

    /**
     * Gives the resource id the shown drawable was loaded from, so tests compare icons by
     * R.drawable ids.
     */
    private static int shownIcon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Each tile changes its system setting or service, and its icon then shows the new state.
     * Bluetooth's icon follows the adapter's state broadcast. The bluetoothToggle tile opens the
     * data roaming settings and closes the panel.
     */
    @Test
    public void togglesChangeThePhoneAndShowItsNewState() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Bluetooth calls need BLUETOOTH_CONNECT, so it is granted before the panel switches the
        // adapter.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // The torch needs a camera, so camera "0" is added with default characteristics.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Policy access is granted, so do not disturb takes effect here. The access-less case is
        // tested further down.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ControlCenterPanel panel = open(launcher);

        // Wi-Fi's starting state is not fixed, so the test expects the opposite of whatever it
        // was. For example, if it was on, the off icon is expected.
        boolean wifiWasOn = wifi.isWifiEnabled();
        panel.wifiToggle.performClick();
        assertEquals(!wifiWasOn, wifi.isWifiEnabled());
        assertEquals(wifiWasOn ? R.drawable.cc_wifi_off : R.drawable.cc_wifi_on, shownIcon(panel.wifiToggle));

        assertEquals(R.drawable.cc_rotation_off, shownIcon(panel.rotationToggle));
        panel.rotationToggle.performClick();
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
        assertEquals(R.drawable.cc_rotation_on, shownIcon(panel.rotationToggle));

        // Under the names as they stand, dataToggle drives the torch on camera "0", and idle(0)
        // runs its posted work.
        panel.dataToggle.performClick();
        idle(0);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.cc_flashlight_on, shownIcon(panel.dataToggle));

        panel.notDisturbBox.performClick();
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, notifications.getCurrentInterruptionFilter());

        // Bluetooth is switched off the main thread; the adapter's broadcast then turns the tile on.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Turned off first, so the tap must turn it on.
        bluetooth.disable();
        panel.flashlightToggle.performClick();
        // Polls in real time, up to 100 sleeps of 10 ms or one second, because looper idling does
        // not drive the thread that switches the adapter.
        for (int i = 0; i < 100 && !bluetooth.isEnabled(); i++) {
            Thread.sleep(10);
        }
        assertTrue(bluetooth.isEnabled());
        // The test sends the STATE_ON broadcast itself, and idle(0) delivers it to the panel's
        // receiver.
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle(0);
        assertEquals(R.drawable.cc_bluetooth_on, shownIcon(panel.flashlightToggle));

        // Mobile data can't be switched by an app: its tile opens the data settings, and the panel closes.
        panel = open(launcher);
        panel.bluetoothToggle.performClick();
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(launcher).getNextStartedActivity().getAction());
        idle(500);
        assertNull(Launcher.getDragLayer(launcher).findViewById(R.id.control_center_panel));
    }

    /**
     * Sends a down and an up at one point in the bar's own coordinates, which counts as a tap on
     * the bar's value.
     */
    private static void press(View bar, float x, float y) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The bars map the touch position to a value: top means full and bottom means zero on the
     * vertical bars, and left to right on the long bar. The third and fourth shortcuts start the
     * camera and the alarms.
     */
    @Test
    public void slidersSetBrightnessAndVolumeAndShortcutsOpenCameraAndTimer() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ControlCenterPanel panel = open(launcher);

        // A press a quarter down the brightness bar sets three quarters of full brightness.
        press(panel.brightnessControl, 1, panel.brightnessControl.getHeight() / 4f);
        assertEquals(191, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(75, panel.brightnessTotalView.getProgress());
        // The long bar under the shortcuts sets it too, and its icon follows.
        press(panel.brightnessTotalView, panel.brightnessTotalView.getWidth() * 0.4f, 1);
        assertEquals(102, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(40, panel.brightnessControl.getProgress());
        assertEquals(R.drawable.cc_brightness_mid_low, shownIcon(panel.brightnessIcon));

        // Pressing at the full height, the bottom, sets the music volume to 0 and shows the mute
        // icon. Pressing at y 0, the top, sets the stream's maximum and progress 100.
        press(panel.volumeControl, 1, panel.volumeControl.getHeight());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.cc_volume_mute, shownIcon(panel.ringtoneIcon));
        press(panel.volumeControl, 1, 0);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(100, panel.ringtoneVolumeView.getProgress());

        // The shortcuts at first: gallery, calculator, camera and timer.
        assertEquals(View.VISIBLE, panel.shortcutRowOne.getVisibility());
        assertEquals(View.GONE, panel.shortcutRowTwo.getVisibility());
        panel.shortcutIconThree.performClick();
        assertEquals("android.media.action.STILL_IMAGE_CAMERA", shadowOf(launcher).getNextStartedActivity().getAction());
        // Starting the camera closes the panel, so it is opened again for the timer shortcut.
        idle(500);
        panel = open(launcher);
        panel.shortcutIconFour.performClick();
        assertEquals("android.intent.action.SHOW_ALARMS", shadowOf(launcher).getNextStartedActivity().getAction());
    }

    /**
     * Holding a bar opens its detail panel with the value set at the press point. Back returns to
     * the home panel, whose bar then shows any change made in the detail panel.
     */
    @Test
    public void aHeldBarOpensItsPanelShowingTheValueSetThere() throws Exception {
        ControlCenterPanel panel = open(LauncherTest.startHome());
        // Held halfway, the brightness bar sets half brightness and opens the player panel,
        // whose bar shows it.
        panel.brightnessControl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1,
                panel.brightnessControl.getHeight() / 2f, 0));
        idle(ViewConfiguration.getLongPressTimeout());
        assertEquals(View.VISIBLE, panel.deviceInfoPanel.getVisibility());
        // Half of 255 is 127.5, which is stored as 127. This bar shows that value on the 0 to 255
        // scale, not as a percentage.
        assertEquals(127, panel.primarySeekBar.getProgress());
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        // Held, the volume bar opens the volume panel; its music bar at the left end mutes, and
        // back on the home panel the volume bar shows it.
        panel.volumeControl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(ViewConfiguration.getLongPressTimeout());
        assertEquals(View.VISIBLE, panel.volumePanel.getVisibility());
        // x 0 is the bar's left end, which sets the music volume to zero.
        press(panel.ringtoneVolumeView, 0, 1);
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, panel.homePanel.getVisibility());
        assertEquals(0, panel.volumeControl.getProgress());
    }

    /**
     * Robolectric has no media session service between a controller and its session: this plays
     * that part, handing the controller's media keys and transport commands to the session.
     */
    private static void routeToSession(MediaController controller, MediaSession session) throws Exception {
        // The session's hidden binder stub, which receives media buttons through
        // onMediaButtonFromController.
        Object callback = ReflectionHelpers.getField(session, "mCbStub");
        Class<?> sessionController = Class.forName("android.media.session.ISessionController");
        Object route = Proxy.newProxyInstance(sessionController.getClassLoader(), new Class<?>[] {sessionController},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendMediaButton")) {
                        // The first argument is taken as the caller's package and the second as
                        // the key event, which is wrapped in an ACTION_MEDIA_BUTTON intent. Pid
                        // and uid are passed as 0.
                        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) args[1]);
                        callback.getClass().getMethod("onMediaButtonFromController", String.class, int.class, int.class,
                                Intent.class).invoke(callback, args[0], 0, 0, button);
                        return true;
                    }
                    if (method.getName().equals("getFlags")) {
                        // Since Android 8 every session handles media buttons and transport controls.
                        return (long) (MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
                    }
                    // Every other method returns a zero or null matching its return type. A proxy
                    // returning null for a primitive return type would throw NullPointerException
                    // on unboxing.
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type == int.class) {
                        return 0;
                    }
                    return type == long.class ? (Object) 0L : null;
                });
        // From here on, every call the controller makes on its session goes to the proxy.
        ReflectionHelpers.setField(controller, "mSessionBinder", route);
    }

    /**
     * With notification access and a bound listener, the panel finds the active session, shows its
     * song, and sends play, next and previous. While it plays, the position text and bar follow
     * the playback position.
     */
    @Test
    public void musicControlsReachThePlayingSessionAndShowItsSong() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Notification access for the music listener, which the phone then binds for the panel.
        ComponentName listener = new ComponentName(context, ShowBadgeListenerService.class);
        // The secure setting holds the flattened listener component, which is how the system lists
        // notification listeners that have access.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", listener.flattenToString());
        ShowBadgeListenerService service = Robolectric.buildService(ShowBadgeListenerService.class).create().get();
        // Binding to the listener component returns the service's own binder, so the panel's bind
        // succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(listener,
                service.onBind(new Intent()));

        // The playing session.
        List<String> commands = new ArrayList<>();
        MediaSession session = new MediaSession(context, "player");
        // The callback records each command in order, so the test can compare the whole sequence.
        session.setCallback(new MediaSession.Callback() {
            @Override public void onPlay() { commands.add("play"); }
            @Override public void onPause() { commands.add("pause"); }
            @Override public void onSkipToNext() { commands.add("next"); }
            @Override public void onSkipToPrevious() { commands.add("previous"); }
        });
        // The session starts paused and allows play, pause and skipping. From the paused state the
        // play/pause button is expected to send play.
        session.setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 1f)
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE
                        | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS).build());
        session.setActive(true);
        MediaController controller = session.getController();
        routeToSession(controller, session);
        // The shadow session manager lists this controller among the active sessions.
        shadowOf((MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(controller);

        ControlCenterPanel panel = open(launcher);
        MediaMetadata song = new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "The Band")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 120000L).build();
        // Sets the metadata and then fires the change callback, and idle(0) delivers it to the
        // panel.
        shadowOf(controller).setMetadata(song);
        shadowOf(controller).executeOnMetadataChanged(song);
        idle(0);
        assertEquals("Blue Song", panel.musicControl.titleText.getText().toString());
        assertEquals("The Band", panel.musicControl.artistText.getText().toString());

        panel.musicControl.playPauseButton.performClick();
        idle(1000);
        panel.musicControl.nextButton.performClick();
        idle(0);
        panel.musicControl.prevButton.performClick();
        idle(0);
        // Exact order matters: play first, because the session was paused.
        assertEquals(Arrays.asList("play", "next", "previous"), commands);

        // Playing, with the music panel shown (nothing opens it yet): each second the panel's
        // handler (DispatchHandler kind 2) moves the position bar.
        panel.musicPanel.setVisibility(View.VISIBLE);
        // 30000 ms into the 120000 ms song.
        PlaybackState playing = new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 30000L, 1f).build();
        shadowOf(controller).setPlaybackState(playing);
        shadowOf(controller).executeOnPlaybackStateChanged(playing);
        // Polls for up to 60 rounds of 50 ms, three seconds in real time, idling the looper after
        // each sleep.
        for (int i = 0; i < 60 && !"00:30".equals(panel.positionText.getText().toString()); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertEquals("00:30", panel.positionText.getText().toString());
        // 255 × 30 / 120 in integer arithmetic is 7650 / 120 = 63, so the bar runs on a 0 to 255
        // scale.
        assertEquals(255 * 30 / 120, panel.secondarySeekBar.getProgress());
    }

    /**
     * Without a chosen music app or policy access, the panel's controls start a screen to fix that
     * and change nothing.
     */
    @Test
    public void withoutAccessOrAPlayerThePanelAsksInsteadOfActing() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ControlCenterPanel panel = open(launcher);

        // No music app chosen: the player's keys open the list of music apps.
        panel.playPauseButton.performClick();
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AllSupportAudioAppActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser is told it was opened from the control center through the isOpenByCenter
        // extra.
        assertTrue(chooser.getBooleanExtra("isOpenByCenter", false));
        // The panel closes after starting the chooser, so it is opened again below.
        idle(500);

        // Do not disturb without policy access asks for it and changes nothing.
        panel = open(launcher);
        panel.notDisturbBox.performClick();
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS",
                shadowOf(launcher).getNextStartedActivity().getAction());
        assertFalse(panel.notDisturbBox.isChecked());
        // The interruption filter stays at ALL, so nothing was switched.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
    }

    /**
     * A listener entry counts only when its package is this app's. Durations come out as
     * zero-padded minutes and seconds.
     */
    @Test
    public void notificationAccessCountsOnlyThisAppAndDurationsShowMinutesAndSeconds() {
        assertFalse(ControlCenterPanel.isNotificationListenerEnabled(context));
        // Neither the other app's listener nor the malformed entry after the empty part counts for
        // this app.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                "other.app/.Listener::broken");
        assertFalse(ControlCenterPanel.isNotificationListenerEnabled(context));
        // Entries are separated by colons. One entry in this app's package is enough, whatever its
        // class.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                "other.app/.Listener:" + context.getPackageName() + "/.Any");
        assertTrue(ControlCenterPanel.isNotificationListenerEnabled(context));

        // 125000 ms is 125 s, which gives 2 minutes and 5 seconds.
        assertEquals("02:05", ControlCenterPanel.formatDuration(125000));
        // 3725 s is 62 minutes and 5 seconds. Minutes are not carried into hours.
        assertEquals("62:05", ControlCenterPanel.formatDuration(3725000));
        // 999 ms is under one second, and the leftover milliseconds are dropped, giving 00:00.
        assertEquals("00:00", ControlCenterPanel.formatDuration(999));
    }
}
