package com.da.config.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.File;

/**
 * Stand-in (stubs/): the ad library's preview of a recommended app (com.da.config, not in this
 * build): a picture, a GIF (its first frame here; the library plays it in a web view) or a video
 * downloaded for the recommendation.
 */
public class RecommendPreviewView extends FrameLayout {
    public RecommendPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showImage(File file) {
        removeAllViews();
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setWebView(File file) {
        showImage(file);
    }

    public void setVideoView(File file) {
        removeAllViews();
        VideoView video = new VideoView(getContext());
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video.setVideoURI(Uri.fromFile(file));
        video.start();
    }
}
