/*
 * Shows a time string in its own inflated row. setTime stores the text and updates the label if a
 * row already exists, and onCreateView applies any stored text to the new label. Because of this,
 * setTime works whether it is called before or after the row is built.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.creative.launcher.R;

public class CustomTimePreference extends Preference {
    private final Context mContext;
    /**
     * Null until onCreateView runs, then points at the label of the row created most recently.
     */
    private TextView mTime;
    private String time;


    public CustomTimePreference(Context context) {
        this(context, null);
    }

    public CustomTimePreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTimePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(2131559029, null);

        mTime = view.findViewById(R.id.time);
        // Until setTime has been called, the label keeps the text from the layout.
        if (time != null) {
            mTime.setText(time);
        }

        return view;
    }

    public final void setTime(String time) {
        this.time = time;
        if (mTime != null) {
            mTime.setText(time);
        }
    }

}
