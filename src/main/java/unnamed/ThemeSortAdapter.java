/*
 * Lists the sort-mode labels as single-choice rows, pairing sortModes and labels by index. The row
 * whose mode equals selectedMode is checked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/**
 * The theme sort dialog's rows (ActionClickListener kind 13): one label a sort mode, the saved
 * mode checked.
 */
public class ThemeSortAdapter extends BaseAdapter {
    private final Context context;
    private final int[] sortModes;
    private final int selectedMode;
    private final String[] labels;

    public ThemeSortAdapter(Context context, int[] sortModes, int selectedMode, String[] labels) {
        this.context = context;
        this.sortModes = sortModes;
        this.selectedMode = selectedMode;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // The shorter array sets the count, so no index goes past either array. For example, 3
        // modes and 2 labels give 2 rows.
        return Math.min(this.sortModes.length, this.labels.length);
    }

    @Override
    public Object getItem(int position) {
        return this.labels[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is the sort mode itself, so a click handler can read the chosen mode from the
        // id.
        return this.sortModes[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(this.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(this.labels[position]);
        // The check is set on every bind because rows are reused. If no mode matches, no row is
        // checked, and duplicate modes check several rows.
        row.setChecked(this.sortModes[position] == this.selectedMode);
        return row;
    }
}
