package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;
import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.slidingmenu.lib.SlidingMenu;
import com.model.creative.slidingmenu.custom.SidebarEditActivity;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WidgetWeatherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarWidget;
import unnamed.ClockWidget;
import unnamed.RecentWidgetView;
import unnamed.PaletteSet;
import unnamed.WeatherOs14WidgetView;
import unnamed.WeatherWidgetView;

/** A swipe from the home screen's left edge opens the sidebar, whose items act. */
@RunWith(RobolectricTestRunner.class)
public class SidebarTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Drags a finger across the home screen from x0 to x1, as the user swipes. */
    static void swipe(SlidingMenu menu, float x0, float x1) {
        long t = SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 600, 0));
        for (int k = 1; k <= 10; k++) {
            menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * k, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * k / 10, 600, 0));
        }
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x1, 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Opens the sidebar from the home screen's left edge and returns its list of widgets. */
    static ViewGroup openSidebar(Launcher launcher) {
        SlidingMenu menu = launcher.getSlidingMenu();
        swipe(menu, 5, menu.getWidth() * 0.8f);
        assertTrue(menu.isMenuShowing());
        return launcher.findViewById(R.id.sidebar_widget_container);
    }

    @Test
    public void edgeSwipeOpensSidebarWhoseItemsAct() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // An app started from the home screen is a recent app.
        TextView calendar = (TextView) launcher.getWorkspace().getScreenWithId(1)
                .getShortcutsAndWidgets().getChildAt(1, 0);
        calendar.performClick();
        shadowOf(launcher).getNextStartedActivity();

        // A swipe that starts away from the edge leaves the sidebar closed.
        SlidingMenu menu = launcher.getSlidingMenu();
        swipe(menu, 300, 900);
        assertFalse(menu.isMenuShowing());

        ViewGroup widgets = openSidebar(launcher);
        assertEquals(4, widgets.getChildCount());
        ClockWidget clock = (ClockWidget) widgets.getChildAt(0);
        assertFalse(clock.getText().toString().isEmpty());
        // The time reads white like the cards' text, not in the theme's dark text.
        assertEquals(Color.WHITE, clock.getCurrentTextColor());
        // No weather location is stored yet.
        WeatherOs14WidgetView weather = (WeatherOs14WidgetView) widgets.getChildAt(1);
        assertEquals("No location set", weather.cityView.getText().toString());
        assertTrue(widgets.getChildAt(3) instanceof CalendarWidget);

        RecentWidgetView recent = (RecentWidgetView) widgets.getChildAt(2);
        TextView app = (TextView) recent.appsRow.getChildAt(0);
        assertEquals("Calendar", app.getText().toString());
        app.performClick();
        assertEquals(new ComponentName("com.android.calendar", "com.android.calendar.AllInOneActivity"),
                shadowOf(launcher).getNextStartedActivity().getComponent());

        // The edit button opens the sidebar's editor.
        launcher.findViewById(R.id.sidebar_tool_edit).performClick();
        assertEquals(SidebarEditActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // A tap on the sidebar's background goes back to the home screen.
        launcher.findViewById(R.id.sidebar_blur_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(menu.isMenuShowing());
    }

    /**
     * The open sidebar stands on the blurred wallpaper: the home page doesn't show through it, and
     * the clock and the cards' titles read on a dark and on a light wallpaper.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openSidebarHidesTheHomePageAndReadsOnDarkAndLightWallpapers() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        SlidingMenu menu = launcher.getSlidingMenu();
        for (int color : new int[] {0xff263238, 0xffeceff1}) {
            Bitmap wallpaper = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            wallpaper.eraseColor(color);
            // Robolectric's wallpaper service hands no picture back: the launcher is given what it
            // reads from a phone's, the blurred copy and whether the wallpaper is light.
            launcher.mBlurWallpaperProvider.setBitmap(wallpaper);
            SettingData.setWallpaperIsLight(launcher, color == 0xffeceff1);
            assertSidebarHidesTheHomePageAndReads(launcher, openSidebar(launcher), color);
            menu.showContent(false);
        }
    }

    /**
     * On a phone that refuses the launcher the wallpaper's picture (Android 14 and later, without
     * all-files access) the open sidebar stands on a dark backdrop: the home page doesn't show
     * through and its white texts read on a light wallpaper.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = RefusingWallpaperManager.class)
    public void openSidebarReadsOnALightWallpaperWhosePictureIsRefused() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        SettingData.setWallpaperIsLight(launcher, true);
        assertSidebarHidesTheHomePageAndReads(launcher, openSidebar(launcher), 0xffeceff1);
    }

    /** A wallpaper service that, as from Android 14, refuses an app without all-files access its picture. */
    @Implements(WallpaperManager.class)
    public static class RefusingWallpaperManager extends ShadowWallpaperManager {
        @Implementation
        protected Drawable getDrawable() {
            throw new SecurityException("Permission denial: reading the wallpaper");
        }
    }

    /** The open sidebar over a wallpaper of one colour hides the home page; its clock, Edit and cards' titles read. */
    private static void assertSidebarHidesTheHomePageAndReads(Launcher launcher, ViewGroup widgets, int color) {
        SlidingMenu menu = launcher.getSlidingMenu();
        Bitmap shown = draw(launcher, color);
        menu.aboveView.setVisibility(View.INVISIBLE);
        assertTrue("the home page shows through", shown.sameAs(draw(launcher, color)));
        menu.aboveView.setVisibility(View.VISIBLE);
        List<TextView> texts = new ArrayList<>();
        texts.add(launcher.findViewById(R.id.sidebar_tool_edit));
        for (int i = 0; i < widgets.getChildCount(); i++) {
            View card = widgets.getChildAt(i);
            texts.add(card instanceof TextView ? (TextView) card
                    : (TextView) ((ViewGroup) ((ViewGroup) card).getChildAt(0)).getChildAt(0));
        }
        for (TextView text : texts) {
            int[] at = new int[2];
            text.getLocationInWindow(at);
            assertTrue(text.getText() + " on " + Integer.toHexString(color), ColorUtils.calculateContrast(
                    text.getCurrentTextColor(), shown.getPixel(at[0] + 1, at[1] + 1)) >= 4.5);
        }
    }

    /**
     * The iOS model's weather card, added in the sidebar's editor, reads on the start's dark
     * wallpaper: its texts are white on the card's blurred wallpaper.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weatherCardAddedInTheIosModelReadsOnTheDarkWallpaper() throws Exception {
        Utilities.IS_IOS_LAUNCHER = true;
        try {
            Launcher launcher = LauncherTest.startHome();
            // The start's dark wallpaper, as a phone's wallpaper service hands it to the launcher.
            Bitmap wallpaper = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            wallpaper.eraseColor(0xff37474f);
            launcher.mBlurWallpaperProvider.setBitmap(wallpaper);
            openSidebar(launcher);
            launcher.findViewById(R.id.sidebar_tool_edit).performClick();
            SidebarEditActivity editor = Robolectric.buildActivity(SidebarEditActivity.class,
                    shadowOf(launcher).getNextStartedActivity()).setup().get();
            // The editor hides the home screen till its Done.
            launcher.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(false);
            shadowOf(Looper.getMainLooper()).idle();
            SidebarEditTest.row(editor.unusedRecyclerView, editor.unselectedItems.indexOf("weather")).itemView
                    .findViewById(R.id.sidebar_item_action).performClick();
            editor.findViewById(R.id.select_button).performClick();
            // Back on the home screen, the sidebar is built anew with the card.
            launcher.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup widgets = launcher.findViewById(R.id.sidebar_widget_container);
            WeatherWidgetView card = (WeatherWidgetView) widgets.getChildAt(widgets.getChildCount() - 1);

            // The sidebar scrolled down to the card.
            launcher.findViewById(R.id.sidebar_scroll).scrollTo(0, card.getBottom());
            Bitmap shown = draw(launcher, 0xff37474f);
            for (TextView text : new TextView[] {card.locationText, card.temperatureText, card.descriptionText,
                    card.highLowText, card.humidityText, card.titleText}) {
                int[] at = new int[2];
                text.getLocationInWindow(at);
                int background = shown.getPixel(at[0] + 1, at[1] + 1);
                int color = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(text.getCurrentTextColor(),
                        Math.round(text.getAlpha() * 255)), background);
                assertTrue(text.getText() + " reads", ColorUtils.calculateContrast(color, background) >= 4.5);
            }
        } finally {
            Utilities.IS_IOS_LAUNCHER = false;
        }
    }

    /** The window as the phone shows it over a wallpaper of one colour. */
    private static Bitmap draw(Launcher launcher, int wallpaper) {
        View root = launcher.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(wallpaper);
        root.draw(canvas);
        return shot;
    }

    /** Our weather server, and the phone in London. */
    private static ResourceServer serveWeatherInLondon() throws Exception {
        ResourceServer server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, server.address());
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.1);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        return server;
    }

    @Test
    public void weatherCardShowsTheWeatherOfThePhonesPlace() throws Exception {
        ResourceServer server = serveWeatherInLondon();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The weather kept by the weather widgets' last update.
            WidgetWeatherActivity.saveWeatherInfo(new WeatherRequest(),
                    WidgetWeatherActivity.getWeatherPreferences(context).edit());
            // Both weather cards: this model's, and the iOS model's as its sidebar editor keeps it.
            PaletteSet.getInstance(context).putString("sidebar_pref_name", "sidebar_list_cfg", "weather_os14;weather");

            Launcher launcher = LauncherTest.startHome();
            ViewGroup widgets = openSidebar(launcher);
            WeatherOs14WidgetView weather = (WeatherOs14WidgetView) widgets.getChildAt(0);
            WeatherWidgetView ios = (WeatherWidgetView) widgets.getChildAt(1);
            long end = System.currentTimeMillis() + 10000;
            while (!"London".contentEquals(weather.cityView.getText()) || !"London".contentEquals(ios.locationText.getText())) {
                if (System.currentTimeMillis() > end) {
                    fail("no weather shown: " + weather.cityView.getText() + ", " + ios.locationText.getText());
                }
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("55\u00b0", weather.temperatureView.getText().toString());
            assertEquals("light rain", weather.descriptionView.getText().toString());
            assertEquals("55\u00b0", ios.temperatureText.getText().toString());
            assertEquals("81%", ios.humidityText.getText().toString());
        } finally {
            System.clearProperty(Request.SERVER_PROPERTY);
            server.stop();
        }
    }

    /** Without the place permission the home comes up with the weather card, showing no weather as with no place known. */
    @Test
    @Config(shadows = WeatherWidgetTest.PhoneLocationManager.class)
    public void weatherCardWithoutThePlacePermissionShowsNoWeather() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        PaletteSet.getInstance(RuntimeEnvironment.getApplication()).putString("sidebar_pref_name", "sidebar_list_cfg", "weather");

        Launcher launcher = LauncherTest.startHome();
        WeatherWidgetView card = (WeatherWidgetView) openSidebar(launcher).getChildAt(0);
        assertEquals("--", card.temperatureText.getText().toString());
    }

    /** The weather card shows today's high and low in the unit picked, and a tap shows the next days. */
    @Test
    public void weatherCardShowsTodaysHighAndLowAndATapTheDays() throws Exception {
        ResourceServer server = serveWeatherInLondon();
        try {
            Context context = RuntimeEnvironment.getApplication();
            WidgetWeatherActivity.getWeatherPreferences(context).edit().putString("unit", "C").commit();
            PaletteSet.getInstance(context).putString("sidebar_pref_name", "sidebar_list_cfg", "weather");

            Launcher launcher = LauncherTest.startHome();
            WeatherWidgetView card = (WeatherWidgetView) openSidebar(launcher).getChildAt(0);
            long end = System.currentTimeMillis() + 10000;
            while (card.highLowText.getText().length() == 0) {
                if (System.currentTimeMillis() > end) {
                    fail("no high and low shown");
                }
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // London's first day from the server: 49.4 to 59.4°F.
            assertEquals("H:15\u00b0 L:9\u00b0", card.highLowText.getText().toString());
            assertEquals(R.drawable.weather_icon_drizzle, shadowOf(card.weatherIcon.getDrawable()).getCreatedFromResId());

            card.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView days = card.findViewById(R.id.weather_card_forecast_list);
            assertEquals(5, days.getChildCount());
            assertTrue(days.getHeight() > 0);
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(((System.currentTimeMillis() / 86400000L + 1) * 86400L + 43200L) * 1000L);
            assertEquals(WeatherData.WEEK[day.get(Calendar.DAY_OF_WEEK)] + "\n15/9",
                    ((TextView) days.getChildAt(0)).getText().toString());
        } finally {
            System.clearProperty(Request.SERVER_PROPERTY);
            server.stop();
        }
    }

    /** The search screen's blank cell for no recent apps stays out of the sidebar's recent card. */
    @Test
    public void recentCardStaysEmptyAfterTheSearchScreenShowedNoRecentApps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch counts live in a process-wide store: forget launches of earlier tests.
        for (String[] app : TestApps.APPS) {
            DrawerSortByFavoriteManager.getInstance(context).deleteItemFromDB(app[0]);
        }
        SettingData.setShowSearchBar(context, true);
        Launcher launcher = LauncherTest.startHome();
        launcher.getDragLayer().findViewById(R.id.magnifier_select).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertEquals(1, search.recentAppsBinding.recentRecycler.getAdapter().getItemCount());

        RecentWidgetView recent = (RecentWidgetView) openSidebar(launcher).getChildAt(2);
        assertEquals(0, recent.appsRow.getChildCount());
    }
}
