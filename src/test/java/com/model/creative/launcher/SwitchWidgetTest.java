package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import unnamed.ControllerHolder;
import unnamed.DataToggleTemplate;
import unnamed.WifiToggleTemplate;

/** Job 9.6: the switch widget shows its toggles in the order kept, and a tap changes the phone's state. */
@RunWith(RobolectricTestRunner.class)
public class SwitchWidgetTest {

    @After
    public void removeWidgets() {
        BatteryWidgetTest.removePlaced();
    }

    @Test
    public void togglesFollowTheOrderKeptAndChangeThePhone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        context.getSharedPreferences("switch_order", 0).edit().putString("15", "FlashLight,Data,Wifi").commit();
        Launcher launcher = LauncherTest.startHome();
        ControllerHolder widget = (ControllerHolder) BatteryWidgetTest.place(launcher,
                "BatterySwitchWidgets$OSSwitchWidget", "switch");
        assertEquals(2, widget.toggles.size());
        assertTrue(widget.toggles.get(0).template instanceof DataToggleTemplate);
        assertTrue(widget.toggles.get(1).template instanceof WifiToggleTemplate);

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        boolean wifiWasOn = wifi.isWifiEnabled();
        widget.toggles.get(1).performClick();
        assertEquals(!wifiWasOn, wifi.isWifiEnabled());
        widget.toggles.get(0).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
    }
}
