/*
 * Lets the user pick a video, hands it to a clip screen that writes the result into a newly
 * created wallpaper folder, then registers that folder as a custom wallpaper item. On success it
 * saves a first-frame thumbnail, stores the playback speed in a JSON config and calls
 * AppUtils.setLiveWallpaper. onItemsSelected must run before onActivityResult, since it fills
 * folderPath and folderName. Both are kept across recreation through instance state. toastOnResume
 * defers the success toast to onResume when the service was not yet active.
 */
package com.tortadex.video.GL;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.gallery.imageselector.VideoSelectorActivity;
import com.tortadex.R;
import com.tortadex.wallpaper.LiveWallpaperServices;
import com.tortadex.wallpaper.WallpaperItem;
import com.videoclip.VideoClipActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.FloatFormatter;
import unnamed.LiveWallpaperLoader;
import android.content.Context;

public class CustomVideoSelectorActivity extends VideoSelectorActivity {
    /**
     * Set in onItemsSelected and read when the clip result arrives; saved in onSaveInstanceState
     * so a recreated activity still finds the output folder.
     */
    public String folderPath;
    public String folderName;
    /**
     * Raised when the service was not active at result time; onResume then toasts only if the
     * check passes by then, and always clears the flag.
     */
    public boolean toastOnResume;

    /** Opens the picker; the picked video becomes a live wallpaper. */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomVideoSelectorActivity.class));
    }
    
    @Override
    public final void onItemsSelected(ArrayList items) {
        // Only the first selected item is used, and it must be a Uri.
        Uri currUri = (Uri) items.get(0);
        String folderName = LiveWallpaperLoader.generateWallpaperName();
        this.folderName = folderName;
        String folderPath = LiveWallpaperLoader.getWallpaperFolderPath(this, folderName);
        this.folderPath = folderPath;
        // The folder is created before the clip screen starts so the output path's parent
        // directory exists.
        File folderFile = new File(folderPath);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }
        String videoPath = folderPath + File.separator + "video.mp4";
        Intent intent = new Intent(this, VideoClipActivity.class);
        intent.putExtra("video_uri", currUri);
        intent.putExtra("video_output_path", videoPath);
        // Request code 10001 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(intent, 10001);
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                // Rebuilds the same output path that was passed to the clip screen.
                String videoPath = folderPath + File.separator + "video.mp4";
                File videoFile = new File(videoPath);
                // If the result is OK but no file was written, nothing is registered and the
                // activity stays open.
                if (videoFile.exists()) {
                    WallpaperItem item = new WallpaperItem(folderName);
                    item.type = 12;
                    item.isCustom = true;
                    item.size = videoFile.length();
                    item.thumbPath = LiveWallpaperLoader.getThumbnailPath(this, folderName);
                    Bitmap bitmap = null;
                    if (videoFile.exists()) {
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        try {
                            mmr.setDataSource(videoFile.getAbsolutePath());
                            // With no arguments this returns a representative frame; a null frame
                            // just skips saving the thumbnail.
                            bitmap = mmr.getFrameAtTime();
                        } finally {
                            // Release failures are only logged so they cannot hide an exception
                            // from the frame read.
                            try {
                                mmr.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (bitmap != null) {
                        LiveWallpaperLoader.saveBitmap(bitmap, item.thumbPath);
                    }
                    FloatFormatter.saveVideoPath(this, folderName, videoPath);
                    LiveWallpaperLoader.addWallpaperItem(this, item);
                    FloatFormatter.setWallpaperType(this, 12);
                    FloatFormatter.setCurrentWallpaper(this, folderName);
                    
                    // The speed config is written only when result data exists; a missing extra
                    // defaults the speed to 1.0.
                    if (data != null) {
                        float speed = data.getFloatExtra("video_speed", 1.0f);
                        VideoGLItem glItem = new VideoGLItem(item.name);
                        glItem.speed = speed;
                        JSONObject object = new JSONObject();
                        try {
                            object.put("speed", glItem.speed);// 播放速度
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String json = object.toString();
                        
                        // The folder path is recomputed from the item's name to place cfg.txt.
                        String folderPath = LiveWallpaperLoader.getWallpaperFolderPath(this, glItem.name);
                        String videoCfgPath = folderPath + File.separator + "cfg.txt";
                        AppUtils.writeFileText(videoCfgPath, json);// 保存json
                    }
                    
                    boolean isLiveWallpaperSet = AppUtils.isLiveWallpaperSet(this, "LiveWallpaperServices");
                    // If the service is already active, a broadcast limited to this package
                    // announces the changed items and the toast shows at once.
                    if (isLiveWallpaperSet) {
                        Intent intent = new Intent("action_changed_live_wallpaper_items");
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                        Toast.makeText(this, R.string.apply_wallpaper_success, Toast.LENGTH_LONG).show();
                        AppUtils.setLiveWallpaper(this, LiveWallpaperServices.class);
                    } else {
                        toastOnResume = true;
                        AppUtils.setLiveWallpaper(this, LiveWallpaperServices.class);
                    }
                }
            } else {
                // Any non-OK result deletes the folder made in onItemsSelected and closes the
                // picker.
                AppUtils.deleteRecursively(folderPath);
                finish();
            }
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        if (toastOnResume) {
            boolean isLiveWallpaperSet = AppUtils.isLiveWallpaperSet(this, "LiveWallpaperServices");
            if (isLiveWallpaperSet) {
                Toast.makeText(this, R.string.apply_wallpaper_success, Toast.LENGTH_LONG).show();
            }
            toastOnResume = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("folder_path", folderPath);
        outState.putString("folder_name", folderName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the paths needed by onActivityResult after the activity was recreated while the
        // clip screen ran.
        folderPath = savedInstanceState.getString("folder_path");
        folderName = savedInstanceState.getString("folder_name");
    }
}
