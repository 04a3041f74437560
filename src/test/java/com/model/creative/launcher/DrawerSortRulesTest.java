/*
 * Checks the drawer's sort comparators directly on hand-made AppInfo objects, without a running
 * launcher. The orders covered are by name (with Chinese labels placed by pinyin), by install time
 * both ways, by colour, by launch count, and by a stored custom order. Each app gets a made-up
 * package, install time and colour, and each order is read as a list of titles from a sorted copy.
 * The favourite and custom-order managers come from getInstance, so stored launch rows are cleared
 * before counting.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;

import com.model.creative.launcher.data.DrawerResortManager;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import unnamed.CustomOrderComparator;

/** The drawer's sort orders (the drawer sort screen rests on them). */
@RunWith(RobolectricTestRunner.class)
public class DrawerSortRulesTest {

    private static AppInfo app(String label, long installed, int colour) {
        // The package is "p." plus the label, which lets deleteItemFromDB below forget an app by
        // that package.
        AppInfo a = new AppInfo(new ComponentName("p." + label, "p." + label + ".A"), label, null, installed);
        a.colorhsb = colour;
        return a;
    }

    private static List<String> sorted(List<AppInfo> apps, Comparator<? super AppInfo> c) {
        // Sorting a copy keeps the input order intact for the next comparator.
        ArrayList<AppInfo> copy = new ArrayList<>(apps);
        copy.sort(c);
        List<String> out = new ArrayList<>();
        for (AppInfo a : copy) {
            out.add(a.title.toString());
        }
        return out;
    }

    @Test
    public void namesPinyinInstallTimeColourAndFavourites() {
        AppInfo wechat = app("微信", 300, 5);
        AppInfo maps = app("Maps", 100, 9);
        AppInfo alipay = app("支付宝", 200, 1);
        AppInfo browser = app("Browser", 400, 7);
        List<AppInfo> apps = Arrays.asList(wechat, maps, alipay, browser);

        // Chinese labels sort by their pinyin among the Latin ones: wei xin, zhi fu bao.
        assertEquals(List.of("Browser", "Maps", "微信", "支付宝"), sorted(apps, LauncherModel.getAppNameComparator()));
        // Install times 400, 300, 200 and 100 give Browser, 微信, 支付宝, Maps newest first, and the
        // ascending comparator gives the reverse.
        assertEquals(List.of("Browser", "微信", "支付宝", "Maps"), sorted(apps, LauncherModel.APP_INSTALL_TIME_DES_COMPARATOR));
        assertEquals(List.of("Maps", "支付宝", "微信", "Browser"), sorted(apps, LauncherModel.APP_INSTALL_TIME_ASC_COMPARATOR));
        // Colour values 1, 5, 7 and 9 order the apps 支付宝, 微信, Browser, Maps.
        assertEquals(List.of("支付宝", "微信", "Browser", "Maps"), sorted(apps, LauncherModel.APP_COLOR_COMPARATOR));

        DrawerSortByFavoriteManager favourites = DrawerSortByFavoriteManager.getInstance(RuntimeEnvironment.getApplication());
        // The manager is one for the whole test run: launches made by earlier tests are forgotten.
        for (String component : favourites.getLaunchCounts().keySet()) {
            // Stored keys are flattened components, so each is parsed back to its package for the
            // delete call.
            favourites.deleteItemFromDB(ComponentName.unflattenFromString(component).getPackageName());
        }
        favourites.addLaunch(maps.componentName);
        favourites.addLaunch(alipay.componentName);
        favourites.addLaunch(alipay.componentName);
        // Most launched first, the rest by name; recents newest first.
        assertEquals(List.of("支付宝", "Maps", "Browser", "微信"), sorted(apps, favourites.getComparator()));
        // 支付宝 was launched last, so it heads the recents ahead of Maps.
        assertEquals(List.of(alipay.componentName.flattenToString(), maps.componentName.flattenToString()),
                favourites.getRecentsFavoriteList(8));
        // An uninstalled package's launches are forgotten.
        favourites.deleteItemFromDB("p.支付宝");
        // Deleting by package removes 支付宝's launches, leaving only Maps in the recents.
        assertEquals(List.of(maps.componentName.flattenToString()), favourites.getRecentsFavoriteList(8));
    }

    @Test
    public void customOrderPutsPlacedAppsFirstInTheirPlacesThenTheRestByName() {
        AppInfo wechat = app("微信", 300, 5);
        AppInfo maps = app("Maps", 100, 9);
        AppInfo alipay = app("支付宝", 200, 1);
        AppInfo browser = app("Browser", 400, 7);
        List<AppInfo> apps = Arrays.asList(wechat, maps, alipay, browser);
        DrawerResortManager resort = DrawerResortManager.getInstance(RuntimeEnvironment.getApplication());
        resort.insert(new DrawerResortManager.SortApps(maps.componentName.flattenToString(), 1));
        resort.insert(new DrawerResortManager.SortApps(wechat.componentName.flattenToString(), 0));
        // 微信 is placed at 0 and Maps at 1, and the unplaced Browser and 支付宝 follow by name.
        assertEquals(List.of("微信", "Maps", "Browser", "支付宝"),
                sorted(apps, new CustomOrderComparator(RuntimeEnvironment.getApplication())));
        // A moved app takes its new place.
        resort.update(new DrawerResortManager.SortApps(wechat.componentName.flattenToString(), 2));
        // With 微信 moved to 2, Maps at 1 now comes first. Nothing fills the empty place 0; the
        // unplaced apps still come after all placed ones.
        assertEquals(List.of("Maps", "微信", "Browser", "支付宝"),
                sorted(apps, new CustomOrderComparator(RuntimeEnvironment.getApplication())));
    }
}
