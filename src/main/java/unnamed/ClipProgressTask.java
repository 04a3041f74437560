package unnamed;

import com.videoclip.VideoClipActivity;

/** Shows on the clip screen's progress dialog how far the clip has got, in percent. */
public final class ClipProgressTask implements Runnable {
    public final VideoClipActivity activity;
    public final double progress;

    public ClipProgressTask(VideoClipActivity activity, double progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (this.activity.progress != null) {
            this.activity.progress.setMessage((int) Math.round(this.progress * 100) + "%");
        }
    }
}
