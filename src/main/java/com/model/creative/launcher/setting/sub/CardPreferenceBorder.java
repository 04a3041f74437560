/*
 * Non-interactive list row that spaces card groups, with optional top and bottom lines. Its height
 * and the lines it shows come from XML attributes. Night mode is read once at construction and
 * picks the spacer's background color every time the row view is produced.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

public class CardPreferenceBorder extends Preference {

    private final boolean mTop, mBottom;
    private FrameLayout mBorder;
    private final int mHeight;
    private boolean isDark = false;

    public CardPreferenceBorder(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.CardPreferenceBorder);
        // Styleable index 2 is the top flag and 1 the bottom flag, both false by default; index 0
        // is the height.
        this.mTop = localTypedArray.getBoolean(2, false);
        this.mBottom = localTypedArray.getBoolean(1, false);
        // The default height is 12 dp in raw pixels from the system density, e.g. 36 at density
        // 3.0.
        this.mHeight = localTypedArray.getInt(0, (int) (12 * Resources.getSystem().getDisplayMetrics().density));
        localTypedArray.recycle();
        setLayoutResource(R.layout.preference_simple5);
        isDark = SettingData.getNightModeEnable(getContext());
        // Disabled and unselectable, so the row neither reacts to taps nor highlights.
        setEnabled(false);
        setSelectable(false);
    }

    @Override
    public final View getView(View paramView, ViewGroup paramViewGroup) {

        View v =  super.getView(paramView, paramViewGroup);
        View localView2 = v.findViewById(2131364547);

        // A height of 0 keeps the layout's own height and background; the cast expects the row to
        // sit directly in a list view.
        if (this.mHeight != 0) {
            this.mBorder = (FrameLayout) v.findViewById(2131363621);
            AbsListView.LayoutParams localLayoutParams = (AbsListView.LayoutParams) this.mBorder.getLayoutParams();
            localLayoutParams.height = this.mHeight;
            if (isDark) {
               this.mBorder.setBackgroundColor(0xff171717);
            } else {
                this.mBorder.setBackgroundColor(0xfff2eff6);
            }
        }
        // 0 is VISIBLE and 4 is INVISIBLE; INVISIBLE hides a line but keeps its space, so the row
        // height stays the same either way.
        localView2.setVisibility(this.mTop ? 0 : 4);
        v.findViewById(2131362096).setVisibility(this.mBottom ? 0 : 4);
        return v;
    }
}
