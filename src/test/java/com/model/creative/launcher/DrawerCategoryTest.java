/*
 * Installs apps into Robolectric's package manager, opens the drawer by broadcast and reads its
 * PinnedHeaderListView row by row. The first test checks category order, rows of four cells and
 * that a tap on a cell starts its app. The second runs under native graphics at a fixed phone size
 * and checks that section titles break only at spaces and that cells fit within the screen width.
 * The rows helper turns each adapter row into text, so groupings can be compared as strings.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.creative.launcher.list.PinnedHeaderListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The drawer shows the installed apps grouped in categories; a tap starts one. */
@RunWith(RobolectricTestRunner.class)
public class DrawerCategoryTest {

    /** Each row as "Section: app, app" (the section only on a section's first row). */
    static List<String> rows(PinnedHeaderListView list) {
        List<String> rows = new ArrayList<>();
        // Each row is built fresh from the adapter, so rows off screen are included too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            ViewGroup cells = row.findViewById(R.id.row_viewgroup);
            TextView section = row.findViewById(R.id.section_text);
            // For example, a section's first row gives "Games:" and then " Chess", making "Games:
            // Chess". A continuation row has no prefix and starts with a space.
            StringBuilder sb = new StringBuilder(section.getVisibility() == View.VISIBLE ? section.getText() + ":" : "");
            // Cells have ids 1000 to 1003. A cell whose tag is not an AppInfo, or has no title, is
            // an empty slot and adds nothing.
            for (int c = 0; c < 4; c++) {
                Object tag = cells.findViewById(1000 + c).getTag();
                if (tag instanceof AppInfo && ((AppInfo) tag).title != null) {
                    sb.append(' ').append(((AppInfo) tag).title);
                }
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    /** Installs one more app that declares its category. */
    private static ComponentName installApp(String label, int category) {
        ApplicationInfo ai = new ApplicationInfo();
        // For example, the label "Chess" gives package com.example.chess and activity
        // com.example.chess.Main.
        ai.packageName = "com.example." + label.toLowerCase();
        ai.nonLocalizedLabel = label;
        ai.flags = ApplicationInfo.FLAG_INSTALLED;
        // The category set here is the value the drawer must group by.
        ai.category = category;
        PackageInfo pi = new PackageInfo();
        pi.packageName = ai.packageName;
        pi.applicationInfo = ai;
        // The package is installed first so that the activity added next has an app behind it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
        ComponentName chess = new ComponentName(ai.packageName, ai.packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chess);
        // The MAIN action with the LAUNCHER category makes the activity show up in a query for
        // launchable apps.
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chess, filter);
        return chess;
    }

    @Test
    public void drawerGroupsAppsByCategory() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        ComponentName chess = installApp("Chess", ApplicationInfo.CATEGORY_GAME);
        Launcher launcher = LauncherTest.startHome();
        // The broadcast opens the drawer, and idling lets the list fill before it is read.
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        PinnedHeaderListView list = launcher.getAppLibrary().findViewById(R.id.category_list);
        List<String> rows = rows(list);
        // With one game installed, Games is the first group, with a single row, ahead of Other.
        assertEquals("Games: Chess", rows.get(0));
        // The whole rows list is the failure message, so a wrong grouping prints every row.
        assertTrue(rows.toString(), rows.get(1).startsWith("Other: Browser Calculator Calendar Camera"));
        // Four cells per row: the fifth to eighth Other apps wrap onto a row with no section text.
        assertEquals(" Clock Email Launcher Messaging", rows.get(2));

        // A tap on an app of the grid starts it.
        View row = list.getAdapter().getView(0, null, list);
        // Id 1000 is the first cell of row 0, which is Chess.
        row.findViewById(1000).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(chess, started.getComponent());
    }

    /**
     * On the start's phone each group title reads with no word broken (a word wider than the title
     * column, Communication, is drawn smaller), and every app cell is on screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void groupTitlesReadWholeAndAppsStayOnScreen() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        installApp("Chess", ApplicationInfo.CATEGORY_GAME);
        installApp("Reader", ApplicationInfo.CATEGORY_ACCESSIBILITY);
        installApp("Chat", ApplicationInfo.CATEGORY_SOCIAL);
        Launcher launcher = LauncherTest.startHome();
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        PinnedHeaderListView list = launcher.getAppLibrary().findViewById(R.id.category_list);
        // The decor view's width is taken as the screen width in pixels.
        int screenWidth = launcher.getWindow().getDecorView().getWidth();
        String[] titles = {"Accessibility", "Games", "Social & Communication", "Other"};
        for (int i = 0; i < titles.length; i++) {
            // getChildAt reads only rows on screen. The first three groups hold one app each, so
            // rows 0 to 3 are each a section's first row and each carries a title.
            TextView title = list.getChildAt(i).findViewById(R.id.section_text);
            assertEquals(titles[i], title.getText().toString());
            for (int line = 0; line < title.getLayout().getLineCount(); line++) {
                // Every line after the first must begin right after a space. The character just
                // before the line's start index is checked, so a break inside a word fails.
                assertTrue(line == 0 || titles[i].charAt(title.getLayout().getLineStart(line) - 1) == ' ');
                // Every laid-out line must fit within the TextView's width, so a long word must be
                // drawn smaller rather than clipped.
                assertTrue(title.getLayout().getLineWidth(line) <= title.getWidth());
            }
            ViewGroup cells = list.getChildAt(i).findViewById(R.id.row_viewgroup);
            for (int c = 0; c < 4; c++) {
                View cell = cells.findViewById(1000 + c);
                int[] at = new int[2];
                cell.getLocationOnScreen(at);
                // The right edge of every cell, empty ones included, must lie within the screen
                // width; the message shows both values.
                assertTrue(at[0] + cell.getWidth() + " > " + screenWidth, at[0] + cell.getWidth() <= screenWidth);
            }
        }
    }
}
