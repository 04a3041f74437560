/*
 * Behaves exactly as LiuDigtalClock, since it overrides nothing and both constructors only pass
 * their arguments to the parent's.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The weather clock as shown in previews. */
public class CustomInspectLiuDigitalClock extends LiuDigtalClock {

    /**
     * The parent's two-argument constructor passes style 0 on to its three-argument one, which
     * inflates the clock's layout.
     */
    public CustomInspectLiuDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomInspectLiuDigitalClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
