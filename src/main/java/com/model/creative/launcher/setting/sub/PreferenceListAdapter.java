/*
 * One adapter class that draws three kinds of dialog rows, chosen by adapterType at construction.
 * Types 0 and 1 draw an IconListPreference's entries with an icon, a title, a summary, badges and
 * a checkmark. Any other type draws a FontListPreference's font list, with each title set in its
 * own typeface. Every method switches on the same type and casts owner to match, so the owner must
 * be the matching preference class. Data is read through the preferences' static accessors on
 * every call, and the checkmark follows each preference's clicked index.
 */
package com.model.creative.launcher.setting.sub;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.preference.DialogPreference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.data.UserFonts;
import com.model.creative.launcher.theme.ThemeUtil;

final class PreferenceListAdapter extends BaseAdapter {
    /**
     * 0 and 1 select the IconListPreference rows and any other value selects the font list; the
     * type is fixed for the adapter's life.
     */
    public final int adapterType;
    final DialogPreference owner;

    public PreferenceListAdapter(DialogPreference dialogPreference, int i) {
        this.adapterType = i;
        this.owner = dialogPreference;
    }

    /**
     * Fallback typeface path. It builds a typeface from the font record at position i (its name,
     * style, package and file fields) through UserFonts and applies it with a style derived from
     * the same record. A null result leaves the view's current typeface unchanged.
     */
    private void setTextTypefaceSecondMethod(TextView textView, int i) {
        FontListPreference fontListPreference = (FontListPreference) this.owner;
        final Typeface typefaceFromSelect = UserFonts.getTypefaceFromSelect(
                fontListPreference.getContext(),
                FontListPreference.getArrayList(fontListPreference).get(i).mFontName,
                FontListPreference.getArrayList(fontListPreference).get(i).mStyle,
                FontListPreference.getArrayList(fontListPreference).get(i).mPackageName,
                FontListPreference.getArrayList(fontListPreference).get(i).mPackagePath,
                FontListPreference.getArrayList(fontListPreference).get(i).mFontPath,
                null);
        if (typefaceFromSelect != null) {
            textView.setTypeface(
                    typefaceFromSelect,
                    UserFonts.getFontStyleInte(FontListPreference.getArrayList(fontListPreference).get(i).mStyle)
                             );
        }
    }

    /**
     * The row count comes from the entries for types 0 and 1 and from the font records otherwise;
     * every other array or list read by position must be at least this long.
     */
    public final int getCount() {
        int i = this.adapterType;
        DialogPreference dialogPreference = this.owner;
        switch (i) {
            case 0:
                return IconListPreference.getEntries((IconListPreference) dialogPreference).length;
            case 1:
                return IconListPreference.getEntries((IconListPreference) dialogPreference).length;
            default:
                return FontListPreference.getArrayList((FontListPreference) dialogPreference).size();
        }
    }

    /**
     * Font rows return their display string; icon rows return the entry label.
     */
    public final Object getItem(int i) {
        int i2 = this.adapterType;
        DialogPreference dialogPreference = this.owner;
        switch (i2) {
            case 0:
                return IconListPreference.getEntries((IconListPreference) dialogPreference)[i];
            case 1:
                return IconListPreference.getEntries((IconListPreference) dialogPreference)[i];
            default:
                return FontListPreference.getArrayList((FontListPreference) dialogPreference).get(i).mShowStr;
        }
    }

    /**
     * The id is the position for every type.
     */
    public final long getItemId(int i) {
        switch (this.adapterType) {
            case 0:
                return (long) i;
            case 1:
                return (long) i;
            default:
                return (long) i;
        }
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = view;
        int i2 = this.adapterType;
        DialogPreference dialogPreference = this.owner;
        boolean z = false;
        switch (i2) {
            case 0:
                IconListPreference iconListPreference = (IconListPreference) dialogPreference;
                // Icon rows reuse a recycled view when one is given, and otherwise inflate the
                // shared row layout.
                if (view2 == null) {
                    view2 = LayoutInflater.from(iconListPreference.getContext()).inflate(2131559172, viewGroup, false);
                }
                ImageView imageView = (ImageView) view2.findViewById(R.id.preference_icon);
                TextView textView = (TextView) view2.findViewById(R.id.preference_title);
                TextView textView2 = (TextView) view2.findViewById(R.id.preference_summary);
                CheckedTextView checkedTextView = (CheckedTextView) view2.findViewById(R.id.preference_checked);
                ImageView imageView2 = (ImageView) view2.findViewById(R.id.preference_prime);
                ImageView imageView3 = (ImageView) view2.findViewById(R.id.preference_prime_pay);
                if (textView != null) {
                    // Visibility codes are 0 VISIBLE, 4 INVISIBLE and 8 GONE. With no icon array
                    // the icon is gone; a short array or a null slot only clears the image.
                    if (IconListPreference.getEntryIcons(iconListPreference) == null) {
                        imageView.setVisibility(8);
                    } else {
                        if (IconListPreference.getEntryIcons(iconListPreference).length <= i || IconListPreference.getEntryIcons(iconListPreference)[i] == null) {
                            imageView.setImageDrawable(null);
                        } else {
                            imageView.setImageDrawable(IconListPreference.getEntryIcons(iconListPreference)[i]);
                        }
                        // Icons listed in changeIcons keep their own colours; the others are
                        // tinted with the theme's primary icon colour.
                        if (!IconListPreference.getChangeIcons(iconListPreference).contains(i)) {
                            imageView.setColorFilter(ThemeUtil.getIconColorPrimary(iconListPreference.getContext()), PorterDuff.Mode.SRC_IN);
                        } else {
                            imageView.clearColorFilter();
                        }
                    }
                    textView.setText(IconListPreference.getEntries(iconListPreference)[i]);
                    if (IconListPreference.getEntrySummarys2(iconListPreference) == null) {
                        textView2.setVisibility(8);
                    } else {
                        textView2.setVisibility(0);
                        textView2.setText(IconListPreference.getEntrySummarys2(iconListPreference)[i]);
                    }
                    // Type 0 can show one of two badges on a marked row when primes are enabled.
                    // It shows the second badge when the title equals one specific string resource
                    // and the first otherwise, hiding the other badge in each case. Unmarked rows
                    // hide both.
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
                                imageView3.setVisibility(8);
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
                    // Only the row at the preference's clicked index is checked; -1 checks none.
                    if (IconListPreference.getClickedDialogEntryIndex(iconListPreference) == i) {
                        z = true;
                    }
                    checkedTextView.setChecked(z);
                }
                return view2;
            // Type 1 uses the same row layout but only the first badge.
            case 1:
                IconListPreference iconListPreference2 = (IconListPreference) dialogPreference;
                if (view2 == null) {
                    view2 = LayoutInflater.from(iconListPreference2.getContext()).inflate(2131559172, viewGroup, false);
                }
                ImageView imageView4 = (ImageView) view2.findViewById(R.id.preference_icon);
                TextView textView3 = (TextView) view2.findViewById(R.id.preference_title);
                TextView textView4 = (TextView) view2.findViewById(R.id.preference_summary);
                CheckedTextView checkedTextView2 = (CheckedTextView) view2.findViewById(R.id.preference_checked);
                ImageView imageView5 = (ImageView) view2.findViewById(R.id.preference_prime);
                if (textView3 != null) {
                    if (IconListPreference.getEntryIcons(iconListPreference2) == null) {
                        imageView4.setVisibility(8);
                    } else {
                        if (IconListPreference.getEntryIcons(iconListPreference2).length <= i || IconListPreference.getEntryIcons(iconListPreference2)[i] == null) {
                            imageView4.setImageDrawable(null);
                        } else {
                            imageView4.setImageDrawable(IconListPreference.getEntryIcons(iconListPreference2)[i]);
                        }
                        if (!IconListPreference.getChangeIcons(iconListPreference2).contains(i)) {
                            imageView4.setColorFilter(ThemeUtil.getIconColorPrimary(iconListPreference2.getContext()), PorterDuff.Mode.SRC_IN);
                        } else {
                            imageView4.clearColorFilter();
                        }
                    }
                    textView3.setText(IconListPreference.getEntries(iconListPreference2)[i]);
                    if (IconListPreference.getEntrySummarys2(iconListPreference2) == null) {
                        textView4.setVisibility(8);
                    } else {
                        textView4.setVisibility(0);
                        textView4.setText(IconListPreference.getEntrySummarys2(iconListPreference2)[i]);
                    }
                    // INVISIBLE (4) keeps the badge's space and GONE (8) drops it. When some entry
                    // is marked and primes are enabled, rows without a badge keep the space. When
                    // primes are disabled, or no entry was marked, the space is dropped.
                    if (IconListPreference.isShowPrime(iconListPreference2)) {
                        if (IconListPreference.getEntryPrimes(iconListPreference2) == null) {
                            imageView5.setVisibility(4);
                        } else if (IconListPreference.getEntryPrimes(iconListPreference2)[i] != null && IconListPreference.getEntryPrimes(iconListPreference2)[i].equals("isPrime") && IconListPreference.isEnablePrimes(iconListPreference2)) {
                            imageView5.setVisibility(0);
                        } else if (IconListPreference.isEnablePrimes(iconListPreference2)) {
                            imageView5.setVisibility(4);
                        } else {
                            imageView5.setVisibility(8);
                        }
                    } else {
                        imageView5.setVisibility(8);
                    }
                    if (IconListPreference.getClickedDialogEntryIndex(iconListPreference2) == i) {
                        z = true;
                    }
                    checkedTextView2.setChecked(z);
                }
                return view2;
            // Font rows: unless the recycled view is a CheckedTextView, a new row is inflated and
            // its title and checkmark views are looked up.
            default:
                FontListPreference fontListPreference = (FontListPreference) dialogPreference;
                TextView textView5 = null;
                CheckedTextView checkedTextView3 = null;
                if (!(view2 instanceof CheckedTextView)) {
                    View inflate = LayoutInflater.from(fontListPreference.getContext()).inflate(2131558731, viewGroup, false);
                    textView5 = (TextView) inflate.findViewById(R.id.preference_title);
                    checkedTextView3 = (CheckedTextView) inflate.findViewById(R.id.preference_checked);
                    view2 = inflate;
                }
                if (textView5 != null) {
                    textView5.setText(FontListPreference.getArrayList(fontListPreference).get(i).mShowStr);

                    // The TypeInfo list is the first choice; when it is null or empty, the
                    // typeface is built from the font record instead.
                    if (FontListPreference.getTypeInfoList(fontListPreference) == null || FontListPreference.getTypeInfoList(fontListPreference).isEmpty() || FontListPreference.getTypeInfoList(fontListPreference).size() == 0) {
                        setTextTypefaceSecondMethod(textView5, i);
                    } else {
                        // Any exception here, such as an IndexOutOfBoundsException when the
                        // TypeInfo list is shorter than the font list, falls back to building the
                        // typeface from the font record.
                        try {
                            final FontListPreference.TypeInfo typeInfo = FontListPreference.getTypeInfoList(fontListPreference).get(i);
                            Typeface typeface = FontListPreference.TypeInfo.getTypeface(typeInfo);
                            final FontListPreference.TypeInfo typeInfo2 = FontListPreference.getTypeInfoList(fontListPreference).get(i);
                            textView5.setTypeface(typeface, FontListPreference.TypeInfo.getStyle(typeInfo2));
                        } catch (Exception e2) {
                            setTextTypefaceSecondMethod(textView5, i);
                        }
                    }

                    // The checkmark follows the font preference's own clicked index.
                    if (FontListPreference.getClickedDialogEntryIndex(fontListPreference) == i) {
                        z = true;
                    }
                    checkedTextView3.setChecked(z);
                }
                return view2;
        }
    }
}
