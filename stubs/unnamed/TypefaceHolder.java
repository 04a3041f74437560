package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Stand-in for AppCompat's text helper as its font callback sees it (package-private, not
 * exposed): keeps the loaded typeface and shows it; lets MultiTypeHolder's applyTypeface compile;
 * nothing of the app runs it.
 */
public class TypefaceHolder {
    public TextView view;
    public Typeface typeface;

    /** Keeps the typeface; false when it is the one already kept. */
    public boolean setTypeface(Typeface typeface) {
        boolean changed = this.typeface != typeface;
        this.typeface = typeface;
        return changed;
    }

    /** Shows the kept typeface on the view, if there is one. */
    public void update(boolean force) {
        if (this.view != null && (force || this.view.getTypeface() != this.typeface)) {
            this.view.setTypeface(this.typeface);
        }
    }
}
