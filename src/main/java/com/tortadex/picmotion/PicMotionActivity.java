package com.tortadex.picmotion;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.PicMotionState;
import unnamed.TaskRunnable;

/**
 * The picture-motion screen (the wallpaper home page's type 8 entry): it shows the time bar of its
 * state playing, and progressRunnable (TaskRunnable kind 18) moves the bar to the player's time
 * every 300 ms until the screen is left.
 */
public class PicMotionActivity extends AppCompatActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressRunnable = new TaskRunnable(18, this);
    /** The screen's bar and player. */
    public PicMotionState state;
    /** The screen's panels (the same state); the bottom one slides bottomOffset less than the top one's height. */
    public PicMotionState motionState;
    public int bottomOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.state = new PicMotionState(this);
        setContentView(this.state.progressBar);
        this.state.player.start();
        this.state.progressBar.state = 1;
        this.handler.post(this.progressRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacks(this.progressRunnable);
    }
}
