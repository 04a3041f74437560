package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.welrovan.photocrop.PhotoCropActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The crop screen's result (the kind-dispatcher ActionHandler.kt, kind 11, done here while that
 * file isn't built): a cropped picture's uri goes back as "selected_crop_photo_path" (RESULT_OK),
 * none cancels; the screen closes.
 */
public final class CropResultHandler implements Function1<Uri, Unit> {
    private final PhotoCropActivity activity;

    public CropResultHandler(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Uri uri) {
        if (uri != null) {
            this.activity.setResult(-1, new Intent().putExtra("selected_crop_photo_path", uri));
        } else {
            this.activity.setResult(0);
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
