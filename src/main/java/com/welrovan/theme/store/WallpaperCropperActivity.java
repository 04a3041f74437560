/*
 * A crop screen that decodes an image from the intent's data URI into a Bitmap and shows it in a
 * CropImageView. The crop ratio is fixed at twice the screen width to the screen height, and a
 * portrait or landscape option is preselected from the image's shape. Screen size comes from
 * DeviceInfo, which is filled from display metrics when it reports zero. A serialized wallpaper
 * extra starts a Glide load into a WallpaperLoadTarget, and the apply, back and ratio handlers are
 * objects bound to this activity. onDestroy recycles the decoded bitmap.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.app.WallpaperManager;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.welrovan.cropper.CropImageView;
import com.liblauncher.ToolbarActivity;

import unnamed.SelectClickListener;
import unnamed.ActionClickListener;
import unnamed.WallpaperItem2;
import unnamed.OnCheckedChangeHandler;
import unnamed.DeviceInfo;
import unnamed.WallpaperLoadTarget;

public class WallpaperCropperActivity extends ToolbarActivity {
    public WallpaperManager wallpaperManager;
    public CropImageView cropImageView;
    public RadioGroup ratioGroup;
    public RadioButton portraitButton, landscapeButton;
    public Uri imageUri;
    /**
     * Stays null when there is no data URI or when decoding fails.
     */
    public Bitmap bitmap = null;

    public WallpaperItem2 wallpaperData;
    public boolean onlyCrop = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropper);
        // 仅支持竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        DeviceInfo.init(this);
        if (DeviceInfo.screenWidth == 0 || DeviceInfo.screenHeight == 0) {
            Resources resources = getResources();
            resources.getDisplayMetrics();
            WindowManager windowManager = getWindowManager();
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                defaultDisplay.getMetrics(dm);
                int width = dm.widthPixels;
                // Each dimension is replaced only when positive, so a zero leaves the field at
                // zero and the check further down finishes the activity.
                if (width > 0) DeviceInfo.screenWidth = width;
                int height = dm.heightPixels;
                if (height > 0) DeviceInfo.screenHeight = height;
            }
        }

        wallpaperManager = WallpaperManager.getInstance(this);

        cropImageView = findViewById(R.id.imageview);
        ImageView backView = findViewById(2131362851);

        imageUri = getIntent().getData();
        wallpaperData = (WallpaperItem2) getIntent().getSerializableExtra("wallpaper_data");
        onlyCrop = getIntent().getBooleanExtra("only_crop", false);

        if (imageUri != null) {
            // The descriptor is closed even on failure; any Throwable, including running out of
            // memory, is logged and ends the activity.
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(imageUri, "r")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Downsampling applies only when memorySize is below this threshold; otherwise the
                // image is decoded at full size.
                if (DeviceInfo.memorySize < 1000000) {
                    // 根据屏幕大小计算图片缩放比例
                    options.inJustDecodeBounds = true;
                    // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
                    BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    if (width > DeviceInfo.screenWidth || height > DeviceInfo.screenHeight) {
                        // Integer ratios, larger one wins. Example: a 4000 by 3000 image on a 1080
                        // by 1920 screen gives 3 and 1, so inSampleSize is 3.
                        options.inSampleSize = Math.max(width / DeviceInfo.screenWidth, height / DeviceInfo.screenHeight);
                    } else {
                        options.inSampleSize = 1;
                    }

                    // Must be reset, or the next decode would again return no bitmap.
                    options.inJustDecodeBounds = false;
                }
                //解析一个FileDescriptor为bitmap
                bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, options);
                cropImageView.setImageBitmap(bitmap);
            } catch (Throwable e) {
                e.printStackTrace();
                finish();
            }

            // Decoding can return null without throwing, for example on an unreadable format; the
            // user is told, but the screen stays open.
            if (bitmap == null) {
                Toast.makeText(getApplicationContext(), R.string.wallpaper_crop_error, Toast.LENGTH_SHORT).show();
            }
        }

        cropImageView.setFixedAspectRatio(true);

        // finish does not stop onCreate, so the lines below still run.
        if (DeviceInfo.screenWidth == 0 || DeviceInfo.screenHeight == 0) {
            finish();
            Toast.makeText(getApplicationContext(), R.string.wallpaper_crop_error, Toast.LENGTH_SHORT).show();
        }

        // 裁剪框宽高比：两倍屏宽 : 屏高
        int aspectX = DeviceInfo.screenWidth * 2;
        int aspectY = DeviceInfo.screenHeight;
        cropImageView.g = aspectX;
        cropImageView.b.setAspectRatioX(aspectX);
        cropImageView.h = aspectY;
        cropImageView.b.setAspectRatioY(aspectY);
        cropImageView.setGuidelines(0);

        ratioGroup = findViewById(R.id.rg_ratio);
        portraitButton = findViewById(R.id.rb_portrait);
        landscapeButton = findViewById(R.id.rb_landscape);

        //根据图片的宽高比选中对应的选项
        if (bitmap != null) {
            // The float cast keeps the division fractional. Example: 1080 by 1920 gives 0.5625,
            // which selects portrait; a square image gives 1.0, which selects landscape.
            float bitmap_ratio = (float) bitmap.getWidth() / bitmap.getHeight();
            if (bitmap_ratio < 0.667f) {
                portraitButton.setChecked(true);
            } else {
                landscapeButton.setChecked(true);
            }
        }
        // Set after the preselection, so the initial setChecked does not reach the listener.
        ratioGroup.setOnCheckedChangeListener(ratioListener);

        Button applyButton = findViewById(R.id.btn_apply);
        if (onlyCrop) applyButton.setText(R.string.wallpaper_crop_btn_apply);

        applyButton.setOnClickListener(applyClickListener);
        backView.setOnClickListener(backClickListener);

        if (wallpaperData != null) {
            // This load runs in addition to any image already decoded from the URI.
            Glide.with(this).load(wallpaperData.url).into(new WallpaperLoadTarget(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            // Skips bitmaps that are already recycled; the field is cleared only when this call
            // recycles it.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
        }
        System.gc();
    }

    //选择App内切图宽高比
    public final OnCheckedChangeHandler ratioListener = new OnCheckedChangeHandler(this, 2);

    //应用回调
    public final SelectClickListener applyClickListener = new SelectClickListener(10, this);

    //后退回调
    public final ActionClickListener backClickListener = new ActionClickListener(16, this);

    @Override
    public final void setTitleIconColor(int color) {
        // The argument is ignored; -1, opaque white, is always passed on.
        color = -1;
        super.setTitleIconColor(color);
    }

    @Override
    public final void setupWindowInsets(View contentView, boolean lightMode) {
        // Insets go to the app bar when it exists, otherwise to the given view, and light mode is
        // always requested.
        View view = findViewById(R.id.app_bar_layout);
        if (view != null) {
            contentView = view;
        }
        super.setupWindowInsets(contentView, true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled as back, and the item is still passed to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
