package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.welrovan.editlib.EditInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1.5, action 105 on an app icon: its editor gives the icon a new label, and the app in the
 * drawer too when the user asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class IconEditTest {
    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void editGivesTheIconANewLabelKeptInLauncherDbAndAfterARestart() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        QuickActionTest.longPress(launcher, QuickActionTest.icon(launcher, 0, 0, 0))
                .getContentView().findViewById(105).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class, started).setup().get();
        EditText title = editor.findViewById(R.id.edit_info_title);
        assertEquals("Settings", title.getText().toString());

        title.setText("Setup");
        ((CheckBox) editor.findViewById(R.id.edit_info_apply_drawer)).setChecked(true);
        editor.findViewById(R.id.edit_info_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();

        assertTrue(editor.isFinishing());
        assertTrue(FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP).contains("Setup|0,0"));
        boolean inDrawer = false;
        for (AppInfo app : launcher.getAllApps()) {
            inDrawer |= "Setup".equals(String.valueOf(app.title));
        }
        assertTrue(inDrawer);
        Launcher again = LauncherTest.startHome();
        assertEquals("Setup", String.valueOf(((ItemInfo) QuickActionTest.icon(again, 0, 0, 0).getTag()).title));
        inDrawer = false;
        for (AppInfo app : again.getAllApps()) {
            inDrawer |= "Setup".equals(String.valueOf(app.title));
        }
        assertTrue(inDrawer);
    }
}
