/*
 * A list adapter whose fields are filled from outside. context, inflater, themes and the cell size
 * must be set, and isReady made true, before any cell shows, since getCount reports 0 until then.
 * Each cell is sized itemWidth by itemHeight, with its cover stretched to the full height. It
 * shows the name, the prime badge and a Glide-loaded cover, and a tap starts ThemeDownloadActivity
 * with the theme as theme_data. release drops the list and notifies, which empties the grid.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.R;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.util.ArrayList;

/** Store themes in a grid of cells sized by the screen; a tap opens the theme to download it. */
public final class ThemeGridAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /** Cells are made only once the sizes are set. */
    public boolean isReady;
    public ArrayList themes;
    public int itemWidth;
    public int itemHeight;

    @Override
    public int getCount() {
        // Returning 0 keeps getView from running while the sizes are unset or the list is null,
        // for example after release.
        return !this.isReady || this.themes == null ? 0 : this.themes.size();
    }

    @Override
    public Object getItem(int position) {
        return this.themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused cell gets its size and content set again, because its earlier size may differ
        // from the current one.
        View cell = convertView != null ? convertView : this.inflater.inflate(R.layout.theme_store_item, parent, false);
        cell.setLayoutParams(new AbsListView.LayoutParams(this.itemWidth, this.itemHeight));
        ImageView cover = cell.findViewById(R.id.theme_item_cover);
        cover.getLayoutParams().height = this.itemHeight;
        // themes is a raw list, so each element is cast; an element that is not a ThemeItem throws
        // ClassCastException.
        ThemeItem theme = (ThemeItem) this.themes.get(position);
        cell.setContentDescription(theme.themeName);
        ((android.widget.TextView) cell.findViewById(R.id.theme_item_name)).setText(theme.themeName);
        cell.findViewById(R.id.theme_item_prime).setVisibility(theme.isPrime ? View.VISIBLE : View.GONE);
        Glide.with(cover).load(theme.coverUrl).into(cover);
        cell.setOnClickListener(v -> this.context.startActivity(
                new Intent(this.context, ThemeDownloadActivity.class).putExtra("theme_data", theme)));
        return cell;
    }

    /** Lets go of the themes when the screen closes. */
    public void release() {
        this.themes = null;
        notifyDataSetChanged();
    }
}
