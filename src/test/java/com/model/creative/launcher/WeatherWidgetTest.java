/*
 * Places weather widgets on a Robolectric launcher and checks what they show once weather arrives
 * from a local ResourceServer. That server's address is handed to Request through a system
 * property, set before each test and cleared after it. Tests fake the phone's place by setting the
 * location manager's last known network location. They then poll the widget or weather screen,
 * sleeping and idling the main looper, until the placeholder text is replaced or ten seconds pass.
 * A tap on a widget starts WidgetWeatherActivity, which the helpers build from the launcher's next
 * started intent; the PhoneLocationManager shadow makes location reads fail without a location
 * permission, so the request and refusal paths can be exercised.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WidgetWeatherActivity;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import unnamed.ForecastRow;
import unnamed.OSWeatherView4x2;
import unnamed.OSWeatherView4x4;
import unnamed.WeatherWidgetHostView;

/** The weather widget shows the weather of the phone's place, from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetTest {
    /**
     * Local server that weather requests go to; it is started fresh for each test and stopped
     * after it.
     */
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        this.server = ResourceServer.start();
        // The property is set before any widget is created, so weather fetches made during the
        // test are addressed to the local server.
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void stopServer() {
        // Clearing the property keeps this test's server address from carrying over into later
        // tests run in the same JVM.
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
        BatteryWidgetTest.removePlaced();
    }

    @Test
    public void theWeatherOfThePhonesPlaceIsFetchedKeptAndShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // These coordinates must resolve to the held place Paris, as asserted below.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.29);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        // The widget list is opened from edit mode, and its 4x1 weather row is clicked to add the
        // widget to the workspace.
        Launcher launcher = EditModeTest.startInEditMode();
        WidgetListTest.row(WidgetListTest.openList(launcher), "Weather (4x1)").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LiuDigtalClock clock = null;
        // The first workspace page is scanned for the weather host view; if several match, the
        // last one in reading order wins.
        for (View v : ((CellLayout) launcher.getWorkspace().getChildAt(0)).getAllChildInReadingOrder()) {
            if (v instanceof WeatherWidgetHostView) {
                clock = ((WeatherWidgetHostView) v).getWidgetView();
            }
        }
        // Fetching happens off the main thread, so the test polls for up to 10 seconds. Each 20 ms
        // sleep is followed by idling the main looper to run any update posted back; "--" is the
        // text shown until data arrives.
        long end = System.currentTimeMillis() + 10000;
        while ("--".contentEquals(clock.tempView.getText())) {
            if (System.currentTimeMillis() > end) {
                fail("no weather shown");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The held place nearest to the phone's, its temperature in Fahrenheit.
        assertEquals("Paris", clock.cityView.getText().toString());
        assertEquals("68°F", clock.tempView.getText().toString());
        assertEquals("clear sky", clock.conditionView.getText().toString());
        assertTrue(clock.timeView.getText().length() > 0);
        // The fetched request is also stored: reading it back from the weather preferences gives
        // the same city.
        WeatherRequest kept = WidgetWeatherActivity.getWeatherRequest(
                WidgetWeatherActivity.getWeatherPreferences(context), null);
        assertEquals("Paris", kept.city);
        // Clear sky is the icon tables' code 32.
        assertEquals(32, kept.iconIndex);
    }

    @Test
    public void theFourByFourWeatherShowsThePlacesNextFiveDays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        // Coordinates near Tokyo, which the server's data must resolve to.
        here.setLatitude(35.7);
        here.setLongitude(139.7);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        Launcher launcher = LauncherTest.startHome();
        OSWeatherView4x4 widget = (OSWeatherView4x4) BatteryWidgetTest.place(launcher,
                "WeatherWidgets$OSWeatherWidget4x4", "weather");
        long end = System.currentTimeMillis() + 10000;
        while ("--".contentEquals(widget.cityView.getText())) {
            if (System.currentTimeMillis() > end) {
                fail("no weather shown");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Tokyo", widget.cityView.getText().toString());
        assertEquals("75°F", widget.tempView.getText().toString());
        // The server's days from tomorrow, each a degree warmer: 69/79 to 73/83.
        Calendar day = Calendar.getInstance();
        // Noon UTC of tomorrow's UTC day: days since the epoch plus one, times 86400 seconds, plus
        // 43200, times 1000. At 1,000,000,000,000 ms, day 11574 becomes 11575, giving
        // 1,000,123,200,000 ms. Noon keeps the weekday the same in any zone within twelve hours of
        // UTC.
        day.setTimeInMillis(((System.currentTimeMillis() / 86400000L + 1) * 86400L + 43200L) * 1000L);
        ForecastRow first = (ForecastRow) widget.rows.get(0);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, and the test uses it directly as the
        // index into WEEK.
        assertEquals(WeatherData.WEEK[day.get(Calendar.DAY_OF_WEEK)], first.dayText.getText().toString());
        assertEquals("69°F", first.lowText.getText().toString());
        // Few clouds: the icon tables' code 30.
        assertEquals(R.drawable.weather_icon_partly_cloudy, shadowOf(first.icon.getDrawable()).getCreatedFromResId());
        // Index 4 is the fifth row, the last of the five days.
        ForecastRow last = (ForecastRow) widget.rows.get(4);
        assertEquals("83°F", last.highText.getText().toString());
    }

    /** A city picked on the weather screen is the 4x2's place, before the phone's own. */
    @Test
    public void theFourByTwoWeatherShowsThePickedCity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.29);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // commit writes synchronously, so the kept city is present when the widget first reads its
        // preferences; the Paris location set above must then be passed over.
        WidgetWeatherActivity.getWeatherPreferences(context).edit().putString("city", "London").commit();

        Launcher launcher = LauncherTest.startHome();
        OSWeatherView4x2 widget = (OSWeatherView4x2) BatteryWidgetTest.place(launcher,
                "WeatherWidgets$OSWeatherWidget4x2", "weather");
        long end = System.currentTimeMillis() + 10000;
        while ("--".contentEquals(widget.cityView.getText())) {
            if (System.currentTimeMillis() > end) {
                fail("no weather shown");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("London", widget.cityView.getText().toString());
        assertEquals("55°F", widget.tempView.getText().toString());
        // The kept request also names London, so the fetch stored the picked city rather than the
        // phone's place.
        assertEquals("London", WidgetWeatherActivity.getWeatherRequest(
                WidgetWeatherActivity.getWeatherPreferences(context), null).city);
    }

    /** A tap on the weather widget opens the weather screen: the phone's place and its temperature in the unit kept. */
    @Test
    public void aTapOnTheWeatherWidgetShowsThePlacesWeather() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View widget = BatteryWidgetTest.place(launcher, "WeatherWidgets$OSWeatherWidget", "weather");
        // Each helper call moves the phone, taps the same widget, and returns the opened screen's
        // city and temperature text.
        assertEquals("Paris 68°F", weatherScreenAfterTap(launcher, widget, 48.85, 2.29));
        // Storing "C" under the unit key switches the next screen to Celsius.
        WidgetWeatherActivity.getWeatherPreferences(launcher).edit().putString("unit", "C").commit();
        assertEquals("Tokyo 24°C", weatherScreenAfterTap(launcher, widget, 35.7, 139.7));
    }

    /** Without the place permission the weather screen asks for it, and shows the weather once it is given. */
    @Test
    @Config(shadows = PhoneLocationManager.class)
    public void theWeatherScreenAsksForThePlacePermission() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View widget = BatteryWidgetTest.place(launcher, "WeatherWidgets$OSWeatherWidget", "weather");
        // Both location permissions are denied before the tap, so the screen starts without either
        // of them.
        shadowOf(launcher.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        WidgetWeatherActivity screen = weatherScreenOfTap(launcher, widget, 48.85, 2.29);
        // The shadow records the last permission request the screen made, with its request code
        // and permission list.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Fine location is granted before the result is delivered, so the location read that
        // follows succeeds.
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The results mark the first requested permission granted (0) and the second denied (-1),
        // a partial grant.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, -1});
        assertEquals("Paris 68°F", weatherShown(screen));
    }

    /** When the place permission is refused, the weather screen stops loading and shows its error. */
    @Test
    @Config(shadows = PhoneLocationManager.class)
    public void refusingThePlacePermissionShowsTheError() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View widget = BatteryWidgetTest.place(launcher, "WeatherWidgets$OSWeatherWidget", "weather");
        shadowOf(launcher.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        WidgetWeatherActivity screen = weatherScreenOfTap(launcher, widget, 48.85, 2.29);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Both results are -1, so every requested permission is refused.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1, -1});
        // The error view must be visible while the loading view is not.
        assertEquals(View.VISIBLE, screen.errorView.getVisibility());
        assertNotEquals(View.VISIBLE, screen.loadingView.getVisibility());
    }

    /** A phone's location manager: the last known place can't be read without a place permission. */
    @Implements(LocationManager.class)
    public static class PhoneLocationManager extends ShadowLocationManager {
        /**
         * Replaces LocationManager.getLastKnownLocation while the shadow is active. It throws only
         * when fine and coarse are both denied, so either permission alone is enough; otherwise it
         * returns whatever the standard shadow holds.
         */
        @Implementation
        @Override
        protected Location getLastKnownLocation(String provider) {
            Context context = RuntimeEnvironment.getApplication();
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != 0
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                throw new SecurityException("no location permission");
            }
            return super.getLastKnownLocation(provider);
        }
    }

    private static String weatherScreenAfterTap(Launcher launcher, View widget, double lat, double lon) throws Exception {
        // Fine location is granted first so the screen can read the place without asking.
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return weatherShown(weatherScreenOfTap(launcher, widget, lat, lon));
    }

    /** The weather screen a tap on the widget opens, the phone being at lat, lon. */
    private static WidgetWeatherActivity weatherScreenOfTap(Launcher launcher, View widget, double lat, double lon) {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        shadowOf((LocationManager) launcher.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        widget.performClick();
        // The intent the tap started is taken from the launcher's shadow and used to build and set
        // up the screen, since Robolectric records the start rather than launching the activity.
        return Robolectric.buildActivity(WidgetWeatherActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /** The weather the screen shows once it is loaded. */
    private static String weatherShown(WidgetWeatherActivity screen) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // The same bounded poll as the widget tests, waiting for the weather layout to become
        // visible.
        while (screen.weatherLayout.getVisibility() != View.VISIBLE) {
            if (System.currentTimeMillis() > end) {
                fail("no weather shown");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // bindTarget holds the city and temperature together, for example "Paris 68°F".
        return screen.bindTarget.getText().toString();
    }
}
