/*
 * Screen for editing one frame photo widget. onCreate binds the layout, reads the widget id and
 * frame name from the intent, and restores the saved photo path and up to four source paths from
 * preferences. It then places a FrameCropHolder preview, shows the loading view while the frame
 * config loads into a FrameItemAdapter, and registers a photo picker. onActivityResult fills or
 * removes placeholder slots in the bean's crop map, depending on whether cropping succeeded. All
 * three getters must be called only after onCreate has set their fields.
 */
package com.dalnorio.lib.framewidget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.reflect.TypeToken;
import com.lib.request.Request;
import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kotlin.text.StringsKt;

import unnamed.BindingErrors;
import unnamed.ClickDispatcher2;
import unnamed.DisplayUtils;
import unnamed.FrameConfigListener;
import unnamed.FrameCropHolder;
import unnamed.FrameItemAdapter;
import unnamed.SwitchingHandler;
import unnamed.FrameWidgetEditMainLayoutBinding;
import unnamed.StringFormatter;

public final class FrameEditActivity extends ToolbarActivity {

	public FrameWidgetEditMainLayoutBinding binding;
	/**
	 * -1 marks "no widget id" and is also the default when the intent lacks widget_id.
	 */
	public int widgetId;
	public FrameWidgetBean frameWidgetBean;
	public final String frameName;
	public final ArrayList frameItems;
	public FrameCropHolder widget;
	public String photoPath;
	public ArrayList pendingList;
	/**
	 * Slot index to the source file path, filled from preferences and from successful crops.
	 */
	public final SparseArray sourcePaths;
	public ActivityResultLauncher photoPickerLauncher;
	public final ArrayList selectedUris;
	public static final int NO_REQUEST = 0;


	 public FrameEditActivity() {
		widgetId = -1;
		// This field is fixed at "Frame17", so the config request in onCreate is always made.
		frameName = "Frame17";
		frameItems = new ArrayList();
		photoPath = "";
		sourcePaths = new SparseArray();
		selectedUris = new ArrayList();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewDataBinding dataBinder = DataBindingUtil.setContentView(this, R.layout.frame_widget_edit_main_layout);
		dataBinder.getClass();
		binding = (FrameWidgetEditMainLayoutBinding) dataBinder;

		widgetId = getIntent().getIntExtra("widget_id", -1);
		frameWidgetBean = new FrameWidgetBean();
		String name = getIntent().getStringExtra("frame_name");
		if (name != null) {
			getFrameWidgetBean().setFrame_name(name);
		}

		DisplayUtils.setStatusBarTransparent(this.getWindow());
		DisplayUtils.setNavigationBarTransparent(this.getWindow());
		widget = new FrameCropHolder(this);
		getBinding().widgetContainer.addView(getWidget());
		ViewGroup.LayoutParams layoutParams = getWidget().getLayoutParams();
		layoutParams.getClass();
		((FrameLayout.LayoutParams) layoutParams).gravity = 17;

		// Mode 0 is MODE_PRIVATE. Keys are built from the widget id, so widget 5 reads
		// "frame_widget_5_photo_path". A missing key yields an empty path.
		SharedPreferences pref = getSharedPreferences("widget_box_pref", 0);
		String photoPath = pref.getString("frame_widget_" + widgetId + "_photo_path", "");
		photoPath.getClass();
		this.photoPath = photoPath;

		// Slots 0 to 3 are checked. Empty or missing entries are skipped, and each found path is
		// stored in both the bean and sourcePaths under the same index.
		for (int i = 0; i < 4; ++i) {
			name = pref.getString(StringFormatter.join(widgetId, i, "frame_widget_", "_photo_source_paths_"), "");
			if (name == null || name.length() == 0) {
				continue;
			}
			getFrameWidgetBean().getCopyFiles().put(i, name);
			sourcePaths.put(i, name);
		}
		getWidget().setPhotoPath(photoPath);

		ArrayList frames = new ArrayList();
		// The loading view is shown before the adapter starts with an empty list.
		// FrameConfigListener receives the adapter for the loaded config.
		getBinding().loadingView.setVisibility(View.VISIBLE);
		FrameItemAdapter adapter = new FrameItemAdapter(this, Objects.requireNonNull(getBinding().listView), this, frames);

		if (StringsKt.startsWith(frameName, "Frame", false)) {
			FrameConfigListener callback = new FrameConfigListener(this, adapter);
			// The TypeToken tells the request layer to parse the config as a FrameWidgetBean.
			Type type = new TypeToken<FrameWidgetBean>(){}.getType();
			HashMap requestCache = Request.requestCache;
			type.getClass();

			String repository = "https://cdn.frameres.example/config/";
			String file = "frame_cfg.json";

			Request.Companion.loadConfig(this, repository, file, "frame_widget", callback, type);
		}

		getBinding().actionButton.setOnClickListener(new ClickDispatcher2(11, this));
		// The picked photo goes to the crop screen (SwitchingHandler kind 9).
		ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new SwitchingHandler(9, this));
		photoPickerLauncher = launcher;
	}

	@Override
	public final void setupWindowInsets(View insetView, boolean isActivityWindow) {
		super.setupWindowInsets(findViewById(R.id.layout_toolbar), true);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 24317 is handled. A resultCode of -1 is RESULT_OK. Any other result
		// sweeps out the placeholder slots instead.
		if (requestCode == 24317) {
			FrameWidgetBean widgetBean = getFrameWidgetBean();
			if (resultCode == -1) {
				data.getClass();
				Bundle extras = data.getExtras();
				extras.getClass();
				// Both extras must be Uri parcelables. A missing one fails at getClass(), and a
				// different type fails at the cast.
				Object parcelable = extras.getParcelable("selected_crop_photo_path");
				parcelable.getClass();
				Uri selectedCropPhotoPath = (Uri) parcelable;

				extras = data.getExtras();
				extras.getClass();
				parcelable = extras.getParcelable("selected_photo_file_path");
				parcelable.getClass();
				Uri selectedPhotoFilePath = (Uri) parcelable;


				HashMap frameItemCrop = widgetBean.getFrame_item_crop();
				selectedUris.add(selectedCropPhotoPath);
				selectedUris.add(selectedPhotoFilePath);
				// The first slot holding Uri.EMPTY receives the new crop, and the method returns
				// after filling it, so one result fills one slot. The comparison is by reference,
				// so only the Uri.EMPTY instance counts as a placeholder. If there are no
				// placeholders, the URIs are only added to selectedUris.
				Iterator keyIterator = frameItemCrop.keySet().iterator();
				int index;
				while (keyIterator.hasNext()) {
					index = ((Number)keyIterator.next()).intValue();
					if (frameItemCrop.get(index) == Uri.EMPTY) {
						frameItemCrop.put(index, selectedCropPhotoPath);
						widgetBean.getFrame_item_source().put(index, selectedPhotoFilePath);
						// An empty path means the preview no longer uses the single saved photo.
						getWidget().setPhotoPath("");
						sourcePaths.put(index, selectedPhotoFilePath.getPath());
						return;
					}
				}
				return;
			}
			HashMap frameItemCrop = widgetBean.getFrame_item_crop();
			// 删除占位数据Uri.EMPTY
			try {
				Iterator keyIterator = frameItemCrop.keySet().iterator();
				int index;
				while (keyIterator.hasNext()) {
					 index = ((Number)keyIterator.next()).intValue();
					if (frameItemCrop.get(index) == Uri.EMPTY) {
						// Removing through the key-set iterator lets the sweep reach every
						// placeholder.
						keyIterator.remove();
					}
				}
			} catch (Throwable ignored) {
			}
		}

	}



	/**
	 * This getter and the two below return their field, or otherwise pass the field name to
	 * BindingErrors.throwUninitialized. The trailing throw null keeps each one from returning
	 * normally.
	 */
	public final FrameWidgetBean getFrameWidgetBean() {
		FrameWidgetBean bean = this.frameWidgetBean;
		if (bean != null) {
			return bean;
		}
		BindingErrors.throwUninitialized("frameWidgetBean");
		throw null;
	}


	public final FrameWidgetEditMainLayoutBinding getBinding() {
		FrameWidgetEditMainLayoutBinding binding = this.binding;
		if (binding != null) {
			return binding;
		}
		BindingErrors.throwUninitialized("binding");
		throw null;
	}

	public final FrameCropHolder getWidget() {
		FrameCropHolder widget = this.widget;
		if (widget != null) {
			return widget;
		}
		BindingErrors.throwUninitialized("widget");
		throw null;
	}

}
