/*
 * Supplies the rows of an IconListPreference's choice list. Each row is inflated from one layout
 * and filled from the preference's entry arrays, which are read through its static accessors on
 * every call, so the adapter keeps no copies. The row position is both the index into every array
 * and the item id. The checkmark follows the preference's clicked index, so after that index
 * changes the list must be refreshed before it shows the new choice.
 */
package com.model.creative.launcher.setting.sub;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.theme.ThemeUtil;

final class IconEntryAdapter extends BaseAdapter {
    /**
     * Preference whose entries, icons, summaries and prime markers drive every row; set once in
     * the constructor.
     */
    final IconListPreference owner;

    public IconEntryAdapter(IconListPreference iconListPreference) {
        this.owner = iconListPreference;
    }

    /**
     * The count comes from the entries array alone. Summaries and prime markers, when non-null,
     * are indexed by position without a bounds check, so they must be at least this long; only
     * icons are bounds-checked.
     */
    public final int getCount() {
        return IconListPreference.getEntries(this.owner).length;
    }

    public final Object getItem(int i) {
        return IconListPreference.getEntries(this.owner)[i];
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        boolean z = false;
        View view2 = view;
        IconListPreference iconListPreference = this.owner;
        // A recycled row is reused as given; only a null convertView leads to an inflation.
        if (view2 == null) {
            view2 = LayoutInflater.from(iconListPreference.getContext()).inflate(2131559172, viewGroup, false);
        }
        ImageView imageView = (ImageView) view2.findViewById(R.id.preference_icon);
        TextView textView = (TextView) view2.findViewById(R.id.preference_title);
        TextView textView2 = (TextView) view2.findViewById(R.id.preference_summary);
        CheckedTextView checkedTextView = (CheckedTextView) view2.findViewById(R.id.preference_checked);
        ImageView imageView2 = (ImageView) view2.findViewById(R.id.preference_prime);
        ImageView imageView3 = (ImageView) view2.findViewById(R.id.preference_prime_pay);
        // A row with no title view is returned without any binding.
        if (textView != null) {
            // With no icon array the icon is hidden (8 is View.GONE). With an array, a short array
            // or a null slot just clears the image and the view keeps its space.
            if (IconListPreference.getEntryIcons(iconListPreference) == null) {
                imageView.setVisibility(8);
            } else {
                if (IconListPreference.getEntryIcons(iconListPreference).length <= i || IconListPreference.getEntryIcons(iconListPreference)[i] == null) {
                    imageView.setImageDrawable(null);
                } else {
                    imageView.setImageDrawable(IconListPreference.getEntryIcons(iconListPreference)[i]);
                }
                // Icons listed in changeIcons, such as one set by mEntryIconsChange, keep their
                // own colours. All others are tinted with the theme's primary icon colour through
                // SRC_IN, which keeps the icon's shape and replaces its colours.
                if (!IconListPreference.getChangeIcons(iconListPreference).contains(i)) {
                    imageView.setColorFilter(ThemeUtil.getIconColorPrimary(iconListPreference.getContext()), PorterDuff.Mode.SRC_IN);
                } else {
                    imageView.clearColorFilter();
                }
            }
            textView.setText(IconListPreference.getEntries(iconListPreference)[i]);
            // A null summaries array hides the summary view; otherwise it is shown and filled by
            // position.
            if (IconListPreference.getEntrySummarys2(iconListPreference) == null) {
                textView2.setVisibility(8);
            } else {
                textView2.setVisibility(0);
                textView2.setText(IconListPreference.getEntrySummarys2(iconListPreference)[i]);
            }
            // Badges appear only when at least one entry carried the "isPrime" marker at
            // construction and primes are enabled. A marked row whose title equals one particular
            // string resource shows the second badge and hides the first; any other marked row
            // shows the first. In every other case both badges are hidden.
            if (IconListPreference.isShowPrime(iconListPreference)) {
                if (IconListPreference.getEntryPrimes(iconListPreference) == null) {
                    imageView3.setVisibility(8);
                    imageView2.setVisibility(8);
                } else if (IconListPreference.getEntryPrimes(iconListPreference)[i] != null && IconListPreference.getEntryPrimes(iconListPreference)[i].equals("isPrime") && IconListPreference.isEnablePrimes(iconListPreference)) {
                    if (textView.getText().equals(iconListPreference.getContext().getResources().getString(2131953782))) {
                        imageView2.setVisibility(8);
                        imageView3.setVisibility(0);
                    } else {
                        imageView2.setVisibility(0);
                    }
                } else if (IconListPreference.isEnablePrimes(iconListPreference)) {
                    imageView2.setVisibility(8);
                    imageView3.setVisibility(8);
                } else {
                    imageView3.setVisibility(8);
                    imageView2.setVisibility(8);
                }
            } else {
                imageView3.setVisibility(8);
                imageView2.setVisibility(8);
            }
            // Only the row at the preference's clicked index is checked; an index of -1 (the value
            // matched no entry) checks none.
            if (IconListPreference.getClickedDialogEntryIndex(iconListPreference) == i) {
                z = true;
            }
            checkedTextView.setChecked(z);
        }
        return view2;
    }
}
