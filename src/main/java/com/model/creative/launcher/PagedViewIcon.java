package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;

/** An app icon of the drawer's category grid: the app's icon over its name. */
public class PagedViewIcon extends BubbleTextView {

    public PagedViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the app (an empty AppInfo leaves a blank cell), its icon at the drawer icon size of
     * the screen's orientation.
     */
    public void applyFromApplicationInfo(AppInfo info, boolean scaleUp, AppsCustomizePagedView parent) {
        applyFromAppInfo(info);
        setIcon(Utilities.getIconSize(getContext(), 2), getIcon());
    }

    /** The strip told when this icon shows pressed (EditModePagedView). */
    private PagedViewIcon$PressedCallback mPressedCallback;

    /** Shows the entry of an edit-mode strip; the callback hears when it is pressed. */
    public void applyFromApplicationInfo(AppInfo info, boolean scaleUp, PagedViewIcon$PressedCallback callback) {
        applyFromAppInfo(info);
        mPressedCallback = callback;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed() && mPressedCallback != null) {
            mPressedCallback.iconPressed(this);
        }
    }

    /** Lets go of the pressed look, when another icon of the strip is pressed. */
    public void resetDrawableState() {
        setPressed(false);
        refreshDrawableState();
    }
}
