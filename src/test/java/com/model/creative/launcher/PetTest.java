/*
 * Covers the desktop pet in two ways. Through the launcher, turning the assistant preference on
 * before start gives the launcher a pet mediator and its settings are read, while no pet surface
 * view sits among the drag layer's children. Directly, the deduper lets one event key through per
 * 500 ms window given explicit times, and the shared event bus drops a second touch with the same
 * key. The bus is a process-wide singleton, so the listener is removed in a finally block to keep
 * it from hearing later tests.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import com.model.creative.launcher.spatial.BehaviorEventBus;
import com.model.creative.launcher.spatial.PetBehaviorEvent;
import com.model.creative.launcher.spatial.PetBehaviorEvent$BadgeChangedEvent;
import com.model.creative.launcher.spatial.PetBehaviorEvent$UserTouchEvent;
import com.model.creative.launcher.spatial.PetEventDeduper;

import com.welrovan.live2dndk.pet.PetsSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The desktop pet follows its preferences; its events pass the 500 ms deduper. */
@RunWith(RobolectricTestRunner.class)
public class PetTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void petPreferencesAreFollowedWithoutAPetViewOnTheDesktop() throws Exception {
        // The preference is committed before startHome so the launcher sees the pet turned on
        // while it builds; commit, unlike apply, writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_enable_assistant", true).commit();
        Launcher launcher = LauncherTest.startHome();
        assertNotNull(launcher.mPetMediator);
        // The pet read its preferences at start.
        assertNotNull(unnamed.ResultUtil.sharedPreferences);

        // The user turns the pet's touch reaction on in the settings.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit()
                .putBoolean("pref_enable_assistant_touch", true).commit();

        DragLayer dragLayer = launcher.getDragLayer();
        // Each direct child is checked, so a pet surface view anywhere among the drag layer's
        // children fails the test.
        for (int i = 0; i < dragLayer.getChildCount(); i++) {
            View child = dragLayer.getChildAt(i);
            assertTrue(!(child instanceof PetsSurfaceView));
        }
    }

    @Test
    public void sameEventKeyPassesOncePer500MsAndEachKeyOnItsOwn() {
        // Times are passed in milliseconds by the caller, so the window is tested without a real
        // clock.
        PetEventDeduper deduper = new PetEventDeduper();
        PetBehaviorEvent badge = new PetBehaviorEvent$BadgeChangedEvent("com.android.mms", 3);
        assertTrue(deduper.shouldEmit(badge, 1000));
        // Same package, other count, 499 ms after the first pass: dropped, which shows the key
        // follows the package and not the count.
        assertEquals(false, deduper.shouldEmit(new PetBehaviorEvent$BadgeChangedEvent("com.android.mms", 4), 1499));
        // Another package has its own key and passes at the same moment.
        assertTrue(deduper.shouldEmit(new PetBehaviorEvent$BadgeChangedEvent("com.android.email", 1), 1499));
        // At 1500, 500 ms after the first pass, the key passes again; the dropped event at 1499
        // did not restart the window.
        assertTrue(deduper.shouldEmit(badge, 1500));

        List<PetBehaviorEvent> heard = new ArrayList<>();
        // A Kotlin Function1 returning Unit must return Unit.INSTANCE when written as a Java
        // lambda.
        kotlin.jvm.functions.Function1<PetBehaviorEvent, kotlin.Unit> listener = e -> {
            heard.add(e);
            return kotlin.Unit.INSTANCE;
        };
        BehaviorEventBus.INSTANCE.subscribe(listener);
        try {
            PetBehaviorEvent touch = new PetBehaviorEvent$UserTouchEvent(3.7f, 4.2f);
            // The key cuts the coordinates to whole numbers: 3.7 and 4.2 give 3 and 4, and the
            // next touch at 3.1 and 4.9 gives the same key.
            assertEquals("touch:3:4", touch.getDedupeKey());
            BehaviorEventBus.INSTANCE.emit(touch);
            BehaviorEventBus.INSTANCE.emit(new PetBehaviorEvent$UserTouchEvent(3.1f, 4.9f));
            // Only the first touch reached the listener; the second, with the same key right
            // after, was held back.
            assertEquals(1, heard.size());
        } finally {
            BehaviorEventBus.INSTANCE.removeListener(listener);
        }
    }
}
