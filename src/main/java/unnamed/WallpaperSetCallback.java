package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

/**
 * The result of one WallpaperTask: its flow, the activity that asked and the listener told of a
 * success (WallpaperTask.onPostExecute); a failure closes the progress dialog and is logged.
 */
public final class WallpaperSetCallback {
    public final Object flow;
    public final Object activity;
    public final Object listener;

    public WallpaperSetCallback(WallpaperSetFlow flow, FragmentActivity activity, WallpaperSetListener listener) {
        this.flow = flow;
        this.activity = activity;
        this.listener = listener;
    }

    public void onError(Throwable error) {
        WallpaperSetFlow setFlow = (WallpaperSetFlow) this.flow;
        if (setFlow.progressDialog != null) {
            ((android.app.Dialog) setFlow.progressDialog).dismiss();
            setFlow.progressDialog = null;
        }
        Log.e("WallpaperSetter", "Unable to set wallpaper", error);
    }
}
