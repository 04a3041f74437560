/*
 * Exercises the icon editor reached from the long-press popup of a home icon. It covers renaming
 * an app icon (optionally in the drawer as well), renaming an item with no drawer choice, and
 * swapping an app's icon for one from an icon pack, then resetting it. Each test builds the editor
 * activity with Robolectric from the intent the popup entry started, edits its views and clicks
 * OK. It then idles the main looper and calls FolderTest.flushDb before checking stored rows or a
 * newly started home screen. The icon pack is faked with a resolve entry, an installed package and
 * a small Resources subclass registered with the package manager shadow; pickIcon plays the pack's
 * icon grid to produce the picked result.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.CheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.editlib.ChangeIconSelectActivity;
import com.welrovan.editlib.EditInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Quick action 105 on an app icon: its editor gives the icon a new label, and the app in the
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
        // The view with id 105 in the long-press popup is clicked, and the activity it starts is
        // built into the editor.
        QuickActionTest.longPress(launcher, QuickActionTest.icon(launcher, 0, 0, 0))
                .getContentView().findViewById(105).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class, started).setup().get();
        SecurityPrivacyTest.assertOwnPage(editor);
        EditText title = editor.findViewById(R.id.edit_info_title);
        // The title field opens holding the icon's current label.
        assertEquals("Settings", title.getText().toString());

        title.setText("Setup");
        ((CheckBox) editor.findViewById(R.id.edit_info_apply_drawer)).setChecked(true);
        // The apply-to-drawer box was checked just above, so OK must rename the drawer entry as
        // well as the desktop row.
        editor.findViewById(R.id.edit_info_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();

        assertTrue(editor.isFinishing());
        assertTrue(FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP).contains("Setup|0,0"));
        // The |= keeps any match across all drawer apps, so one app titled Setup is enough.
        boolean inDrawer = false;
        for (AppInfo app : launcher.getAllApps()) {
            inDrawer |= "Setup".equals(String.valueOf(app.title));
        }
        assertTrue(inDrawer);
        // A second startHome builds a fresh home screen, so both the icon's tag title and the
        // drawer titles must come from what was stored, not from views renamed in place.
        Launcher again = LauncherTest.startHome();
        assertEquals("Setup", String.valueOf(((ItemInfo) QuickActionTest.icon(again, 0, 0, 0).getTag()).title));
        inDrawer = false;
        for (AppInfo app : again.getAllApps()) {
            inDrawer |= "Setup".equals(String.valueOf(app.title));
        }
        assertTrue(inDrawer);
    }

    /** The toolbox shortcut starts no app: its editor opens without the drawer choice and renames it. */
    @Test
    public void editRenamesTheToolboxShortcut() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        QuickActionTest.longPress(launcher, QuickActionTest.icon(launcher, 0, 3, 1))
                .getContentView().findViewById(105).performClick();
        EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        // The drawer checkbox is GONE for this item. OK still writes the new title to the desktop
        // row asserted below.
        assertEquals(View.GONE, editor.findViewById(R.id.edit_info_apply_drawer).getVisibility());
        ((EditText) editor.findViewById(R.id.edit_info_title)).setText("Tools");
        editor.findViewById(R.id.edit_info_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();

        assertTrue(FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP).contains("Tools|3,1"));
    }

    /** An icon pack's icon picked in the editor replaces the app's icon; reset gives it back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anIconPackIconReplacesTheAppIconAfterARestartAndResetGivesItBack() throws Exception {
        // The fake pack must be registered before the editor lists the available packs.
        installIconPack(RuntimeEnvironment.getApplication());
        Launcher launcher = LauncherTest.startHome();
        EditInfoActivity editor = edit(launcher);
        editor.findViewById(R.id.edit_info_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the editor's icon opens a list of packs. Item 0 is the one fake pack, clicked
        // through a view made by the list's own adapter.
        ListView packs = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        packs.performItemClick(packs.getAdapter().getView(0, null, packs), 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // The editor asks for the pack's icon grid with request code 16. The grid's result for
        // position 1 is handed back to the editor; position 1 of the pack's list {red, blue} is
        // blue, so the new home's icon centre must be blue.
        assertEquals(16, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, pickIcon(pick.intent, 1));
        editor.findViewById(R.id.edit_info_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        assertEquals(Color.BLUE, centre(QuickActionTest.icon(LauncherTest.startHome(), 0, 0, 0)));

        // Reset: the app's own icon again.
        edit(LauncherTest.startHome()).findViewById(R.id.edit_info_reset).performClick();
        // Reset is clicked in a second editor opened from a new home screen. Once flushed, the
        // icon is again an application item whose centre is no longer blue.
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        View settings = QuickActionTest.icon(LauncherTest.startHome(), 0, 0, 0);
        assertEquals(LauncherSettings.Favorites.ITEM_TYPE_APPLICATION, ((ItemInfo) settings.getTag()).itemType);
        assertNotEquals(Color.BLUE, centre(settings));
    }

    /**
     * Opens the editor for icon (0, 0, 0) of the given launcher the same way the first test does,
     * through view 105 of the long-press popup.
     */
    private static EditInfoActivity edit(Launcher launcher) {
        QuickActionTest.longPress(launcher, QuickActionTest.icon(launcher, 0, 0, 0))
                .getContentView().findViewById(105).performClick();
        return Robolectric.buildActivity(EditInfoActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads the pixel at the middle of the icon's top compound drawable, which must be a
     * BitmapDrawable. Native graphics mode makes that pixel the drawn colour.
     */
    private static int centre(View icon) {
        Bitmap b = ((BitmapDrawable) ((TextView) icon).getCompoundDrawables()[1]).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Opens the pack's icon grid and taps the icon at the position; its result. */
    static Intent pickIcon(Intent select, int position) {
        // The select intent from the editor builds the grid activity, whose grid is the first
        // child of the content frame.
        ChangeIconSelectActivity grid = Robolectric.buildActivity(ChangeIconSelectActivity.class, select).setup().get();
        GridView icons = (GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        // The position is passed as both the position and the id of the click. The grid must
        // finish after the pick, and its result intent is returned.
        icons.performItemClick(icons.getAdapter().getView(position, null, icons), position, position);
        assertTrue(grid.isFinishing());
        return shadowOf(grid).getResultIntent();
    }

    /** An icon pack (answers org.adw.launcher.THEMES) whose "icon_pack" list holds a red and a blue icon. */
    static void installIconPack(Context context) {
        // A resolve entry for the theme action lets the package be found as an icon pack, and the
        // installed package info lets it be looked up by name.
        ResolveInfo pack = new ResolveInfo();
        pack.activityInfo = new ActivityInfo();
        pack.activityInfo.packageName = "com.example.iconpack";
        pack.activityInfo.name = "com.example.iconpack.Main";
        pack.nonLocalizedLabel = "Pack";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), pack);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.iconpack";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.iconpack";
        shadowOf(context.getPackageManager()).installPackage(info);
        // The shadow package manager keeps per-package resources in a static map, so the fake
        // resources are put there under the pack's package name.
        ShadowPackageManager.resources.put("com.example.iconpack", new IconPackResources(context.getResources()));
    }

    /**
     * Pack resources built on the test app's own assets, display metrics and configuration, with
     * three lookups overridden.
     */
    private static final class IconPackResources extends Resources {
        IconPackResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public int getIdentifier(String name, String type, String pkg) {
            // Identifiers are list positions plus one: icon_pack is 1, red 2 and blue 3. Any other
            // name gets indexOf's -1, so it comes out as 0.
            return java.util.Arrays.asList("icon_pack", "red", "blue").indexOf(name) + 1;
        }

        @Override
        public String[] getStringArray(int id) {
            // Every array lookup, whatever its id, returns the two icon names in this order.
            return new String[]{"red", "blue"};
        }

        @Override
        public Drawable getDrawable(int id, Resources.Theme theme) {
            // Only id 2 (red) draws red; every other id, including 3 for blue, draws blue.
            return new ColorDrawable(id == 2 ? Color.RED : Color.BLUE);
        }
    }
}
