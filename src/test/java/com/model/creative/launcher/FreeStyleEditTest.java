package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.model.creative.launcher.widget.CustomWidgetRegistry;
import com.model.creative.widget.FreeStyleWrapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FreeStyleHolder;

/** Quick action 108 (style) on a free-style widget, and its styles. */
@RunWith(RobolectricTestRunner.class)
public class FreeStyleEditTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** A free-style widget placed on the page the way a dropped built-in widget is. */
    static View placeWidget(Launcher launcher, int x, int y, int spanY) {
        return placeWidget(launcher, "com.model.creative.launcher.widget.FreeStyleWidget", x, y, spanY);
    }

    /** The built-in widget of the class named, 4 cells wide, placed on the first page and laid out. */
    static View placeWidget(Launcher launcher, String className, int x, int y, int spanY) {
        LauncherAppWidgetInfo info = CustomWidgetRegistry.getInstance().findByClassName(className).getInfo();
        PendingAddKKWidgetInfo pending = new PendingAddKKWidgetInfo();
        pending.info = info;
        pending.spanX = 4;
        pending.spanY = spanY;
        assertTrue(Workspace.addKKWidget(launcher.mWorkspace, info, pending, new int[]{x, y}));
        // Laid out before the finger comes down on it.
        shadowOf(Looper.getMainLooper()).idle();
        return QuickActionTest.icon(launcher, 0, x, y);
    }

    /** The free-style widget on the first page. */
    static View freeStyleWidgetOn(Launcher launcher) {
        ShortcutAndWidgetContainer views = ((CellLayout) launcher.mWorkspace.getChildAt(0)).getShortcutsAndWidgets();
        for (int i = 0; i < views.getChildCount(); i++) {
            if (views.getChildAt(i) instanceof FreeStyleWrapView) {
                return views.getChildAt(i);
            }
        }
        throw new AssertionError("no free-style widget on the page");
    }

    static FreeStyleHolder holderOf(View widget) {
        return ((FreeStyleWrapView) Workspace.getWidgetContentView(widget)).widgetView;
    }

    /** Long press on the widget and its style action (108): the screen it starts, with the widget to edit. */
    static Intent styleAction(Launcher launcher, View widget) {
        QuickActionTest.longPress(launcher, widget).getContentView().findViewById(108).performClick();
        assertSame(holderOf(widget), FreeStyleHolder.editingWidget);
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** Waits for a style list and taps the row at this position. */
    static void pick(View loading, RecyclerView list, int position) throws InterruptedException {
        for (int i = 0; i < 500 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(5, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void pick(FreeStyleSettingActivity settings, int position) throws InterruptedException {
        pick(settings.loadingView, settings.recyclerView, position);
    }

    /**
     * Long press, the style action: the settings screen opens on this widget; a tap on its preview
     * opens the style list, and the style tapped there shows on the preview, then, on OK, on the
     * widget, at once and after a restart.
     */
    @Test
    public void theStylePickedInTheStyleListShowsOnTheWidget() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View widget = placeWidget(launcher, 0, 2, 2);
        FreeStyleHolder holder = holderOf(widget);
        // A new widget shows the first style, the circle of six icons.
        assertEquals("Circle", holder.style.name);
        assertEquals(6, holder.getChildCount());

        Intent started = styleAction(launcher, widget);
        assertEquals(FreeStyleSettingActivity.class.getName(), started.getComponent().getClassName());
        int id = (int) ((ItemInfo) widget.getTag()).id;
        assertEquals(id, started.getIntExtra("appWidgetId", -1));
        FreeStyleSettingActivity settings = Robolectric.buildActivity(FreeStyleSettingActivity.class, started)
                .setup().get();

        settings.previewView.performClick();
        ShadowActivity.IntentForResult list = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(FreeStyleSelectStyleActivity.class.getName(), list.intent.getComponent().getClassName());
        assertEquals(id, list.intent.getIntExtra("appWidgetId", -1));
        FreeStyleSelectStyleActivity styles = Robolectric.buildActivity(FreeStyleSelectStyleActivity.class, list.intent)
                .setup().get();
        pick(styles.loadingView, styles.recyclerView, 2);
        assertTrue(styles.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(styles).getResultCode());
        shadowOf(settings).receiveResult(list.intent, shadowOf(styles).getResultCode(), shadowOf(styles).getResultIntent());
        assertEquals("Heart", settings.previewView.style.name);
        assertEquals(8, settings.previewView.getChildCount());
        assertEquals("Circle", holder.style.name);

        settings.findViewById(R.id.ok).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        shadowOf(launcher).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals("Heart", holder.style.name);
        assertEquals(8, holder.getChildCount());

        Launcher again = LauncherTest.startHome();
        assertEquals("Heart", holderOf(freeStyleWidgetOn(again)).style.name);
    }

    /**
     * Two free-style widgets: leaving the settings without OK keeps the widget's style, and the
     * style saved on one widget's screen (from the screen's own list) changes that widget only.
     */
    @Test
    public void aStyleIsKeptPerWidgetAndOnlyOkChangesIt() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FreeStyleHolder first = holderOf(placeWidget(launcher, 0, 2, 1));
        View widget = placeWidget(launcher, 0, 3, 2);
        FreeStyleHolder second = holderOf(widget);
        Intent started = styleAction(launcher, widget);

        FreeStyleSettingActivity settings = Robolectric.buildActivity(FreeStyleSettingActivity.class, started)
                .setup().get();
        pick(settings, 3);
        assertEquals("Line", settings.previewView.style.name);
        settings.onBackPressed();
        assertEquals("Circle", second.style.name);

        settings = Robolectric.buildActivity(FreeStyleSettingActivity.class, started).setup().get();
        pick(settings, 3);
        settings.findViewById(R.id.ok).performClick();
        shadowOf(launcher).receiveResult(started, shadowOf(settings).getResultCode(), null);
        assertEquals("Line", second.style.name);
        assertEquals(4, second.getChildCount());
        assertEquals("Circle", first.style.name);
        assertEquals("Circle", FreeStyleHolder.savedTemplate(launcher, first.styleId).name);
        assertEquals("Line", FreeStyleHolder.savedTemplate(launcher, second.styleId).name);
    }
}
