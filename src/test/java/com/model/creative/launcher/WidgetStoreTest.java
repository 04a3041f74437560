package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CustomizationStore;

/** Job 10.5: the store's widget tab lists the served widgets; one is previewed and added to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStoreTest {
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        this.server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        CustomizationStore.INSTANCE.widgetApplyInfo.setValue(null);
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /** Opens the store's widget tab from the home screen and taps the widget at position. */
    private static WidgetPreviewActivity preview(Launcher launcher, int position) throws Exception {
        SimpleStoreActivity store = ThemeStoreTest.openStore(launcher);
        store.findViewById(R.id.rb_widget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = store.widgetFragment.list;
        SuperFolderConfigTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        SuperFolderConfigTest.row(list, position).performClick();
        Intent intent = shadowOf(store).getNextStartedActivity();
        WidgetPreviewActivity preview = Robolectric.buildActivity(WidgetPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    @Test
    public void aBuiltInWidgetIsPreviewedAndAddedToTheHomeScreen() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        WidgetPreviewActivity preview = preview(launcher, 0);
        View add = preview.findViewById(R.id.widget_preview_apply);
        SuperFolderConfigTest.waitFor(add::isEnabled);

        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        assertTrue(preview.isFinishing());
        assertEquals(Intent.CATEGORY_HOME, shadowOf(preview).getNextStartedActivity().getCategories().iterator().next());
        // The built-in calendar's widget id, in its 2x2, on a home page.
        LauncherAppWidgetInfo placed = null;
        for (int p = 0; p < launcher.getWorkspace().getChildCount(); p++) {
            for (View v : ((CellLayout) launcher.getWorkspace().getChildAt(p)).getAllChildInReadingOrder()) {
                if (v.getTag() instanceof LauncherAppWidgetInfo) placed = (LauncherAppWidgetInfo) v.getTag();
            }
        }
        assertEquals(8021, placed.appWidgetId);
        assertEquals(2, placed.spanX);
    }
}
