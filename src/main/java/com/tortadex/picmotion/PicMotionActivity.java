package com.tortadex.picmotion;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.PicMotionState;
import unnamed.TaskRunnable;

/**
 * The picture-motion screen (the wallpaper home page's type 8 entry). The first commit holds only
 * its playback polling: progressRunnable (TaskRunnable kind 18) moves the time bar to the player's
 * time every 300 ms.
 */
public class PicMotionActivity extends AppCompatActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressRunnable = new TaskRunnable(18, this);
    /** The screen's bar and player. */
    public PicMotionState state;
    /** The screen's panels (the same state); the bottom one slides bottomOffset less than the top one's height. */
    public PicMotionState motionState;
    public int bottomOffset;
}
