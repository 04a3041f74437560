package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A list widget's rows (ItemAdapter kind 6: each a PostingItem, its title, summary and colour),
 * scrolled only past three rows (ScrollLayoutManager). The widget that fills it isn't in the code,
 * nor what a tap on a row does.
 */
public class ClipItemStore extends FrameLayout implements View.OnClickListener {
    public final ArrayList items = new ArrayList();
    public int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public Typeface typeface;

    public ClipItemStore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View view) {
    }

    /** Empties the rows, under the list's own lock as the adapter reads it. */
    public static void clear(ClipItemStore store) {
        synchronized (store.items) {
            store.items.clear();
        }
    }
}
