/*
 * Boots the application and the home activity with the test apps installed, then walks every
 * workspace page and every dock page, describing each one's children into one text block that is
 * printed at the end. It then draws the window's decor view over a solid colour into a bitmap and
 * writes that bitmap as a PNG under target.
 */
package com.model.creative.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The program's start (README: `mvn -q test -Dtest=StartHome`): boots the application and the
 * HOME activity on a simulated phone with a few apps installed, prints what the home screen shows
 * and saves a screenshot to target/home.png. Left out of the plain test run by the POM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class StartHome {

    @Test
    public void start() throws Exception {
        // The apps are installed before startHome, so the launcher comes up with them already
        // present.
        TestApps.install(RuntimeEnvironment.getApplication());
        Launcher launcher = LauncherTest.startHome();
        Workspace workspace = launcher.getWorkspace();
        StringBuilder out = new StringBuilder("Home screen\n");
        for (int i = 0; i < workspace.getPageCount(); i++) {
            CellLayout page = (CellLayout) workspace.getChildAt(i);
            // Each page heading gives its 1-based number, marks the current page and shows the
            // page's grid size as columns x rows, e.g. "Page 2 (shown): 5x5".
            out.append("Page ").append(i + 1).append(i == workspace.getCurrentPage() ? " (shown)" : "")
                    .append(": ").append(page.getCountX()).append("x").append(page.getCountY()).append('\n');
            describe(page, out);
        }
        Hotseat hotseat = launcher.getHotseat();
        for (int i = 0; i < hotseat.getChildCount(); i++) {
            out.append("Dock page ").append(i + 1).append('\n');
            describe((CellLayout) hotseat.getChildAt(i), out);
        }
        System.out.println(out);

        // The screenshot takes the decor view's laid-out size, which follows the screen set by the
        // class's qualifiers.
        View root = launcher.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(0xff37474f); // stands for the wallpaper behind the window
        // Drawing over the painted colour means any transparent part of the window shows that
        // colour in the PNG instead of transparency.
        root.draw(canvas);
        // The target directory must already exist, or opening the stream throws;
        // try-with-resources closes the file even when compress fails.
        try (FileOutputStream png = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screenshot: target/home.png (" + shot.getWidth() + "x" + shot.getHeight() + ")");
    }

    /**
     * Writes one line per child of the page's icon container: its cell column and row, its kind,
     * and its content description in quotes. Folders also list the titles of their contents, in
     * the folder's own order.
     */
    private static void describe(CellLayout page, StringBuilder out) {
        ShortcutAndWidgetContainer icons = page.getShortcutsAndWidgets();
        for (int i = 0; i < icons.getChildCount(); i++) {
            View v = icons.getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) v.getLayoutParams();
            // Folders and icons get short names; any other view, such as a widget, is named by its
            // class's simple name.
            String kind = v instanceof FolderIcon ? "folder"
                    : v instanceof BubbleTextView ? "icon" : v.getClass().getSimpleName();
            out.append("  (").append(lp.cellX).append(',').append(lp.cellY).append(") ").append(kind)
                    .append(" \"").append(v.getContentDescription()).append("\"");
            if (v instanceof FolderIcon) {
                out.append(" holding");
                for (ShortcutInfo item : ((FolderIcon) v).getFolderInfo().contents) {
                    out.append(" \"").append(item.title).append('"');
                }
            }
            out.append('\n');
        }
    }
}
