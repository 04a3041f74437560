package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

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
        // DispatchTask2 kind 13: the done task (kind 11, whose DispatchRunnable kind 12 keeps the
        // frame and closes the editor), then the add markers shown again.
        new Handler(Looper.getMainLooper()).post(new DispatchTask2(13, this.done, this.addViews));
    }
}
