/*
 * Adapts two parallel arrays. Names gives the count plus each cell's text and tag, and iconIds
 * gives the drawable above the text at the same index, so iconIds must be at least as long as
 * names. Inflater and both arrays must be set before the adapter is used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.model.creative.launcher.R;

/** The store's theme categories, each its icon above its name; a cell's tag is its name. */
public final class CategoryAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public int[] iconIds;
    public String[] names;

    @Override
    public int getCount() {
        return this.names.length;
    }

    @Override
    public Object getItem(int position) {
        return this.names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is. Its text, icon and tag are all overwritten below, so
        // nothing from the old row stays.
        TextView cell = (TextView) (convertView != null ? convertView
                : this.inflater.inflate(R.layout.theme_category_item, parent, false));
        cell.setText(this.names[position]);
        cell.setCompoundDrawablesWithIntrinsicBounds(0, this.iconIds[position], 0, 0);
        cell.setTag(this.names[position]);
        return cell;
    }
}
