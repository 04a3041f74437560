package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/*
 * Stand-in for AppCompat's delegate state behind its status bar guard (private in
 * AppCompatDelegateImpl): lets MultiTypeHolder's window insets listener compile; nothing of the
 * app runs it.
 */
public final class InsetsTarget {
    public Context context;
    /** The view kept below the status bar (the action mode bar), and the content it sits in. */
    public View anchorView;
    public ViewGroup contentGroup;
    /** The view filling the status bar area, made once a top inset appears. */
    public View statusBarView;
    public Rect contentRect;
    public Rect tmpRect;
    /** Whether the top inset is still passed on while the status bar view shows. */
    public boolean consumeTop;
}
