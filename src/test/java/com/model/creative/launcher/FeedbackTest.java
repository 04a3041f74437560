/*
 * Tests check that the feedback form and the rate dialog send their posts to a local
 * ResourceServer, started before each test and stopped after it. setUp points
 * Request.SERVER_PROPERTY at that server and tearDown clears it, so the network requests made
 * while a test runs go to the server, which records the post bodies by path. Posts arrive from
 * another thread, so waitForPosts polls with real sleeps rather than only draining the looper. The
 * rate dialog is a Compose screen, driven through its semantics tree: clickable searches it for a
 * clickable node by label and click runs that node's click action.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.dialog.RateComposeDialogActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The feedback form and the rate dialog post to the (local) feedback server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * A new server for each test, so posts recorded by one test never show in another.
     */
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        this.server = ResourceServer.start();
        // Set after the server has started, since its address is only known then.
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        // Cleared so later tests in the same JVM do not send requests to this server, which is
        // stopped next.
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /**
     * Waits at most 100 × 50 ms, about five seconds, for a first post to the path; after that it
     * returns what there is, possibly an empty list, and the caller's assertions fail.
     */
    private List<String> waitForPosts(String path) throws InterruptedException {
        for (int i = 0; i < 100 && this.server.posts(path).isEmpty(); i++) {
            Thread.sleep(50);
        }
        return this.server.posts(path);
    }

    @Test
    public void formFromTheSettingsIsPostedAndAnEmptyOneIsRefused() throws Exception {
        LauncherSetting setting = SettingsHubTest.openSettings(LauncherTest.startHome(), null);
        // Taking this intent from the queue lets the next getNextStartedActivity return the intent
        // that the feedback preference started.
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "about");
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("about"), "pref_feedback");
        Intent started = shadowOf(setting).getNextStartedActivity();
        // Built from the started intent, so the form gets the same extras as it would from
        // settings.
        MainActivity form = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        TextView send = form.findViewById(R.id.send_content);

        // No type picked, then no text: refused with a notice, nothing sent.
        send.performClick();
        assertEquals("Choose from Issue and Suggestion", ShadowToast.getTextOfLatestToast());
        form.issueRadio.setChecked(true);
        send.performClick();
        assertEquals("Please input text", ShadowToast.getTextOfLatestToast());

        form.contentEdit.setText("The dock forgets its icons");
        send.performClick();
        List<String> posts = waitForPosts("/submit.php");
        // Exactly one post: neither refused click sent anything.
        assertEquals(1, posts.size());
        // The body is JSON, with the chosen type and the typed text as fields.
        JSONObject sent = new JSONObject(posts.get(0));
        assertEquals("issue", sent.getString("feedback_type"));
        assertEquals("The dock forgets its icons", sent.getString("content"));
        // The form's handler (DispatchHandler kind 4) tells that it is sent and clears the text.
        for (int i = 0; i < 100 && form.contentEdit.length() > 0; i++) {
            // Up to about five seconds: the sleep gives the sending thread time, and the idle runs
            // what it posted to the main thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(form.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
        assertEquals("", form.contentEdit.getText().toString());
    }

    /** A reply the feedback service broadcasts shows in the open form's list (MultiplexedReceiver kind 14). */
    @Test
    public void aReplyFromTheServiceShowsInTheForm() throws Exception {
        MainActivity form = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The reply arrives as a JSON array in the "data" extra; setPackage limits the broadcast
        // to the app itself.
        form.sendBroadcast(new Intent(GetFeedBackService.FEEDBACK_ACTION).setPackage(form.getPackageName())
                .putExtra("data", "[{\"time\": 1700000000000, \"content\": \"Fixed in the next version\"}]"));
        // Running the main looper delivers the broadcast to the form's registered receiver.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = form.actionLayout;
        // The row view comes straight from the adapter, so no layout pass is needed.
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        assertTrue(row.getText().toString().endsWith("Fixed in the next version"));
        // The reply's time is also cached; with the default of 0, a missing entry fails this
        // check.
        assertEquals(1700000000000L, form.getSharedPreferences("cache", 0).getLong("time", 0));
    }

    /**
     * Searches depth first, parent before children, and returns the first node that both has a
     * click action and whose label matches, or null. The content description and text are Compose
     * lists, so their string forms end in "]": for example ["Rate 4"] gives "[Rate 4]", and a
     * label ending in "]" matches only an entry at the end of a list.
     */
    private static SemanticsNode clickable(SemanticsNode node, String label) {
        SemanticsConfiguration config = node.getConfig();
        String text = (config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                ? config.get(SemanticsProperties.INSTANCE.getContentDescription()) : "")
                + "" + (config.contains(SemanticsProperties.INSTANCE.getText())
                ? config.get(SemanticsProperties.INSTANCE.getText()) : "");
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && text.contains(label)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * composeRoot must be a Compose view, as it is cast to RootForTest; the click action is
     * invoked directly, and 500 ms of looper time lets the change and any animation settle.
     */
    private static void click(View composeRoot, String label) {
        SemanticsNode node = clickable(((RootForTest) composeRoot).getSemanticsOwner().getRootSemanticsNode(), label);
        assertNotNull(label, node);
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void footerOpensTheRateDialogWhoseRateVotesAndOpensTheStore() throws Exception {
        LauncherSetting setting = SettingsHubTest.openSettings(LauncherTest.startHome(), null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        ListView list = setting.getListView();
        ListAdapter adapter = list.getAdapter();
        // Finds the footer preference's row view; if it is missing, footer stays null and the
        // click below fails.
        View footer = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == setting.findPreference("pref_foot_menu")) {
                footer = adapter.getView(i, null, list);
            }
        }
        footer.findViewById(R.id.feedback_submit).performClick();
        // Waits a second of looper time, then looks for the dialog among activities started from
        // the application, not from the settings screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RateComposeDialogActivity.class.getName(), started.getComponent().getClassName());

        // visible() attaches the window so the Compose content is composed and has a semantics
        // tree.
        RateComposeDialogActivity dialog = Robolectric.buildActivity(RateComposeDialogActivity.class, started)
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Two levels down from the content frame sits the Compose view whose semantics are
        // searched.
        root = ((ViewGroup) root).getChildAt(0);
        // The buttons show once a star is picked.
        assertEquals(null, clickable(((RootForTest) root).getSemanticsOwner().getRootSemanticsNode(), "Rate]"));
        // Picking the fourth star makes the buttons appear, so the positive button can be found
        // next.
        click(root, "Rate 4");
        click(root, dialog.getString(R.string.rate_dialog_fb_positive) + "]");

        assertTrue(dialog.isFinishing());
        assertEquals("market://details?id=com.model.creative.launcher",
                shadowOf(dialog).getNextStartedActivity().getDataString());
        // The vote is posted form-encoded, with only the package name.
        assertEquals("package=com.model.creative.launcher", waitForPosts("/vote.php").get(0));
    }
}
