package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import java.util.Arrays;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppComponents;
import unnamed.AppEntry;
import unnamed.AppStateHolder;
import unnamed.FileUriUtils;
import unnamed.IconPackLoader;
import unnamed.PrimeManager;
import unnamed.WallpaperSources;

@RunWith(RobolectricTestRunner.class)
public class LauncherApplicationTest {

    /** Robolectric starts the application from the manifest, on a 1080x2202 phone. */
    @Test
    @Ignore("onCreate needs Launcher, LauncherSettings, LauncherProvider, LauncherAppState and AppsCustomizePagedView")
    @Config(qualifiers = "w360dp-h734dp-xxhdpi")
    public void startSetsUrlsGridDefaultsAndNoPrime() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LauncherApplication);

        assertEquals("https://res.resource-host.example/xmodel/", AppComponents.baseUrl);
        assertEquals(3, WallpaperSources.urls.size());
        assertEquals(Arrays.asList(R.drawable.xdroid_1, R.drawable.xdroid_2, R.drawable.xdroid_3), WallpaperSources.resIds);
        assertEquals(8, WallpaperSources.uris.size());
        assertEquals("xmodel_xdroid", IconPackLoader.iconPackId);
        assertEquals("https://config.resource-host.example/model_creative_all_cfg_new.txt", AppStateHolder.configUrl);
        assertTrue(AppEntry.viewModel != null);

        // A screen of at least 1080x2200 gains a row over the resource's 5.
        assertEquals(6, SettingData.getDesktopGridRow(app));
        assertEquals(4, SettingData.getDesktopGridColumn(app));

        assertFalse(AppUtil.isPrimeUser(app));
        assertFalse(KKStoreTabHostActivity.loadPrimeUser(app));
        assertFalse(PrimeManager.adRemoved);
        assertEquals(null, PrimeManager.get(app).getPrimeInfo(app, true));
    }

    /** Robolectric's default screen, 320x470 at mdpi, is under 4 inches: a small phone. */
    @Test
    @Ignore("onCreate needs Launcher, LauncherSettings, LauncherProvider, LauncherAppState and AppsCustomizePagedView")
    public void smallPhoneGetsFourRows() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(4, SettingData.getDesktopGridRow(app));
    }

    /** The grid rules and the purchase checks, without the launcher's start. */
    @Test
    @Config(application = Application.class)
    public void gridDefaultsAndPrimeOnlyThroughPurchase() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(5, SettingData.getDesktopGridRow(app));
        SettingData.setDesktopGridRowDefault(app, 6);
        assertEquals(6, SettingData.getDesktopGridRow(app));
        SettingData.setDesktopGridRow(app, 7);
        assertEquals(7, SettingData.getDesktopGridRow(app));
        // Restoring drops the user's choice and keeps the default stored at first run.
        SettingData.restorePrefValue(app);
        assertEquals(6, SettingData.getDesktopGridRow(app));

        assertFalse(AppUtil.isPrimeUser(app));
        assertFalse(AppUtil.isPrimeAdRemove(app));
        FileUriUtils.setYearPurchased(app, true);
        assertTrue(AppUtil.isPrimeUser(app));
        FileUriUtils.setYearPurchased(app, false);
        assertFalse(AppUtil.isFeatureUnlock(app));
    }
}
