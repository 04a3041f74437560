/*
 * Supplies a dialog builder's rows. Each position pairs labels[i] with values[i], and values[i] is
 * also the row's id. The row at selectedIndex is drawn checked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The rows of a single-choice dialog (the live wallpapers' sort order, ViewClickRouter kind 15):
 * one label a value, the selected one checked.
 */
public final class ChoiceListAdapter extends BaseAdapter {
    public final AlertDialog.Builder builder;
    public final int[] values;
    public final int selectedIndex;
    public final String[] labels;

    public ChoiceListAdapter(AlertDialog.Builder builder, int[] values, int selectedIndex, String[] labels) {
        this.builder = builder;
        this.values = values;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // The shorter array bounds the rows, so a surplus label or value is never shown; for
        // example, 4 values and 3 labels give 3 rows.
        return Math.min(this.values.length, this.labels.length);
    }

    @Override
    public Object getItem(int position) {
        return this.labels[position];
    }

    @Override
    public long getItemId(int position) {
        // The sort value itself serves as the id, so a click listener can read it from id.
        return this.values[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. A new one comes from the platform's single-choice
        // layout, whose root is a CheckedTextView, so the cast holds.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(this.builder.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(this.labels[position]);
        // Every row is reset here, so a recycled row keeps no old check. A selectedIndex out of
        // range checks no row.
        row.setChecked(position == this.selectedIndex);
        return row;
    }
}
