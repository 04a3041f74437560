/*
 * Binds the settings footer row: it pads a divider clear of an on-screen navigation bar, wires the
 * feedback and share buttons, and sets a night-mode background on older systems. onBindView keeps
 * the row's parent view and calls initView, which does all view lookups; a NullPointerException
 * raised while doing so is ignored. Views missing from the layout are skipped one by one, and
 * which parts run depends on the Utilities flags.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.dialog.RateComposeDialogActivity;
import com.model.creative.launcher.setting.pref.BaseSettingActivity;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.ripple.layout.RippleView;

import unnamed.RippleCompleteListener;

public class FootMenuPreference extends Preference
{
	private View mContentView;
	
	public static final int defaultValue = 0;

	public FootMenuPreference(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public FootMenuPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public FootMenuPreference(Context context)
	{
		super(context);
	}

	@Override
	protected void onBindView(View view)
	{
		super.onBindView(view);
		try {
			mContentView = (View) view.getParent();
			initView(view);
		} catch (NullPointerException e) {
			
		}
	}
	
	private void initView(View view) {
		
		// Only the iOS-style launcher build adjusts the divider.
		if (Utilities.IS_IOS_LAUNCHER) {
			final LinearLayout divider = (LinearLayout) view
					.findViewById(R.id.divider);
			if (divider != null) {
				Context context = getContext();
				boolean hasBackKey = false;
				boolean hasMenuKey = false;

				try {
					// On a system lacking these methods the flags stay false, which counts as
					// having no hardware keys and adds the padding.
					hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
				} catch (NoSuchMethodError e) {
				}
				try {
					hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
				} catch (NoSuchMethodError e) {
				}

				// Without hardware menu and back keys, leave room at the bottom for the navigation bar
				if (!hasMenuKey && !hasBackKey)
					divider.setPadding(divider.getPaddingLeft(), divider.getPaddingTop(),divider.getPaddingRight(),
						Utilities.pxFromDp(40f,getContext().getResources().getDisplayMetrics()));
			}
		}
		
		RippleView mSubmitRippleView = (RippleView)view.findViewById(R.id.feedback_submit);
		if(mSubmitRippleView!=null){
			mSubmitRippleView.setOnRippleCompleteListener(new RippleCompleteListener() {
				@Override
				public void onComplete(){
					Context mHost = getContext();
					// FLAG_ACTIVITY_NEW_TASK lets the activity start even when the preference's
					// context is not an Activity.
					mHost.startActivity(new Intent(mHost, RateComposeDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
			});
		}
		
		RippleView mShareRippleView = (RippleView)view.findViewById(R.id.feedback_share);
		if(mShareRippleView!=null){
			mShareRippleView.setOnRippleCompleteListener(new RippleCompleteListener() {
				@Override
				public void onComplete(){
					AppUtil.shareApp(getContext());
				}
			});
		}

		// Only before Lollipop, inside a BaseSettingActivity in night mode, on the iOS-style
		// build, does the row get this fixed drawable background.
		if ((!Utilities.ATLEAST_LOLLIPOP && view.getContext() instanceof BaseSettingActivity) && Utilities.IS_IOS_LAUNCHER) {
			if (((BaseSettingActivity) view.getContext()).isNightMode) {
				view.setBackgroundDrawable(view.getContext().getResources()
						.getDrawable(2131233598));
			}
		}
	}
}
