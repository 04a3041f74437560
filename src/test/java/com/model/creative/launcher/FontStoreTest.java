package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.store.SimpleStoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FontFragment;

/** Fonts from the store: the font tab lists the fonts by script; a tapped one is previewed and applied. */
@RunWith(RobolectricTestRunner.class)
public class FontStoreTest {
    private ResourceServer server;

    @After
    public void tearDown() {
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /** Opens the store's font tab and waits until its fonts have loaded or failed. */
    private static FontFragment fontTab(Launcher launcher) throws Exception {
        SimpleStoreActivity store = ThemeStoreTest.openStore(launcher);
        store.findViewById(R.id.rb_font).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FontFragment tab = store.fontFragment;
        SuperFolderConfigTest.waitFor(() -> tab.loading.getVisibility() == View.GONE);
        return tab;
    }

    @Test
    public void theFontTabListsFontsByScriptAndAppliesTheTappedOne() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        this.server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
        Launcher launcher = LauncherTest.startHome();
        FontFragment tab = fontTab(launcher);
        TabLayout tabs = (TabLayout) tab.tabs;
        assertEquals(2, tabs.getTabCount());
        assertEquals("CYRILLIC", tabs.getTabAt(1).getText());

        // The Latin page: the launcher's four system families, then the served DejaVu Sans.
        ViewPager2 pager = (ViewPager2) tab.pager;
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) tab.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(5, grid.getAdapter().getItemCount());
        SuperFolderConfigTest.row(grid, 4).performClick();
        FontPreviewActivity preview = Robolectric.buildActivity(FontPreviewActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        assertEquals("DejaVu Sans", ((TextView) preview.findViewById(R.id.font_preview_text)).getText().toString());

        preview.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isFinishing());
        // After the restart the font setting takes, the home screen's labels use the font's file.
        TextView label = (TextView) QuickActionTest.icon(LauncherTest.startHome(), 0, 0, 0);
        assertEquals("DejaVuSans.ttf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());

        // With the server unreachable the tab shows the failed state: no spinner, tabs or pages.
        this.server.stop();
        tab = fontTab(launcher);
        assertEquals(View.GONE, tab.tabs.getVisibility());
        assertEquals(View.GONE, tab.pager.getVisibility());
    }
}
