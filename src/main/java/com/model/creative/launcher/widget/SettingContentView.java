/*
 * A FrameLayout whose layout params only ever let their top and bottom margins grow. Every read
 * through getLayoutParams() raises each margin back to the largest value seen so far and remembers
 * any larger one.
 */
package com.model.creative.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SettingContentView extends FrameLayout
{

    public SettingContentView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        maxTopMargin = 0;
        maxBottomMargin = 0;
    }

    /** Keeps the top and bottom margins from shrinking below the largest values seen so far. */
    @Override
    public android.view.ViewGroup.LayoutParams getLayoutParams()
    {
        android.view.ViewGroup.LayoutParams layoutparams = super.getLayoutParams();
        // Params that are not MarginLayoutParams are returned untouched.
        if (layoutparams instanceof android.view.ViewGroup.MarginLayoutParams)
        {
            android.view.ViewGroup.MarginLayoutParams marginlayoutparams = (android.view.ViewGroup.MarginLayoutParams)layoutparams;
            int topMargin = marginlayoutparams.topMargin;
            int maxTop = maxTopMargin;
            // Example: a first read with top 40 stores 40. If a caller later sets 10, the next
            // read puts 40 back, and setting 60 makes 60 the new floor.
            if (topMargin < maxTop)
                marginlayoutparams.topMargin = maxTop;
            else
                maxTopMargin = topMargin;
            int bottomMargin = marginlayoutparams.bottomMargin;
            int maxBottom = maxBottomMargin;
            if (bottomMargin < maxBottom)
                marginlayoutparams.bottomMargin = maxBottom;
            else
                maxBottomMargin = bottomMargin;
        }
        // The margins were changed in place on the same params object, so this returns the
        // adjusted values.
        return super.getLayoutParams();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility)
    {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Both start at 0 in each constructor, so the first read adopts whatever margins are set.
     */
    int maxBottomMargin;
    int maxTopMargin;

    public SettingContentView(Context context, AttributeSet attributeset, int defStyleAttr)
    {
        super(context, attributeset, defStyleAttr);
        maxTopMargin = 0;
        maxBottomMargin = 0;
    }
}
