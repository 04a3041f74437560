/*
 * Draws its own settings row with two radio buttons and two preview images for choosing between
 * normal and night mode. onCreateView inflates the row, checks the button that matches
 * SettingData.getNightModeEnable, and only then attaches listeners. Tapping a preview checks its
 * button. The button listeners store the choice and restart the DisplayPreActivity given through
 * setDisplayPreActivity. Below Lollipop, a night-mode BaseSettingActivity also gets a different
 * row background.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.BaseSettingActivity;
import com.model.creative.launcher.setting.pref.DisplayPreActivity;

public class CustomStatePreference extends Preference {
    private final Context mContext;
    /**
     * Set through setDisplayPreActivity and may be null; the button listeners null-check it before
     * restarting it or reading its schedule.
     */
    DisplayPreActivity displayPreActivity;
    /**
     * These views are replaced on every onCreateView, and the listener classes read them directly,
     * so they always refer to the row built last.
     */
    RadioButton mLeftButton;
    RadioButton mRightButton;
    ShapeableImageView mLightPreview;
    ShapeableImageView mDarkPreview;
    View viewGroup;

    public CustomStatePreference(Context context) {
        this(context, null);
    }

    public CustomStatePreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStatePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    // Gives the shared listener classes access to the context passed at construction.
    public static Context contextOf(CustomStatePreference preference) {
        return preference.mContext;
    }

    @Override
    public final View onCreateView(ViewGroup parent) {
        // The view built by the base class is not used; only the layout inflated below is
        // returned.
        super.onCreateView(parent);

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout root's layout parameters are not applied during inflation.
        viewGroup = inflater.inflate(2131559028, null);

        mLeftButton = viewGroup.findViewById(R.id.leftButton);
        mRightButton = viewGroup.findViewById(R.id.rightButton);
        mLightPreview = viewGroup.findViewById(R.id.lightPreview);
        mDarkPreview = viewGroup.findViewById(R.id.darkPreview);

        // The state is restored before the listeners below are attached, so this restore writes no
        // setting and triggers no restart.
        if (SettingData.getNightModeEnable(mContext)) {
            mRightButton.setChecked(true);
            mLeftButton.setChecked(false);
        } else {
            mLeftButton.setChecked(true);
            mRightButton.setChecked(false);
        }
        mLeftButton.setOnCheckedChangeListener(new CustomStatePreference$1(this, 0));
        mRightButton.setOnCheckedChangeListener(new CustomStatePreference$2(this, 0));

        mLightPreview.setOnClickListener(new CustomStatePreference$3(this));
        mDarkPreview.setOnClickListener(new CustomStatePreference$4(this, 0));

        // The background changes only below Lollipop, only inside a BaseSettingActivity and only
        // when its isNightMode is set.
        if (!Utilities.ATLEAST_LOLLIPOP && mContext instanceof BaseSettingActivity) {
            if (((BaseSettingActivity)mContext).isNightMode) {
                viewGroup.setBackgroundDrawable(
                        mContext.getResources().getDrawable(2131233602));
            }
        }

        return viewGroup;
    }


    /**
     * The button listeners need this for their restart and schedule checks and skip both while it
     * is unset.
     */
    public final void setDisplayPreActivity(DisplayPreActivity displayPreActivity) {
        this.displayPreActivity = displayPreActivity;
    }
}
