/*
 * Tests SearchStyleActivity: clicks on the style page are stored through SettingData and read
 * back. A launcher rebuilt afterwards draws its dock search bar in the stored colour. Native
 * graphics mode makes drawing into a Bitmap produce real pixels, so getPixel reports the drawn
 * colour. findTagged walks a view tree to reach the colour swatch inside the picker dialog. Two
 * further tests build the page on its own: one checks the preview date, and one checks the picture
 * style's tinting under a white colour setting.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.SearchDrawable;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.widget.search.SearchPictureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The search-bar shape and colour chosen on the style page are kept and shown by the dock search bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchStyleTest {

    /**
     * Depth-first, pre-order search: the view itself first, then each child in index order;
     * returns the first view whose tag equals the argument, or null if there is none.
     */
    private static View findTagged(View view, Object tag) {
        // equals is called on the argument, so a view with a null tag simply does not match. An
        // int literal autoboxes to Integer and matches only an Integer tag of the same value.
        if (tag.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTagged(((ViewGroup) view).getChildAt(i), tag);
                // A null result means that subtree had no match, so the search goes on with the
                // next sibling.
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void shapeAndColourChosenShowOnDockSearchBar() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        // The dock search bar is drawn only with this setting on.
        SettingData.setShowSearchBar(RuntimeEnvironment.getApplication(), true);
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        // The home screen is paused and stopped, as when another activity covers it.
        home.pause().stop();

        // The search widget's edit action opens the style page.
        Intent intent = new Intent(home.get(), SearchStyleActivity.class);
        ActivityController<SearchStyleActivity> page = Robolectric.buildActivity(SearchStyleActivity.class, intent).setup();
        SearchStyleActivity style = page.get();
        style.findViewById(R.id.search_bg_2).performClick();
        style.findViewById(R.id.search_logo_3).performClick();
        style.findViewById(R.id.search_bg_color).performClick();
        // The colour button opens an AlertDialog, which is the latest dialog shown.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The swatch is found by its tag, the ARGB int with full alpha that the asserts below
        // expect.
        findTagged(picker.getWindow().getDecorView(), 0xFFF44336).performClick();
        // The positive button confirms the picked colour.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The preview takes the colour at once; shape and logo are kept when the page closes.
        assertEquals(0xFFF44336, SettingData.getSearchBarColor(style));
        // Shape and logo are read only after destroy, so the values come from the stored settings.
        page.pause().stop().destroy();
        assertEquals(2, SettingData.getSearchBarBg(style));
        assertEquals(3, SettingData.getSearchBarLogo(style));

        // Nothing tells the running dock bar (Hotseat.updateSearchBarColor has no caller): the
        // home screen built again shows the stored colour.
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate replaces the activity, so get returns the new Launcher instance.
        Launcher rebuilt = home.get();
        // The bar's views exist only after the rebuilt launcher has bound its workspace.
        DesktopSettingsTest.waitForBind(rebuilt);
        Drawable bar = rebuilt.findViewById(R.id.search_body_container).getBackground();
        assertTrue(bar instanceof SearchDrawable);
        // The drawable's bounds match the 200x40 bitmap, so (100, 20) is its centre, clear of the
        // edges, and gives the fill colour.
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        bar.setBounds(0, 0, 200, 40);
        bar.draw(new Canvas(bitmap));
        assertEquals(0xFFF44336, bitmap.getPixel(100, 20));
    }

    @Test
    public void thePreviewShowsTodaysDate() {
        SearchStyleActivity style = Robolectric.buildActivity(SearchStyleActivity.class).setup().get();
        // The day of the month and the year are read at test time, unpadded; contains lets the
        // preview add its own formatting around them.
        String day = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        assertTrue(((android.widget.TextView) style.findViewById(R.id.search_pre_day)).getText().toString().contains(day));
        assertTrue(((android.widget.TextView) style.findViewById(R.id.search_pre_year)).getText().toString().contains(year));
    }

    @Test
    public void pictureStyleInWhiteTakesItsOwnAccent() {
        // Shape 6 is the picture bar with the logo in its own colours; white (-1) stands for the
        // style's default accent, which tints the voice icon.
        SettingData.setSearchBarBg(RuntimeEnvironment.getApplication(), 6);
        SettingData.setSearchBarColor(RuntimeEnvironment.getApplication(), -1);
        // The page reads the stored style when it is created, so the settings are written before
        // it is built.
        SearchStyleActivity style = Robolectric.buildActivity(SearchStyleActivity.class).setup().get();
        SearchPictureView picture = style.findViewById(R.id.search_picture_view);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // No filter on the logo: it keeps its own colours.
        assertNull(picture.getBinding().searchG.getColorFilter());
        // PorterDuffColorFilter compares colour and mode. SRC_ATOP paints the voice icon in the
        // accent while keeping its alpha.
        assertEquals(new PorterDuffColorFilter(0xFFD6A799, PorterDuff.Mode.SRC_ATOP), picture.getBinding().searchIv.getColorFilter());
        assertEquals(R.id.search_pic_bg, picture.getBinding().searchPicBg.getId());
        // The picture background and gradient views must both have something to draw.
        assertNotNull(picture.getBinding().searchPicBg.getDrawable());
        assertNotNull(picture.getBinding().searchGradientBg.getBackground());
    }
}
