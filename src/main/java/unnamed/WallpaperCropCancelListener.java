/*
 * Handles cancel of a dialog in the wallpaper crop screen. It makes the activity's controls view
 * visible again, then finds the view with id set_wallpaper_progress and makes that visible too. A
 * null controls view and a missing progress view are skipped, so the cancel does nothing for them.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.android.wallpaperpicker.WallpaperCropActivity;
import com.model.creative.launcher.R;

public final class WallpaperCropCancelListener implements DialogInterface.OnCancelListener {
    public final WallpaperCropActivity activity;

    public WallpaperCropCancelListener(WallpaperCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        View controlsView = activity.controlsView;

        // controlsView is read from the activity field, which may still be null when the dialog is
        // cancelled.
        if (controlsView != null) {
            controlsView.setVisibility(View.VISIBLE);
        }

        // Looked up by id on each cancel; it is null when the current layout has no such view.
        View progressView = activity.findViewById(R.id.set_wallpaper_progress);
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }
}
