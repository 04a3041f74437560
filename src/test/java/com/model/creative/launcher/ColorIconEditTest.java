package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.colorpicker.ColorPickHueView;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1.5, quick action 127: the colour icon editor opened from an icon's menu. */
@RunWith(RobolectricTestRunner.class)
public class ColorIconEditTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void colorIconsActionOpensTheEditorAndAPickedHueIsKept() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View settings = QuickActionTest.icon(launcher, 0, 0, 0);
        QuickActionTest.longPress(launcher, settings).getContentView().findViewById(127).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ColorIconEditBottomDialogFragment editor = (ColorIconEditBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("ColorIconEditFragment");
        assertNotNull(editor);
        assertTrue(editor.getDialog().isShowing());
        // The editor works on the icons of the page shown.
        assertTrue(editor.getItems().contains(settings.getTag()));

        // The user opens the colour config tab and touches the hue strip a third of the way along.
        editor.getBinding().tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View root = editor.getDialog().getWindow().getDecorView();
        ColorPickHueView hue = root.findViewById(2131362986);
        assertNotNull(hue);
        if (hue.getWidth() == 0) {
            hue.layout(0, 0, 360, 40);
        }
        long t = SystemClock.uptimeMillis();
        hue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, hue.getWidth() / 3f, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Color.GREEN, editor.getSelectColor());
    }
}
