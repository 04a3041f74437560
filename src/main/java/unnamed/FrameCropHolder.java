package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnorio.lib.framewidget.AddImageView;

import java.util.ArrayList;

/** The frame widget being edited; path is the file its picture is saved to. */
public class FrameCropHolder extends FrameLayout {
    public String path;

    public FrameCropHolder(Context context) {
        super(context);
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
