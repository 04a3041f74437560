package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.android.wallpaperpicker.WallpaperCropActivity;
import com.google.android.material.color.utilities.Hct;
import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AutoChangeColorUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.ColorSectionViewHolder;
import unnamed.IconDecoratorPresenter;
import unnamed.IconShapeSection;
import unnamed.ListUtils;
import unnamed.SchemeVariant;
import unnamed.WallpaperPickerFragment;
import unnamed.WallpaperSources;
import unnamed.WeatherColorInfo;

/**
 * The edit mode's wallpaper tool opens the picker with its preview and sections;
 * a recommended wallpaper chosen there is set where the dialog says; an icon shape and
 * stroke chosen there and applied are kept for the home screen's icons, and so are a colour scheme
 * (the icons' colour theme turned on) and a decoration; a picture of the user's is cut and set from
 * the wallpaper card; the home screen follows a new wallpaper's colours.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperPickerTest {

    /** The picker as the home screen's wallpaper tool opens it. */
    static WallpaperPickerFragment openPicker() throws Exception {
        Launcher launcher = EditModeTest.startInEditMode();
        launcher.findViewById(R.id.overview_wallpaper_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Launcher.SCALE_ANIMATION_DELAYED));
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CustomizationPickerActivity.class.getName(), started.getComponent().getClassName());
        CustomizationPickerActivity picker = Robolectric.buildActivity(CustomizationPickerActivity.class, started)
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (WallpaperPickerFragment) picker.getSupportFragmentManager()
                .findFragmentById(R.id.picker_fragment_container);
    }

    @Test
    public void wallpaperToolOpensThePreviewWithItsSections() throws Exception {
        WallpaperPickerFragment picker = openPicker();

        // The header shows the wallpaper; recommendations, colours and shapes are cards below it.
        View header = picker.getView().findViewById(R.id.content_frame);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertNotNull(picker.wallpaperSection.preview.getDrawable());
        ViewGroup cards = picker.getView().findViewById(R.id.cards_container);
        assertEquals(4, cards.getChildCount());
        assertSame(picker.recommendSectionView, cards.getChildAt(0));
        assertNotNull(picker.colorSection);
        assertNotNull(picker.iconStyleSection);
        // The colour section's first page holds the colours of the wallpaper shown.
        assertEquals(picker.wallpaperSection.colorWrap.primaryColor | 0xff000000,
                (int) (Integer) picker.colorSection.i.get(0));
    }

    @Test
    public void backOnThePickerLeavesItWithoutACrash() throws Exception {
        CustomizationPickerActivity activity = (CustomizationPickerActivity) openPicker().getActivity();
        // With nothing on the back stack the task goes to the background; back pops or leaves.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aConnectivityChangeReachesTheOpenPicker() throws Exception {
        // The pickers' network state is process-wide: made afresh for this test's application.
        ListUtils.getComponents().connectivityState = null;
        CustomizationPickerActivity activity = (CustomizationPickerActivity) openPicker().getActivity();
        assertEquals(1, activity.isConnected);
        ConnectivityManager manager = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.isConnected);
        ListUtils.getComponents().connectivityState = null;
    }

    @Test
    public void anIconShapeAndStrokeChosenAndAppliedAreKeptForTheNextStart() throws Exception {
        WallpaperPickerFragment picker = openPicker();
        IconShapeSection shapes = picker.iconStyleSection;

        // The first page of shapes: default, squircle, rounded square, square, circle...
        RecyclerView page = (RecyclerView) ((RecyclerView) shapes.viewPager.getChildAt(0)).getChildAt(0);
        page.getChildAt(4).performClick();
        // The stroke styles: none, translucent white, white, the icon's colour, a colour
        shapes.strokeList.getChildAt(2).performClick();
        picker.getView().findViewById(R.id.floating_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Launcher home = LauncherTest.startHome();
        IconCache next = new IconCache(home, SettingData.getThemePackageName(home));
        assertEquals("circle", next.iconPackConfig.shapes.get(0).shapeString);
        assertTrue(next.iconPackConfig.strokeOption.strokeShape);
        assertEquals(-1, next.iconPackConfig.strokeOption.strokeColor);
    }

    @Test
    public void aColourChosenAndAppliedIsTheIconsSchemeAfterARestart() throws Exception {
        WallpaperPickerFragment picker = openPicker();
        int wallpaperColor = (Integer) picker.colorSection.i.get(0);
        RecyclerView pages = (RecyclerView) ((ViewGroup) picker.getView().findViewById(R.id.color_section_pager)).getChildAt(0);
        ((ColorSectionViewHolder) pages.findViewHolderForAdapterPosition(0)).container.getChildAt(0).performClick();
        picker.getView().findViewById(R.id.floating_action_button).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (!picker.requireActivity().isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }

        // The colour state is on: the icons' theme is the colour one, whose scheme kept is the
        // light shade of the chosen colour's palette behind the icons.
        idleUntil(() -> IconCache.COLOR_ADAPTER_THEME.equals(SettingData.getThemePackageName(picker.requireContext())));
        Launcher home = LauncherTest.startHome();
        IconCache next = new IconCache(home, SettingData.getThemePackageName(home));
        int expected = SchemeVariant.VIBRANT.palettes.accent1.shades(Hct.fromInt(wallpaperColor)).get(2);
        assertEquals(expected, (int) next.colorSchemes.get(0).getBgColors().get(0).getColors().get(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDecorationChosenIsKeptForTheIconsAfterARestart() throws Exception {
        Request.requestMap.clear();
        ResourceServer server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, server.address());
        try {
            WallpaperPickerFragment picker = openPicker();
            IconDecoratorPresenter decorations = (IconDecoratorPresenter) picker.sections.stream()
                    .filter(section -> section instanceof IconDecoratorPresenter).findFirst().get();
            // The resource server's decorations: the first is free, the others prime-only.
            SuperFolderConfigTest.waitFor(() -> decorations.selectedOptions != null && decorations.options.size() == 2);
            RecyclerView pages = (RecyclerView) decorations.viewPager.getChildAt(0);
            ViewGroup firstPage = (ViewGroup) SuperFolderConfigTest.row(pages, 0);
            firstPage.getChildAt(1).performClick();
            firstPage.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(1, decorations.selectedOptions.size());
            // A colour scheme applied too, so the colour icons are drawn.
            RecyclerView colours = (RecyclerView) ((ViewGroup) picker.getView().findViewById(R.id.color_section_pager)).getChildAt(0);
            ((ColorSectionViewHolder) colours.findViewHolderForAdapterPosition(0)).container.getChildAt(0).performClick();
            picker.getView().findViewById(R.id.floating_action_button).performClick();
            SuperFolderConfigTest.waitFor(() -> picker.requireActivity().isFinishing());

            // The next start's colour icons carry the first mark of the decoration, top right.
            Launcher home = LauncherTest.startHome();
            IconCache next = new IconCache(home, IconCache.COLOR_ADAPTER_THEME);
            assertEquals("Dots", next.iconPackConfig.decOptions.get(0).decTitle);
            Bitmap icon = next.getIcon(home.getAllApps().get(0).componentName);
            assertEquals(0xffffd600, icon.getPixel(icon.getWidth() * 4 / 5, icon.getHeight() / 5));
        } finally {
            System.clearProperty(Request.SERVER_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void aRecommendedWallpaperChosenIsSetOnHomeAndLock() throws Exception {
        WallpaperPickerFragment picker = openPicker();
        RecyclerView cards = picker.recommendSectionView.findViewById(R.id.wallpaper_recommend_section_card_container);
        cards.getChildAt(0).performClick();
        picker.getView().findViewById(R.id.floating_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With the built-in wallpaper on, the dialog offers the home screen, and both.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) picker.getParentFragmentManager()
                .findFragmentByTag("set_wallpaper_dialog")).getDialog();
        shadowOf(dialog).clickOnItem(1);
        WallpaperManager manager = WallpaperManager.getInstance(picker.requireContext());
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    /** Runs the main looper until the condition holds (work of other threads posted to it). */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aPictureFromTheWallpaperCardIsCutAndSetOnTheHomeScreen() throws Exception {
        WallpaperPickerFragment picker = openPicker();
        picker.wallpaperSection.view.card.performClick();
        ShadowActivity.IntentForResult cropper = shadowOf(picker.requireActivity()).getNextStartedActivityForResult();
        assertEquals(WallpaperCropActivity.class.getName(), cropper.intent.getComponent().getClassName());
        WallpaperCropActivity crop = Robolectric.buildActivity(WallpaperCropActivity.class, cropper.intent).setup().get();

        // The crop screen asks for a picture first.
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(WallpaperSources.uris.get(0)));
        idleUntil(() -> crop.applyButton.isEnabled());
        crop.applyButton.performClick();
        assertEquals(View.INVISIBLE, crop.controlsView.getVisibility());
        // Cancelled, the question leaves the controls as they were; asked again, home is chosen.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, crop.controlsView.getVisibility());
        crop.applyButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idleUntil(crop::isFinishing);

        WallpaperManager manager = WallpaperManager.getInstance(crop);
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Back in the picker, which closes once a wallpaper is set.
        shadowOf(picker.requireActivity()).receiveResult(cropper.intent, Activity.RESULT_OK, null);
        assertTrue(picker.requireActivity().isFinishing());
    }

    @Test
    public void aPictureThatCantBeReadClosesTheCropScreenWithAWord() throws Exception {
        WallpaperCropActivity crop = Robolectric.buildActivity(WallpaperCropActivity.class,
                new Intent().setData(Uri.fromFile(new java.io.File("/nowhere/picture.png")))).setup().get();
        idleUntil(crop::isFinishing);
        assertEquals(crop.getString(R.string.wallpaper_load_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHomeScreenFollowsTheColoursOfANewWallpaper() throws Exception {
        Launcher launcher = EditModeTest.startInEditMode();
        Bitmap light = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        light.eraseColor(Color.WHITE);
        WallpaperManager.getInstance(launcher).setBitmap(light);
        launcher.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        idleUntil(() -> SettingData.getWallpaperIsLight(launcher));

        // Dark labels and a light backing for the edit tools over a light wallpaper.
        idleUntil(() -> ((ColorDrawable) launcher.mEditModePanel.getBackground()).getColor() == 0x66ffffff);
        assertEquals(Color.BLACK, SettingData.getDesktopIconLabelColor(launcher));
    }

    /** A dark wallpaper after a light one gives the status bar its light icons again. */
    @Test
    public void theStatusBarIconsTurnLightAgainOverADarkWallpaper() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        WindowInsetsControllerCompat statusBar =
                WindowCompat.getInsetsController(launcher.getWindow(), launcher.getWindow().getDecorView());
        for (int color : new int[]{Color.WHITE, Color.BLACK}) {
            Bitmap wallpaper = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            wallpaper.eraseColor(color);
            AutoChangeColorUtil.mWallpaperPalette = WeatherColorInfo.fromWallpaperColors(WallpaperColors.fromBitmap(wallpaper));
            new WallpaperColorCallback(launcher, 0).back(null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(color == Color.WHITE, statusBar.isAppearanceLightStatusBars());
        }
        AutoChangeColorUtil.mWallpaperPalette = null;
    }
}
