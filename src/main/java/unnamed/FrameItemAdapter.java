/*
 * Shows the frames in the activity's list as a horizontal row of previews; that list is shared
 * with FrameConfigListener, which fills it. Picking a frame copies it into the activity's frame
 * bean. If the frame's back picture is already on disk, the widget shows the frame at once.
 * Otherwise a background thread downloads the frame's zip, unpacks it into the frame's folder, and
 * then posts the same show step to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.lib.request.Request;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The frame editor's row of served frames, each shown by its preview; a tap picks the frame: its
 * zip (back picture and masks) is unpacked into the frame's folder once, then the widget shows it.
 */
public final class FrameItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FrameEditActivity activity;
    public final ArrayList frames;

    /**
     * listView must be a RecyclerView; the adapter attaches itself to it along with a horizontal
     * layout manager.
     */
    public FrameItemAdapter(FrameEditActivity activity, View listView, FrameEditActivity host, ArrayList frames) {
        this.activity = activity;
        this.frames = frames;
        RecyclerView recyclerView = (RecyclerView) listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 72 dp in pixels; at density 2.0 each preview is 144 by 144 px.
        int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
        ImageView preview = new ImageView(parent.getContext());
        preview.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RecyclerView.ViewHolder(preview) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameWidgetBean frame = (FrameWidgetBean) this.frames.get(position);
        ImageView preview = (ImageView) holder.itemView;
        preview.setContentDescription(frame.getFrame_name());
        Request.Companion.loadPreview(this.activity, preview, frame.getFrame_name(), frame.getFrame_preview(), 0);
        preview.setOnClickListener(v -> select(frame));
    }

    @Override
    public int getItemCount() {
        return this.frames.size();
    }

    /** Makes frame the one edited; the photos cropped for the frame before are dropped. */
    public void select(FrameWidgetBean frame) {
        FrameWidgetBean bean = this.activity.getFrameWidgetBean();
        // The bean is changed in place rather than replaced, so anything holding the activity's
        // bean sees the new frame.
        bean.copyFrom(frame);
        bean.getFrame_item_crop().clear();
        bean.getFrame_item_source().clear();
        File dir = FrameCropHolder.getFrameDir(this.activity, bean);
        Runnable show = () -> this.activity.getWidget().setFrame(bean, this.activity.widgetId);
        // A back picture on disk is taken to mean the zip was unpacked already, so no download is
        // made.
        if (new File(dir, bean.getFrame_back() + ".png").exists()) {
            show.run();
            return;
        }
        String url = bean.getDownload_url();
        new Thread(() -> {
            try {
                byte[] zip = Request.fetch(url);
                try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
                    for (ZipEntry item; (item = in.getNextEntry()) != null; ) {
                        if (item.isDirectory()) {
                            continue;
                        }
                        File out = new File(dir, item.getName());
                        // An entry whose resolved path falls outside dir, for example a name
                        // beginning with "../", is skipped. The separator suffix stops a sibling
                        // folder whose name only starts with dir's name from passing the check.
                        if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                            continue;
                        }
                        // Entries may sit in subfolders of the zip, so their folders are made
                        // first.
                        out.getParentFile().mkdirs();
                        try (FileOutputStream file = new FileOutputStream(out)) {
                            in.transferTo(file);
                        }
                    }
                }
            } catch (Exception e) {
                Log.w("FrameItemAdapter", "frame download failed", e);
                // Removing the back picture means the check above fails next time, so selecting
                // the frame again retries the download.
                new File(dir, bean.getFrame_back() + ".png").delete();
                // The frame shows without its pictures.
            }
            // The show step runs on the main thread whether or not the download worked, because
            // setFrame changes views.
            new Handler(Looper.getMainLooper()).post(show);
        }, "frame-loader").start();
    }
}
