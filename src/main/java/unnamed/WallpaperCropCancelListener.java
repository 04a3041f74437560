package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.android.wallpaperpicker.WallpaperCropActivity;
import com.model.creative.launcher.R;

/**
 * On dialog cancel, shows the crop controls and the progress view again. The value 0 is
 * View.VISIBLE.
 */
public final class WallpaperCropCancelListener implements DialogInterface.OnCancelListener {
    public final WallpaperCropActivity activity;

    public WallpaperCropCancelListener(WallpaperCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        View view = activity.controlsView;

        // Either view may be missing, so each one is checked before use.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        View view2 = activity.findViewById(R.id.set_wallpaper_progress);
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
    }
}
