package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.toolboxlib.ToolboxActivity;
import com.welrovan.toolboxlib.views.ToolboxThemeView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ToolboxThemeItem;

/** Job 17.2: the toolbox screen lists its tools, each opens the launcher entry it names. */
@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {

    @After
    public void clearStoreLists() {
        ToolboxActivity.themeItems.clear();
    }

    @Test
    public void toolsAreListedAndOpenTheirEntryAndStoreThemesJoin() {
        ToolboxActivity toolbox = Robolectric.buildActivity(ToolboxActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView apps = toolbox.getBinding().appManagerList;
        assertEquals(6, apps.getAdapter().getItemCount());
        assertEquals(3, toolbox.getBinding().phoneManagerList.getAdapter().getItemCount());
        TextView label = apps.getChildAt(0).findViewById(R.id.label);
        assertEquals(toolbox.getString(R.string.toolbox_tool_apps_manager), label.getText().toString());

        apps.getChildAt(0).performClick();
        assertEquals("com.model.creative.launcher.action.apps_manager",
                shadowOf(toolbox).getNextStartedActivity().getAction());

        // The store's themes, once listed, join the screen as a section of their own.
        LinearLayout content = toolbox.getBinding().contentContainer;
        int before = content.getChildCount();
        ToolboxActivity.themeItems.add(new ToolboxThemeItem("Neon", null));
        toolbox.sendBroadcast(new Intent("theme_wallpaper_items_change").setPackage(toolbox.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, content.getChildCount());
        ToolboxThemeView themes = (ToolboxThemeView) content.getChildAt(before);
        assertEquals("Neon", ((TextView) themes.getChildAt(0)).getText().toString());
    }
}
