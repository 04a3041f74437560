/*
 * Backs a grid of theme entries. getView casts each list element to ThemeItem and shows it in a
 * reused or freshly inflated TextView cell, with the app icon as its top drawable. Icons are
 * fetched from PackageManager once per package and kept in a map shared by all rows until release
 * empties it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The mine tab's grid of installed icon packs and launcher themes: each its app icon above its
 * name, the applied one marked.
 */
public final class IconPackAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, not copied. Every element must be a ThemeItem, since getView casts
     * without a check.
     */
    private final ArrayList themes;
    /** The icons drawn so far, by package. */
    private final HashMap<String, Drawable> icons = new HashMap<>();

    public IconPackAdapter(Context context, ArrayList themes) {
        this.context = context;
        this.themes = themes;
    }

    @Override
    public int getCount() {
        return this.themes.size();
    }

    @Override
    public Object getItem(int position) {
        return this.themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThemeItem item = (ThemeItem) this.themes.get(position);
        // A recycled view is reused as is. The inflated layout's root must be a TextView or the
        // cast fails.
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(this.context).inflate(R.layout.theme_category_item, parent, false));
        // An applied theme's name is put into the store_theme_applied format string. The content
        // description stays the bare name either way.
        cell.setText(item.applied ? this.context.getString(R.string.store_theme_applied, item.themeName) : item.themeName);
        cell.setContentDescription(item.themeName);
        Drawable icon = this.icons.get(item.packageName);
        if (icon == null) {
            PackageManager pm = this.context.getPackageManager();
            try {
                icon = pm.getApplicationIcon(item.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // A package no longer installed gets the system default activity icon. That icon
                // is cached too, so the package is not looked up again until release.
                icon = pm.getDefaultActivityIcon();
            }
            this.icons.put(item.packageName, icon);
        }
        // Only the top slot is filled, so the icon sits above the text at its intrinsic size.
        cell.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        return cell;
    }

    /** Lets go of the icons drawn so far. */
    public void release() {
        this.icons.clear();
    }
}
