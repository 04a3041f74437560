/*
 * Stand-in for androidx.slice's SliceView (slice-view, not served): lets UiTaskRunnable2 case 0
 * compile; nothing of the app runs it.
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

    public SliceView(Context context) {
        super(context);
    }
}
