/*
 * Shows a two-choice home-screen layout picker, drawer or desktop only, stored as SettingData's
 * disable-all-apps flag: desktop means true, drawer false. onCreateView finds the two rows and
 * their radio buttons, checks the one matching the stored flag and routes clicks on all four views
 * to onClick. onClick flips both buttons and writes the flag at once. onBindView reads the flag
 * again on every bind, so the buttons follow changes made elsewhere.
 */
package com.model.creative.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

public class HomeStylePreference extends Preference implements View.OnClickListener
{
	private ViewGroup homeScreenDrawer;

	private ViewGroup homeScreenDesktop;

	private RadioButton homeScreenDrawerButton;

	private RadioButton homeScreenDesktopButton;

	public HomeStylePreference(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public HomeStylePreference(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected View onCreateView(ViewGroup parent)
	{
		View view = super.onCreateView(parent);

		homeScreenDesktop = (ViewGroup) view.findViewById(R.id.home_screen_desktop);
		homeScreenDrawer = (ViewGroup) view.findViewById(R.id.home_screen_home);
		homeScreenDrawerButton = (RadioButton) view.findViewById(R.id.home_screen_drawer_btn);
		homeScreenDesktopButton = (RadioButton) view.findViewById(R.id.home_screen_desktop_btn);
		if (SettingData.isDisableAllApps(getContext())) {
			homeScreenDesktopButton.setChecked(true);
		} else {
			homeScreenDrawerButton.setChecked(true);
		}
		RadioGroup radioGroup = (RadioGroup)view.findViewById(R.id.home_screen_home_group);
		homeScreenDesktop.setOnClickListener(this);
		homeScreenDesktopButton.setOnClickListener(this);
		homeScreenDrawer.setOnClickListener(this);
		homeScreenDrawerButton.setOnClickListener(this);
		
		// Night mode gives the row a fixed background color; otherwise the layout's own background
		// stays.
		boolean isDarkTheme = SettingData.getNightModeEnable(getContext());
		if(isDarkTheme)
		{
			view.setBackgroundColor(getContext().getResources().getColor(2131100749));
		}
		return view;
	}

	/*
	 * (non-Javadoc)
	 * @see android.preference.Preference#onBindView(android.view.View)
	 */
	@Override
	public void onBindView(View view)
	{
		super.onBindView(view);
		if (SettingData.isDisableAllApps(getContext())) {
			homeScreenDesktopButton.setChecked(true);
		} else {
			homeScreenDrawerButton.setChecked(true);
		}
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v)
	{
		
		// Both buttons are set by hand so exactly one shows checked, and the flag is written on
		// each tap without going through callChangeListener.
		if (homeScreenDrawer == v || homeScreenDrawerButton == v) {
			homeScreenDrawerButton.setChecked(true);
			homeScreenDesktopButton.setChecked(false);
			SettingData.setDisableAllApps(getContext(), false);
		} else if (homeScreenDesktop == v || homeScreenDesktopButton == v) {
			homeScreenDrawerButton.setChecked(false);
			homeScreenDesktopButton.setChecked(true);
			SettingData.setDisableAllApps(getContext(), true);
		}
	}

}
