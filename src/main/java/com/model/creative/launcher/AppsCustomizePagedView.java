package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The paged grid of the app drawer.
 */
public class AppsCustomizePagedView extends PagedView2 {
    /** Rows of icons on one drawer page. */
    public static int ALLAPPS_PAGE_COUNTY = 5;

    public AppsCustomizePagedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
