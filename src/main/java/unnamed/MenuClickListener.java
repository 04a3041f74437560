/*
 * Sends a dialog click to one of nine handlers, chosen by the `which` value fixed at construction,
 * and casts `first` and `second` to the types that handler expects. Several branches hand the
 * dialog to static helpers, which handle it themselves. The rest do their work inline and dismiss
 * it here: confirming a color picker choice, setting an icon logo mode from the clicked position,
 * deleting a liked wallpaper and refreshing its list, and starting a purchase at once or after the
 * billing client connects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.theme.store.MineWallpaperView;
import com.tortadex.colorpicker.ColorPickerLayout;
import com.tortadex.ui.ColorPickerPalette;
import com.model.creative.launcher.ABCDrawerPrefActivity;
import com.model.creative.launcher.EditModePagedView;
import com.model.creative.launcher.setting.fragment.GmailUnreadPreFragment;

public final class MenuClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 7 select the named branches; any other value falls through to the last helper.
     */
    public final int which;
    public final Object first;

    public final Object second;

    public MenuClickListener(int which, Object first, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int position) {
        int which = this.which;
        Object second = this.second;
        Object first = this.first;
        switch (which) {
            case 0:
                // Cases 0, 2, 7 and the default pass dialogInterface on and do not dismiss it
                // here; case 3 passes neither the dialog nor the clicked position.
                ABCDrawerPrefActivity.saveGridSizeLandscape((ABCDrawerPrefActivity) first, (Activity) second, dialogInterface);
                return;
            case 1:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) first;
                ColorPickerLayout colorPickerLayout = (ColorPickerLayout) second;
                int[] presetColors = ColorPickerDialog.PRESET_COLORS;
                colorPickerDialog.getClass();
                // If the color did not change, both the button dialog and the picker dialog are
                // closed and onColorSelected is not called.
                if (colorPickerLayout.getColor() == colorPickerDialog.selectedColor) {
                    dialogInterface.dismiss();
                    colorPickerDialog.dismiss();
                    return;
                }
                int color = colorPickerLayout.getColor();
                if (colorPickerDialog.selectedColor != color) {
                    colorPickerDialog.selectedColor = color;
                    ColorPickerPalette colorPickerPalette = colorPickerDialog.colorPalette;
                    // The palette redraw is skipped when either the palette or the colors array is
                    // null; the new color is still stored and reported.
                    if (colorPickerPalette != null && colorPickerDialog.colors != null) {
                        colorPickerPalette.updateColors(color, colorPickerDialog.colors);
                    }
                }
                // This path dismisses dialogInterface but does not call
                // colorPickerDialog.dismiss().
                colorPickerDialog.onColorSelected(colorPickerLayout.getColor());
                dialogInterface.dismiss();
                return;
            case 2:
                EditModePagedView.markSuperFolderIntroSeen((EditModePagedView) first, (TaskRunnable3) second, dialogInterface);
                return;
            case 3:
                GmailUnreadPreFragment.onAccountsSelected((GmailUnreadPreFragment) first, (String[]) second);
                return;
            case 4:
                IconEditFragment iconEditFragment = (IconEditFragment) first;
                int[] modes = (int[]) second;
                IconConfig iconConfig = iconEditFragment.iconConfig;
                // Calling getClass on a null reference throws NullPointerException, so a missing
                // config fails here before the mode is set.
                iconConfig.getClass();
                // The position indexes modes; for example, clicking the second item with {0, 3, 7}
                // sets mode 3.
                iconConfig.getLogo().setMode(modes[position]);
                dialogInterface.dismiss();
                int activeMode = MainActivity.DEFAULT_MODE;
                Context context = iconEditFragment.requireContext();
                context.getClass();
                // Icons are refreshed after the dialog closes, using the fragment's context.
                FileUriUtils.refreshIcons(context);
                return;
            case 5:
                WallpaperItemHolder wallpaperItemHolder = (WallpaperItemHolder) first;
                String name = ((TextBundle) second).caption;
                // A file is deleted under each of the three extensions, but the like record is
                // removed only under the ".png" name.
                WallpaperLikes.deleteFile(name + ".jpg");
                WallpaperLikes.deleteFile(name + ".png");
                WallpaperLikes.deleteFile(name + ".jpeg");
                WallpaperLikes.removeRecord(name + ".png");
                MineWallpaperView mineWallpaperView = wallpaperItemHolder.host.wallpaperView;
                // The paths are reloaded first, the items are rebuilt from them, and only then is
                // the adapter notified, so the list shows the data after the deletion.
                mineWallpaperView.imagePaths = WallpaperLikes.loadPaths();
                mineWallpaperView.items = MineWallpaperView.buildItems(mineWallpaperView.imagePaths);
                mineWallpaperView.adapter.notifyDataSetChanged();
                return;
            case 6:
                BillingManager purchaseRequest = (BillingManager) first;
                String productId = (String) second;
                // With a null billing manager nothing is launched, but the dialog is still
                // dismissed.
                if (purchaseRequest != null) {
                    PurchaseLauncher purchaseLauncher = new PurchaseLauncher(purchaseRequest, productId);
                    // When the service is connected, the launcher runs at once; otherwise connect
                    // receives a PageModel that carries the manager and the launcher.
                    if (purchaseRequest.isServiceConnected) {
                        purchaseLauncher.run();
                    } else {
                        ((BillingPresenter) purchaseRequest.client).connect(new PageModel(10, purchaseRequest, purchaseLauncher, false));
                    }
                }
                dialogInterface.dismiss();
                return;
            case 7:
                ads_mobile_sdk.fp1.a((ads_mobile_sdk.ip1) first, (ads_mobile_sdk.lw0) second, dialogInterface, position);
                return;
            default:
                ads_mobile_sdk.kn1.a((ads_mobile_sdk.ln1) first, (ads_mobile_sdk.lw0) second, dialogInterface, position);
                return;
        }
    }
}
