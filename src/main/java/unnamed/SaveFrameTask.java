package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameEditActivity;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Draws the frame view into a bitmap and writes it as PNG to the widget's private file (off the
 * UI thread); then, on the main thread, runs the done callback and shows the add markers again.
 */
public final class SaveFrameTask implements Runnable {
    private final FrameCropHolder widget;
    private final View frameView;
    private final Runnable done;
    private final ArrayList addViews;

    public SaveFrameTask(FrameCropHolder widget, View frameView, Runnable done, ArrayList addViews) {
        this.widget = widget;
        this.frameView = frameView;
        this.done = done;
        this.addViews = addViews;
    }

    @Override
    public void run() {
        View source = this.frameView != null ? this.frameView : this.widget;
        if (source.getWidth() > 0 && source.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            source.draw(new Canvas(bitmap));
            try (OutputStream out = this.widget.context.openFileOutput(this.widget.path, Context.MODE_PRIVATE)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                Log.e("SaveFrameTask", "save frame", e);
            }
        }
        // DispatchTask2 kinds 13 and 11 and DispatchRunnable kind 12, done here while those
        // dispatchers don't compile whole.
        new Handler(Looper.getMainLooper()).post(() -> {
            DispatchTask2 task = (DispatchTask2) this.done;
            finishEditor((FrameEditActivity) task.target, (String) task.argument);
            for (int i = 0; i < this.addViews.size(); i++) {
                ((AddImageView) this.addViews.get(i)).setDrawAdd(true);
                ((AddImageView) this.addViews.get(i)).invalidate();
            }
        });
    }

    /**
     * Keeps the widget's frame and the picture saved for it, deletes the picture it had before and
     * the crop files, and closes the editor.
     */
    private static void finishEditor(FrameEditActivity frameEditActivity, String savedPath) {
        SharedPreferences.Editor edit = frameEditActivity.getSharedPreferences("widget_box_pref", 0).edit();
        edit.putString("frame_widget_" + frameEditActivity.widgetId + "_widget_id", savedPath);
        edit.putString("frame_widget_" + frameEditActivity.widgetId + "_frame_name", frameEditActivity.getFrameWidgetBean().getFrame_name());
        edit.putString("frame_widget_" + frameEditActivity.widgetId + "_photo_path", frameEditActivity.getWidget().path);
        edit.apply();
        if (frameEditActivity.photoPath.length() > 0) {
            try {
                frameEditActivity.deleteFile(frameEditActivity.photoPath);
            } catch (Exception ignored) {
            }
        }
        for (Object uri : frameEditActivity.selectedUris) {
            new File(((Uri) uri).getPath()).delete();
        }
        frameEditActivity.getBinding().loadingView.setVisibility(View.GONE);
        frameEditActivity.finish();
    }
}
