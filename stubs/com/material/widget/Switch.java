package com.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Stand-in for the switch of the material widget library (com.material.widget), which no registry
 * here serves: a button that a tap turns on and off; its callers read the state as the field r.
 */
public class Switch extends CompoundButton {
    /** Whether the switch is on. */
    public boolean r;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        this.r = checked;
        setText(checked ? "On" : "Off");
    }
}
