/*
 * Tests the placed switch widget and the settings screen it leads to. The first test stores a
 * switch order under key "15" of the "switch_order" preferences before the home starts. It places
 * the widget through BatteryWidgetTest.place and checks that the toggles follow that order.
 * Tapping each toggle must then change the matching Robolectric service: Wi-Fi, camera torch,
 * rotation setting or Bluetooth, or start a settings screen. The second test opens the settings
 * screen from the widget's last child and checks its grid, the airplane icon, the screen-timeout
 * switch and the media volume bar.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.model.creative.switchwidget.SettingSwitchActivity;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.model.creative.switchwidget.util.MediaSeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import unnamed.BluetoothIconHolder;
import unnamed.ControllerHolder;
import unnamed.DataToggleTemplate;
import unnamed.MobileDataSwitch;
import unnamed.RotationToggleTemplate;
import unnamed.WifiToggleTemplate;

/** The switch widget and its settings screen show the switches in the order kept; a tap changes the phone. */
@RunWith(RobolectricTestRunner.class)
public class SwitchWidgetTest {

    /**
     * Runs after each test so a widget placed here is gone before the next test places its own.
     */
    @After
    public void removeWidgets() {
        BatteryWidgetTest.removePlaced();
    }

    @Test
    public void togglesFollowTheOrderKeptAndChangeThePhone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Registers camera "0" with the shadow camera manager so the flashlight toggle has a
        // camera to switch, and getTorchMode("0") can be read afterwards.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Grants the permission that Bluetooth enable and disable calls require on newer API
        // levels, so the Bluetooth toggle can change the adapter.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // Six names are stored but five toggles are expected: Sound is the one without a toggle.
        // The rest keep the stored order, as the taps below show: 0 torch, 1 data, 2 Wi-Fi, 3
        // Bluetooth, 4 rotation.
        context.getSharedPreferences("switch_order", 0).edit()
                .putString("15", "FlashLight,Sound,Data,Wifi,Bluetooth,Tiltlock").commit();
        Launcher launcher = LauncherTest.startHome();
        ControllerHolder widget = (ControllerHolder) BatteryWidgetTest.place(launcher,
                "BatterySwitchWidgets$OSSwitchWidget", "switch");
        assertEquals(5, widget.toggles.size());
        assertTrue(widget.toggles.get(0).template instanceof DataToggleTemplate);
        assertTrue(widget.toggles.get(1).template instanceof MobileDataSwitch);
        assertTrue(widget.toggles.get(2).template instanceof WifiToggleTemplate);
        assertTrue(widget.toggles.get(3).template instanceof BluetoothIconHolder);
        assertTrue(widget.toggles.get(4).template instanceof RotationToggleTemplate);

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The toggle flips whatever state the shadow starts in, so the earlier state is read first
        // rather than assumed.
        boolean wifiWasOn = wifi.isWifiEnabled();
        widget.toggles.get(2).performClick();
        assertEquals(!wifiWasOn, wifi.isWifiEnabled());
        widget.toggles.get(0).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        widget.toggles.get(1).performClick();
        // The data toggle's tap is checked through the activity it starts from the launcher, the
        // data-roaming settings screen.
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());
        widget.toggles.get(4).performClick();
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
        // Besides writing the setting, the rotation toggle must redraw itself from the on-state
        // drawable.
        assertEquals(R.drawable.cc_rotation_on, shadowOf(widget.toggles.get(4).getDrawable()).getCreatedFromResId());

        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        boolean bluetoothWasOn = bluetooth.isEnabled();
        widget.toggles.get(3).performClick();
        // Polls the adapter every 20 ms, at most 100 times (about two seconds), and stops as soon
        // as its state differs from before the tap; if it never changes, the assertion below
        // fails.
        for (int i = 0; i < 100 && bluetooth.isEnabled() == bluetoothWasOn; i++) {
            Thread.sleep(20);
        }
        assertEquals(!bluetoothWasOn, bluetooth.isEnabled());
    }

    @Test
    public void theSettingsScreenShowsTheSwitchesAndSetsTheVolume() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
        Launcher launcher = LauncherTest.startHome();
        ControllerHolder widget = (ControllerHolder) BatteryWidgetTest.place(launcher,
                "BatterySwitchWidgets$OSSwitchWidget", "switch");
        // The row's last child is the entry to the settings screen; the intent it starts is read
        // back from the launcher's shadow and built into the activity.
        widget.row.getChildAt(widget.row.getChildCount() - 1).performClick();
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        SettingSwitchActivity screen = Robolectric.buildActivity(SettingSwitchActivity.class, opened).setup().get();
        // Drains the main looper so work posted during setup is done before the grid items are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(11, screen.gridView.items.size());
        assertEquals("Wi-Fi", label(screen.gridView.items.get(0)));
        assertEquals("Airplane mode", label(screen.gridView.items.get(4)));
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        boolean wifiWasOn = wifi.isWifiEnabled();
        screen.gridView.items.get(0).findViewById(R.id.title_image).performClick();
        assertEquals(!wifiWasOn, wifi.isWifiEnabled());
        // Airplane mode follows the phone; a tap opens its settings.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        // Writing the setting sends no broadcast, so the test sends ACTION_AIRPLANE_MODE_CHANGED
        // itself; after the looper runs, the screen's icon must show the on state.
        context.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        SwitchViewImageView airplane = screen.gridView.items.get(4).findViewById(R.id.title_image);
        assertEquals(R.drawable.switch_airplane_on, shadowOf(airplane.getDrawable()).getCreatedFromResId());
        airplane.performClick();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        // Ten minutes (600000 ms) gives the tap on item 9 a known start; afterwards the stored
        // timeout must be 15000 ms, fifteen seconds.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 600000);
        screen.gridView.items.get(9).findViewById(R.id.title_image).performClick();
        assertEquals(15000, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));

        // The volume bar's listener is called directly with progress 3 and fromUser true, as a
        // drag to 3 would call it; the music stream volume must then be 3.
        SeekBar media = ((MediaSeekBar) screen.findViewById(2131363284)).volumeSeekBar;
        shadowOf(media).getOnSeekBarChangeListener().onProgressChanged(media, 3, true);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Reads an item's caption from its desc_text view, for comparing with the English labels.
     */
    private static String label(View item) {
        return ((TextView) item.findViewById(R.id.desc_text)).getText().toString();
    }
}
