package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.example.search.model.HotWordInfo;
import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The search screen opened from the dock's magnifier, and its cards. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
        // Two apps with Chinese labels: "七天" (qi tian) and "天气" (tian qi).
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        String[][] chinese = {{"com.example.days", "七天"}, {"com.example.weather", "天气"}};
        for (String[] app : chinese) {
            ApplicationInfo ai = new ApplicationInfo();
            ai.packageName = app[0];
            ai.nonLocalizedLabel = app[1];
            ai.flags = ApplicationInfo.FLAG_INSTALLED;
            PackageInfo pi = new PackageInfo();
            pi.packageName = app[0];
            pi.applicationInfo = ai;
            pm.installPackage(pi);
            ComponentName cn = new ComponentName(app[0], app[0] + ".Main");
            ActivityInfo activity = pm.addActivityIfNotPresent(cn);
            activity.nonLocalizedLabel = app[1];
            activity.exported = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(cn, filter);
        }
        // The launch counts live in a process-wide store: forget launches of earlier tests.
        for (String[] app : TestApps.APPS) {
            DrawerSortByFavoriteManager.getInstance(context).deleteItemFromDB(app[0]);
        }
        this.server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /** The search screen the dock's magnifier opens, shown. */
    private static SearchActivity openFromDock(Launcher launcher) {
        launcher.getDragLayer().findViewById(R.id.magnifier_select).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return search;
    }

    /** The labels a grid of apps shows, laid out. */
    private static List<String> labels(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 6000);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.search_item_label)).getText().toString());
        }
        return labels;
    }

    private static void type(SearchActivity search, String query) {
        search.queryField.setText(query);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Typed letters rank the apps by label and pinyin, a tap starts the app, a query
     * that matches nothing shows none, and the web search goes to the engine picked.
     */
    @Test
    public void typingRanksAppsAndTheWebSearchUsesTheEnginePicked() throws Exception {
        SettingData.setShowSearchBar(RuntimeEnvironment.getApplication(), true);
        SearchActivity search = openFromDock(LauncherTest.startHome());
        View results = search.findViewById(R.id.result_layout);
        RecyclerView grid = search.findViewById(R.id.result_recycler);

        type(search, "cal");
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, search.binding.cardContainer.getVisibility());
        assertTrue(labels(grid).containsAll(List.of("Calculator", "Calendar")));
        assertEquals(2, labels(grid).size());
        // "qi" begins the pinyin of 七天 but only the second syllable of 天气.
        type(search, "qi");
        assertEquals(List.of("七天", "天气"), labels(grid));
        // The initials of the syllables match too: "tq" only in 天气.
        type(search, "tq");
        assertEquals(List.of("天气"), labels(grid));

        grid.getChildAt(0).performClick();
        Intent app = shadowOf(search).getNextStartedActivity();
        assertEquals("com.example.weather", app.getComponent().getPackageName());

        type(search, "zzz");
        assertEquals(View.GONE, results.getVisibility());

        // The engine button opens the picker; Yandex searches at its own address.
        search.findViewById(R.id.edit_engine).performClick();
        assertEquals(View.VISIBLE, search.engineLayout.getVisibility());
        search.findViewById(R.id.radio_yandex).performClick();
        type(search, "news");
        search.findViewById(R.id.btn_search).performClick();
        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://yandex.com/search/?text=news"), web.getData());
    }

    /** A query typed after a space finds the same apps as without the space. */
    @Test
    public void aQueryAfterASpaceFindsOnlyTheAppsThatMatch() throws Exception {
        SettingData.setShowSearchBar(RuntimeEnvironment.getApplication(), true);
        SearchActivity search = openFromDock(LauncherTest.startHome());
        type(search, " cal");
        assertEquals(List.of("Calculator", "Calendar"), labels(search.resultRecycler));
    }

    /**
     * With an empty query the screen shows recent apps and hot words; the card manager
     * hides and orders the cards, and the order stays for the next search.
     */
    @Test
    public void cardsShowAndTheCardManagerHidesAndOrdersThem() throws Exception {
        SettingData.setShowSearchBar(RuntimeEnvironment.getApplication(), true);
        Launcher launcher = LauncherTest.startHome();
        Intent calculator = new Intent(Intent.ACTION_MAIN).setComponent(
                new ComponentName("com.android.calculator2", "com.android.calculator2.Calculator"));
        launcher.startActivitySafely(null, calculator, null);
        shadowOf(launcher).getNextStartedActivity();
        SearchActivity search = openFromDock(launcher);

        assertEquals(2, search.binding.cardContainer.getChildCount());
        assertEquals(search.recentAppsBinding.getRoot(), search.binding.cardContainer.getChildAt(0));
        assertEquals(List.of("Calculator"), labels(search.recentAppsBinding.recentRecycler));
        SuperFolderConfigTest.waitFor(() -> search.hotWordList.size() == 6);
        assertEquals(search.hotWordBinding.getRoot(), search.binding.cardContainer.getChildAt(1));
        assertEquals(View.GONE, search.hotWordBinding.refreshIcon.getVisibility());
        RecyclerView words = search.hotWordBinding.hotWordRecycler;
        words.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        words.layout(0, 0, 1080, 6000);
        assertEquals("Hot word 1", ((TextView) words.getChildAt(0)).getText().toString());
        words.getChildAt(0).performClick();
        assertEquals(Uri.parse("https://news.example/hot/1"), shadowOf(search).getNextStartedActivity().getData());
        // The refresh button shows the next six, after the last one shown.
        search.hotWordBinding.refreshButton.performClick();
        assertEquals("Hot word 7", ((HotWordInfo) search.hotWordList.get(0)).title);

        // The card manager: recent and hot words shown in that order, top sites hidden after them.
        search.binding.backButton.performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(1, forResult.requestCode);
        ActivityController<CardManager> controller = Robolectric.buildActivity(CardManager.class, forResult.intent).setup();
        CardManager manager = controller.get();
        RecyclerView rows = manager.binding.recyclerView;
        assertEquals("Top sites", ((TextView) SuperFolderConfigTest.row(rows, 2).findViewById(R.id.card_title)).getText());
        // Top sites shown and dragged to the top, a row at a time; recent apps hidden.
        SuperFolderConfigTest.row(rows, 2).findViewById(R.id.card_switch).performClick();
        for (int position = 2; position > 0; position--) {
            manager.dragCallback.onMove(rows, rows.getChildViewHolder(SuperFolderConfigTest.row(rows, position)),
                    rows.getChildViewHolder(SuperFolderConfigTest.row(rows, position - 1)));
        }
        assertEquals("Recent apps", ((TextView) SuperFolderConfigTest.row(rows, 1).findViewById(R.id.card_title)).getText());
        SuperFolderConfigTest.row(rows, 1).findViewById(R.id.card_switch).performClick();
        manager.finish();
        Intent result = shadowOf(manager).getResultIntent();
        assertEquals(List.of("hot_site", "hot_word"), result.getStringArrayListExtra("list"));
        shadowOf(search).receiveResult(forResult.intent, Activity.RESULT_OK, result);
        assertEquals(2, search.binding.cardContainer.getChildCount());
        assertEquals(search.hotSiteBinding.getRoot(), search.binding.cardContainer.getChildAt(0));

        // The next search shows the cards in that order, with the server's top sites.
        SearchActivity next = openFromDock(launcher);
        assertEquals(next.hotSiteBinding.getRoot(), next.binding.cardContainer.getChildAt(0));
        assertEquals(next.hotWordBinding.getRoot(), next.binding.cardContainer.getChildAt(1));
        SuperFolderConfigTest.waitFor(() -> next.hotSites.size() == 10);
        List<String> sites = labels(next.hotSiteBinding.hotSiteRecycler);
        assertEquals(10, sites.size());
        assertEquals("google", sites.get(1));
        next.hotSiteBinding.hotSiteRecycler.getChildAt(1).performClick();
        assertEquals(Uri.parse("https://www.google.example/"), shadowOf(next).getNextStartedActivity().getData());
        // The card manager lists the shown cards in their order, the hidden one after them.
        next.binding.backButton.performClick();
        CardManager again = Robolectric.buildActivity(CardManager.class,
                shadowOf(next).getNextStartedActivityForResult().intent).setup().get();
        List<String> order = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            order.add(((TextView) SuperFolderConfigTest.row(again.binding.recyclerView, i).findViewById(R.id.card_title)).getText().toString());
        }
        assertEquals(List.of("Top sites", "Hot words", "Recent apps"), order);
    }

    /** With the recent apps card hidden in the card manager, typed letters still find the apps. */
    @Test
    public void typingFindsAppsWithTheRecentAppsCardHidden() throws Exception {
        SettingData.setShowSearchBar(RuntimeEnvironment.getApplication(), true);
        Launcher launcher = LauncherTest.startHome();
        SearchActivity search = openFromDock(launcher);
        search.binding.backButton.performClick();
        CardManager manager = Robolectric.buildActivity(CardManager.class,
                shadowOf(search).getNextStartedActivityForResult().intent).setup().get();
        SuperFolderConfigTest.row(manager.binding.recyclerView, 0).findViewById(R.id.card_switch).performClick();
        manager.finish();

        SearchActivity next = openFromDock(launcher);
        assertEquals(next.hotWordBinding.getRoot(), next.binding.cardContainer.getChildAt(0));
        assertEquals(1, next.binding.cardContainer.getChildCount());
        type(next, "cal");
        assertEquals(List.of("Calculator", "Calendar"), labels(next.resultRecycler));
    }
}
