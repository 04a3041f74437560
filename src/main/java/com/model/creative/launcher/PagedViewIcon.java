package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;

/** An app icon of the drawer's category grid: the app's icon over its name. */
public class PagedViewIcon extends BubbleTextView {

    public PagedViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the app (an empty AppInfo leaves a blank cell). */
    public void applyFromApplicationInfo(AppInfo info, boolean scaleUp, AppsCustomizePagedView parent) {
        applyFromAppInfo(info);
    }
}
