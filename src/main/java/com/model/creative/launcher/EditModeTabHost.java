package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The host of the edit-mode strip (EditModePagedView) and its page indicator, shown at the
 * bottom of the desktop in overview mode.
 */
public class EditModeTabHost extends FrameLayout {
    /** Rows of a strip page; EditModePagedView.setApps lowers it to 3 on short screens. */
    public static int APPS_ROW_NUMS = 4;

    public EditModeTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The strip in this host. */
    private EditModePagedView getPagedView() {
        return (EditModePagedView) findViewById(R.id.edit_mode_paged_view);
    }

    /** Keeps the host's description (read out by accessibility) on the page the strip shows. */
    public void updateSectionKey() {
        EditModePagedView strip = getPagedView();
        if (strip != null) {
            setContentDescription(strip.getCurrentPageDescription());
        }
    }
}
