package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;

/** The picture-motion screen's time bar and the player whose time it shows. */
public final class PicMotionState {
    public final TimeBar progressBar;
    public final Player player = new Player();
    /** The screen's two panels, which slide down together (AnimationUpdateListener kind 5). */
    public View topView;
    public View bottomView;

    public PicMotionState(Context context) {
        this.progressBar = new TimeBar(context);
    }

    /** A seek bar that follows the player while its state is 1 (playing). */
    public static class TimeBar extends SeekBar {
        public int state;

        public TimeBar(Context context) {
            super(context);
        }

        public int getState() {
            return this.state;
        }
    }

    /** Plays the motion from the moment start is called. */
    public static class Player {
        public long startTime = SystemClock.uptimeMillis();

        public void start() {
            this.startTime = SystemClock.uptimeMillis();
        }

        /** Milliseconds played. */
        public int getCurrentRealTime() {
            return (int) (SystemClock.uptimeMillis() - this.startTime);
        }
    }
}
