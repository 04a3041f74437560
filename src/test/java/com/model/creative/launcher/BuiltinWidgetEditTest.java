package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.model.creative.launcher.widget.CustomWidgetRegistry;

import unnamed.FrameWidget;
import unnamed.SearchWidgetView;

/** Job 1.5, action 105 (edit) on the widgets the launcher hosts itself. */
@RunWith(RobolectricTestRunner.class)
public class BuiltinWidgetEditTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** The default layout's search bar (kkwidget 8081): long press, edit opens the search-bar style page. */
    @Test
    public void editOnTheSearchWidgetOpensTheSearchBarStyle() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View widget = QuickActionTest.icon(launcher, 0, 0, 2);
        assertTrue(Workspace.getWidgetContentView(widget) instanceof SearchWidgetView);
        assertEquals(SearchWidgetView.TYPE, ((LauncherAppWidgetInfo) widget.getTag()).appWidgetId);

        QuickActionTest.longPress(launcher, widget).getContentView().findViewById(105).performClick();

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SearchStyleActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Places one of the launcher's own widgets 4 by 2 at row 3 under the search bar, as a drop
     * does, and starts the home screen again.
     */
    private static Launcher placeAndRestart(String widgetClass) throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherAppWidgetInfo info = CustomWidgetRegistry.getInstance().findByClassName(widgetClass).getInfo();
        PendingAddKKWidgetInfo pending = new PendingAddKKWidgetInfo();
        pending.info = info;
        pending.spanX = 4;
        pending.spanY = 2;
        assertTrue(Workspace.addKKWidget(launcher.mWorkspace, info, pending, new int[]{0, 3}));
        return LauncherTest.startHome();
    }

    /**
     * A photo-wall frame widget placed on the page the way a dropped built-in widget is
     * (Workspace.addKKWidget) is bound after a restart; edit opens the frame editor on its frame.
     */
    @Test
    public void editOnAFrameWidgetOpensTheFrameEditor() throws Exception {
        Launcher again = placeAndRestart("com.model.creative.launcher.widget.GalleryPhotoWidgets$PhotoWallWidget");
        View widget = QuickActionTest.icon(again, 0, 0, 3);
        assertTrue(Workspace.getWidgetContentView(widget) instanceof FrameWidget);
        QuickActionTest.longPress(again, widget).getContentView().findViewById(105).performClick();

        Intent started = shadowOf(again).getNextStartedActivity();
        assertEquals(FrameEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals((int) ((ItemInfo) widget.getTag()).id, started.getIntExtra("widget_id", -1));
        assertEquals("Frame17", started.getStringExtra("frame_name"));
    }
}
