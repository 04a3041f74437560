package com.spx.egl;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

/*
 * Stand-in for the com.spx video filter library's MPlayerView (not served): lets DispatchTask case
 * 1 compile; nothing of the app runs it.
 */
public class MPlayerView extends TextureView implements MediaPlayer.OnPreparedListener {
    public MediaPlayer mediaPlayer;
    public Renderer renderer;
    public String videoPath;
    /** The GL state of the render thread (unnamed.TaskRunnable6 kind 14), the filter drawn, the view's size, and whether it still plays. */
    public unnamed.EglCore eglCore;
    public Object filter;
    public int viewWidth;
    public int viewHeight;
    public volatile boolean running;

    public MPlayerView(Context context) {
        super(context);
    }

    /** Plays the video once it is prepared. */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    /** The view's GL renderer: the surface the player draws into, once made. */
    public static class Renderer {
        public volatile Surface surface;
        public Object filter;
        public android.util.Size surfaceSize;
        public android.util.Size outputSize;

        public Renderer() {
        }

        public Renderer(Object filter) {
            this.filter = filter;
        }

        /** Clears the current GL surface over its size (the filter's frame has nothing to draw here). */
        public void draw() {
            android.opengl.GLES20.glViewport(0, 0, this.surfaceSize.getWidth(), this.surfaceSize.getHeight());
            android.opengl.GLES20.glClear(android.opengl.GLES20.GL_COLOR_BUFFER_BIT);
        }
    }
}
