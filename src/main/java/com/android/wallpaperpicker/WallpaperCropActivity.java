package com.android.wallpaperpicker;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.model.creative.launcher.R;

import java.io.InputStream;

import unnamed.CropCallback;
import unnamed.ListUtils;
import unnamed.ListenerRegistry;
import unnamed.TaskExecutor;
import unnamed.WallpaperCropCancelListener;
import unnamed.WallpaperSetCallback;
import unnamed.WallpaperSetFlow;
import unnamed.WallpaperTask;

/**
 * Sets a picture as the wallpaper: the picture given as the intent's data, or else one the user
 * picks (request WallpaperPickerActivity.M), is shown cut to the screen's shape; the set button
 * asks where it goes (home, lock or both; a cancel brings the controls back,
 * WallpaperCropCancelListener), and WallpaperTask sets the cut picture there. Once it is set the
 * screen closes with RESULT_OK (CropCallback), which closes the picker that opened it.
 */
public class WallpaperCropActivity extends FragmentActivity {
    /** The bar with the set button, hidden while the destination is asked. */
    public View controlsView;
    /** Shown while a picture loads, once the load takes a moment. */
    public View progressView;
    public View applyButton;
    /** The picture load under way (null once done); a load overtaken by another is dropped. */
    public Object currentLoadRequest;
    public ImageView cropView;
    public Bitmap picture;
    public Uri pictureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_cropper);
        this.cropView = findViewById(R.id.crop_view);
        this.progressView = findViewById(R.id.loading);
        this.controlsView = findViewById(R.id.wallpaper_crop_controls);
        this.applyButton = findViewById(R.id.set_wallpaper_button);
        this.applyButton.setEnabled(false);
        this.applyButton.setOnClickListener(v -> askDestination());
        Uri data = getIntent().getData();
        if (data != null) {
            load(data);
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    WallpaperPickerActivity.M);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WallpaperPickerActivity.M) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                load(data.getData());
            } else {
                finish();
            }
        }
    }

    /** Loads the picture off the main thread; the spinner shows if it takes over a second. */
    public void load(Uri uri) {
        Object request = new unnamed.LoadRequest();
        this.currentLoadRequest = request;
        // TaskRunnable2 kind 22: the spinner of a load still current.
        this.progressView.postDelayed(new unnamed.TaskRunnable2(22, request, this), 1000);
        TaskExecutor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // not a picture that can be read: told below
            }
            Bitmap loaded = bitmap;
            runOnUiThread(() -> onLoaded(request, uri, loaded));
        });
    }

    /**
     * A loaded picture is shown and can be set; one that can't be read closes the screen with a
     * word (TaskRunnable6 kind 24).
     */
    private void onLoaded(Object request, Uri uri, Bitmap bitmap) {
        if (request != this.currentLoadRequest) {
            return;
        }
        this.currentLoadRequest = null;
        this.progressView.setVisibility(View.GONE);
        if (bitmap != null) {
            this.picture = bitmap;
            this.pictureUri = uri;
            this.cropView.setImageBitmap(bitmap);
        }
        new unnamed.TaskRunnable6(24, new unnamed.CropResult(bitmap != null ? 2 : 0), this).run();
    }

    /** Asks where the picture goes; the controls hide meanwhile and a cancel brings them back. */
    private void askDestination() {
        this.controlsView.setVisibility(View.INVISIBLE);
        new AlertDialog.Builder(this)
                .setTitle(R.string.set_wallpaper_dialog_title)
                .setItems(R.array.set_wallpaper_destinations, (dialog, which) -> setWallpaper(which))
                .setOnCancelListener(new WallpaperCropCancelListener(this))
                .show();
    }

    /** Cuts the picture to the screen's shape and sets it (0 home, 1 lock, 2 both). */
    private void setWallpaper(int destination) {
        Point size = new Point();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        Bitmap cropped = crop(this.picture, size);
        ListenerRegistry registry = ListUtils.getComponents().getWallpaperHolder(this);
        WallpaperSetFlow flow = new WallpaperSetFlow();
        flow.preferences = registry.preferences;
        flow.progressDialog = ProgressDialog.show(this, null, null, true);
        CropCallback finish = new CropCallback(this, size, true);
        new WallpaperTask(registry, new NetworkWallpaperInfo(this.pictureUri), cropped, destination,
                new WallpaperSetCallback(flow, this, () -> finish.onCropFinished(true))).execute(new Void[0]);
    }

    /** The largest middle part of the picture with the size's width to height. */
    static Bitmap crop(Bitmap picture, Point size) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        if ((long) width * size.y > (long) height * size.x) {
            width = (int) ((long) height * size.x / size.y);
        } else {
            height = (int) ((long) width * size.y / size.x);
        }
        return Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                (picture.getHeight() - height) / 2, Math.max(width, 1), Math.max(height, 1));
    }
}
