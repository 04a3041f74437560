/*
 * Exercises the store screens end to end against a local ResourceServer. The server's address
 * reaches the request code through the Request.SERVER_PROPERTY system property, set before each
 * test and cleared after it. The helpers reach each screen as a user would, starting from the
 * home's settings hub. Each reads the started intent from the previous activity's shadow and
 * builds the next activity with Robolectric. Slow loads and downloads are awaited with
 * SuperFolderConfigTest.waitFor or by draining the main looper. Checks read pixel colours, files
 * under ListUtils.themeDir and the theme package name that SettingData keeps.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.model.creative.launcher.setting.data.SettingData;
import com.lib.request.ResourceServer;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.TagLoadTask;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;

import unnamed.DispatchTask;
import unnamed.ListUtils;
import unnamed.ThemeItem;

/** The store opened from the settings hub, its tabs, the served themes and wallpapers, and mine. */
@RunWith(RobolectricTestRunner.class)
public class ThemeStoreTest {
    /**
     * The local server the store's requests go to during one test; a new one is started for each
     * test.
     */
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        this.server = ResourceServer.start();
        // Set before any screen is opened so the store's requests go to this server's address;
        // tearDown clears it so a later test does not reach a stopped server.
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /** Opens the store as the settings hub's store entry does. */
    static SimpleStoreActivity openStore() throws Exception {
        // Starts a fresh home and opens the store from it; tests that need the same launcher later
        // call the overload below.
        return openStore(LauncherTest.startHome());
    }

    static SimpleStoreActivity openStore(Launcher launcher) {
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        // Opening settings also starts the daily prime offer; that intent is taken off the queue
        // first, so the next read returns the store's intent.
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "pref_sprite_store");
        Intent intent = shadowOf(setting).getNextStartedActivity();
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class, intent).setup().get();
        // Drains the main looper so the store's first tab has been shown before the caller checks
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return store;
    }

    /**
     * Taps a tab by view id, then drains the main looper so what the tap posted has run before the
     * caller checks visibility.
     */
    private static void tab(android.app.Activity store, int id) {
        store.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fragment counts as shown only when it is added, not hidden and has a created view; null
     * covers a tab that was never opened.
     */
    private static boolean shown(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null;
    }

    /**
     * The store's screens drop the window's background (PageController, the older hosts): their
     * layout draws an opaque one under the dark text.
     */
    static void assertDrawsItsBackground(android.app.Activity screen) {
        // The window's decor must have no background, and the content root's first child must
        // paint a ColorDrawable with alpha 0xff; any other drawable type fails with a
        // ClassCastException rather than an assertion.
        assertNull(screen.getWindow().getDecorView().getBackground());
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0xff, Color.alpha(((ColorDrawable) root.getBackground()).getColor()));
    }

    @Test
    public void storeOpensOnTheThemeTabAndEachTabShowsItsPage() throws Exception {
        SimpleStoreActivity store = openStore();
        assertTrue(shown(store.themeFragment));
        assertDrawsItsBackground(store);

        tab(store, R.id.rb_wallpaper);
        assertTrue(shown(store.wallpaperFragment));
        assertFalse(shown(store.themeFragment));
        tab(store, R.id.rb_livewallpaper);
        assertTrue(shown(store.liveWallpaperFragment));
        assertFalse(shown(store.wallpaperFragment));
        tab(store, R.id.rb_widget);
        // The widget and font tabs are checked without requiring a view, unlike the other tabs.
        assertTrue(store.widgetFragment.isAdded() && !store.widgetFragment.isHidden());
        tab(store, R.id.rb_font);
        assertTrue(store.fontFragment.isAdded() && !store.fontFragment.isHidden());
        tab(store, R.id.rb_mine);
        assertTrue(shown(store.mineFragment));
        tab(store, R.id.rb_theme);
        assertTrue(shown(store.themeFragment));
        assertFalse(shown(store.mineFragment));
    }

    @Test
    public void primeScreensThemesEntryOpensTheStoreAsATabHostWhoseTabsTurnItsPages() throws Exception {
        LauncherSetting setting = SettingsHubTest.openSettings(LauncherTest.startHome(), null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "pref_prime");
        ABCPrimeFeaturesPrefActivity prime = Robolectric.buildActivity(ABCPrimeFeaturesPrefActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // tapRow clicks the preference's row in the list, which makes the prime screen start the
        // store host read below.
        DesktopSettingsTest.tapRow(prime.getListView(), prime.findPreference("pref_prime_features_theme"));
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                shadowOf(prime).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // It opens on the theme page, with the served latest themes.
        assertEquals(0, host.d.getCurrentItem());
        RecyclerView latest = host.findViewById(R.id.intelligent_fill_recyclerview);
        // The latest list fills from the server after setup, so the test waits until all three
        // served themes have arrived.
        SuperFolderConfigTest.waitFor(() -> latest.getAdapter().getItemCount() == 3);
        // A tab turns the pager to its page and names it in the toolbar.
        tab(host, R.id.rb_wallpaper);
        // A tap on the wallpaper tab must move to item 1, and the mine tab below to item 3.
        assertEquals(1, host.d.getCurrentItem());
        assertEquals(host.getString(R.string.wallpaper), String.valueOf(host.f.getTitle()));
        tab(host, R.id.rb_mine);
        assertEquals(3, host.d.getCurrentItem());
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so the
        // mine page is found by the pager's id and position 3.
        Fragment mine = host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.store_tab_host_pager + ":3");
        assertTrue(mine instanceof unnamed.MineFragment && shown(mine));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Glide draws the covers to size
    public void themeTabListsTheServedLatestThemesAndTheirCategories() throws Exception {
        SimpleStoreActivity store = openStore();
        RecyclerView latest = store.findViewById(R.id.intelligent_fill_recyclerview);
        // The list is filled from the server after setup; rows are read only once all three themes
        // are there.
        SuperFolderConfigTest.waitFor(() -> latest.getAdapter().getItemCount() == 3);
        // Only the "Latest" themes, and only the free ones without the prime mark.
        View ocean = SuperFolderConfigTest.row(latest, themeIndex(latest, "Ocean World"));
        // Glide sets the cover later, so the test waits for a bitmap before it compares pixel (4,
        // 4) with the served cover's colour.
        SuperFolderConfigTest.waitFor(() -> cover(ocean) != null);
        assertEquals(0xff1e88e5, cover(ocean).getPixel(4, 4));
        // Gold Night's prime mark must be visible and Candy's gone, so the mark follows each
        // theme's prime flag.
        assertEquals(View.VISIBLE, SuperFolderConfigTest.row(latest, themeIndex(latest, "Gold Night")).findViewById(R.id.theme_item_prime).getVisibility());
        assertEquals(View.GONE, SuperFolderConfigTest.row(latest, themeIndex(latest, "Candy")).findViewById(R.id.theme_item_prime).getVisibility());

        // A tap on a theme opens its details with the theme.
        SuperFolderConfigTest.row(latest, themeIndex(latest, "Ocean World")).performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(ThemeDownloadActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Ocean World", ((ThemeItem) detail.getSerializableExtra("theme_data")).themeName);
        // The zip URL must end with the theme's name under /xmodel/theme/, its space turned into
        // an underscore: "Ocean World" becomes Ocean_World.zip.
        assertTrue(((ThemeItem) detail.getSerializableExtra("theme_data")).zipUrl.endsWith("/xmodel/theme/Ocean_World.zip"));

        // The categories page: a category opens the themes of that category.
        store.themeFragment.setCurrentPage(1);
        // setCurrentPage(1) switches the theme fragment to its categories page without a tap, and
        // the category grid is then read from the store's views.
        GridView categories = store.findViewById(R.id.category_grid);
        assertEquals(6, categories.getAdapter().getCount());
        // The view for position 2 is built from the adapter and passed to performItemClick with
        // position and id 2, as a tap on that cell would pass them.
        View handDrawn = categories.getAdapter().getView(2, null, categories);
        categories.performItemClick(handDrawn, 2, 2);
        // The category screen is started for a result, so it is read from
        // getNextStartedActivityForResult.
        Intent category = shadowOf(store).getNextStartedActivityForResult().intent;
        assertEquals(ThemeEachCategoryActivity.class.getName(), category.getComponent().getClassName());
        // The category name travels in the extra named "wallpaper_data", also for themes.
        assertEquals("Hand-drawn", category.getSerializableExtra("wallpaper_data"));
        ThemeEachCategoryActivity handDrawnThemes = Robolectric.buildActivity(ThemeEachCategoryActivity.class, category).setup().get();
        GridView grid = handDrawnThemes.findViewById(R.id.wallpaper_category_grid_view);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("Sketch", grid.getAdapter().getView(0, null, grid).getContentDescription());
        // A theme installed meanwhile (the download screen's broadcast) reloads the grid.
        handDrawnThemes.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme")
                .setPackage(handDrawnThemes.getPackageName()));
        // After the broadcast and a drained looper the grid must still hold its one theme, so the
        // reload neither adds nor drops entries.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void gapCheckOfTheLatestThemesLeavesAGridWithoutGapsAsItIsLaidOut() throws Exception {
        SimpleStoreActivity store = openStore();
        RecyclerView latest = store.findViewById(R.id.intelligent_fill_recyclerview);
        SuperFolderConfigTest.waitFor(() -> latest.getAdapter().getItemCount() == 3);
        SuperFolderConfigTest.row(latest, 0);
        // Before the check the list must have no pending layout request, so any request seen
        // afterwards comes from the check itself.
        assertFalse(latest.isLayoutRequested());
        // The staggered grid's gap check, as its own check after a scroll runs it.
        new DispatchTask(13, latest.getLayoutManager()).run();
        // Run on a grid with no gaps, the gap check must not ask for another layout pass.
        assertFalse(latest.isLayoutRequested());
    }

    @Test
    public void newThemesTabKeepsTheDownloadedMarksWhenTheTagFilterRebuildsItsList() throws Exception {
        // Only the store's side effects are needed here; its activity is not used.
        openStore();
        // An empty Candy folder under themeDir is enough for Candy to count as downloaded; finally
        // removes it so other tests do not see it.
        File candy = new File(ListUtils.themeDir + "Candy");
        candy.mkdirs();
        try {
            NewThemeTabActivity tab = Robolectric.buildActivity(NewThemeTabActivity.class).setup().get();
            // The filter popup closed: the list is read again from the catalogue.
            Thread load = new Thread(new TagLoadTask(tab, false, 1));
            load.start();
            load.join();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, tab.themeList.size());
            for (Object theme : tab.themeList) {
                // For each of the four themes, isDownloaded must be true exactly when the name is
                // Candy; the theme's name is the assertion message.
                assertEquals(((ThemeItem) theme).themeName, "Candy".equals(((ThemeItem) theme).themeName),
                        ((ThemeItem) theme).isDownloaded);
            }
        } finally {
            candy.delete();
        }
    }

    @Test
    public void storeSearchButtonFindsTheServedThemesByNameAndItsClearButtonEmptiesTheWordOrCloses() throws Exception {
        SimpleStoreActivity store = openStore();
        store.findViewById(R.id.theme_page_toolbar_button).performClick();
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        RecyclerView results = search.findViewById(R.id.theme_search_list);
        // The search screen loads all four served themes after setup, and the test waits for them
        // before typing.
        SuperFolderConfigTest.waitFor(() -> search.themeList.size() == 4);

        search.getBinding().searchInput.setText("night");
        // "night" narrows the list to one row, Gold Night, matched by name, and shows the clear
        // button.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.getBinding().clearButton.getVisibility());
        SuperFolderConfigTest.row(results, 0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ThemeDownloadActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Gold Night", ((ThemeItem) detail.getSerializableExtra("theme_data")).themeName);

        // The clear button empties the word and shows the hint.
        search.getBinding().clearButton.performClick();
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.getBinding().hintView.getVisibility());
        assertFalse(search.isFinishing());
        // A search just opened shows its clear button: with nothing typed it closes the screen.
        store.findViewById(R.id.theme_page_toolbar_button).performClick();
        ThemeSearchMainActivity opened = Robolectric.buildActivity(ThemeSearchMainActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, opened.getBinding().clearButton.getVisibility());
        opened.getBinding().clearButton.performClick();
        assertTrue(opened.isFinishing());
    }

    /**
     * Returns the cover's bitmap, or null while the image view holds no BitmapDrawable yet, so
     * waitFor can poll on it.
     */
    private static Bitmap cover(View row) {
        Drawable d = ((ImageView) row.findViewById(R.id.theme_item_cover)).getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /**
     * Finds a row by its content description, so tests do not depend on the served order; throws
     * an AssertionError naming the missing title.
     */
    private static int themeIndex(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // contentEquals accepts the CharSequence that getContentDescription returns; a row
            // with no description would throw here.
            if (name.contentEquals(SuperFolderConfigTest.row(list, i).getContentDescription())) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    /** Opens the served theme of that name from the latest themes, as a tap on it does. */
    static ThemeDownloadActivity openTheme(SimpleStoreActivity store, String name) throws Exception {
        RecyclerView latest = store.findViewById(R.id.intelligent_fill_recyclerview);
        // Waits for all three latest themes before searching, so a slow load cannot hide the theme
        // asked for.
        SuperFolderConfigTest.waitFor(() -> latest.getAdapter().getItemCount() == 3);
        SuperFolderConfigTest.row(latest, themeIndex(latest, name)).performClick();
        Intent intent = shadowOf(store).getNextStartedActivity();
        // Builds the detail screen from the intent the tap started, as the system would start it.
        return Robolectric.buildActivity(ThemeDownloadActivity.class, intent).setup().get();
    }

    @Test
    public void themeIsDownloadedFromTheServerAndAppliedToTheHomeScreen() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        ThemeDownloadActivity theme = openTheme(openStore(launcher), "Ocean World");
        DownLoadButton button = theme.findViewById(R.id.download_btn);
        // Before download the button shows the served size, 0.1M.
        assertEquals("Download (0.1M)", button.getText().toString());

        button.performClick();
        // Once the button's state reaches 2, the theme's wallpaper file must be in its folder and
        // the button must offer to apply.
        SuperFolderConfigTest.waitFor(() -> button.getState() == 2);
        assertTrue(new File(ListUtils.themeDir + "Ocean World", "wallpaper.jpg").exists());
        assertEquals(theme.getString(R.string.theme_detail_downloaded_apply), button.getText().toString());

        // Apply: the launcher keeps the theme, the theme's wallpaper is set and the home screen's
        // icons are the theme's.
        assertFalse(0xff1e88e5 == iconCentre(QuickActionTest.icon(launcher, 0, 0, 0)));
        // The assertion just above first confirms that the home's first icon is not the theme's
        // colour yet, so the later match shows the theme changed it.
        button.performClick();
        // Applying closes the detail screen; the launcher takes the theme later, so its package
        // name is polled.
        assertTrue(theme.isFinishing());
        SuperFolderConfigTest.waitFor(() -> "com.welrovan.theme.Ocean World".equals(SettingData.getThemePackageName(launcher)));
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(launcher));
        SuperFolderConfigTest.waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals(0xff1e88e5, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(4, 4));
        // Flushing the database lets the home reload; the wait then holds until loading ends and
        // the first icon's centre has the theme's colour.
        FolderTest.flushDb();
        SuperFolderConfigTest.waitFor(() -> !launcher.isWorkspaceLoading() && QuickActionTest.icon(launcher, 0, 0, 0) != null
                && iconCentre(QuickActionTest.icon(launcher, 0, 0, 0)) == 0xff1e88e5);
        // The icon's tag still names Settings: the theme changed the image, not which app sits in
        // that cell.
        assertEquals("Settings", String.valueOf(((ItemInfo) QuickActionTest.icon(launcher, 0, 0, 0).getTag()).title));
    }

    private static int iconCentre(View icon) {
        // Index 1 of getCompoundDrawables is the top drawable (left, top, right, bottom); it must
        // be a BitmapDrawable or the cast fails.
        Bitmap bitmap = ((BitmapDrawable) ((TextView) icon).getCompoundDrawables()[1]).getBitmap();
        // Samples the middle pixel, for example (48, 48) on a 96x96 icon.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void primeThemeStaysLockedForAnUnpaidUser() throws Exception {
        ThemeDownloadActivity theme = openTheme(openStore(), "Gold Night");
        DownLoadButton button = theme.findViewById(R.id.download_btn);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The prime gate starts an activity by action rather than by component; the download must
        // not begin, so the state stays 0 and no folder is made.
        assertEquals("com.welrovan.PrimeActivity", shadowOf(theme).getNextStartedActivity().getAction());
        assertEquals(0, button.getState());
        assertFalse(new File(ListUtils.themeDir + "Gold Night").exists());
    }

    /** Opens the served wallpaper of that name from the wallpaper tab, as a tap on it does. */
    private static WallpaperSetActivity openWallpaper(SimpleStoreActivity store, String name) throws Exception {
        // Switches to the wallpaper tab first, as the feed list lives in that fragment's view.
        tab(store, R.id.rb_wallpaper);
        RecyclerView feed = store.wallpaperFragment.getView().findViewById(R.id.feed_list);
        SuperFolderConfigTest.waitFor(() -> feed.getAdapter().getItemCount() == 3);
        SuperFolderConfigTest.row(feed, themeIndex(feed, name)).performClick();
        // The wallpaper screen is started for a result, so it is read from
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(store).getNextStartedActivityForResult().intent;
        WallpaperSetActivity wallpaper = Robolectric.buildActivity(WallpaperSetActivity.class, intent).setup().get();
        // The screen loads its image after setup; the helper returns only once its progress bar is
        // gone.
        SuperFolderConfigTest.waitFor(() -> wallpaper.progressBar.getVisibility() == View.GONE);
        return wallpaper;
    }

    @Test
    public void wallpaperFeedReloadsOnTheOnlineWallpaperBroadcast() throws Exception {
        SimpleStoreActivity store = openStore();
        tab(store, R.id.rb_wallpaper);
        RecyclerView feed = store.wallpaperFragment.getView().findViewById(R.id.feed_list);
        SuperFolderConfigTest.waitFor(() -> feed.getAdapter().getItemCount() == 3);
        View spinner = store.wallpaperFragment.feedView.getBinding().progressBar;
        // The spinner is forced visible, so its hiding proves that the broadcast led to a reload.
        spinner.setVisibility(View.VISIBLE);
        // the reload goes through ActionDispatcher kind 12
        store.sendBroadcast(new Intent("com.welrovan.theme_WALLPAPER_ONLINE_ACTION").setPackage(store.getPackageName()));
        SuperFolderConfigTest.waitFor(() -> spinner.getVisibility() == View.GONE);
        assertEquals(3, feed.getAdapter().getItemCount());
    }

    @Test
    public void servedWallpaperIsSetToTheLockScreenAndKept() throws Exception {
        SimpleStoreActivity store = openStore();
        WallpaperSetActivity wallpaper = openWallpaper(store, "Lake");
        wallpaper.findViewById(R.id.btn_set).performClick();
        // The latest dialog lists where to set the wallpaper; item 1 is the lock screen, as the
        // checks below confirm: the lock bitmap is set and the system one stays null.
        androidx.appcompat.app.AlertDialog targets = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView list = targets.getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        SuperFolderConfigTest.waitFor(wallpaper::isFinishing);

        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(wallpaper));
        assertEquals(0xff0288d1, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK).getPixel(4, 4));
        assertEquals(null, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        // The wallpaper is also kept as Lake.jpg in the wallpaper folder, which the mine tab reads
        // next.
        assertTrue(new File(unnamed.WallpaperLikes.wallpaperDir, "Lake.jpg").exists());

        // The mine tab's wallpaper page lists it among the saved wallpapers, before Local and Other.
        tab(store, R.id.rb_mine);
        androidx.viewpager.widget.ViewPager pages = store.mineFragment.getView().findViewById(R.id.theme_page_pager);
        // Page 1 of the mine pager is the wallpaper page; its three rows are Lake, then the Local
        // and Other entries.
        pages.setCurrentItem(1);
        RecyclerView saved = ((View) store.mineFragment.views.get(1)).findViewById(R.id.feed_list);
        assertEquals(3, saved.getAdapter().getItemCount());
        assertEquals("Lake", SuperFolderConfigTest.row(saved, 0).getContentDescription());
    }

    @Test
    public void setScreenOffersTheCachedPreviewOnlyOfItsOwnWallpaper() throws Exception {
        WallpaperSetActivity lake = openWallpaper(openStore(), "Lake");
        // A 4x4 bitmap is enough, as only whether the cover is shown gets checked.
        Bitmap preview = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try {
            // A cached preview kept for a different URL must not appear on Lake's screen, so the
            // cover stays gone.
            WallpaperSetActivity.setPreviewBitmap(preview, "http://host/w/another.jpg");
            WallpaperSetActivity again = Robolectric.buildActivity(WallpaperSetActivity.class, lake.getIntent()).setup().get();
            assertEquals(View.GONE, again.mImageViewCacheListCover.getVisibility());

            // With Lake's own cache key the same bitmap is offered, and the cover becomes visible.
            WallpaperSetActivity.setPreviewBitmap(preview, lake.wallpaperData.cacheKey);
            again = Robolectric.buildActivity(WallpaperSetActivity.class, lake.getIntent()).setup().get();
            assertEquals(View.VISIBLE, again.mImageViewCacheListCover.getVisibility());
        } finally {
            // The cached preview is static, so finally resets it to keep later tests from seeing
            // it.
            WallpaperSetActivity.setPreviewBitmap(null, null);
        }
    }

    @Test
    public void theCropperPutsTheServedWallpaperBackOnItsBackButton() throws Exception {
        WallpaperSetActivity wallpaper = openWallpaper(openStore(), "Lake");
        wallpaper.findViewById(R.id.btn_scale).performClick();
        Intent intent = shadowOf(wallpaper).getNextStartedActivityForResult().intent;
        WallpaperCropperActivity cropper = Robolectric.buildActivity(WallpaperCropperActivity.class, intent).setup().get();
        // The cropper loads its bitmap after setup, so the test waits for it.
        SuperFolderConfigTest.waitFor(() -> cropper.bitmap != null);
        // With the crop view cleared, the back button must put the kept bitmap back; assertSame
        // requires the very same object, not a copy.
        cropper.cropImageView.setImageBitmap(null);
        cropper.findViewById(R.id.cropper_back).performClick();
        assertSame(cropper.bitmap, ((BitmapDrawable) cropper.cropImageView.getDrawable()).getBitmap());
    }

    @Test
    public void primeWallpaperStaysLockedForAnUnpaidUser() throws Exception {
        WallpaperSetActivity wallpaper = openWallpaper(openStore(), "Aurora");
        wallpaper.findViewById(R.id.btn_set).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.welrovan.PrimeActivity", shadowOf(wallpaper).getNextStartedActivity().getAction());
        // The locked screen stays open and no system wallpaper is set.
        assertFalse(wallpaper.isFinishing());
        assertEquals(null, shadowOf(WallpaperManager.getInstance(wallpaper)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void primeWallpaperIsUnlockedForAPrimeUser() throws Exception {
        SimpleStoreActivity store = openStore();
        // Marks the user as prime before the wallpaper screen opens, so the gate lets Aurora
        // through.
        KKStoreTabHostActivity.setPrimeUser(store);
        WallpaperSetActivity wallpaper = openWallpaper(store, "Aurora");
        wallpaper.findViewById(R.id.btn_set).performClick();
        // The prime gate grants at once (TaggedHolder kind 15): the wallpaper's targets are offered.
        assertTrue(wallpaper.isUnlocked);
        // The tap opens the targets dialog at once, with three rows, instead of starting the prime
        // screen.
        assertEquals(3, ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().getCount());
    }

    @Test
    public void mineTabAppliesAndUninstallsADownloadedTheme() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        SimpleStoreActivity store = storeWithBothThemes(launcher);
        RecyclerView mine = store.mineFragment.getView().findViewById(R.id.mine_theme_list);
        // Both downloaded themes are listed.
        assertEquals(2, mine.getAdapter().getItemCount());
        // The row is taken by name because the list puts the newest download first.
        View candy = SuperFolderConfigTest.row(mine, themeIndex(mine, "Candy"));

        // A tap opens its preview, whose apply button applies the theme: the launcher keeps it and
        // the page marks it applied.
        candy.performClick();
        // The tap on Candy started the preview, which openPreview reads and builds.
        ThemePreviewActivity preview = openPreview(store);
        preview.findViewById(R.id.theme_preview_apply).performClick();
        assertTrue(preview.isFinishing());
        SuperFolderConfigTest.waitFor(() -> "com.welrovan.theme.Candy".equals(SettingData.getThemePackageName(launcher)));
        FolderTest.flushDb(); // the home screen is loaded again with the theme's icons
        TextView name = SuperFolderConfigTest.row(mine, themeIndex(mine, "Candy")).findViewById(R.id.theme_item_name);
        assertEquals(store.getString(R.string.store_theme_applied, "Candy"), name.getText().toString());

        // A long press uninstalls it: its folder goes and the page lists the other theme, which is
        // applied in its place and marked so.
        SuperFolderConfigTest.row(mine, themeIndex(mine, "Candy")).performLongClick();
        // After the long press the list drops to the one remaining theme, and its folder must be
        // gone.
        SuperFolderConfigTest.waitFor(() -> mine.getAdapter().getItemCount() == 1);
        assertFalse(new File(ListUtils.themeDir + "Candy").exists());
        SuperFolderConfigTest.waitFor(() -> "com.welrovan.theme.Ocean World".equals(SettingData.getThemePackageName(launcher)));
        FolderTest.flushDb();
        name = SuperFolderConfigTest.row(mine, 0).findViewById(R.id.theme_item_name);
        assertEquals(store.getString(R.string.store_theme_applied, "Ocean World"), name.getText().toString());
    }

    @Test
    public void deletingTheAppliedThemeFromItsPreviewAppliesAnother() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        SimpleStoreActivity store = storeWithBothThemes(launcher);
        RecyclerView mine = store.mineFragment.getView().findViewById(R.id.mine_theme_list);
        // The newest theme, first in the list, is applied.
        assertEquals(0, themeIndex(mine, "Ocean World"));
        // A tap on the first row opens that theme's preview, from which it is applied.
        SuperFolderConfigTest.row(mine, 0).performClick();
        openPreview(store).findViewById(R.id.theme_preview_apply).performClick();
        SuperFolderConfigTest.waitFor(() -> "com.welrovan.theme.Ocean World".equals(SettingData.getThemePackageName(launcher)));
        FolderTest.flushDb();

        // Its preview's delete removes it and the launcher takes the other theme.
        SuperFolderConfigTest.row(mine, 0).performClick();
        // Deleting the applied theme removes its folder and switches the launcher to the remaining
        // one, Candy.
        openPreview(store).findViewById(R.id.theme_preview_delete).performClick();
        assertFalse(new File(ListUtils.themeDir + "Ocean World").exists());
        SuperFolderConfigTest.waitFor(() -> "com.welrovan.theme.Candy".equals(SettingData.getThemePackageName(launcher)));
        FolderTest.flushDb();
    }

    /** The store with Candy and Ocean World downloaded, on its mine tab. */
    private static SimpleStoreActivity storeWithBothThemes(Launcher launcher) throws Exception {
        SimpleStoreActivity store = openStore(launcher);
        // Candy is downloaded first and Ocean World second, which makes Ocean World the newest and
        // first in the mine list.
        for (String served : new String[]{"Candy", "Ocean World"}) {
            DownLoadButton button = openTheme(store, served).findViewById(R.id.download_btn);
            button.performClick();
            SuperFolderConfigTest.waitFor(() -> button.getState() == 2);
        }
        // Ends on the mine tab, so callers can read mine_theme_list directly.
        tab(store, R.id.rb_mine);
        return store;
    }

    /**
     * Reads the activity the store started and checks it is the preview before building it.
     */
    private static ThemePreviewActivity openPreview(SimpleStoreActivity store) {
        Intent intent = shadowOf(store).getNextStartedActivity();
        assertEquals(ThemePreviewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ThemePreviewActivity.class, intent).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the icons are drawn in their shape
    public void previewShowsTheThemesIconsInTheShapeChosenAndDeletesTheTheme() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        SimpleStoreActivity store = openStore(launcher);
        ThemeDownloadActivity theme = openTheme(store, "Candy");
        DownLoadButton button = theme.findViewById(R.id.download_btn);
        button.performClick();
        SuperFolderConfigTest.waitFor(() -> button.getState() == 2);
        tab(store, R.id.rb_mine);
        RecyclerView mine = store.mineFragment.getView().findViewById(R.id.mine_theme_list);
        SuperFolderConfigTest.row(mine, 0).performClick();
        ThemePreviewActivity preview = openPreview(store);
        // Its icons are the theme's where it has one (Candy's are pink).
        LinearLayout row = preview.findViewById(R.id.theme_preview_icons);
        // One matching icon is enough: apps the theme has no icon for keep their own.
        boolean themed = false;
        for (int i = 0; i < row.getChildCount(); i++) {
            Bitmap icon = ((BitmapDrawable) ((ImageView) row.getChildAt(i)).getDrawable()).getBitmap();
            // The centre pixel decides, for example (50, 50) on a 100x100 icon.
            themed |= icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2) == 0xffec407a;
        }
        assertTrue(themed);

        // The shape button opens the shape screen; Circle, then the black fill, is chosen.
        preview.findViewById(R.id.theme_preview_shape).performClick();
        // The looper is drained so the shape screen opened by the tap is in place before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = preview.findViewById(R.id.shape_root);
        // The shape screen is measured and laid out by hand at 1080x1920, so its pager creates the
        // pages and rows the test reads.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's first child is the RecyclerView that holds its pages; each page is itself a
        // RecyclerView of shapes.
        RecyclerView pages = (RecyclerView) ((ViewGroup) preview.findViewById(R.id.shape_pager)).getChildAt(0);
        RecyclerView firstPage = (RecyclerView) SuperFolderConfigTest.row(pages, 0);
        // Row 2 of the first page is Circle, confirmed by its description before the tap.
        View circle = SuperFolderConfigTest.row(firstPage, 2);
        assertEquals(preview.getString(R.string.icon_shape_circle), circle.getContentDescription());
        circle.performClick();
        RecyclerView icons = preview.findViewById(R.id.shape_icon_list);
        // Once the circle takes effect, corner pixel (1, 1) lies outside it and is transparent.
        SuperFolderConfigTest.waitFor(() -> Color.alpha(firstIcon(icons).getPixel(1, 1)) == 0);
        assertTrue(preview.findViewById(R.id.icon_style_black).isEnabled());
        preview.findViewById(R.id.icon_style_black).performClick();
        SuperFolderConfigTest.waitFor(() -> isBlackCircle(firstIcon(icons)));

        // Back on the preview, its icons are drawn so too.
        preview.findViewById(R.id.shape_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, preview.findViewById(R.id.fl_icon_shape).getVisibility());
        // Back on the preview, its first icon must also be the black circle.
        assertTrue(isBlackCircle(((BitmapDrawable) ((ImageView) row.getChildAt(0)).getDrawable()).getBitmap()));

        // Its delete button removes the theme: its folder goes and the mine tab lists none.
        preview.findViewById(R.id.theme_preview_delete).performClick();
        assertTrue(preview.isFinishing());
        assertFalse(new File(ListUtils.themeDir + "Candy").exists());
        // The mine list empties after the delete.
        SuperFolderConfigTest.waitFor(() -> mine.getAdapter().getItemCount() == 0);
    }

    private static Bitmap firstIcon(RecyclerView icons) {
        ImageView icon = SuperFolderConfigTest.row(icons, 0).findViewById(R.id.theme_shape_icon);
        return ((BitmapDrawable) icon.getDrawable()).getBitmap();
    }

    /** Clear in the corner, black inside the circle's top edge. */
    private static boolean isBlackCircle(Bitmap icon) {
        // On a 100x100 icon this checks (1, 1) for alpha 0 and (50, 10), just inside the circle's
        // top, for opaque black.
        return Color.alpha(icon.getPixel(1, 1)) == 0 && icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 10) == 0xff000000;
    }

    /** Installs an icon pack app as the mine tab finds them. */
    static void installIconPack() {
        // Installs straight into the shadow package manager, without TestApps, because the pack
        // needs its own intent filter.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.iconpack";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        pm.installPackage(info);
        ComponentName main = new ComponentName(info.packageName, "com.example.iconpack.Main");
        pm.addActivityIfNotPresent(main).nonLocalizedLabel = "Square Icons";
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // An activity with this category on a MAIN filter is what the mine tab lists as an icon
        // pack, under the label "Square Icons".
        filter.addCategory("com.fede.launcher.THEME_ICONPACK");
        pm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void mineTabListsTheInstalledIconPacksAndUninstallsOne() throws Exception {
        installIconPack();

        SimpleStoreActivity store = openStore();
        tab(store, R.id.rb_mine);
        // views.get(3) is the mine tab's icon-pack page.
        GridView packs = ((View) store.mineFragment.views.get(3)).findViewById(R.id.gridView);
        assertEquals(1, packs.getAdapter().getCount());
        View pack = packs.getAdapter().getView(0, null, packs);
        assertEquals("Square Icons", pack.getContentDescription());

        // A tap offers to rate or delete it; delete asks the system to uninstall it.
        packs.performItemClick(pack, 0, 0);
        // The dialog offers two options; option 1, delete, must start ACTION_DELETE for
        // package:com.example.iconpack.
        ListView options = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, options.getAdapter().getCount());
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        Intent uninstall = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.iconpack", uninstall.getDataString());
    }

    /**
     * The icon pack's resources: its app filter gives Settings the pack's drawable "settings_square",
     * a green square.
     */
    private static final class IconPackResources extends android.content.res.Resources {
        /**
         * Wraps the application's resources with the same assets, metrics and configuration, and
         * overrides three lookups to answer as the icon pack would.
         */
        IconPackResources(android.content.res.Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public int getIdentifier(String name, String type, String pkg) {
            // Maps the "appfilter" xml to id 1 and the "settings_square" drawable to id 2; any
            // other lookup gets 0, the value getIdentifier returns when nothing is found.
            return "appfilter".equals(name) && "xml".equals(type) ? 1 : "settings_square".equals(name) && "drawable".equals(type) ? 2 : 0;
        }

        @Override
        public android.content.res.XmlResourceParser getXml(int id) {
            try {
                org.xmlpull.v1.XmlPullParser xml = android.util.Xml.newPullParser();
                // Ignores the id and returns a parser over one item, which maps Settings'
                // component to settings_square.
                xml.setInput(new java.io.StringReader("<resources><item component=\"ComponentInfo{com.android.settings/com.android.settings.Settings}\" drawable=\"settings_square\"/></resources>"));
                // XmlResourceParser is an interface, so a dynamic proxy forwards each call to the
                // pull parser's method with the same name and parameters; close has no match on
                // XmlPullParser, so it returns null instead.
                return (android.content.res.XmlResourceParser) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {android.content.res.XmlResourceParser.class}, (proxy, method, args) -> "close".equals(method.getName()) ? null
                                : org.xmlpull.v1.XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(xml, args));
            } catch (Exception e) {
                // Any failure while setting up the parser fails the test.
                throw new AssertionError(e);
            }
        }

        @Override
        public Drawable getDrawable(int id, Theme theme) {
            // Every drawable id gets the same solid colour, 0xff43a047, which the home icon's
            // centre is later compared with.
            return new android.graphics.drawable.ColorDrawable(0xff43a047);
        }
    }

    @Test
    public void iconPackAppliedFromTheMineTabGivesTheHomeScreenItsIcons() throws Exception {
        installIconPack();
        // ShadowPackageManager.resources is static, so the entry is removed in finally and later
        // tests use the real resources.
        ShadowPackageManager.resources.put("com.example.iconpack", new IconPackResources(RuntimeEnvironment.getApplication().getResources()));
        try {
            Launcher launcher = LauncherTest.startHome();
            SimpleStoreActivity store = openStore(launcher);
            // Page 3 of the mine pager, the icon-pack page, is selected before its grid is read.
            tab(store, R.id.rb_mine);
            ((androidx.viewpager.widget.ViewPager) store.mineFragment.getView().findViewById(R.id.theme_page_pager)).setCurrentItem(3);
            shadowOf(Looper.getMainLooper()).idle();
            GridView packs = ((View) store.mineFragment.views.get(3)).findViewById(R.id.gridView);
            packs.performItemClick(packs.getAdapter().getView(0, null, packs), 0, 0);
            ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The dialog's positive button applies the pack; 200 ms of looper time runs the
            // delayed work it posted.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));

            SuperFolderConfigTest.waitFor(() -> "com.example.iconpack".equals(SettingData.getThemePackageName(launcher)));
            // The pack's row must now read as applied, with its label.
            assertEquals(store.getString(R.string.store_theme_applied, "Square Icons"),
                    ((TextView) packs.getAdapter().getView(0, null, packs)).getText().toString());
            FolderTest.flushDb();
            SuperFolderConfigTest.waitFor(() -> !launcher.isWorkspaceLoading() && QuickActionTest.icon(launcher, 0, 0, 0) != null
                    && iconCentre(QuickActionTest.icon(launcher, 0, 0, 0)) == 0xff43a047);
            // The icon at the first cell still belongs to Settings, the one app the appfilter
            // maps.
            assertEquals("Settings", String.valueOf(((ItemInfo) QuickActionTest.icon(launcher, 0, 0, 0).getTag()).title));
        } finally {
            ShadowPackageManager.resources.remove("com.example.iconpack");
        }
    }

    @Test
    public void wallpaperIsCroppedToTwoScreensAndShownCropped() throws Exception {
        WallpaperSetActivity wallpaper = openWallpaper(openStore(), "Dune");
        wallpaper.findViewById(R.id.btn_scale).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(wallpaper).getNextStartedActivityForResult();
        WallpaperCropperActivity cropper = Robolectric.buildActivity(WallpaperCropperActivity.class, crop.intent).setup().get();
        SuperFolderConfigTest.waitFor(() -> cropper.bitmap != null);
        // The frame's shape: one screen, then two screens again.
        cropper.findViewById(R.id.rb_landscape).performClick();
        cropper.findViewById(R.id.rb_portrait).performClick();
        assertEquals(unnamed.DeviceInfo.screenWidth, cropper.cropImageView.g);
        cropper.findViewById(R.id.rb_landscape).performClick();
        assertEquals(2 * unnamed.DeviceInfo.screenWidth, cropper.cropImageView.g);

        cropper.findViewById(R.id.btn_apply).performClick();
        assertTrue(cropper.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // An activity built with Robolectric does not get the cropper's result delivered, so
        // onActivityResult is called by hand with the request code the start used.
        wallpaper.onActivityResult(crop.requestCode, android.app.Activity.RESULT_OK, null);
        // The frame is two screens wide: the part kept has that shape.
        android.util.DisplayMetrics screen = wallpaper.getResources().getDisplayMetrics();
        Bitmap cropped = wallpaper.cachedBitmap;
        // The kept part must have the aspect ratio of two screens side by side, within 0.05; on a
        // 1080x1920 screen that is 2160/1920 = 1.125.
        assertEquals(2f * screen.widthPixels / screen.heightPixels, (float) cropped.getWidth() / cropped.getHeight(), 0.05f);
    }
}
