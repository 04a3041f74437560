package androidx.slice.widget;

import android.content.Context;
import android.widget.FrameLayout;

/*
 * Stand-in for androidx.slice's SliceChildView (not served), the view a SliceView shows its
 * content in: lets DispatchTask case 12 compile; nothing of the app runs it.
 */
public class SliceChildView extends FrameLayout {
    public boolean showLastUpdated;
    public Object sliceContent;

    public SliceChildView(Context context) {
        super(context);
    }

    /** Whether the content shows when it was last updated (its expiry passed). */
    public void setShowLastUpdated(boolean show) {
        this.showLastUpdated = show;
    }

    public void setSliceContent(Object content) {
        this.sliceContent = content;
    }
}
