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
    }
}
