/*
 * Replaces the stock ListPreference picker with a MaterialDialog that holds a ListView built from
 * the entries array. showDialog checks that both arrays exist and builds an adapter that ticks the
 * row of the current value. A row tap runs the change listener, stores the matching entry value
 * and dismisses the dialog. mDialog keeps the live dialog for the dismiss paths and for getDialog.
 * mWhich keeps the last button passed to onClick, which decides the positive flag when no
 * PreferenceManager is attached.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.dialog.MaterialDialog;

import unnamed.ErrorReporter;

public class MaterialListPreference extends ListPreference {

    private final Context mContext;

    private MaterialDialog mDialog;

    /**
     * Starts at -2, the value of DialogInterface.BUTTON_NEGATIVE, so a dialog dismissed before any
     * onClick is reported as not positive; onClick overwrites it after ListPreference has handled
     * the click.
     */
    private int mWhich = -2;

    public MaterialListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MaterialListPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        mWhich = which;
    }

    @Override
    public final void showDialog(Bundle state) {
        if (getEntries() == null || getEntryValues() == null) {
            ErrorReporter.fail("ListPreference requires an entries array and an entryValues array.");
            return;
        }

        mDialog = new MaterialDialog(mContext);

        // Index of the stored value in entryValues, or -1 when it is absent, in which case no row
        // is ticked.
        int preselect = findIndexOfValue(getValue());
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return getEntries().length;
            }

            @Override
            public Object getItem(int position) {
                return getEntries()[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                MaterialListPreference preference = MaterialListPreference.this;
                if (convertView == null) {
                    convertView = LayoutInflater.from(preference.getContext()).inflate(
                            2131558914, parent, false);
                }
                ((TextView)convertView.findViewById(R.id.text1)).setText(preference.getEntries()[position]);
                // The tick is set only when the checkbox view is a CheckedTextView; e.g. with the
                // value at index 2, only row 2 gets setChecked(true).
                if (convertView.findViewById(R.id.checkbox) instanceof CheckedTextView) {
                    ((CheckedTextView)convertView.findViewById(R.id.checkbox)).setChecked(preselect == position);
                }
                return convertView;
            }
        };

        ListView listview = new ListView(getContext());
        listview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)); // We want the list to fill the parent
        listview.setAdapter(adapter);
        listview.setDividerHeight(0);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads entryValues again at tap time and saves only when callChangeListener
                // accepts the value; the dialog is dismissed whether or not the value was saved.
                if (i >= 0 && getEntryValues() != null) {
                    String value = getEntryValues()[i].toString();
                    if (callChangeListener(value)) {
                        setValue(value);
                    }
                }
                mDialog.dismiss();
            }
        });

        // With a PreferenceManager, the preference is itself the dismiss listener and its
        // inherited onDismiss closes the dialog; otherwise an inline listener calls onDialogClosed
        // with true only when mWhich equals BUTTON_POSITIVE.
        PreferenceManager pm = getPreferenceManager();
        if (pm != null) {
            mDialog.setOnDismissListener(this);
        } else {
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onDialogClosed(mWhich == DialogInterface.BUTTON_POSITIVE);
                }
            });
        }

        mDialog.setTitle(getDialogTitle());
        mDialog.setMessage(getDialogMessage());
        mDialog.setContentView(listview);
        // The negative button only dismisses; values are saved only from a row tap, so cancelling
        // leaves the stored value unchanged.
        mDialog.setNegativeButton(2131951842, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    // Gives the shared listener CustomStatePreference$4 access to the picker it dismisses.
    static MaterialDialog getDialog(MaterialListPreference preference) {
        return preference.mDialog;
    }
}
