/*
 * Text view for preference category headers; it only swaps in a dark background drawable before
 * Lollipop when hosted by a BaseSettingActivity in night mode.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.pref.BaseSettingActivity;

/**
 * A {@link TextView} to be used as a preference category to divide individual category items
 */
public class CategoryTextView extends AppCompatTextView {
    public CategoryTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryTextView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        // From Lollipop on, or outside a BaseSettingActivity, the background from XML and style is
        // kept.
        if (!Utilities.ATLEAST_LOLLIPOP && context instanceof BaseSettingActivity) {
            if (((BaseSettingActivity) context).isNightMode) {
                setBackgroundDrawable(getResources().getDrawable(2131233604));
            }
        }
    }
}
