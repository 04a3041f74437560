/*
 * Stand-in for androidx.slice's SliceView (slice-view, not served): lets UiTaskRunnable2 case 0 and
 * DispatchTask case 12 compile; nothing of the app runs it.
 */
package androidx.slice.widget;

import android.content.Context;
import android.view.View;

/** A view showing a slice, with the long-press state its pending long-press task reads. */
public class SliceView extends View {
    /** Set while a long press is pending. */
    public boolean A;
    /** Set once the long press was handled. */
    public boolean B;
    /** The long-click listener, or null. */
    public View.OnLongClickListener c;
    /** The slice content shown. */
    public Object a;
    /** The child view that draws the content. */
    public SliceChildView b;
    /** The handler that refreshes the last-updated line. */
    public android.os.Handler d;
    /** The slice's metadata. */
    public unnamed.SliceInfo e;

    public SliceView(Context context) {
        super(context);
    }
}
