package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.model.creative.launcher.widget.ComposeWidgetView;
import com.welrovan.theme.widget.model.WidgetApplyInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MultiHolder;
import unnamed.FrameWidget;
import unnamed.SearchWidgetView;

/** Quick action 105 (edit) on the widgets the launcher hosts itself. */
@RunWith(RobolectricTestRunner.class)
public class BuiltinWidgetEditTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /**
     * The search bar (widget kind 8081) dropped on the page is added once its setup reports back
     * (action_create_search_widget_view); after a restart, long press and edit open the
     * search-bar style page.
     */
    @Test
    public void editOnTheSearchWidgetOpensTheSearchBarStyle() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        PendingAddKKWidgetInfo pending = new PendingAddKKWidgetInfo();
        pending.info = new LauncherAppWidgetInfo(SearchWidgetView.TYPE, (ComponentName) null);
        pending.spanX = 4;
        pending.spanY = 1;
        launcher.mWorkspace.mPendingAddKKWidgetInfo = pending;
        Intent created = new Intent("action_create_search_widget_view")
                .putExtra("appWidgetId", (int) LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId())
                .setPackage(launcher.getPackageName());
        launcher.sendBroadcast(created);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(launcher.mWorkspace.mPendingAddKKWidgetInfo);
        // The first free row of the page.
        assertTrue(Workspace.getWidgetContentView(QuickActionTest.icon(launcher, 0, 0, 2)) instanceof SearchWidgetView);

        Launcher again = LauncherTest.startHome();
        View widget = QuickActionTest.icon(again, 0, 0, 2);
        assertTrue(Workspace.getWidgetContentView(widget) instanceof SearchWidgetView);
        QuickActionTest.longPress(again, widget).getContentView().findViewById(105).performClick();

        Intent started = shadowOf(again).getNextStartedActivity();
        assertEquals(SearchStyleActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * A photo-wall frame widget placed on the page the way a dropped built-in widget is
     * (Workspace.addKKWidget): edit opens the frame editor on the frame kept for that widget.
     */
    @Test
    public void editOnAFrameWidgetOpensTheFrameEditor() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View widget = FreeStyleEditTest.placeWidget(launcher, "com.model.creative.launcher.widget.GalleryPhotoWidgets$PhotoWallWidget", 0, 3, 2);
        assertTrue(Workspace.getWidgetContentView(widget) instanceof FrameWidget);
        // The frame the editor kept for this widget (by its item id) is the one it opens on.
        int id = (int) ((ItemInfo) widget.getTag()).id;
        launcher.getSharedPreferences("widget_box_pref", 0).edit()
                .putString("frame_widget_" + id + "_frame_name", "Frame3").commit();

        QuickActionTest.longPress(launcher, widget).getContentView().findViewById(105).performClick();

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FrameEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getIntExtra("widget_id", -1));
        assertEquals("Frame3", started.getStringExtra("frame_name"));
    }

    /**
     * A stored widget whose class is no launcher widget (e.g. one a newer version had) is left
     * off the page; the icons around it are still bound.
     */
    @Test
    public void aWidgetOfAnUnknownClassIsLeftOffAndThePageStillBinds() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(-2, new ComponentName(
                "com.model.creative.launcher", "com.model.creative.launcher.widget.NoSuchWidget"));
        info.itemType = LauncherSettings.Favorites.ITEM_TYPE_CUSTOM_APPWIDGET;
        info.spanX = 2;
        info.spanY = 2;
        LauncherModel.addItemToDatabase(launcher, info, LauncherSettings.Favorites.CONTAINER_DESKTOP,
                launcher.mWorkspace.getScreenIdForPageIndex(0), 0, 3);

        Launcher again = LauncherTest.startHome();
        assertNull(QuickActionTest.icon(again, 0, 0, 3));
        assertEquals(List.of("Settings", "Calendar", "Clock", "Folder", "Toolbox"),
                LauncherTest.labels((CellLayout) again.mWorkspace.getChildAt(0)));
    }

    /**
     * A compose widget the theme store asks for (CustomizationStore.widgetApplyInfo, placed by
     * WidgetApplier as the ComposeWidget of the launcher's widget package): long press and edit
     * show its edit sheet on that widget.
     */
    @Test
    public void editOnAComposeWidgetShowsItsEditSheet() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        try {
            MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(
                    new WidgetApplyInfo("clock", "ComposeWidget", null, 4, 3));
            shadowOf(Looper.getMainLooper()).idle();
            View widget = null;
            for (int page = 0; page < launcher.mWorkspace.getChildCount() && widget == null; page++) {
                CellLayout layout = (CellLayout) launcher.mWorkspace.getChildAt(page);
                for (int i = 0; i < layout.getShortcutsAndWidgets().getChildCount(); i++) {
                    View child = layout.getShortcutsAndWidgets().getChildAt(i);
                    if (child instanceof ComposeWidgetView) {
                        widget = child;
                    }
                }
            }
            assertTrue(widget != null);

            QuickActionTest.longPress(launcher, widget).getContentView().findViewById(105).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            ComposeWidgetBottomDialogFragment sheet = (ComposeWidgetBottomDialogFragment)
                    launcher.getSupportFragmentManager().findFragmentByTag("widget_dialog");
            assertTrue(sheet.getDialog().isShowing());
            assertSame(widget, sheet.getComposeWidgetView());
        } finally {
            // The store's request stays in the live data; a later home screen must not place it again.
            MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(null);
        }
    }
}
