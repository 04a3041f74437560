package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.welrovan.theme.store.ThemeDownloadActivity;

public final class ThemeIconTarget extends CustomBitmapTarget {
    public final ThemeDownloadActivity activity;

    public ThemeIconTarget(ThemeDownloadActivity themeDownloadActivity) {
        this.activity = themeDownloadActivity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition2 transition2) {
        Drawable drawable = (Drawable) obj;
        if (drawable instanceof BitmapDrawable) {
            BaseRenderer2.applyBitmap(((BitmapDrawable) drawable).getBitmap(), this.activity.n);
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
