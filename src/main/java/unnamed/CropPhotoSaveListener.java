package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalnorio.lib.framewidget.NewCropPhotoActivity;
import com.model.creative.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The frame crop screen's buttons (ViewClickRouter kind 20, done here while ViewClickRouter
 * doesn't compile whole). Save crops the middle of the photo to the mask's size, cuts the mask's
 * opaque parts out of it, lays the frame's back picture over it (without one, fits it into the
 * helper's square) and hands the crop and a copy of the photo back as files; every button then
 * closes the screen.
 */
public final class CropPhotoSaveListener implements View.OnClickListener {
    private final NewCropPhotoActivity activity;

    public CropPhotoSaveListener(NewCropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save) {
            Bitmap surface = activity.cropView.getSurfaceViewBitmap();
            activity.cropBitmap = surface;
            // A missing surface or mask ends the activity without setting a result.
            if (surface == null || activity.maskBitmap == null || surface.getWidth() <= 0 || surface.getHeight() <= 0) {
                Toast.makeText(activity, "Something error happen", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            int cropWidth = Math.min(activity.maskBitmap.getWidth(), surface.getWidth());
            int cropHeight = Math.min(activity.maskBitmap.getHeight(), surface.getHeight());
            activity.previewBitmap = Bitmap.createBitmap(surface, (surface.getWidth() - cropWidth) / 2,
                    (surface.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
            Bitmap masked = activity.previewBitmap;
            Bitmap mask = activity.maskBitmap;
            if (!mask.isRecycled()) {
                Bitmap bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                canvas.drawBitmap(masked, 0, 0, paint);
                bitmap.setHasAlpha(true);
                // DST_OUT erases the crop wherever the mask is opaque.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                canvas.drawBitmap(mask, new Rect(0, 0, mask.getWidth(), mask.getHeight()), new Rect(0, 0, cropWidth, cropHeight), paint);
                masked = bitmap;
            }
            activity.cropBitmap = masked;
            Bitmap back = activity.backBitmap;
            if (back != null) {
                activity.resultBitmap = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(activity.resultBitmap);
                canvas.drawBitmap(masked, new Matrix(), null);
                canvas.drawBitmap(back, new Matrix(), null);
            } else {
                // The frame masks keep their whole shape (isFrameMask), so the crop is only fitted
                // into the helper's square.
                float size = activity.sharedCache.size;
                float fitScale = Math.min(size / masked.getWidth(), size / masked.getHeight());
                activity.resultBitmap = Bitmap.createScaledBitmap(masked, (int) (masked.getWidth() * fitScale) - 10,
                        (int) (masked.getHeight() * fitScale) - 10, true);
            }
            // Both files share one timestamp, so the crop and its source can be paired.
            long now = System.currentTimeMillis();
            File cropFile = new File(activity.getExternalCacheDir(), now + "_crop.png");
            try (OutputStream stream = new FileOutputStream(cropFile)) {
                activity.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (IOException e) {
                e.printStackTrace();
            }
            File sourceFile = new File(activity.getExternalCacheDir(), now + "_source.png");
            try (OutputStream out = new FileOutputStream(sourceFile);
                 InputStream in = activity.getContentResolver().openInputStream(activity.photoUri)) {
                in.transferTo(out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            intent.putExtra("selected_photo_file_path", Uri.fromFile(sourceFile));
            intent.putExtra("selected_crop_photo_path", Uri.fromFile(cropFile));
            activity.setResult(-1, intent);
        }
        activity.finish();
    }
}
