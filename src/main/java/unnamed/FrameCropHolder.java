package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameWidgetBean;

import java.io.File;
import java.util.ArrayList;

/**
 * The frame widget being edited: the frame's back picture with the slot's cropped photo over it
 * (before a photo is cropped, the picture saved last). A tap on the photo picks a new one. path is
 * the private file the finished frame is saved to.
 */
public class FrameCropHolder extends FrameLayout {
    public String path;
    public final Context context;
    public FrameWidgetBean frameItem;
    public String photoPath = "";
    public final ImageView backView;
    public final AddImageView singleImageView;

    public FrameCropHolder(Context context) {
        super(context);
        this.context = context;
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        setLayoutParams(new FrameLayout.LayoutParams(size, size));
        this.backView = new ImageView(context);
        this.backView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(this.backView, new FrameLayout.LayoutParams(-1, -1));
        this.singleImageView = new AddImageView(context, null);
        this.singleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(this.singleImageView, new FrameLayout.LayoutParams(-1, -1));
        // A tap on the photo slot picks its photo (ViewClickRouter kind 12).
        this.singleImageView.setOnClickListener(new ViewClickRouter(12, this));
    }

    /** Shows frame, whose finished picture is saved to a new private file. */
    public void setFrame(FrameWidgetBean frame, int widgetId) {
        this.frameItem = frame;
        this.path = "frame_widget_" + widgetId + "_" + System.currentTimeMillis() + ".png";
        refresh();
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        refresh();
    }

    /** The folder the frame's zip was unpacked to: res/frame_widget/<zip name>. */
    public static File getFrameDir(Context context, FrameWidgetBean frame) {
        String url = frame.getDownload_url();
        String name = url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'));
        return new File(new File(context.getExternalFilesDir(null), "res"), "frame_widget/" + name);
    }

    private void refresh() {
        Bitmap photo = null;
        if (this.frameItem != null) {
            Object crop = this.frameItem.getFrame_item_crop().get(0);
            if (crop instanceof Uri && crop != Uri.EMPTY) {
                photo = BitmapFactory.decodeFile(((Uri) crop).getPath());
            }
            this.backView.setImageBitmap(BitmapFactory.decodeFile(
                    new File(getFrameDir(this.context, this.frameItem), this.frameItem.getFrame_back() + ".png").getPath()));
        }
        if (photo == null && this.photoPath.length() > 0) {
            photo = BitmapFactory.decodeFile(this.context.getFileStreamPath(this.photoPath).getPath());
        }
        this.singleImageView.setImageBitmap(photo);
    }

    /** Adds every AddImageView under group, depth first, to out. */
    public static void collectAddImages(ViewGroup group, ArrayList out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AddImageView) {
                out.add(child);
            } else if (child instanceof ViewGroup) {
                collectAddImages((ViewGroup) child, out);
            }
        }
    }
}
