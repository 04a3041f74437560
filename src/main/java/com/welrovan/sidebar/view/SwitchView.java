package com.welrovan.sidebar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.creative.launcher.R;

/**
 * A row of the eye protection screen: its title (android:title) and a time of day, with a line
 * under it unless setDivider(false).
 */
public class SwitchView extends LinearLayout {
    /** Told about this row; viewId tells it which row this is. */
    public Object listener;
    public int viewId;
    private final TextView timeView;
    private final android.view.View divider;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.eye_protection_time_row, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.title});
        ((TextView) findViewById(R.id.eye_protection_time_title)).setText(a.getText(0));
        a.recycle();
        timeView = findViewById(R.id.eye_protection_time);
        divider = findViewById(R.id.eye_protection_time_divider);
    }

    public void setTime(String time) {
        timeView.setText(time);
    }

    public void setDivider(boolean show) {
        divider.setVisibility(show ? VISIBLE : GONE);
    }
}
