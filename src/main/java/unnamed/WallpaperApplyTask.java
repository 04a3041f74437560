/*
 * Picks the picture on the main thread before the work starts, then sets it through
 * WallpaperManager in the background. Back on the main thread it shows a toast with the outcome
 * and closes the screen with RESULT_OK only on success.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.Toast;

import com.model.creative.launcher.R;
import com.welrovan.theme.store.WallpaperSetActivity;

/**
 * Sets the shown picture as the wallpaper of the home screen, the lock screen or both (the
 * WallpaperManager flags), keeps a store wallpaper among the saved ones, and closes the screen.
 */
public final class WallpaperApplyTask extends AsyncTask<Void, Void, Boolean> {
    private final WallpaperSetActivity activity;
    private final int which;
    private Bitmap bitmap;

    public WallpaperApplyTask(WallpaperSetActivity activity, Object listener, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    protected void onPreExecute() {
        Drawable drawable = this.activity.transformImageView.getDrawable();
        // The cached bitmap comes first; otherwise the image view's drawable is used only if it is
        // a BitmapDrawable, else bitmap stays null and the task reports failure.
        this.bitmap = this.activity.cachedBitmap != null ? this.activity.cachedBitmap
                : drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (this.bitmap == null) {
            return false;
        }
        try {
            // The null crop sets the whole bitmap, true allows it into the wallpaper backup, and
            // which is the destination flag.
            WallpaperManager.getInstance(this.activity).setBitmap(this.bitmap, null, true, this.which);
            // Only a wallpaper with store data is also saved, under its name; if saving throws,
            // the result is false even though the wallpaper is already set.
            if (this.activity.wallpaperData != null) {
                WallpaperSetActivity.saveBitmapToCache(this.bitmap, this.activity.wallpaperData.name);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        Toast.makeText(this.activity, done ? R.string.store_wallpaper_set : R.string.store_wallpaper_failed, Toast.LENGTH_SHORT).show();
        if (done) {
            this.activity.setResult(android.app.Activity.RESULT_OK);
            this.activity.finish();
        }
    }
}
