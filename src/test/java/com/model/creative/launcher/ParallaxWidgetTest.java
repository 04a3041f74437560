/*
 * Serves the store's catalogue from a local ResourceServer whose address reaches the request code
 * through a system property. The test places the parallax wallpaper widget on the first page,
 * waits until the strip's first three items have loaded their images, then checks the names behind
 * them and the dot indicator.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;

import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parallax wallpaper widget's strip shows the store's live wallpapers. */
@RunWith(RobolectricTestRunner.class)
public class ParallaxWidgetTest {
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        // The property is set before the launcher starts so its requests go to this server;
        // tearDown clears it and stops the server so later tests see no stale address.
        this.server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    @Test
    public void theStripShowsTheStoresWallpapers() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Places the widget by its class name on page 0 at the given spot and size, then unwraps
        // the host view to reach the widget's own content.
        LauncherKKWidgetHostView widget = (LauncherKKWidgetHostView) Workspace.getWidgetContentView(
                FreeStyleEditTest.placeWidget(launcher, "com.model.creative.launcher.widget.GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget", 0, 3, 2));
        ParallaxWallpaperDisplayWidgetView strip = (ParallaxWallpaperDisplayWidgetView) widget.getChildAt(0);

        RecyclerView list = strip.recyclerView;
        // Images load off the main thread; the wait passes only once positions 0 to 2 each have a
        // view holder whose image view holds a drawable, so a holder not yet laid out counts as
        // not ready.
        SuperFolderConfigTest.waitFor(() -> {
            for (int i = 0; i < 3; i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder == null || ((ImageView) holder.itemView.findViewById(R.id.parallax_item_image)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        // Three of the catalogue's wallpapers, each once, with a dot each.
        HashSet<String> names = new HashSet<>();
        // Gathering names into a set makes any repeated wallpaper shrink the count, so a size of 3
        // means three different wallpapers.
        for (int i = 0; i < strip.items.size(); i++) {
            names.add(strip.items.get(i).name);
        }
        assertEquals(3, names.size());
        assertTrue(names.contains("Cradle"));
        // One dot per item: the indicator row has as many children as the strip shows wallpapers.
        assertEquals(3, strip.indicatorContainer.getChildCount());
    }
}
