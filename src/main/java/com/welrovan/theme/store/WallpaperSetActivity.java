/*
 * Shows one wallpaper full-screen and lets the user set it, crop it, or compare it with a cached
 * preview. onCreate takes the picture either from the intent's data Uri or from a serialized
 * WallpaperItem2 extra. It loads the picture with Glide into the TransformSetImageView: for an
 * item, the thumbnail comes first, then the full url, whose download progress comes in through
 * DownloadProgressRegistry. Button taps come back to onClick, and prime wallpapers pass through
 * showPrimeGate first. isUnlocked records a granted unlock for the rest of this screen. After a
 * successful child result, the cropped image is read from temp_wallpaper.png in the cache dir, and
 * onDestroy deletes that file. Static helpers copy picked or downloaded images and their
 * thumbnails into the wallpaper directory.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Preconditions;
import com.welrovan.theme.store.progress.MyProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import unnamed.OnProgressChangeListener;
import unnamed.WallpaperLoadListener;
import unnamed.FlagsHolder;
import unnamed.WallpaperProgressListener;
import unnamed.ContentLayoutRunnable;
import unnamed.DisplayUtils;
import unnamed.WallpaperItem2;
import unnamed.StringFormatter;
import unnamed.Listener7;
import unnamed.TaggedHolder;
import unnamed.TaggedHolder2;
import unnamed.ToggleChangeListener;
import unnamed.PrimeDialogListener;
import unnamed.SetWallpaperChoiceListener;
import unnamed.WallpaperApplyTask;
import unnamed.PrimeManager;
import unnamed.WallpaperLikes;
import unnamed.DefaultFlags;
import unnamed.DialogHolder;
import unnamed.DownloadProgressRegistry;
import unnamed.ThemeHelper;
import unnamed.PrimeInfo;
import unnamed.DispatchHandler;
import unnamed.PrimeApplication;

public class WallpaperSetActivity extends AppCompatActivity implements OnProgressChangeListener, ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener, ToggleChangeListener {
    public static final int UNSET_VALUE = 0;
    /**
     * Read from the "back_to_store" extra; when true, pressing back reopens the store tab host on
     * its WALLPAPER tab before this screen closes.
     */
    public boolean backToStore;

    // Shows the cropped image left in the cache and only allows scrolling for wide enough images.
    private void cachedImageShow() {
        try {
            // decodeFile returns null when the file is missing or unreadable, and the screen is
            // then left as it was.
            this.cachedBitmap = BitmapFactory.decodeFile(getCacheDir() + File.separator + "temp_wallpaper.png");
            if (this.cachedBitmap != null) {
                Bitmap bitmap = this.cachedBitmap;
                this.transformImageView.setImageBitmap(bitmap);
                // A tall crop hides the scroll toggle. For example, 1080x2400 gives 1404 < 2400,
                // so it is hidden, while 2160x2400 gives 2808 ≥ 2400, so it is shown.
                if (bitmap.getWidth() * 1.3d < bitmap.getHeight()) {
                    this.slideButton.setVisibility(View.GONE);
                } else {
                    this.slideButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Instance field for the cropped image, separate from the static
     * SimpleStoreActivity.cachedBitmap that holds the store preview.
     */
    public Bitmap cachedBitmap = null;
    public FrameLayout contentFrame;
    public DispatchHandler eventHandler;
    public boolean isPrimeWallpaper;
    public boolean isUnlocked;
    public DisplayMetrics mDisplayMetrics;
    public MyProgressBar progressBar;
    /**
     * When true, the next onResume opens the cropper, and the flag is cleared there so the cropper
     * opens only once.
     */
    public boolean resumeCrop = false;
    public SlideButton slideButton;
    public TransformSetImageView transformImageView;
    public ImageView mImageViewCacheListCover;
    public ImageView mImageViewPreview;
    public View mViewPlaceHolder;
    public Uri wallpaperUri;
    public WallpaperItem2 wallpaperData;
    public View setButton;

    /** The key of the picture whose preview SimpleStoreActivity.cachedBitmap holds. */
    public static String previewKey;

    /** Keeps a wallpaper's preview (the picture the set screen shows first), under its key. */
    public static void setPreviewBitmap(Bitmap bitmap, String key) {
        // Both fields are static, so the pair is shared by every instance until replaced; onCreate
        // compares previewKey with the item's cacheKey before it offers the preview.
        SimpleStoreActivity.cachedBitmap = bitmap;
        previewKey = key;
    }

    /**
     * Writes the bitmap as a full-quality JPEG named name.jpg in the wallpaper directory, then
     * reads that file back at reduced size to save a name.png thumbnail.
     */
    public static void saveBitmapToCache(Bitmap bitmap, String name) throws IOException {
        File file = new File(WallpaperLikes.wallpaperDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File outFile = new File(file, StringFormatter.join(name, ".jpg"));
        String path = outFile.getPath();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(outFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // If the stream failed to open, it is still null here and is skipped.
            if (outputStream != null) {
                // Flush and close run in finally, so an IOException from them leaves the method
                // through its throws clause.
                outputStream.flush();
                outputStream.close();
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // First pass with inJustDecodeBounds only fills outWidth and outHeight; it allocates no
        // pixels.
        BitmapFactory.decodeFile(path, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // The sample size is the larger ratio of the image to a 180x150 dp box. At density 3 the
        // box is 540x450 px, so a 1080x2400 file gives max(2400/450, 1080/540) = max(5.33, 2.0),
        // cast to 5. The decoder rounds that down to a power of two.
        options.inSampleSize = (int) Math.max((outHeight * 1.0f) / ((int) (150.0f * Resources.getSystem().getDisplayMetrics().density)),
                (outWidth * 1.0f) / ((int) (180.0f * Resources.getSystem().getDisplayMetrics().density)));
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
        WallpaperLikes.saveThumbnail(decodeFile, name + ".png", true);
    }

    // Saves a thumbnail of the picked image, then copies the full image into the wallpaper directory.
    public static void cacheWallpaperFile(Context context, Uri uri) throws IOException {
        // Copies a picked image into the wallpaper directory under its display name, with a
        // thumbnail alongside; nothing happens when uri is null.
        String name = "";
        if (uri != null) {
            String[] projection = {"_display_name"};
            Cursor query = context.getContentResolver().query(uri, projection, null, null, null);
            if (query != null && query.moveToFirst()) {
                String displayName = query.getString(0);
                // new File(...).getName() keeps only the last path segment of the display name.
                name = displayName == null ? null : new File(displayName).getName();
            }
            if (query != null) {
                query.close();
            }
            // An image already present under this name is neither re-thumbnailed nor re-copied.
            if (!new File(WallpaperLikes.wallpaperDir + name).exists()) {
                ParcelFileDescriptor openFileDescriptor = null;
                try {
                    openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor(), null, options);
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    // This uses integer division, unlike saveBitmapToCache. At density 2.75 the
                    // box is 495x412 px, so a 3000x4000 image gives max(4000/412, 3000/495) =
                    // max(9, 6) = 9.
                    options.inSampleSize = Math.max(
                            outHeight / ((int) (Resources.getSystem().getDisplayMetrics().density * 150.0f)),
                            outWidth / ((int) (Resources.getSystem().getDisplayMetrics().density * 180.0f)));
                    options.inJustDecodeBounds = false;
                    // The thumbnail takes the display name with its extension swapped, e.g.
                    // "beach.jpg" to "beach.png". If the name has no dot, substring throws; the
                    // empty catch absorbs that, so only the thumbnail is skipped and the copy
                    // below still runs.
                    WallpaperLikes.saveThumbnail(BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor(), null, options),
                            name.substring(0, name.lastIndexOf(".")).concat(".png"), false);
                } catch (Exception ignored) {
                } finally {
                    if (openFileDescriptor != null) {
                        try {
                            openFileDescriptor.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // openStream gives a Pair of the input stream and a possible HttpURLConnection;
                // the second part may be null and is checked before disconnect.
                Pair streamPair = WallpaperLikes.openStream(context, uri);
                InputStream inputStream = (InputStream) streamPair.first;
                OutputStream outputStream = null;
                try {
                    File file = new File(WallpaperLikes.wallpaperDir + name);
                    if (!file.exists()) {
                        outputStream = new FileOutputStream(file);
                        byte[] buffer = new byte[2048];
                        while (true) {
                            // read returns -1 at end of stream, which ends the 2048-byte copy
                            // loop.
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                        outputStream.flush();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed copy deletes the partial file, only when the output was opened, so
                    // the exists check above doesn't later treat a half-written file as cached.
                    if (outputStream != null) {
                        new File(WallpaperLikes.wallpaperDir + name).delete();
                    }
                } finally {
                    DefaultFlags.closeOutput(outputStream);
                    DefaultFlags.closeInput(inputStream);
                }
                // The connection is disconnected only after both streams are closed in finally.
                HttpURLConnection httpURLConnection = (HttpURLConnection) streamPair.second;
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }
    }

    /**
     * Starts this screen with request code 1, passing the item and its isPrime flag as separate
     * extras so onCreate can read the flag directly.
     */
    public static void launchWallpaperSet(AppCompatActivity appCompatActivity, WallpaperItem2 wallpaperItem2) {
        Intent intent = new Intent(appCompatActivity, WallpaperSetActivity.class);
        intent.putExtra("wallpaper_data", wallpaperItem2);
        intent.putExtra("isPrimeWallpaper", wallpaperItem2.isPrime);
        appCompatActivity.startActivityForResult(intent, 1);
    }

    /**
     * Passes the item when there is one, otherwise the Uri, to the cropper with only_crop set. The
     * result comes back to onActivityResult, which does not check the request code.
     */
    public final void launchCropper() {
        WallpaperItem2 wallpaperItem2 = this.wallpaperData;
        Uri uri = this.wallpaperUri;
        Intent intent = new Intent(this, WallpaperCropperActivity.class);
        if (wallpaperItem2 != null) {
            intent.putExtra("wallpaper_data", wallpaperItem2);
        } else if (uri != null) {
            intent.setData(uri);
        }
        intent.putExtra("only_crop", true);
        startActivityForResult(intent, 1000);
    }

    /**
     * When FlagsHolder is enabled, a list dialog lets SetWallpaperChoiceListener act on the user's
     * pick. Otherwise WallpaperApplyTask runs right away on the shared thread pool.
     */
    public final void showSetDialog() {
        if (FlagsHolder.isEnabled()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, 2132017595);
            alertDialogBuilder.setTitle(2131954021);
            SetWallpaperChoiceListener listener = new SetWallpaperChoiceListener(5, this);
            alertDialogBuilder.setItems(getResources().getTextArray(2130903115), listener);
            alertDialogBuilder.show();
            return;
        }
        new WallpaperApplyTask(this, this, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /** The prime wallpaper is unlocked (TaggedHolder kind 15): it is set as the user picks. */
    public final void applyWallpaper() {
        isUnlocked = true;
        showSetDialog();
    }

    /**
     * Gates only when the user is not a prime user, the wallpaper is prime, and the application is
     * a PrimeApplication. It then shows the video-unlock dialog if PrimeManager has prime info, or
     * else opens the prime screen by action, limited to this package. Both gated branches return
     * without calling the listener here. In every other case a non-null listener is granted at
     * once; onCreate passes null so that the gate just appears on entry.
     */
    public final void showPrimeGate(Listener7 listener) {
        if (!KKStoreTabHostActivity.loadPrimeUser(getApplicationContext()) && isPrimeWallpaper) {
            Application application = getApplication();
            if (application instanceof PrimeApplication) {
                PrimeInfo primeInfo = PrimeManager.getInstance(this).getPrimeInfo(this, true);
                if (primeInfo != null) {
                    DialogHolder dialog = new DialogHolder(this);
                    dialog.titleText.setText("Get this wallpaper!");
                    dialog.messageText.setText("Watch this video, you get the wallpaper.");
                    dialog.onOkClickListener = new PrimeDialogListener(this, application, primeInfo, listener, dialog);
                    dialog.show();
                    return;
                }
                Intent intent = new Intent("com.welrovan.PrimeActivity");
                intent.setPackage(getPackageName());
                intent.setFlags(268435456);
                try {
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        if (listener != null) {
            listener.onGranted();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK: the crop is shown, and when no intent came back, super is
        // skipped.
        if (resultCode == -1) {
            cachedImageShow();
            if (intent == null) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        if (this.backToStore) {
            // The store is launched first; super then finishes this activity.
            KKStoreTabHostActivity.launch(getApplicationContext(), "WALLPAPER", 0, true);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_set) {
            // Non-prime or already unlocked wallpapers go straight to setting; otherwise the gate
            // runs first.
            if (!isPrimeWallpaper || isUnlocked) {
                showSetDialog();
            } else {
                showPrimeGate(new TaggedHolder(15, this));
            }
        } else if (id == R.id.btn_scale) {
            // Prime users crop without a gate, and so do non-prime or already unlocked wallpapers
            // in the last branch.
            if (KKStoreTabHostActivity.loadPrimeUser(getApplicationContext())) {
                launchCropper();
            } else if (this.isPrimeWallpaper && !isUnlocked) {
                // FabAnimatorHolder (kind 29, an unlocked wallpaper cropped) isn't written yet: its
                // case runs here until it is.
                showPrimeGate(() -> {
                    // Marking the wallpaper unlocked first means a later Set tap skips the gate.
                    isUnlocked = true;
                    launchCropper();
                });
            } else {
                launchCropper();
            }
        } else if (id == R.id.imgViewCachedList) {
            // The cover tap and the preview tap toggle between the cached store preview and the
            // placeholder view.
            mImageViewPreview.setImageBitmap(SimpleStoreActivity.cachedBitmap);
            mImageViewPreview.setVisibility(View.VISIBLE);
            mViewPlaceHolder.setVisibility(View.GONE);
        } else if (id == R.id.imgViewPreview) {
            mImageViewPreview.setVisibility(View.GONE);
            mViewPlaceHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this);
        DisplayUtils.setStatusBarTransparent(getWindow());
        DisplayUtils.setNavigationBarTransparent(getWindow());
        setContentView(R.layout.wallpaper_set_activity);
        // Portrait is locked, so width-to-height checks such as the scroll toggle's see a stable
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // Window insets from the decor view are routed to TaggedHolder2 together with the
            // toolbar.
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new TaggedHolder2(24, this, toolbar, false));
            toolbar.setTitle(R.string.app_name_wallpaper);
            // -1 is opaque white, used for both the title and the tinted navigation icon.
            toolbar.setTitleTextColor(-1);
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setHomeButtonEnabled(true);
            }
            Drawable navigationIcon = toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                navigationIcon.setTint(-1);
            }
        }
        WallpaperManager.getInstance(this);
        this.transformImageView = (TransformSetImageView) findViewById(R.id.imageView);
        ImageView imageView = findViewById(R.id.btn_scale);
        this.progressBar = findViewById(R.id.progress);
        this.slideButton = findViewById(R.id.scalable);
        mImageViewCacheListCover = findViewById(R.id.imgViewCachedList);
        mImageViewPreview = findViewById(R.id.imgViewPreview);
        mViewPlaceHolder = findViewById(R.id.viewPlaceHolder);
        this.eventHandler = new DispatchHandler(6, this);
        this.wallpaperUri = getIntent().getData();
        Intent intent = getIntent();
        this.wallpaperData = (WallpaperItem2) intent.getSerializableExtra("wallpaper_data");
        this.isPrimeWallpaper = intent.getBooleanExtra("isPrimeWallpaper", false);
        this.backToStore = getIntent().getBooleanExtra("back_to_store", false);
        this.mDisplayMetrics = getResources().getDisplayMetrics();
        if (this.wallpaperUri != null) {
            // Integer.MIN_VALUE for both sizes is Glide's Target.SIZE_ORIGINAL, so the picture
            // loads at full resolution for panning and cropping; WallpaperLoadListener mode 0
            // handles the Uri case.
            RequestBuilder<Drawable> request = Glide.with(this).load(this.wallpaperUri).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .listener(new WallpaperLoadListener(this, 0));
            Preconditions.checkNotNull(this.transformImageView, "Argument must not be null");
            new ArrayList<>();
            request.into(this.transformImageView);
        }
        View findViewById = findViewById(R.id.btn_set);
        this.setButton = findViewById;
        findViewById.setOnClickListener(this);
        imageView.setOnClickListener(this);
        // The cached preview is offered only when it is this wallpaper's.
        if (SimpleStoreActivity.cachedBitmap == null || this.wallpaperData == null
                || !TextUtils.equals(previewKey, this.wallpaperData.cacheKey)) {
            mImageViewCacheListCover.setVisibility(View.GONE);
        }
        mImageViewPreview.setOnClickListener(this);
        mImageViewCacheListCover.setOnClickListener(this);
        this.transformImageView.setOnProgressChangeListener(this);
        this.slideButton.setOnToggleChangeListener(this);
        this.contentFrame = (FrameLayout) findViewById(android.R.id.content);
        // The runnable runs after the content frame is attached and laid out.
        this.contentFrame.post(new ContentLayoutRunnable(this));
        // Registered here and removed in onDestroy; onGlobalLayout itself does nothing.
        this.contentFrame.getViewTreeObserver().addOnGlobalLayoutListener(this);
        showPrimeGate(null);
        WallpaperItem2 wallpaperItem2 = this.wallpaperData;
        if (wallpaperItem2 != null) {
            // The progress bar is shown for network items before any load starts.
            if (this.progressBar.getVisibility() == View.GONE) {
                this.progressBar.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(wallpaperItem2.thumbnailUrl)) {
                // The thumbnail is shown first; the full-size request below targets the same view
                // and replaces it once loaded.
                Glide.with(this).load(wallpaperItem2.thumbnailUrl).into(this.transformImageView);
            }
            // Download progress for this url reaches the screen through WallpaperProgressListener;
            // onDestroy removes the url's entry.
            DownloadProgressRegistry.addListener(this.wallpaperData.url, new WallpaperProgressListener(this));
            RequestBuilder<Drawable> request = Glide.with(this).load(this.wallpaperData.url).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .listener(new WallpaperLoadListener(this, 1));
            Preconditions.checkNotNull(this.transformImageView, "Argument must not be null");
            new ArrayList<>();
            request.into(this.transformImageView);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Must pair with the registration in onCreate, or the tree observer keeps a reference to
        // this finished activity.
        this.contentFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        try {
            // Deletes the crop file so a later screen's cachedImageShow cannot show this
            // wallpaper's crop.
            File file = new File(getCacheDir() + File.separator + "temp_wallpaper.png");
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception ignored) {
        }
        WallpaperItem2 wallpaperItem2 = this.wallpaperData;
        if (wallpaperItem2 != null) {
            String url = wallpaperItem2.url;
            if (!TextUtils.isEmpty(url)) {
                // Removes the progress listeners for this url, matching the addListener call in
                // onCreate.
                DownloadProgressRegistry.listeners.remove(url);
            }
        }
        DefaultFlags.release(this);
        System.gc();
    }

    @Override
    public final void onGlobalLayout() {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.resumeCrop) {
            // The cropper is opened from onResume so it starts only once this screen is in the
            // foreground again.
            launchCropper();
        }
        this.resumeCrop = false;
    }
}
