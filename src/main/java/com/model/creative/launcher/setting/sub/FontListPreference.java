/*
 * Presents the installed fonts as a single-choice dialog and persists the chosen font's save
 * string as this preference's value. showDialog loads the font beans from UserFonts, starts the
 * async task that fills mTypeInfoList with typefaces, and builds the list dialog around a
 * PreferenceListAdapter. Tapping a row records its index, marks the result positive and dismisses,
 * which reaches onDialogClosed through the DialogPreference dismiss handling. onDialogClosed hands
 * the chosen string to setValue, which persists it and, when it matches a loaded bean, shows that
 * bean's display string as the summary. The static accessors let the async task read and refill
 * the private lists.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ListAdapter;

import com.model.creative.launcher.data.SelfFontBean;
import com.model.creative.launcher.data.UserFonts;
import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.ErrorHelper;

public class FontListPreference extends DialogPreference
{
	/**
	 * Font beans offered in the dialog; null until the dialog first opens, and reloaded there
	 * after a reset.
	 */
	private ArrayList<SelfFontBean> mArrayList;

	/**
	 * Typefaces built by the async task, which clears and refills this same list.
	 */
	private ArrayList<TypeInfo> mTypeInfoList;

	/**
	 * Row the dialog marks as chosen: the saved value's index, -1 when none matches, or the row
	 * last tapped.
	 */
	private int mClickedDialogEntryIndex;

	private ListAdapter adapter;

	private String mValue;

	/**
	 * Set by resetArrayList; makes the next showDialog reload both lists, and is cleared there.
	 */
	private boolean isReset = false;

	private final Context mContext;

	public FontListPreference(Context context)
	{
		this(context, null);
	}

	public FontListPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.mContext = context;

		// The theme font string is split on ';' and needs at least five parts, of which only the
		// first three form the summary: "A;B;C;D;E" gives "A[B][C]". With fewer parts the summary
		// is not set here.
		String fontFamilys = SettingData.getThemeSelectFont(mContext);
		if (fontFamilys != null && !fontFamilys.isEmpty()) {
			String[] fontSplits = fontFamilys.split(";");
			if (fontSplits != null && fontSplits.length >= 5) {
				StringBuffer stringBuffer = new StringBuffer();
				String fontName = fontSplits[0];
				if (fontName != null) {
					stringBuffer.append(fontName);
				}
				String styleName = fontSplits[1];
				if (styleName != null) {
					stringBuffer.append("[").append(styleName).append("]");
				}
				String packageName = fontSplits[2];
				if (packageName != null) {
					stringBuffer.append("[").append(packageName).append("]");
				}
				setSummary(stringBuffer.toString());
			}
		}

	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index)
	{
		return a.getString(index);
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue)
	{
		setValue(restoreValue ? getPersistedString(mValue) : (String) defaultValue);
	}

	/**
	 * Scans from the end, so when several beans share a save string the last one wins; a null
	 * value or an unloaded or empty list gives -1.
	 */
	private int getValueIndex()
	{
		if (mValue != null && this.mArrayList != null && !this.mArrayList.isEmpty()
				&& this.mArrayList.size() != 0) {
			for (int i = this.mArrayList.size() - 1; i >= 0; i--) {
				if (this.mArrayList.get(i).getSavePrefStr().equals(mValue)) {
					return i;
				}
			}
		}
		return -1;
	}

	/** The font list is read again the next time the dialog opens, so newly found fonts show. */
	public final void setFontEntry()
	{
		resetArrayList();
	}

	public final void resetArrayList()
	{
		isReset = true;
	}

	public void setValue(String value)
	{
		mValue = value;
		persistString(value);
		// The value is persisted before the lookup; because the beans load only when the dialog
		// opens, earlier calls find no index and keep the current summary, such as the one set in
		// the constructor.
		int index = getValueIndex();
		if (index >= 0) {
			if (mArrayList != null && !mArrayList.isEmpty() && mArrayList.size() != 0) {
				setSummary(mArrayList.get(index).mShowStr);
			} else {
				setSummary(null);
			}
		}
	}

	@Override
	protected void onDialogClosed(boolean positiveResult)
	{
		super.onDialogClosed(positiveResult);
		// A negative close, no matching row (-1) or no beans leave the value unchanged, and a
		// change listener can still veto the new value.
		if (positiveResult && mClickedDialogEntryIndex >= 0 && mArrayList != null
				&& !mArrayList.isEmpty() && mArrayList.size() != 0) {
			String value = mArrayList.get(mClickedDialogEntryIndex).getSavePrefStr();
			if (callChangeListener(value)) {
				if (value != null) {
					setValue(value);
				}
			}
		}
	}

	protected void showDialog(Bundle state)
	{

		// isReset is cleared only after both checks, so one reset reloads the beans and restarts
		// the typeface task.
		if (isReset || mArrayList == null || mArrayList.isEmpty()) {
			mArrayList = UserFonts.GetInstance().getFontArrayList(mContext);
		}
		// 异步加载字体样式
		if (isReset || mTypeInfoList == null || mTypeInfoList.isEmpty()
				|| mTypeInfoList.size() == 0) {
			// The task reads mArrayList, so it starts only after the beans are loaded; its
			// onPostExecute runs on the main thread after this method returns, by which time the
			// adapter below exists.
			new FontListPreference$ProgressBarAsyncTask(this).execute(new Integer[0]);
		}
		isReset = false;
		if (mArrayList != null && !mArrayList.isEmpty()) {
			mClickedDialogEntryIndex = getValueIndex();
			AlertDialogBuilder builder;
			TypedValue typedValue = new TypedValue();
			// The builder is constructed differently depending on whether the current theme
			// defines this attribute.
			if (getContext().getTheme().resolveAttribute(2130969569, typedValue, true)) {
				builder = new AlertDialogBuilder(getContext(), 0);
			} else {
				builder = new AlertDialogBuilder(getContext(), 2132017591);
			}
			mClickedDialogEntryIndex = getValueIndex();

			adapter = new PreferenceListAdapter(this, 2);
			builder.setSingleChoiceItems(adapter, mClickedDialogEntryIndex, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which)
				{
					// A tap stores the row, marks the positive button and dismisses; the dismiss
					// listener then reports a positive close to onDialogClosed, which saves that
					// row.
					setClickedDialogEntryIndex(FontListPreference.this, which);

					FontListPreference.this.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
					dialog.dismiss();
				}
			});
			/*
			 * The typical interaction for list-based dialogs is to have click-on-an-item dismiss the dialog
			 * instead of the user having to press 'Ok'.
			 */
			builder.setPositiveButton(null, null);
			// Closing the list closes the preference's dialog, which keeps the font tapped.
			builder.setOnDismissListener(this);
			builder.show();
			// Marks the pending result as negative right after showing, so dismissing the list
			// without tapping a row closes it with no change.
			onClick(null, DialogInterface.BUTTON_NEGATIVE);
		} else {
			// An empty or unavailable font list goes to ErrorHelper instead of opening a dialog.
			ErrorHelper.illegalState("ListPreference requires an entries array and an entryValues array.");
		}

	}

	/**
	 * @return the typeInfoList
	 */
	public static List<TypeInfo> getTypeInfoList(FontListPreference preference)
	{
		return preference.mTypeInfoList;
	}

	/**
	 * @param typeInfoList
	 *            the typeInfoList to set
	 */
	public static void setTypeInfoList(FontListPreference preference, ArrayList typeInfoList)
	{
		preference.mTypeInfoList = typeInfoList;
	}

	/**
	 * @return the arrayList
	 */
	public static ArrayList<SelfFontBean> getArrayList(FontListPreference preference)
	{
		return preference.mArrayList;
	}

	/**
	 * @return the adapter
	 */
	public static ListAdapter getAdapter(FontListPreference preference)
	{
		return preference.adapter;
	}

	/**
	 * @return the clickedDialogEntryIndex
	 */
	public static int getClickedDialogEntryIndex(FontListPreference preference)
	{
		return preference.mClickedDialogEntryIndex;
	}

	/**
	 * @param clickedDialogEntryIndex
	 *            the clickedDialogEntryIndex to set
	 */
	public static void setClickedDialogEntryIndex(FontListPreference preference, int clickedDialogEntryIndex)
	{
		preference.mClickedDialogEntryIndex = clickedDialogEntryIndex;
	}

	@Override
	protected Parcelable onSaveInstanceState()
	{
		final Parcelable superState = super.onSaveInstanceState();
		if (isPersistent()) {
			// No need to save instance state since it's persistent
			return superState;
		}

		final SavedState myState = new SavedState(superState);
		myState.value = mValue;
		return myState;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state)
	{
		if (state == null || !state.getClass().equals(SavedState.class)) {
			// Didn't save state for us in onSaveInstanceState
			super.onRestoreInstanceState(state);
			return;
		}

		SavedState myState = (SavedState) state;
		super.onRestoreInstanceState(myState.getSuperState());
		// Restoring goes through setValue, so the value is persisted again and the summary
		// refreshed when a bean matches.
		setValue(myState.value);
	}

	/** A listed font's typeface and style, made off the main thread for the list's rows. */
	public static final class TypeInfo
	{
		private final Typeface mTypeface;
		private final int mStyle;

		public TypeInfo(Typeface typeface, int style)
		{
			mTypeface = typeface;
			mStyle = style;
		}

		public static Typeface getTypeface(TypeInfo info)
		{
			return info.mTypeface;
		}

		public static int getStyle(TypeInfo info)
		{
			return info.mStyle;
		}
	}

	/**
	 * Carries mValue across recreation only when the preference isn't persistent.
	 */
	public static class SavedState extends BaseSavedState
	{
		String value;

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			super.writeToParcel(dest, flags);
			dest.writeString(value);
		}

		public SavedState(Parcelable superState)
		{
			super(superState);
		}

		/**
		 * Reads in the order writeToParcel writes: the super state first, then the value.
		 */
		public SavedState(Parcel source)
		{
			super(source);
			value = source.readString();
		}

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			public SavedState createFromParcel(Parcel in)
			{
				return new SavedState(in);
			}

			public SavedState[] newArray(int size)
			{
				return new SavedState[size];
			}
		};
	}
}
