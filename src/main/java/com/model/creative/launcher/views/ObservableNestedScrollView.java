/*
 * Adds nothing to NestedScrollView; its only constructor takes an AttributeSet, so code building
 * it must pass one, possibly null.
 */
package com.model.creative.launcher.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The scrolling column of the sidebar. */
public class ObservableNestedScrollView extends NestedScrollView {
    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
