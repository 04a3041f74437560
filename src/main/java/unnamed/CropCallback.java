/*
 * One callback object with two uses sharing one field: after a wallpaper crop it finishes the crop
 * screen with RESULT_OK, and for a purchase result it hands the outcome to a billing client stored
 * in the same activity field.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;

import com.android.wallpaperpicker.WallpaperCropActivity;

public final class CropCallback implements ResultCallback, ErrorCallback {

    public Object activity;
    public boolean isPreview;

    public CropCallback() {
    }

    public CropCallback(WallpaperCropActivity wallpaperCropActivity, Point point, boolean z) {
        activity = wallpaperCropActivity;
        isPreview = z;
    }

    @Override
    public void onCropFinished(boolean z) {
        // The custom exit transition runs only when both z and isPreview are true;
        // overridePendingTransition is called after finish, as Android expects.
        boolean z2 = z && isPreview;
        WallpaperCropActivity wallpaperCropActivity = (WallpaperCropActivity) activity;
        wallpaperCropActivity.getClass();
        wallpaperCropActivity.setResult(-1);
        wallpaperCropActivity.finish();
        if (z2) {
            wallpaperCropActivity.overridePendingTransition(0, 2130772017);
        }
    }

    public void onPurchaseResult(PurchaseOutcome purchaseResult) {
        // When isPreview is set the outcome is dropped; the loggability check's result is not
        // used.
        if (isPreview) {
            int i = BillingResultUtil.logLevel;
            Log.isLoggable("BillingLogger", 5);
            return;
        }
        // Any Throwable from wrapping or delivering the result is caught here, followed only by a
        // log-level check.
        try {
            ((PlayBillingClient) activity).p(new PurchaseResult(purchaseResult));
        } catch (Throwable e) {
            int i2 = BillingResultUtil.logLevel;
            Log.isLoggable("BillingLogger", 5);
        }
    }
}
