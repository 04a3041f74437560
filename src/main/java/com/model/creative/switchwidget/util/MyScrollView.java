/*
 * A ScrollView whose interception of child touches can be switched off with setStat(true); while
 * it is off, children keep receiving move events instead of the scroll view taking them to scroll.
 */
package com.model.creative.switchwidget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public boolean interceptBlocked = false;

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStat(boolean interceptflag) {
        interceptBlocked = interceptflag;
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptBlocked == true) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

}
