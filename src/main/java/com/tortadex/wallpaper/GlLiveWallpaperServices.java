package com.tortadex.wallpaper;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.GlDevice;

/**
 * The GL live wallpaper: the same effects as {@link LiveWallpaperServices}, drawn with GL on the
 * wallpaper's surface, a frame at a time on the GL thread while shown.
 */
public class GlLiveWallpaperServices extends LiveWallpaperServices {
    public static boolean isRunning;

    @Override
    protected void setRunning(boolean running) {
        isRunning = running;
    }

    @Override
    public Engine onCreateEngine() {
        return new GlEngine();
    }

    /** The engine of one shown GL wallpaper. */
    public class GlEngine extends EffectEngine implements GLSurfaceView.Renderer {
        public final GlDevice device = new GlDevice(this);

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            this.device.surfaceChanged(width, height);
        }

        @Override
        protected void startFrames(boolean start) {
            if (start) {
                this.device.onResume();
            } else {
                this.device.onPause();
            }
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            this.effects.onSurfaceCreated();
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            this.effects.onSurfaceChanged(width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            this.effects.drawGl();
        }
    }
}
