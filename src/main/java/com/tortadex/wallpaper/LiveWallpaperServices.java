/*
 * Each engine reads the preferences and loads its items in reload, and gives a video renderer the
 * surface when one is among them. Visibility starts or stops a main-thread loop that posts itself
 * again every 16 ms and paints black and then the effects, skipping the paint while a video is
 * loaded. Subclasses replace the loop through startFrames and the running flag through setRunning.
 */
package com.tortadex.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import unnamed.FloatFormatter;
import unnamed.LiveWallpaperLoader;
import unnamed.ParallaxWallpaperEngine;
import unnamed.VideoRenderer;

/**
 * The live wallpaper: shows the current wallpaper's effects (FloatFormatter's current wallpaper),
 * a frame each 16 ms onto the wallpaper's surface while shown; a video plays onto the surface
 * itself. It takes up a changed wallpaper when told ("action_changed_live_wallpaper_items").
 */
public class LiveWallpaperServices extends WallpaperService {
    public static boolean isRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        // Overridable, so the GL subclass sets its own static flag instead of this one.
        setRunning(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setRunning(false);
    }

    protected void setRunning(boolean running) {
        isRunning = running;
    }

    @Override
    public Engine onCreateEngine() {
        return new EffectEngine();
    }

    /** The engine of one shown wallpaper. */
    public class EffectEngine extends Engine implements Runnable {
        public final ParallaxWallpaperEngine effects = new ParallaxWallpaperEngine(LiveWallpaperServices.this);
        /**
         * Posting to the main looper keeps the frame loop on the main thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * This is null until onCreate, so run and attachVideo check it before use.
         */
        private SurfaceHolder holder;
        // MultiplexedReceiver kind 11 reloads the items on this broadcast too, but leaves a new
        // video without the surface: this receiver reloads them and gives it the surface.
        private final BroadcastReceiver changes = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reload();
            }
        };

        /** Takes up the current wallpaper's effects. */
        public void reload() {
            Context context = LiveWallpaperServices.this;
            // The preferences are read again on each reload, so a changed setting takes effect on
            // the next broadcast; unset sensitivities default to 0.5, the type to 0 and the name
            // to null.
            this.effects.sensitivityX = FloatFormatter.getPrefs(context).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
            this.effects.sensitivityY = FloatFormatter.getPrefs(context).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
            this.effects.items = LiveWallpaperLoader.load(context, FloatFormatter.getPrefs(context).getInt("pref_live_wallpaper_type", 0),
                    FloatFormatter.getPrefs(context).getString("pref_live_wallpaper_name", null));
            // attachVideo comes after the items are replaced, because a freshly loaded video
            // renderer has no surface yet.
            this.effects.refresh();
            attachVideo();
        }

        private void attachVideo() {
            VideoRenderer video = this.effects.find(VideoRenderer.class);
            // Without a holder the video gets no surface until onSurfaceCreated calls this again.
            if (video != null && this.holder != null) {
                video.setSurface(this.holder.getSurface());
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            this.holder = surfaceHolder;
            IntentFilter filter = new IntentFilter("action_changed_live_wallpaper_items");
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; the receiver is removed
            // again in onDestroy.
            LiveWallpaperServices.this.registerReceiver(this.changes, filter, Context.RECEIVER_NOT_EXPORTED);
            reload();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
            this.holder = surfaceHolder;
            // A new surface means any video must be pointed at it again.
            this.effects.onSurfaceCreated();
            attachVideo();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            super.onSurfaceChanged(surfaceHolder, format, width, height);
            this.effects.onSurfaceChanged(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.effects.setVisible(visible);
            startFrames(visible);
        }

        protected void startFrames(boolean start) {
            // Removing first leaves at most one pending callback, so repeated visible events never
            // run two loops at once.
            this.handler.removeCallbacks(this);
            if (start) {
                this.handler.post(this);
            }
        }

        /** Draws a frame, unless a video has the surface, and asks for the next. */
        @Override
        public void run() {
            // While a video is among the items, no canvas is locked; the loop keeps running, so
            // drawing resumes if a later reload drops the video.
            if (this.holder != null && this.effects.find(VideoRenderer.class) == null) {
                Canvas canvas = this.holder.lockCanvas();
                if (canvas != null) {
                    // The black fill first keeps the previous frame from showing through
                    // transparent parts of the effects.
                    canvas.drawColor(Color.BLACK);
                    this.effects.drawFrame(canvas);
                    this.holder.unlockCanvasAndPost(canvas);
                }
            }
            // The callback is posted again even when nothing was drawn; only startFrames(false)
            // stops it.
            this.handler.postDelayed(this, 16);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // The loop is stopped before the effects are released, so run never draws released
            // effects.
            startFrames(false);
            LiveWallpaperServices.this.unregisterReceiver(this.changes);
            this.effects.release();
        }
    }
}
