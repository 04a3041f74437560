/*
 * A local ResourceServer is started before each test, and the request library is pointed at it
 * through a system property. The guide's WebView therefore loads its page from that server. The
 * test then calls the WebView client's callbacks by hand to check when the offer under the page
 * appears. It goes on to check the rewarded video button, the reward dialog and the get-prime
 * link, for a user with no video available.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.guide.PrimeGuideActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The prime guide page and its rewarded videos, for an unpaid user. */
@RunWith(RobolectricTestRunner.class)
public class PrimeGuideTest {
    /**
     * Set in startServer and stopped in stopServer, so each test has its own server.
     */
    private ResourceServer server;

    @Before
    public void startServer() throws Exception {
        this.server = ResourceServer.start();
        // Must be set before the activity is built, because the URL the guide loads starts with
        // this address.
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so no later code is left pointing at a
        // stopped address.
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    @Test
    public void guideLoadsItsPageAndNoVideoIsAvailable() throws Exception {
        PrimeGuideActivity guide = Robolectric.buildActivity(PrimeGuideActivity.class).setup().get();
        WebView web = guide.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(this.server.address() + "/intro/xos/", url);
        // Fetches the page over real HTTP to confirm the server serves the content the guide
        // points at.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Prime</h1>"));
        }

        // The offer under the page shows once the page has finished, not after an error.
        View container = (View) guide.findViewById(R.id.watch_video).getParent().getParent();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // An error report followed by one finish leaves the offer hidden even after two seconds;
        // only the next finish shows it.
        client.onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        client.onPageFinished(web, url);
        // Two seconds of looper time lets any delayed show or hide run before visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, container.getVisibility());
        client.onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, container.getVisibility());

        // No rewarded video is ever available: nothing is counted.
        guide.findViewById(R.id.watch_button).performClick();
        assertEquals(guide.getString(R.string.prime_welcome_unavailable), ShadowToast.getTextOfLatestToast());
        // The count text is formatted with 0, so the failed tap added nothing.
        assertEquals(guide.getString(R.string.prime_welcome_watch_video_text, 0),
                ((TextView) guide.findViewById(R.id.watch_video_count)).getText().toString());

        // The reward dialog (a wallpaper for a video) does not show either.
        ShadowDialog.reset();
        assertFalse(LauncherApplication.getContext().showRewardDialog(guide, null));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Get prime opens the prime offer.
        guide.findViewById(R.id.get_vip).performClick();
        assertEquals(PrimeActivityShow.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
