package unnamed;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;
import com.welrovan.theme.store.util.RoundRectImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The gallery widget (GalleryPhotoWidgets' OS gallery kinds): the photos of the phone's gallery
 * (the media provider's images, newest first), one at a time with its name and month, the next
 * one every 10 seconds. Without the permission to read the photos it stays empty, and a tap asks
 * for it.
 */
public final class OsGalleryView extends OSBasicWidget {
    /** The album (the media provider's bucket id) shown; 0 shows the photos of every album. */
    public final long albumId;
    public RoundRectImageView photoView;
    public View emptyView;
    public TextView titleText;
    public TextView dateText;
    /** The photos found at the last refresh, and the one shown. */
    public final ArrayList<Uri> photos = new ArrayList<>();
    public int shown = -1;
    public final Runnable refreshTask = this::showNextPhoto;

    public OsGalleryView(Context context, long albumId) {
        super(context, null);
        this.albumId = albumId;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.os_gallery_widget_label);
    }

    @Override
    public final void init() {
        super.init();
        LayoutInflater.from(getContext()).inflate(R.layout.os_photo_widget, mWidgetContainer, true);
        mWidgetContainer.setStartColor(0x99EEEEEE);
        mWidgetContainer.setEndColor(0x99EEEEEE);
        emptyView = mWidgetContainer.findViewById(R.id.empty);
        photoView = (RoundRectImageView) mWidgetContainer.findViewById(R.id.image);
        photoView.setRadius(40);
        titleText = (TextView) mWidgetContainer.findViewById(R.id.title);
        dateText = (TextView) mWidgetContainer.findViewById(R.id.count);
        emptyView.setOnClickListener(v -> askForPhotos());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(this.refreshTask);
        postDelayed(this.refreshTask, 1500L);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this.refreshTask);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (this.photoView != null) {
            this.photoView.pathDirty = true;
        }
    }

    private static String readPermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /** A tap on the empty widget asks for the permission to read the photos. */
    private void askForPhotos() {
        if (mLauncher != null) {
            ActivityCompat.requestPermissions(mLauncher, new String[]{readPermission()}, 0);
        }
    }

    /**
     * Reads the gallery's photos again and shows the one after the last shown (the newest after the
     * last), then runs again 10 seconds later.
     */
    private void showNextPhoto() {
        this.photos.clear();
        if (ContextCompat.checkSelfPermission(getContext(), readPermission()) == PackageManager.PERMISSION_GRANTED) {
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String selection = this.albumId != 0 ? MediaStore.Images.Media.BUCKET_ID + "=?" : null;
            String[] args = this.albumId != 0 ? new String[]{String.valueOf(this.albumId)} : null;
            ArrayList<String> names = new ArrayList<>();
            ArrayList<Long> dates = new ArrayList<>();
            try (Cursor c = getContext().getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED}, selection, args,
                    MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (c != null && c.moveToNext()) {
                    this.photos.add(ContentUris.withAppendedId(images, c.getLong(0)));
                    names.add(c.getString(1));
                    dates.add(c.getLong(2));
                }
            } catch (Exception e) {
                // The provider refused or failed: the widget shows no photo.
            }
            if (!this.photos.isEmpty()) {
                this.shown = (this.shown + 1) % this.photos.size();
                int size = getResources().getDisplayMetrics().widthPixels / 2;
                this.photoView.setImageBitmap(PreferenceStore.decodeBitmap(getContext(), this.photos.get(this.shown), size, size));
                String name = names.get(this.shown);
                int dot = name == null ? -1 : name.lastIndexOf('.');
                this.titleText.setText(dot > 0 ? name.substring(0, dot) : name);
                this.dateText.setText(new SimpleDateFormat("yyyy-MM").format(new Date(dates.get(this.shown) * 1000L)));
            }
        }
        this.emptyView.setVisibility(this.photos.isEmpty() ? View.VISIBLE : View.GONE);
        postDelayed(this.refreshTask, 10000L);
    }
}
