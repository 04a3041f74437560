/*
 * Spacer row variant whose lines default to shown and whose height defaults to 0. Unlike
 * CardPreferenceBorder, it rereads night mode every time its view is produced and colors both
 * lines too. With height 0 it leaves the layout's height, colors and line visibility untouched.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

public class CardPreferenceBorder2 extends Preference {

    private FrameLayout mBorder;
    private View topLine;
    private View bottomLine;
    private final int mHeight;
    private boolean isDark = false;
    private final boolean mTop, mBottom;

    public CardPreferenceBorder2(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.CardPreferenceBorder);
        // Same styleable indices as CardPreferenceBorder, but both line flags default to true and
        // the height to 0.
        this.mTop = localTypedArray.getBoolean(2,  true);
        this.mBottom = localTypedArray.getBoolean(1, true);
        this.mHeight = localTypedArray.getInt(0, 0);
        localTypedArray.recycle();
        setLayoutResource(R.layout.preference_simple5);
        setEnabled(false);
        setSelectable(false);
    }

    @Override
    public final View getView(View paramView, ViewGroup paramViewGroup) {
        View v = super.getView(paramView, paramViewGroup);
        // Read on each call, so a theme change shows the next time the list rebuilds this row.
        isDark = SettingData.getNightModeEnable(getContext());
        if (this.mHeight != 0) {
            this.mBorder = (FrameLayout) v.findViewById(2131363621);
            this.topLine =  v.findViewById(2131362093);
            this.bottomLine = v.findViewById(2131362091);
            AbsListView.LayoutParams localLayoutParams = (AbsListView.LayoutParams) this.mBorder.getLayoutParams();
            localLayoutParams.height = this.mHeight;
            // Night mode gives a dark spacer with opaque gray lines; day mode gives a light spacer
            // with black lines at alpha 0x33, about 20% opacity.
            if (isDark) {
                this.mBorder.setBackgroundColor(0xff171717);
                topLine.setBackgroundColor(0xff494949);
                bottomLine.setBackgroundColor(0xff494949);
            } else {
                this.mBorder.setBackgroundColor(0xfff2eff6);
                topLine.setBackgroundColor(0x33000000);
                bottomLine.setBackgroundColor(0x33000000);
            }

        }
        // The lines are only looked up in the nonzero-height branch and mHeight is final, so with
        // height 0 these checks skip and the layout's own visibility stands.
        if (topLine != null) {
            topLine.setVisibility(mTop ? View.VISIBLE : View.INVISIBLE);
        }
        if (bottomLine != null) {
            bottomLine.setVisibility(mBottom ? View.VISIBLE : View.INVISIBLE);
        }

        return v;
    }
}
