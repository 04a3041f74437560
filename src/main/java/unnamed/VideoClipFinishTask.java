/*
 * Runnable that closes out a VideoClipActivity task. Mode 0 only hides the progress and shows one
 * toast. Any other mode hides the progress, shows a different toast, returns the chosen speed as
 * the result and finishes the activity.
 */
package unnamed;

import android.content.Intent;

import com.videoclip.VideoClipActivity;

public final class VideoClipFinishTask implements Runnable {

    public final int mode;
    public final VideoClipActivity activity;

    public VideoClipFinishTask(VideoClipActivity owner, int type) {
        this.mode = type;
        activity = owner;
    }

    @Override
    public final void run() {
        VideoClipActivity activity = this.activity;

        if (mode == 0) {
            int REQUEST_EDIT = VideoClipActivity.REQUEST_EDIT;
            activity.dismissProgress();

            String msg = activity.getString(2131953930);
            // getClass() makes a null string fail here with a NullPointerException before the
            // toast call.
            msg.getClass();
            BitmapHasher.showToast(activity, msg);
            return;
        }

        int REQUEST_EDIT = VideoClipActivity.REQUEST_EDIT;
        activity.dismissProgress();

        String msg = activity.getString(2131953931);
        msg.getClass();
        BitmapHasher.showToast(activity, msg);

        Intent data = new Intent();
        data.putExtra("video_speed", activity.speed);
        // -1 is Activity.RESULT_OK, and the speed travels in the video_speed extra.
        activity.setResult(-1, data);
        activity.finish();
    }
}
