/*
 * Tests dock controls and nearby home screen controls. The dock gestures dialog's swipe-up and
 * swipe-down buttons start the app chooser, each with its own request code. The result is
 * delivered back to the launcher and read from the dialog's fields. The page indicator's dots
 * switch the desktop page. The microphone of the dock search bar starts a voice search.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;

import com.model.creative.launcher.gesture.AppChooserActivity;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** The buttons of the dock and its dialogs that share Hotseat$2 / Hotseat$3. */
@RunWith(RobolectricTestRunner.class)
public class DockButtonsTest {

    @Before
    public void installApps() {
        // Installs the test apps before each test; the chooser's list and the dock's first icon
        // come from them.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    private static void tapItem(ListView list, int position) {
        // The adapter builds the row's view for the click, and idling runs the item listener's
        // posted work.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dock icon's swipe-up button opens the action chooser; the app chosen shows on it. */
    @Test
    public void swipeButtonsOfTheDockDialogChooseTheirActions() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View phone = launcher.getHotseat().getLayoutByPageId(0).getShortcutsAndWidgets().getChildAt(0, 0);
        // The dialog is built for the first dock icon's item, and the launcher keeps it in
        // dockGesturesInfo; the result handed to the launcher below must show up in this dialog.
        DockGesturesInfo dialog = new DockGesturesInfo(launcher, (ItemInfo) phone.getTag());
        launcher.dockGesturesInfo = dialog;
        dialog.showDockGesturesDialog();

        dialog.dockSwipeUpSpinner.performClick();
        ShadowActivity.IntentForResult up = shadowOf(launcher).getNextStartedActivityForResult();
        // The swipe-up button starts the chooser with request code 1203; the swipe-down button
        // uses 1204.
        assertEquals(1203, up.requestCode);
        AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class, up.intent).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        // Picking entry 6 first sets the action that becomes upSpinnerSwitch; the Calendar row is
        // then picked as the app.
        tapItem(list, 6);
        int calendar = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Finds the Calendar row by its label; calendar stays -1 if no row matches.
            if ("Calendar".equals(list.getAdapter().getItem(i))) calendar = i;
        }
        tapItem(list, calendar);
        // The chooser's result intent is passed back to the launcher as an OK result for the
        // swipe-up request.
        shadowOf(launcher).receiveResult(up.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, dialog.upSpinnerSwitch);
        assertEquals("Calendar", dialog.dockSwipeUpSpinner.getText().toString());

        // The swipe-down button asks for its own request code; a cancelled choice changes nothing.
        dialog.dockSwipeDownSpinner.performClick();
        ShadowActivity.IntentForResult down = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(1204, down.requestCode);
        // A cancelled result with no data leaves downSpinnerSwitch at its initial 0.
        shadowOf(launcher).receiveResult(down.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, dialog.downSpinnerSwitch);
    }

    /** A tap on a page-indicator dot moves the desktop to its page. */
    @Test
    public void pageIndicatorDotsMoveTheDesktop() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Binding a shortcut on screen 2 gives the desktop one more page, so the indicator has a
        // last dot that is not the first.
        ShortcutInfo mail = new ShortcutInfo(new ComponentName("com.android.email",
                "com.android.email.activity.Welcome"), Launcher.getIconCache(launcher));
        mail.container = LauncherSettings.Favorites.CONTAINER_DESKTOP;
        mail.screenId = 2;
        ArrayList<ItemInfo> items = new ArrayList<>();
        items.add(mail);
        launcher.bindItems(items);
        Workspace workspace = launcher.getWorkspace();
        PageIndicator indicator = workspace.getPageIndicator();
        // The indicator has one dot for each workspace page.
        assertEquals(workspace.getChildCount(), indicator.getChildCount());
        int last = indicator.getChildCount() - 1;

        indicator.getChildAt(last).performClick();
        assertEquals(last, workspace.getCurrentPage());
        // The dot of the current page is fully opaque, and the other dots are drawn at 0.4 alpha.
        assertEquals(1f, indicator.getChildAt(last).getAlpha(), 0f);
        assertEquals(0.4f, indicator.getChildAt(0).getAlpha(), 0f);
        indicator.getChildAt(0).performClick();
        assertEquals(0, workspace.getCurrentPage());
    }

    /** With the dock search bar shown, its microphone starts a voice search. */
    @Test
    public void dockSearchBarMicrophoneStartsVoiceSearch() throws Exception {
        // The search bar setting is stored before the home screen starts, so the dock is built
        // with the bar and its microphone.
        SettingData.setShowSearchBar(RuntimeEnvironment.getApplication(), true);
        Launcher launcher = LauncherTest.startHome();
        View mic = launcher.getDragLayer().findViewById(R.id.mic_select);
        mic.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        // The microphone starts a web search through the speech recognizer's action.
        assertEquals(RecognizerIntent.ACTION_WEB_SEARCH, started.getAction());
    }
}
