/*
 * A dialog-backed list preference in which each entry can carry an icon, a summary and an
 * "isPrime" marker, and whose chosen entry value is persisted as a string. The entry arrays come
 * from styled attributes at construction. Each dialog method turns the stored value into
 * mClickedDialogEntryIndex and hands the preference to an adapter that draws rows from its arrays.
 * The click handlers move that index and commit it through onDialogClosed to setValue, which
 * persists the value and updates the summary. onBindView shows the stored entry's icon, or a
 * colour swatch, in the row's widget frame.
 */
package com.model.creative.launcher.setting.sub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.R;
import com.model.creative.launcher.theme.ThemeUtil;

import java.util.ArrayList;

import unnamed.AdapterItemClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.CancelClickListener;
import unnamed.DialogButtonClickListener;
import unnamed.DialogItemClickListener;
import unnamed.DismissClickListener;
import unnamed.ErrorReporter;
import unnamed.PrimeUtils;
import unnamed.RoundedBackgroundDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public class IconListPreference extends DialogPreference {
    public static final int DEFAULT_INDEX = 0;
    /**
     * One drawable per entry position, or null when the icons attribute is absent; slots whose
     * resource id is 0 stay null.
     */
    private final Drawable[] mEntryIcons;
    private final boolean cardTop;
    private final boolean cardBottom;
    /**
     * Row highlighted while a dialog is open; -1 when the current value matches no entry value.
     */
    private int mClickedDialogEntryIndex;
    private String mValue;
    /**
     * isShowPrime is derived once in the constructor from mEntryPrimes and is not recomputed by
     * setEntryPrimes.
     */
    private boolean isEnablePrimes = true, isShowPrime = false;
    /**
     * When true, a click only moves the checkmark and the positive button commits; when false, a
     * click commits and closes the dialog at once.
     */
    private boolean mShowPositiveButton = false;
    /**
     * Display density used to turn dp sizes into pixels; for example 8 dp at density 2.75 gives
     * (int) 22.0 = 22 px.
     */
    private float mDensity = 0;
    /**
     * 0 means no colour swatch; any other colour makes refreshPreviewColor replace the icon
     * preview with a swatch.
     */
    private int mPreviewColor = 0;
    /**
     * Entry indexes whose icons are drawn without the theme tint, both in the list and in the
     * preview.
     */
    private final ArrayList<Integer> changeIcons = new ArrayList<>();
    /**
     * Last view passed to onBindView; both preview methods do nothing until it is set.
     */
    android.view.View mView;
    private CharSequence[] mEntries;
    private CharSequence[] mEntrySummarys;
    private CharSequence[] mEntryValues;
    private CharSequence[] mEntryPrimes;

    public IconListPreference(Context context) {
        this(context, null);
    }

    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by their index within the IconListPreference styleable, so these
        // numbers must match that styleable's index order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconListPreference, 0, 0);

        mEntries = a.getTextArray(3);
        mEntrySummarys = a.getTextArray(6);
        mEntryValues = a.getTextArray(7);

        TypedValue v = new TypedValue();
        // The icons attribute names an array resource. Every element is resolved to a drawable
        // once, here, and the adapters reuse those drawables on every redraw.
        if (a.getValue(4, v)) {
            Resources res = a.getResources();
            TypedArray entryIcons = res.obtainTypedArray(v.resourceId);
            final int N = entryIcons.length();
            mEntryIcons = new Drawable[N];
            for (int i = 0; i < N; i++) {
                int id = entryIcons.getResourceId(i, 0);
                if (id != 0) {
                    mEntryIcons[i] = res.getDrawable(id);
                } else {
                    mEntryIcons[i] = null;
                }
            }
            entryIcons.recycle();
        } else {
            mEntryIcons = null;
        }
        mEntryPrimes = a.getTextArray(5);

        isEnablePrimes = a.getBoolean(2, true);
        cardTop = a.getBoolean(1, false);
        cardBottom = a.getBoolean(0, false);

        // One marked entry is enough to turn on prime badges and prime checks; the scan stops at
        // the first match.
        isShowPrime = false;
        if (mEntryPrimes != null) {
            for (int i = 0; i < mEntryPrimes.length; i++) {
                if (mEntryPrimes[i] != null && mEntryPrimes[i].equals("isPrime")) {
                    isShowPrime = true;
                    break;
                }
            }
        }
        a.recycle();
        mDensity = getContext().getResources().getDisplayMetrics().density;
    }

    // Selects the clicked entry unless it is a locked prime entry; keeps the dialog open when a positive button is shown.
    public static void onEntryClick(IconListPreference preference, BaseAdapter adapter, DialogInterface dialog,
            int which) {
        // The Activity cast is evaluated only when the clicked entry is marked "isPrime", so a
        // marked entry needs an Activity context; if PrimeUtils reports it as locked, the click is
        // ignored and the selection does not change.
        boolean isShowPrime = preference.isShowPrime;
        CharSequence[] entryPrimes = preference.mEntryPrimes;
        if (isShowPrime) {
            if (entryPrimes != null) {
                // which is the list position, so entryPrimes must have at least as many elements
                // as the list has rows.
                CharSequence prime = entryPrimes[which];
                if (prime != null && prime.equals("isPrime")
                        && PrimeUtils.isPrimeLocked((Activity) preference.getContext())) {
                    return;
                }
            }
        } else if (entryPrimes != null && "isPrime".equals(entryPrimes[which])) {
            CharSequence[] entries = preference.mEntries;
            if (entries != null && !entries[which].toString().isEmpty()) {
                preference.getKey();
                preference.mEntries[which].toString();
                preference.getContext();
                CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
            }
        }
        // onDialogClosed reads this index to choose the value, so it must be set before anything
        // below can close the dialog.
        preference.mClickedDialogEntryIndex = which;
        // With a positive button the choice stays pending; notifying the adapter redraws the rows
        // so the checkmark moves to the new row.
        if (preference.mShowPositiveButton) {
            adapter.notifyDataSetChanged();
            return;
        }
        // DialogPreference.onDismiss reports a positive result only if the last recorded button
        // was BUTTON_POSITIVE. Recording it before dismissing makes a plain item click count as a
        // confirmation wherever this preference is the dialog's dismiss listener, as in
        // showDialog.
        preference.onClick(null, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }

    // Selects the clicked entry unless it is a locked prime entry, then closes the dialog.
    public static void onEntryClickAndClose(IconListPreference preference, DialogInterface dialog, int which) {
        boolean isShowPrime = preference.isShowPrime;
        CharSequence[] entryPrimes = preference.mEntryPrimes;
        if (isShowPrime) {
            if (entryPrimes != null) {
                CharSequence prime = entryPrimes[which];
                if (prime != null && prime.equals("isPrime")
                        && PrimeUtils.isPrimeLocked((Activity) preference.getContext())) {
                    return;
                }
            }
        } else if (entryPrimes != null && "isPrime".equals(entryPrimes[which])) {
            CharSequence[] entries = preference.mEntries;
            if (entries != null && !entries[which].toString().isEmpty()) {
                preference.getKey();
                preference.mEntries[which].toString();
                preference.getContext();
                CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
            }
        }
        // Unlike onEntryClick, this always commits at once, whatever mShowPositiveButton is.
        preference.mClickedDialogEntryIndex = which;
        preference.onClick(null, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
        // Calling onDialogClosed(true) directly commits the value even when this preference is not
        // registered as the dialog's dismiss listener.
        preference.onDialogClosed(true);
    }

    /**
     * These static accessors give the adapters in this package access to private state; they
     * return the live arrays and list, not copies.
     */
    public static ArrayList getChangeIcons(IconListPreference preference) {
        return preference.changeIcons;
    }

    public static boolean isEnablePrimes(IconListPreference preference) {
        return preference.isEnablePrimes;
    }

    public static boolean isShowPrime(IconListPreference preference) {
        return preference.isShowPrime;
    }

    public static int getClickedDialogEntryIndex(IconListPreference preference) {
        return preference.mClickedDialogEntryIndex;
    }

    public static CharSequence[] getEntries(IconListPreference preference) {
        return preference.mEntries;
    }

    public static Drawable[] getEntryIcons(IconListPreference preference) {
        return preference.mEntryIcons;
    }

    public static CharSequence[] getEntryPrimes(IconListPreference preference) {
        return preference.mEntryPrimes;
    }

    public static CharSequence[] getEntrySummarys2(IconListPreference preference) {
        return preference.mEntrySummarys;
    }

    public static CharSequence[] getEntryValues(IconListPreference preference) {
        return preference.mEntryValues;
    }

    /**
     * Moves the selection without committing it; only onDialogClosed turns the index into a stored
     * value.
     */
    public static void setClickedDialogEntryIndex(IconListPreference preference, int index) {
        preference.mClickedDialogEntryIndex = index;
    }

    /**
     * Puts the stored entry's icon into the bound row's widget frame, replacing any views the
     * frame already held. The index comes from the string saved in shared preferences under this
     * key, not from mValue, so the preview shows what has been persisted.
     */
    private void setPreviewIcon() {
        if (mView != null) {
            ImageView iconView = new ImageView(getContext());
            // The icon is square, and the length of its side comes from a dimension resource.
            int height = getContext().getResources().getDimensionPixelOffset(2131166134);
            ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(height, height);
            LinearLayout widgetFrameView = mView.findViewById(android.R.id.widget_frame);

            if (widgetFrameView != null) {
                widgetFrameView.setVisibility(View.VISIBLE);
                // The right padding becomes 8 dp in pixels; the other paddings are kept.
                widgetFrameView.setPadding(widgetFrameView.getPaddingLeft(), widgetFrameView.getPaddingTop(), (int) (8 * mDensity), widgetFrameView.getPaddingBottom());

                int count = widgetFrameView.getChildCount();
                if (count > 0) {
                    widgetFrameView.removeViews(0, count);
                }
                widgetFrameView.addView(iconView, imageParams);
                widgetFrameView.setMinimumWidth(0);

                // A missing key gives a null value and an index of -1. The image is then skipped,
                // and the frame holds only an empty ImageView.
                int clickedDialogEntryIndex = findIndexOfValue(getSharedPreferences().getString(getKey(), null));
                Drawable[] drawables = this.mEntryIcons;
                if (drawables != null && drawables.length > clickedDialogEntryIndex && clickedDialogEntryIndex >= 0) {

                    // The tint rule matches the list rows: icons listed in changeIcons keep their
                    // own colours.
                    if (!changeIcons.contains(clickedDialogEntryIndex)) {
                        iconView.setColorFilter(ThemeUtil.getIconColorPrimary(getContext()), PorterDuff.Mode.SRC_IN);
                    } else {
                        iconView.clearColorFilter();
                    }

                    iconView.setImageDrawable(drawables[clickedDialogEntryIndex]);
                }
            }
        }
    }

    /**
     * Replaces the icon at index 6 with the given bitmap, marks it untinted, and then refreshes
     * the preview. With six or fewer icons only the preview refresh happens. The icons array must
     * be non-null. Repeated calls add 6 to changeIcons again, which contains() treats the same as
     * a single entry.
     */
    public final void mEntryIconsChange(BitmapDrawable previewIcon) {
        if (mEntryIcons.length > 6) {
            mEntryIcons[6] = previewIcon;
            changeIcons.add(6);
        }
        setPreviewIcon();
    }

    /**
     * Scans from the last entry value backwards, so with duplicate values the highest index wins:
     * values {"a","b","a"} and "a" give 2. A null value, a null values array or no match gives -1.
     * The array's elements must be non-null.
     */
    public final int findIndexOfValue(String value) {
        if (value != null && mEntryValues != null) {
            for (int i = mEntryValues.length - 1; i >= 0; i--) {
                if (mEntryValues[i].equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Called each time the row view is bound; it updates the preview and paints the card
     * background.
     */
    @Override
    public final void onBindView(android.view.View view) {
        super.onBindView(view);
        mView = view;
        setPreviewIcon();
        // This must run after setPreviewIcon. When a preview colour is set it clears the frame
        // again, so the swatch replaces the icon.
        refreshPreviewColor();

        // Top and bottom together, top only, and bottom only each pick their own background. The
        // chosen drawable is then recoloured with the theme colour through SRC_IN, so only its
        // shape comes from the resource.
        if (cardTop || cardBottom) {
            if (cardTop && cardBottom) {
                view.setBackgroundResource(2131233599);
            } else if (cardTop) {
                view.setBackgroundResource(2131233603);
            } else if (cardBottom) {
                view.setBackgroundResource(2131233597);
            } else {
                view.setBackgroundResource(2131233601);
            }

            Drawable background = view.getBackground();
            if (background != null) {
                int color = ThemeUtil.getColorAttr(getContext());
                background.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Stores and persists the value before looking it up. The summary changes only when the value
     * matches an entry, so an unknown value leaves the previous summary in place.
     */
    public final void setValue(String value) {
        mValue = value;
        persistString(value);

        int i = findIndexOfValue(mValue);
        if (i >= 0 && i < mEntries.length) {
            setSummary(mEntries[i]);
        }
    }

    /**
     * Replaces the labels; the adapters and dialogs read them the next time they draw or are
     * built.
     */
    public final void setEntries(int entriesResId) {
        mEntries = getContext().getResources().getTextArray(entriesResId);
    }

    public final void setEntryValues(int entryValuesResId) {
        mEntryValues = getContext().getResources().getTextArray(entryValuesResId);
    }

    public final CharSequence[] getEntrySummarys() {
        return mEntrySummarys;
    }

    public final void setEntrySummarys(CharSequence[] entrySummarys) {
        mEntrySummarys = entrySummarys;
    }

    public final void setEntryPrimes(CharSequence[] entryPrimes) {
        mEntryPrimes = entryPrimes;
    }

    /**
     * One-way switch: once it is set, showDialog adds a positive button and onEntryClick waits for
     * it.
     */
    public final void setShowPositiveButton() {
        mShowPositiveButton = true;
    }

    /**
     * Takes effect on the next refreshPreviewColor or bind. Setting it to 0 does not remove a
     * swatch already shown; the swatch stays until the next bind, when setPreviewIcon clears the
     * frame.
     */
    public final void setmPreviewColor(int color) {
        mPreviewColor = color;
    }

    /**
     * Draws a 31 dp square filled with mPreviewColor on a rounded background. At density 3 the
     * square is 93 px, and (int)(3 * 5) = 15 is passed to the background drawable.
     */
    public final void refreshPreviewColor() {
        if (mPreviewColor != 0 && mView != null) {
            LinearLayout mWidgetFrameView = mView.findViewById(android.R.id.widget_frame);

            if (mWidgetFrameView != null) {
                mWidgetFrameView.setVisibility(View.VISIBLE);
                mWidgetFrameView.setPadding(mWidgetFrameView.getPaddingLeft(), mWidgetFrameView.getPaddingTop(),
                        (int) (8 * mDensity), mWidgetFrameView.getPaddingBottom());
                mWidgetFrameView.removeAllViews();

                ImageView iconView = new ImageView(getContext());
                int height = (int) (31 * mDensity);
                mWidgetFrameView.addView(iconView,
                        new ViewGroup.LayoutParams(height, height));
                mWidgetFrameView.setMinimumWidth(0);

                iconView.setBackgroundDrawable(new RoundedBackgroundDrawable((int) (mDensity * 5), 1));
                iconView.setImageDrawable(new ColorDrawable(mPreviewColor));
            }
        }
    }

    /**
     * The default value attribute is read as a string, or null when it is absent.
     */
    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    /**
     * Commits only on a positive result with a real selection. The index picks the entry value,
     * the change listener may veto it, and then setValue persists it and updates the summary. The
     * index must be smaller than mEntryValues.length.
     */
    @Override
    public final void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        if (positiveResult && mClickedDialogEntryIndex >= 0 && mEntryValues != null) {
            String value = mEntryValues[mClickedDialogEntryIndex].toString();
            if (callChangeListener(value)) {
                if (null != value) {
                    setValue(value);
                }
            }
        }
    }

    /**
     * Builds its own Material dialog. The current value selects the checked row, IconEntryAdapter
     * draws the entries, and this preference is the dismiss listener, so closing the dialog
     * reaches onDialogClosed.
     */
    @Override
    public final void showDialog(Bundle state) {
        if (mEntries == null || mEntryValues == null) {
            // Missing arrays are reported through ErrorReporter.fail, and no dialog is shown.
            ErrorReporter.fail("ListPreference requires an entries array and an entryValues array.");
        } else {
            getContext().getTheme();
            new TypedValue();

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), 2132017591);
            mClickedDialogEntryIndex = findIndexOfValue(mValue);
            IconEntryAdapter adapter = new IconEntryAdapter(this);
            builder.setSingleChoiceItems(adapter, mClickedDialogEntryIndex, new AdapterItemClickListener(2, this, adapter));
            MaterialAlertDialogBuilder titledBuilder = builder.setTitle(getDialogTitle());
            titledBuilder.setOnDismissListener(this);
            CharSequence dialogMessage = getDialogMessage();
            titledBuilder.setMessage(dialogMessage);
            titledBuilder.setNegativeButton(2131951842, new DismissClickListener(0));

            // The positive button exists only in the pending-choice mode turned on by
            // setShowPositiveButton.
            if (mShowPositiveButton) {
                builder.setPositiveButton(2131952995, new DialogButtonClickListener(3, this));
            }
            Drawable background = builder.getBackground();
            // The corner size is changed only when the builder's background is a
            // MaterialShapeDrawable; other backgrounds keep their shape.
            if (background instanceof MaterialShapeDrawable) {
                ((MaterialShapeDrawable) background).setCornerSize(getContext().getResources()
                        .getDimension(2131165374));
            }
            builder.show();
            // Runs after show(). Recording the negative button makes a dismissal without a
            // committing click report false to onDialogClosed, and a later click that records the
            // positive button overrides it.
            onClick(null, DialogInterface.BUTTON_NEGATIVE);
        }
    }

    /**
     * A variant that shows a plain item list, drawn by the type-0 row adapter, with no positive
     * button and no dismiss listener registered; the item listener decides what a tap does.
     */
    public final void showDialogSortAndStyle() {
        if (mEntries == null || mEntryValues == null) {
            ErrorReporter.fail("ListPreference requires an entries array and an entryValues array.");
        } else {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), 2132017591);
            // The index is still set so that the rows draw a checkmark at the current value.
            mClickedDialogEntryIndex = findIndexOfValue(mValue);
            builder.setAdapter(new PreferenceListAdapter(this, 0), new DialogItemClickListener(2, this));
            MaterialAlertDialogBuilder titledBuilder = builder.setTitle(getDialogTitle());
            CharSequence dialogMessage = getDialogMessage();
            titledBuilder.setMessage(dialogMessage);
            titledBuilder.setNegativeButton(2131951842, new CancelClickListener(3));
            builder.show();
            onClick(null, DialogInterface.BUTTON_NEGATIVE);
        }
    }

    /**
     * When restoring, the persisted string falls back to the current mValue. Otherwise the
     * declared default is used. Both paths go through setValue, so the value is written back and
     * the summary is updated.
     */
    @Override
    public final void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        setValue(restoreValue ? getPersistedString(mValue) : (String) defaultValue);
    }

    /**
     * A persistent preference keeps its value in shared preferences, so only a non-persistent one
     * wraps mValue in a SavedState.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        if (isPersistent()) {
            return superState;
        }

        SavedState myState = new SavedState(superState);
        myState.value = mValue;
        return myState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The exact class comparison unwraps only states made by onSaveInstanceState; a null state
        // or any other state goes straight to the superclass.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        setValue(myState.value);
    }

    /**
     * Used when the framework builds the dialog. It installs the type-1 row adapter with the
     * current selection and removes the positive button by giving it no text, so the list click
     * handler is what acts on a choice.
     */
    @Override
    public final void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);

        if (mEntries == null || mEntryValues == null) {
            ErrorReporter.fail("ListPreference requires an entries array and an entryValues array.");
            return;
        }

        mClickedDialogEntryIndex = findIndexOfValue(mValue);
        PreferenceListAdapter adapter = new PreferenceListAdapter(this, 1);
        builder.setSingleChoiceItems(adapter, mClickedDialogEntryIndex, new ListItemClickListener(this, 1));

        builder.setPositiveButton(null, null);
    }

    /**
     * Carries the value across saves for a non-persistent preference. writeToParcel writes the
     * value after the superclass state. The Parcel constructor reads only the superclass part, and
     * SavedStateCreator reads the value afterwards in the same order.
     */
    public static class SavedState extends BaseSavedState {
        public static final Creator<IconListPreference.SavedState> CREATOR = new SavedStateCreator();
        String value;

        public SavedState(Parcel source) {
            super(source);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(value);
        }
    }
}
