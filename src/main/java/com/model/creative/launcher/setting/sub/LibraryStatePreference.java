/*
 * Binds a row holding a switch and two radio buttons for the swipe-up gesture setting, with all
 * state read from SettingData. onCreateView inflates its own layout, keeps the switch, buttons and
 * title view in fields, and hides the title when it is empty. onBindView sets the switch from the
 * swipe-up-opens-library flag and the buttons from the stored gesture value, enabling the buttons
 * only while the switch is on. Change listeners are removed at the start of each bind and attached
 * again at the end, after every state is set.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

public class LibraryStatePreference extends Preference {

    private TextView textView;
    /**
     * Context the preference was built with; both static accessors return it.
     */
    private final Context mContext;
    private CompoundButton mCheckBox;
    View viewGroup;
    RadioButton mLeftButton;
    RadioButton mRightButton;

    public LibraryStatePreference(Context context) {
        this(context, (AttributeSet) null);
    }

    public LibraryStatePreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibraryStatePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
	}

    public static Context getHostContext(LibraryStatePreference customPreference) {
        return customPreference.mContext;
    }

    public static Context contextOf(LibraryStatePreference customPreference) {
        return customPreference.mContext;
    }

    public View onCreateView(LibraryStatePreference this, ViewGroup parent) {
        // The base view is built but not used; the row returned is the layout inflated below, with
        // no parent given at inflation.
        super.onCreateView(parent);

        LayoutInflater layoutInflater = (LayoutInflater) this.mContext.getSystemService("layout_inflater");
        this.viewGroup = layoutInflater.inflate(2131559056, null);
        this.mLeftButton = this.viewGroup.findViewById(R.id.left_top_iv);
        this.mRightButton = this.viewGroup.findViewById(R.id.left_bottom_iv);
        this.mCheckBox = this.viewGroup.findViewById(android.R.id.checkbox);
        this.textView = this.viewGroup.findViewById(android.R.id.title);
        if (this.textView != null) {
            CharSequence title = getTitle();
            if (TextUtils.isEmpty(title)) {
                this.textView.setVisibility(View.GONE);
            } else {
                this.textView.setVisibility(View.VISIBLE);
                this.textView.setText(title);
            }
        }
        return this.viewGroup;
    }

    public void onBindView(LibraryStatePreference this, View view) {
        super.onBindView(view);
        // Needs onCreateView to have found all three controls; clearing their listeners first
        // keeps the setChecked calls below from firing them on every rebind.
        this.mCheckBox.setOnCheckedChangeListener(null);
        this.mLeftButton.setOnCheckedChangeListener(null);
        this.mRightButton.setOnCheckedChangeListener(null);

        boolean isOn = SettingData.getSwipeUpOpenAppLibraryOrDrawer(getContext());

        mCheckBox.setChecked(isOn);

        int arrowStatus = SettingData.getGuestureSwipeUp(mContext);
        // The stored gesture value picks the checked button; any value other than these two leaves
        // both buttons as they were.
        if (arrowStatus == 17) {
            mLeftButton.setChecked(true);
            mRightButton.setChecked(false);
        } else if (arrowStatus == 4) {
            mLeftButton.setChecked(false);
            mRightButton.setChecked(true);
        }
        // While the switch is off both buttons stay visible but can't be changed.
        mLeftButton.setEnabled(isOn);
        mRightButton.setEnabled(isOn);

        if (TextUtils.equals("com.model.creative.launcher", "com.welrovan.os.launcher")) {
            mLeftButton.setEnabled(true);
            mRightButton.setEnabled(true);
            boolean appLibraryWithDrawer = SettingData.geAppLibrayOpenWithDrawer(mContext);
            mLeftButton.setChecked(!appLibraryWithDrawer);
            mRightButton.setChecked(appLibraryWithDrawer);
            mCheckBox.setVisibility(View.GONE);
            mLeftButton.setOnCheckedChangeListener(new CustomStatePreference$1(this, 1));
            mRightButton.setOnCheckedChangeListener(new CustomStatePreference$2(this, 1));
            return;
        }

        // Listeners are attached only now, after all states are set, so they react only to the
        // user's later changes.
        mLeftButton.setOnCheckedChangeListener(new CustomStatePreference$1(this, 2));
        mRightButton.setOnCheckedChangeListener(new CustomStatePreference$2(this, 2));
        mCheckBox.setOnCheckedChangeListener(new CustomStatePreference$1(this, 3));
    }

}
