/*
 * Builds the theme detail screen from a ThemeItem passed as the "theme_data" extra and taps its
 * like area twice. The count starts from installedLikeCount. The first tap must add one and mark
 * the package as liked in AppConstants. The second must take the one back and clear the mark.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.ThemeApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ThemeItem;

/** The theme detail's like (ActionClickListener kind 12): a tap likes the theme, the next takes it back. */
@RunWith(RobolectricTestRunner.class)
public class ThemeLikeTest {
    @Test
    public void aTapLikesAnInstalledThemeAndTheNextTakesItBack() {
        ThemeItem theme = new ThemeItem();
        theme.themeName = "Ocean World";
        theme.packageName = "com.theme.ocean";
        // The shown count is built from this value: 10 becomes "11" after a like and returns to
        // "10" after the undo.
        theme.installedLikeCount = 10;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ThemeApplyActivity.class).putExtra("theme_data", theme);
        ThemeApplyActivity detail = Robolectric.buildActivity(ThemeApplyActivity.class, open).setup().get();

        // The like is kept per package name, so isLiked is queried with the same package the item
        // carries.
        detail.likeArea.performClick();
        assertEquals("11", detail.likeCountText.getText().toString());
        assertTrue(AppConstants.isLiked(detail, "com.theme.ocean"));

        detail.likeArea.performClick();
        assertEquals("10", detail.likeCountText.getText().toString());
        assertFalse(AppConstants.isLiked(detail, "com.theme.ocean"));
    }
}
