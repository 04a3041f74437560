/*
 * Previews a live wallpaper and sets it. onCreate builds the screen in code from the "wallpaper"
 * extra. If the wallpaper's folder already exists, updateViews shows its effects; otherwise
 * download fetches the zip on a worker thread. Every result goes back to the main thread through
 * handler, to PreviewTaskHandler. updateViews loads the effect list from the folder, and the list
 * then drives the preview, the Apply and Settings buttons, and which settings screen opens.
 * isLoading and effectItems are shared between download, updateViews and onResume.
 */
package com.tortadex.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.request.Request;
import com.model.creative.launcher.R;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.tortadex.views.DownloadProgressButton;
import com.tortadex.views.LiveEffectGLSurfaceView;
import com.tortadex.wallpaper.LiveWallpaperServices;
import com.tortadex.wallpaper.WallpaperItem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.AppUtils;
import unnamed.FloatFormatter;
import unnamed.LiveWallpaperLoader;
import unnamed.PreviewTaskHandler;

/**
 * A live wallpaper before it is set: fetches its files (the zip at its wallpaperUrl) into its
 * folder once, shows its effects running, and sets it as the live wallpaper; Settings opens the
 * settings of its edge light or clock.
 */
public class PreviewActivity extends AppCompatActivity {
    /**
     * Its name picks the folder under LiveWallpaperLoader.getWallpaperDir, and its wallpaperUrl
     * picks the zip.
     */
    public WallpaperItem wallpaperItem;
    public LiveEffectGLSurfaceView primaryEffectView;
    public View loadingView;
    public Button applyButton;
    public Button settingsButton;
    /**
     * Set when download starts and cleared by updateViews; while it is true, onResume does not
     * reload the effects.
     */
    public boolean isLoading;
    public ArrayList effectItems = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The download flow with progress (PreviewTaskHandler): its button, and the view of effects over a video. */
    public DownloadProgressButton progressButton;
    public LiveEffectGLSurfaceView secondaryEffectView;
    public boolean effectVisible;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for a context that is not an Activity, because starting
     * an activity from such a context needs a new task.
     */
    public static void start(Context context, WallpaperItem wallpaper, boolean apply) {
        Intent intent = new Intent(context, PreviewActivity.class).putExtra("wallpaper", wallpaper).putExtra("apply", apply);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing this is null, and the wallpaperItem.name reads below throw.
        this.wallpaperItem = (WallpaperItem) getIntent().getSerializableExtra("wallpaper");
        FrameLayout root = new FrameLayout(this);
        this.primaryEffectView = new LiveEffectGLSurfaceView(this, null);
        root.addView(this.primaryEffectView);
        this.secondaryEffectView = new LiveEffectGLSurfaceView(this, null);
        // Starts hidden; only release in onDestroy touches it here.
        this.secondaryEffectView.setVisibility(View.GONE);
        root.addView(this.secondaryEffectView);
        this.loadingView = new ProgressBar(this);
        // -2 is WRAP_CONTENT, so the spinner keeps its own size, centred.
        root.addView(this.loadingView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(this);
        this.progressButton = new DownloadProgressButton(this, null);
        this.progressButton.setText(R.string.live_wallpaper_download);
        this.progressButton.setOnClickListener(v -> {
            // Tries again after a failed download; a wallpaper in its folder stays as it is.
            if (!new File(LiveWallpaperLoader.getWallpaperDir(this, this.wallpaperItem.name)).exists()) {
                download();
            }
        });
        buttons.addView(this.progressButton);
        this.settingsButton = new Button(this);
        this.settingsButton.setText(R.string.live_wallpaper_settings);
        this.settingsButton.setOnClickListener(v -> openSettings());
        this.applyButton = new Button(this);
        this.applyButton.setText(R.string.live_wallpaper_apply);
        this.applyButton.setOnClickListener(v -> apply());
        buttons.addView(this.settingsButton);
        buttons.addView(this.applyButton);
        root.addView(buttons, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        // Whether the folder exists decides everything: download renames the folder into place
        // only after the unzip is complete, so an existing folder is taken as ready.
        if (new File(LiveWallpaperLoader.getWallpaperDir(this, this.wallpaperItem.name)).exists()) {
            updateViews();
        } else {
            download();
        }
    }

    /**
     * Fetches the wallpaper's zip on a worker and unpacks it into the wallpaper's folder; the
     * download callback (PreviewTaskHandler, applying it afterwards when the preview was started
     * with apply) hears of it on the main thread.
     */
    private void download() {
        // These steps lock the screen while fetching: Apply is disabled, Settings is hidden and
        // the retry button is made unclickable, so a second download cannot start over the first.
        this.isLoading = true;
        this.loadingView.setVisibility(View.VISIBLE);
        this.applyButton.setEnabled(false);
        this.settingsButton.setVisibility(View.GONE);
        this.progressButton.setClickable(false);
        PreviewTaskHandler callback = new PreviewTaskHandler(this, this.wallpaperItem.name, getIntent().getBooleanExtra("apply", false));
        String url = this.wallpaperItem.wallpaperUrl;
        File dir = new File(LiveWallpaperLoader.getWallpaperDir(this, this.wallpaperItem.name));
        // The wallpaper is unpacked beside the real folder, for example into "…/name.part" for
        // "…/name", so a half-written download never shows up as the folder.
        File temp = new File(dir.getPath() + ".part");
        new Thread(() -> {
            try {
                // Clears what an earlier failed or interrupted run left behind.
                AppUtils.deleteRecursively(temp.getPath());
                ArrayList names = unzip(Request.fetch(url), temp, callback);
                // renameTo only returns false on failure. Throwing here sends that failure through
                // the same cleanup and onError path.
                if (!temp.renameTo(dir)) {
                    throw new IOException("rename failed");
                }
                this.handler.post(() -> callback.onSuccess(names));
            } catch (Throwable e) {
                AppUtils.deleteRecursively(temp.getPath());
                this.handler.post(callback::onError);
            }
        }, "live-wallpaper-download").start();
    }

    /** Unpacks the zip into dir, telling the callback the share read so far; the names of the files it wrote. */
    private ArrayList unzip(byte[] zip, File dir, PreviewTaskHandler callback) throws Exception {
        ArrayList names = new ArrayList();
        ByteArrayInputStream bytes = new ByteArrayInputStream(zip);
        try (ZipInputStream in = new ZipInputStream(bytes)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                // Entries whose canonical path lies outside dir, such as "../x", are skipped. The
                // appended separator stops a sibling like "name.partX" from passing the prefix
                // test.
                if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are made for each file, because a zip need not list its directory
                // entries before the files in them.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                names.add(entry.getName());
                // The share comes from the bytes consumed so far. For example, with a 2000-byte
                // zip and 500 bytes still available, the share is 100*1500/2000 = 75. The long
                // product keeps zips over about 21 MB from overflowing. An empty array yields no
                // entries, so the division by zero is never reached.
                int progress = (int) (100L * (zip.length - bytes.available()) / zip.length);
                this.handler.post(() -> callback.onProgress(progress));
            }
        }
        return names;
    }

    /** Shows the wallpaper's effects as its folder now holds them. */
    public void updateViews() {
        this.isLoading = false;
        this.loadingView.setVisibility(View.GONE);
        // Replaces the list each time, so edits saved by the settings screens show up on return.
        this.effectItems = LiveWallpaperLoader.loadEffectItems(this, this.wallpaperItem.name);
        this.primaryEffectView.setLiveEffectItems(this.effectItems);
        // Apply is enabled only when at least one effect was loaded.
        this.applyButton.setEnabled(!this.effectItems.isEmpty());
        boolean settings = false;
        for (Object item : this.effectItems) {
            // Settings is shown if any effect is an edge light or a clock, the two kinds
            // openSettings can open.
            settings |= item instanceof RGBLightGLItem || item instanceof SimpleOrdinaryClockItem;
        }
        this.settingsButton.setVisibility(settings ? View.VISIBLE : View.GONE);
    }

    /** Makes this the live wallpaper: the running service takes it up, else the system's picker sets the service. */
    public void apply() {
        FloatFormatter.setWallpaperType(this, this.wallpaperItem.type);
        FloatFormatter.setCurrentWallpaper(this, this.wallpaperItem.name);
        // Looks up the running service by name. If it is already the live wallpaper, the broadcast
        // makes it reload the effects instead of reopening the picker.
        if (AppUtils.isLiveWallpaperSet(this, "LiveWallpaperServices")) {
            sendBroadcast(new Intent("action_changed_live_wallpaper_items").setPackage(getPackageName()));
        } else {
            AppUtils.setLiveWallpaper(this, LiveWallpaperServices.class);
        }
    }

    /** The settings of the wallpaper's edge light, or else of its clock. */
    public void openSettings() {
        // An edge light takes precedence over a clock when the wallpaper has both.
        for (Object item : this.effectItems) {
            if (item instanceof RGBLightGLItem) {
                startActivity(RGBLightGLSettingActivity.createIntent(this, this.wallpaperItem, this.effectItems));
                return;
            }
        }
        startActivity(OrdinaryClockSettingActivity.createIntent(this, this.wallpaperItem, this.effectItems));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after returning from the settings screens. This is skipped during a download,
        // and also when nothing has been loaded yet.
        if (!this.isLoading && !this.effectItems.isEmpty()) {
            updateViews();
        }
        // The GL preview pauses and resumes with the activity so that it stops drawing in the
        // background.
        this.primaryEffectView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.primaryEffectView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both GL views are released, including the one that was never shown.
        this.primaryEffectView.release();
        this.secondaryEffectView.release();
    }
}
