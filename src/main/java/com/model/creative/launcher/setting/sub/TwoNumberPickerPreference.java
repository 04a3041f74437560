/*
 * Stores a pair of integers as one string of the form "value1 x value2", edited in a dialog with
 * two NumberPickers. The constructor reads both {min, max} ranges, an optional default pair and
 * the two picker titles from styled attributes. onBindDialogView loads the current pair into the
 * pickers, and onDialogClosed reads them back when the dialog is confirmed. Every write goes
 * through setValue, which clamps each number, persists the string and shows it as the summary.
 * SavedState carries the same string when the preference is not persistent.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.model.creative.launcher.R;

public class TwoNumberPickerPreference extends DialogPreference {

    private final int mMinValue1;
    private final int mMaxValue1;
    private final int mMinValue2;
    private final int mMaxValue2;
    private final int mDefaultValue1;
    private final int mDefaultValue2;
    private final String mTitle1;
    private final String mTitle2;
    private int mValue1;
    private int mValue2;

    private NumberPicker mPicker1;
    private NumberPicker mPicker2;

    public TwoNumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        setDialogLayoutResource(2131559247);

        // Attributes are read by index: 3 and 4 hold the range arrays, 0 holds the optional
        // default array, and 1 and 2 hold the titles.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoNumberPickerPreference, 0, 0);

        // Range of the first value: {min, max}
        int minId = a.getResourceId(3, 0);
        // Each range array must have at least two elements, read as min and then max.
        int[] values = a.getResources().getIntArray(minId);
        mMinValue1 = values[0];
        mMaxValue1 = values[1];

        // Range of the second value: {min, max}
        minId = a.getResourceId(4, 0);
        values = a.getResources().getIntArray(minId);
        mMinValue2 = values[0];
        mMaxValue2 = values[1];

        // Optional default values, otherwise the minimums
        minId = a.getResourceId(0, -1);
        // -1 is the fallback given to getResourceId, so it marks a missing default attribute; e.g.
        // with ranges {1,10} and {2,8} and no default, the default pair is 1 x 2.
        if (minId != -1) {
            values = a.getResources().getIntArray(minId);
            mDefaultValue1 = values[0];
            mDefaultValue2 = values[1];
        } else {
            mDefaultValue1 = mMinValue1;
            mDefaultValue2 = mMinValue2;
        }

        mTitle1 = a.getString(1);
        mTitle2 = a.getString(2);

        a.recycle();
    }

    /**
     * Sets min and max before the value because NumberPicker.setValue clamps to the range already
     * set; wrapping lets the wheel roll from max back to min.
     */
    @Override
    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);

        mPicker1 = (NumberPicker) view.findViewById(R.id.picker_1);
        mPicker1.setWrapSelectorWheel(true);
        mPicker1.setMinValue(mMinValue1);
        mPicker1.setMaxValue(mMaxValue1);
        mPicker1.setValue(mValue1);

        mPicker2 = (NumberPicker) view.findViewById(R.id.picker_2);
        mPicker2.setWrapSelectorWheel(true);
        mPicker2.setMinValue(mMinValue2);
        mPicker2.setMaxValue(mMaxValue2);
        mPicker2.setValue(mValue2);

        TextView title1 = (TextView) view.findViewById(R.id.title_1);
        title1.setText(mTitle1);

        TextView title2 = (TextView) view.findViewById(R.id.title_2);
        title2.setText(mTitle2);
    }

    /**
     * Only a positive close reads the pickers; the pair goes to the change listener as an int[2],
     * and setValue clamps it again.
     */
    @Override
    public final void onDialogClosed(boolean positive) {
        super.onDialogClosed(positive);

        if (positive) {
            final int[] values = new int[]{ mPicker1.getValue(), mPicker2.getValue() };
            if (callChangeListener(values)) {
                setValue(values[0], values[1]);
            }
        }
    }

    /**
     * Builds the default from the constructor's default pair rather than from the attribute at
     * index.
     */
    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        return getValueString(mDefaultValue1, mDefaultValue2);
    }

    /**
     * A restore reads the persisted string and falls back to the default pair string when nothing
     * is stored; either path goes through setValue, which persists the result again.
     */
    @Override
    public final void onSetInitialValue(boolean restoreValue, Object defaultValue) {

        final String defaultValueString = getValueString(mDefaultValue1, mDefaultValue2);

        if (restoreValue) {
            String str = getPersistedString(defaultValueString);
            setValueFromStr(str);
        } else {
            setValueFromStr(defaultValueString);
        }
    }

    private void setValueFromStr(String str) {
        int[] values = getValuesFromString(str);
        setValue(values[0], values[1]);
    }

    /**
     * Clamps each number into its range before storing; e.g. 12 x 0 with ranges {1,10} and {2,8}
     * becomes 10 x 2, which is then persisted and shown as the summary.
     */
    private void setValue(int value1, int value2) {
        if (value1 < mMinValue1) {
            value1 = mMinValue1;
        } else if (value1 > mMaxValue1) {
            value1 = mMaxValue1;
        }

        if (value2 < mMinValue2) {
            value2 = mMinValue2;
        } else if (value2 > mMaxValue2) {
            value2 = mMaxValue2;
        }

        mValue1 = value1;
        mValue2 = value2;

        String valueStr = getValueString(value1, value2);

        persistString(valueStr);
        setSummary(valueStr);
    }

    /**
     * Splits at the first " x " and skips its three characters; e.g. "3 x 5" gives {3, 5}, and a
     * string without the separator returns null.
     */
    private static int[] getValuesFromString(String str) {
        int index = str.indexOf(" x ");
        if (index == -1) {
            return null;
        }
        final int value1Value = Integer.parseInt(str.substring(0, index));
        final int value2Value = Integer.parseInt(str.substring(index + 3));
        return new int[]{ value1Value, value2Value };
    }

    private static String getValueString(int value1, int value2) {
        return value1 + " x " + value2;
    }
    
    /* Begin to persist the preference between configuration change */

    public static class SavedState extends BaseSavedState {

        String valueStr;

        public SavedState(Parcel source) {
            super(source);
            // Reads after super(source) has consumed the base state, in the same order that
            // writeToParcel wrote it.
            valueStr = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(valueStr);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // A persistent preference gets its value back from storage through onSetInitialValue, so
        // only a non-persistent one stores the pair here.
        if (isPersistent()) {
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        myState.valueStr = getValueString(mValue1, mValue2);
        return myState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Requires an exact class match; null or any other state goes to the superclass unchanged.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());

        setValueFromStr(myState.valueStr);
    }

}
