/*
 * Lists the feedback form's history as one-text rows. The items list may hold NoteItem or FeedItem
 * entries, and each row shows the entry's time above its text. The context, inflater and items are
 * set from outside: a null items list counts as empty, and the inflater must be set before the
 * first row is made.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** The feedback form's history: one row a sent text, with its time. */
public final class FeedbackListAdapter extends BaseAdapter {
    public final int kind;
    public Context context;
    public LayoutInflater inflater;
    public ArrayList items;

    public FeedbackListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // simple_list_item_1's root is a TextView, which is why the cast holds. A recycled row is
        // reused rather than inflated again.
        TextView row = (TextView) (convertView != null ? convertView
                : this.inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        Object item = getItem(position);
        if (item instanceof NoteItem) {
            row.setText(((NoteItem) item).time + "\n" + ((NoteItem) item).content);
        } else if (item instanceof FeedItem) {
            // FeedItem's millisecond time is shown as year-month-day hour:minute, while NoteItem's
            // time above is printed as stored.
            row.setText(DateFormat.format("yyyy-MM-dd HH:mm", ((FeedItem) item).time) + "\n" + ((FeedItem) item).content);
        }
        return row;
    }
}
