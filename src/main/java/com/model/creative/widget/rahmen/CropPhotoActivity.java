package com.model.creative.widget.rahmen;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.dalnorio.lib.framewidget.utils.MySurfaceView;
import com.model.creative.launcher.R;

import unnamed.ClickDispatcher;
import unnamed.ContextHolder;
import unnamed.RahmenUpdate;

/**
 * Fits a photo into a photo-frame widget ("widget_id"): the photo ("photo_uri") is moved under the
 * frame ("frame_res_id"); save cuts it to the mask ("photo_res_id"), lays the frame over it, keeps
 * the file as the widget's photo and tells the widget (ClickDispatcher kind 7, on save and cancel).
 */
public class CropPhotoActivity extends Activity {
    public int photoResId;
    public int frameResId;
    public MySurfaceView surfaceView;
    public RahmenUpdate rahmenUpdate;
    public ContextHolder rahmenUpdater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_crop_photo);
        int widgetId = getIntent().getIntExtra("widget_id", 0);
        photoResId = getIntent().getIntExtra("photo_res_id", 0);
        frameResId = getIntent().getIntExtra("frame_res_id", 0);
        rahmenUpdater = new ContextHolder(this);
        rahmenUpdate = rahmenUpdater.loadEntry(widgetId);
        if (rahmenUpdate == null) {
            rahmenUpdate = new RahmenUpdate();
            rahmenUpdate.id = widgetId;
            rahmenUpdate.label = "";
        }
        surfaceView = findViewById(R.id.crop_view);
        Uri photo = getIntent().getParcelableExtra("photo_uri");
        if (photo != null) {
            surfaceView.setImageUri(photo);
        }
        ((ImageView) findViewById(R.id.bg_img)).setImageResource(frameResId);
        findViewById(R.id.tv_save).setOnClickListener(new ClickDispatcher(7, this));
        findViewById(R.id.tv_cancel).setOnClickListener(new ClickDispatcher(7, this));
    }
}
