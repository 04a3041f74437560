/*
 * Crop screen that places a picked photo under a frame mask. onCreate loads the mask and
 * background, either from file paths or, if no mask file is given, from resource ids, and builds a
 * dim overlay with a cut-out shaped by the mask. It then wires the cancel, save and reset buttons
 * and passes the first selected image URI to the crop surface. Picker results reach listeners
 * through ImagePickerHost.ENTRIES, keyed by this activity.
 */
package com.dalnorio.lib.framewidget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallery.imageselector.view.MaskView;
import com.liblauncher.ToolbarActivity;
import com.dalnorio.lib.framewidget.utils.MySurfaceView;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ViewClickRouter;
import unnamed.CropBitmapHelper;
import unnamed.CropPhotoCallback;
import unnamed.CropPhotoLauncher;
import unnamed.DispatcherSpec;
import unnamed.DisplayUtils;
import unnamed.ImagePickListener;
import unnamed.ImagePickerHost;
import unnamed.ListUtils;
import unnamed.PickerEntry;

public class NewCropPhotoActivity extends ToolbarActivity implements ImagePickerHost {

	public Uri photoUri;
	public Bitmap maskBitmap;
	public Bitmap backBitmap;
	public Bitmap cropBitmap;
	public Bitmap previewBitmap;
	public Bitmap resultBitmap;
	public ArrayList imageUris;
	public String backFile = "";
	public String maskFile = "";
	public int backResId = 0;
	public int maskResId = 0;
	public static final int NONE = 0;
	public MaskView maskView;
	public MySurfaceView cropView;
	public CropBitmapHelper sharedCache;
	public boolean isFrameMask = true;

	/**
	 * One router handles all three toolbar buttons, dispatching on kind 20.
	 */
	public final ViewClickRouter clickListener = new ViewClickRouter(20, this);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_crop_photo);
		DisplayUtils.setStatusBarTransparent(this.getWindow());
		DisplayUtils.setNavigationBarTransparent(this.getWindow());
		// Lazily creates a single process-wide CropBitmapHelper under its lock, so concurrent
		// creations share one instance.
		synchronized (CropBitmapHelper.lock) {
			CropBitmapHelper holder = CropBitmapHelper.instance;
			if (holder == null) {
				holder = new CropBitmapHelper(this);
				CropBitmapHelper.instance = holder;
			}

		}
		CropBitmapHelper holder = CropBitmapHelper.instance;
		sharedCache = holder;

		Intent intent = getIntent();
		ArrayList imagePaths = intent.getStringArrayListExtra("is_select_images");
		imageUris = intent.getParcelableArrayListExtra("is_select_images_uri");
		backFile = intent.getStringExtra("back_file");
		maskFile = intent.getStringExtra("mask_file");
		backResId = intent.getIntExtra("back_res_id", 0);
		maskResId = intent.getIntExtra("mask_res_id", 0);
		ArrayList imageBitmaps = new ArrayList();
		ImageView bgImageView = (ImageView) findViewById(R.id.bg_img);
		Objects.toString(imageUris);
		// A mask file takes priority over a mask resource. If the mask fails to decode, the
		// activity finishes without showing anything.
		if (!TextUtils.isEmpty(maskFile)) {
			try {
				maskBitmap = BitmapFactory.decodeFile(maskFile);
			} catch (Exception e) {
			}
			if (maskFile.contains("frame_21")
					|| maskFile.contains("frame_22")
					|| maskFile.contains("frame_23")
					|| maskFile.contains("frame_24"))
			{
				isFrameMask = true;
			}
			if (maskBitmap == null) {
				finish();
				return;
			}
			if (!TextUtils.isEmpty(backFile)) {
				try {
					// A decode failure leaves backBitmap null.
					bgImageView.setImageBitmap(backBitmap = BitmapFactory.decodeFile(backFile));
				} catch (Exception e) {
				}
			}
		} else if (maskResId != 0) {
			maskBitmap = BitmapFactory.decodeResource(getResources(), maskResId);
			if (maskBitmap == null) {
				finish();
				return;
			}
			if (backResId != 0) {
				backBitmap = BitmapFactory.decodeResource(getResources(), backResId);
			}
			// With backResId 0, backBitmap is still null here, which clears the background image.
			bgImageView.setImageBitmap(backBitmap);
			int widgetId = intent.getIntExtra("widget_id", 0);
		}

		maskView = (MaskView) findViewById(R.id.mask_view);
		cropView = (MySurfaceView) findViewById(R.id.crop_view);
		MaskView imageMask = this.maskView;
		Bitmap bitmap = this.maskBitmap;
		int topMargin = bgImageView.getTop();
		imageMask.mask = bitmap;
		int top = imageMask.viewHeight;
		int right = imageMask.viewWidth;
		Bitmap maskBitmap;
		// The overlay is the view's size, filled with black at alpha 150. DST_IN keeps the overlay
		// only where the mask is opaque within the mask's rectangle, so transparent mask areas
		// show the photo undimmed. The rectangle is centered horizontally and raised 48 pixels.
		// For a 1080×1920 view and an 800×800 mask, it spans (140, 512) to (940, 1312).
		if (bitmap == null || bitmap.isRecycled()) {
			maskBitmap = null;
		} else {
			maskBitmap = Bitmap.createBitmap(right, top, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(maskBitmap);
			canvas.drawColor(Color.argb(150, 0, 0, 0));
			Paint paint = new Paint();
			int maskWidth = bitmap.getWidth();
			int maskHeight = bitmap.getHeight();
			Rect srcRect = new Rect(0, 0, maskWidth, maskHeight);
			maskBitmap.setHasAlpha(true);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			canvas.drawBitmap(bitmap, srcRect, new Rect((right - maskWidth) / 2, (top - maskHeight - 96) / 2, maskWidth + ((right - maskWidth) / 2), maskHeight + ((top - maskHeight - 96) / 2)), paint);
		}

		imageMask.maskLayer = maskBitmap;
		MaskView maskView = this.maskView;
		maskView.requestLayout();
		maskView.invalidate();

		// These views are registered so the toolbar base class can apply window insets to them:
		// bottom padding for the tool row and top margin for the title bar.
		View bottomView = findViewById(R.id.ll_bottom_tool);
		if (bottomView != null) {
			getBottomPaddingViews().add(bottomView);
		}
		View topView = findViewById(R.id.rl_top_title);
		if (topView != null) {
			((ArrayList) getTopMarginViews()).add(topView);
		}

		View back = (TextView) this.findViewById(R.id.tv_cancel);
		View save = (TextView) this.findViewById(R.id.tv_save);
		View reset = this.findViewById(R.id.zoom_reset);

		back.setOnClickListener(this.clickListener);
		save.setOnClickListener(this.clickListener);
		reset.setOnClickListener(this.clickListener);

		loadSelectedImage(imageUris);

		cropView.setDrawingCacheEnabled(true);
		cropView.setModifyMySurfaceViewListener(new DispatcherSpec(27));
		CropPhotoLauncher.attach(this, this);
		// When extra_change_photo is set, the picker opens at once, in addition to showing the
		// passed image.
		if (intent.getBooleanExtra("extra_change_photo", false)) {
			CropPhotoLauncher.startPicker(this, new CropPhotoCallback(this));
		}

	}

	@Override
	public final void setupWindowInsets(View insetView, boolean isActivityWindow) {
		super.setupWindowInsets(findViewById(R.id.layout_toolbar), true);
	}

	/**
	 * Uses the first URI when the list is non-empty. Otherwise photoUri keeps its previous value.
	 * The mask size is taken from the maskBitmap loaded in onCreate.
	 */
	public final void loadSelectedImage(ArrayList uris) {
		if (ListUtils.isNotEmpty(uris)) {
			photoUri = (Uri) uris.get(0);
		}

		Objects.toString(photoUri);

		cropView.maskWidth = maskBitmap.getWidth();
		cropView.maskHeight = maskBitmap.getHeight();
		cropView.setImageUri(photoUri);
	}


	@Override
	public final void onImagePicked(Uri uri) {
		// Forwards the picked URI to the listener registered for this activity. If there is no
		// entry or no listener, nothing happens.
		PickerEntry entry = (PickerEntry) ImagePickerHost.ENTRIES.get(this);
		if (entry != null) {
			ImagePickListener listener = entry.listener;
			if (listener != null) {
				listener.onImagePicked(uri);
			}

		}
	}

	@Override
	public final void pickImage(ImagePickListener listener) {
		// The listener is passed to CropPhotoLauncher, which onCreate attached to this activity.
		CropPhotoLauncher.startPicker(this, listener);
	}

	@Override
	public final void onImagesPicked(List images) {
		PickerEntry entry = (PickerEntry) ImagePickerHost.ENTRIES.get(this);
	}


}
