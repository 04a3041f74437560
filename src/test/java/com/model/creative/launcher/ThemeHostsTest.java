package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.setting.data.SettingData;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import unnamed.ListUtils;

/**
 * The store's older hosts: the settings' theme screen opens the store's themes and the mine screen's
 * icon page; the mine screen's theme page applies and uninstalls a theme.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeHostsTest {
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        this.server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    private static Intent tapThemeEntry(LauncherSetting setting, String key) {
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("theme"), key);
        return shadowOf(setting).getNextStartedActivity();
    }

    private static MineTabActivity openMine(Intent intent) {
        assertEquals(MineTabActivity.class.getName(), intent.getComponent().getClassName());
        MineTabActivity mine = Robolectric.buildActivity(MineTabActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The mine screen opens on its icon page, which lists the installed pack.
        assertEquals(mine.pages.indexOf(mine.iconPackView), mine.viewPager.getCurrentItem());
        GridView packs = mine.iconPackView.gridView;
        assertEquals(1, packs.getAdapter().getCount());
        return mine;
    }

    @Test
    public void iconThemeAndIconPacksEntriesOpenTheirHostsOnTheirPages() throws Exception {
        ThemeStoreTest.installIconPack();
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "theme");

        // No icon pack applied: the icon theme entry opens the store's themes on their latest page.
        Intent themes = tapThemeEntry(setting, "pref_icon_theme");
        assertEquals(ThemeTabActivity.class.getName(), themes.getComponent().getClassName());
        ThemeTabActivity store = Robolectric.buildActivity(ThemeTabActivity.class, themes).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, store.viewPager.getCurrentItem());
        assertSame(store.latestView, store.pages.get(0));
        ThemeStoreTest.assertDrawsItsBackground(store);
        // Its back button closes it.
        store.findViewById(R.id.btn_back).performClick();
        assertTrue(store.isFinishing());

        // The icon packs entry opens the mine screen's icon page.
        openMine(tapThemeEntry(setting, "pref_icon_packs"));

        // With the installed pack applied, the icon theme entry opens that page too.
        SettingData.setThemePackageName(setting, "com.example.iconpack");
        openMine(tapThemeEntry(setting, "pref_icon_theme"));
    }

    @Test
    public void uninstallingTheAppliedThemeFromItsDetailPutsBackTheDefaultTheme() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        SimpleStoreActivity store = ThemeStoreTest.openStore(launcher);
        for (String served : new String[]{"Candy", "Ocean World"}) {
            DownLoadButton download = ThemeStoreTest.openTheme(store, served).findViewById(R.id.download_btn);
            download.performClick();
            SuperFolderConfigTest.waitFor(() -> download.getState() == 2);
        }
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        SettingsHubTest.tap(setting, "theme");
        MineTabActivity mine = Robolectric.buildActivity(MineTabActivity.class, tapThemeEntry(setting, "pref_icon_packs")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The theme page lists the model's theme, the default one, then the downloaded ones, the
        // latest first; Candy's detail applies it. The detail is only created: shown, it sizes its
        // preview again on every layout pass.
        mine.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView themes = mine.findViewById(R.id.recyclerView);
        assertEquals(4, themes.getAdapter().getItemCount());
        assertEquals("Ocean World", SuperFolderConfigTest.row(themes, 2).getContentDescription());
        assertEquals("Candy", SuperFolderConfigTest.row(themes, 3).getContentDescription());
        SuperFolderConfigTest.row(themes, 3).performClick();
        ThemeApplyActivity detail = Robolectric.buildActivity(ThemeApplyActivity.class, shadowOf(mine).getNextStartedActivity()).create().get();
        detail.findViewById(R.id.apply).performClick();
        SuperFolderConfigTest.waitFor(() -> "com.welrovan.theme.Candy".equals(SettingData.getThemePackageName(launcher)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mine.getString(R.string.store_theme_applied, "Candy"),
                ((TextView) SuperFolderConfigTest.row(themes, 3).findViewById(R.id.theme_item_name)).getText().toString());

        // Its uninstall button deletes it and puts the default theme back.
        detail.findViewById(R.id.more_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(new File(ListUtils.themeDir + "Candy").exists());
        assertEquals("native", SettingData.getThemePackageName(launcher));
        assertEquals(3, themes.getAdapter().getItemCount());
        FolderTest.flushDb();
    }
}
