/*
 * Handles clicks on many launcher setting entries, choosing the behaviour by the action code fixed
 * at construction. Each branch launches another screen, opens a dialog, stores a setting through
 * SettingData, or finishes the LauncherSetting activity. Dialog branches attach helper listeners
 * that call back into static LauncherSetting accessors, such as LauncherSettingListener$78 for the
 * text size seek bars and LauncherSettingListener$50$1 for the default launcher prompt. The
 * returned boolean tells the preference framework whether the click was handled, and most branches
 * return false.
 */
package com.model.creative.launcher;

import android.content.Intent;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.model.creative.launcher.dialog.RateComposeDialogActivity;
import com.model.creative.launcher.hide.ABCChoseNotificationAppActivity;
import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.locker.UnlockPatternActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.ABCCommonSecurityAndPrivacyPrefActivity;
import com.model.creative.launcher.setting.pref.LibrarySettingActivity;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.util.UIUtil;
import com.model.creative.slidingmenu.custom.SidebarEditActivity;

import settings.AllSupportAudioAppActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import unnamed.DialogChoiceListener;
import unnamed.FontApplierHolder;
import unnamed.LauncherSettingDialogListener;
import unnamed.SettingsDialogClickListener;
import unnamed.SizeDialogClickListener;

final class LauncherSettingListener$7
  implements Preference.OnPreferenceClickListener
{
  /**
   * Selects the branch in onPreferenceClick; codes 0 to 25 each have a case, and any other value
   * falls to default, which shares the app.
   */
  public final int action;
  final LauncherSetting setting;
  
  public LauncherSettingListener$7(LauncherSetting setting, int action)
  {
    this.action = action;
    this.setting = setting;
  }
  
  @Override
  public final boolean onPreferenceClick(Preference preference)
  {
    switch (this.action)
    {
    default: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      AppUtil.shareApp(this.setting);
      return false;
    }
    // Stores the show-teaching-view flag, then closes the settings screen.
    case 0: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      SettingData.setIsShowTeachingView(this.setting, true);
      this.setting.finish();
      return false;
    }
    // Opens the sidebar editor with isDark always false, and reports the click as handled.
    case 1: 
    {
      int defaultState = SidebarEditActivity.defaultState;
      Intent intent = new Intent(this.setting, SidebarEditActivity.class);
      intent.putExtra("isDark", false);
      this.setting.startActivity(intent);
      return true;
    }
    case 2: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      FontApplierHolder.start(this.setting);
      return false;
    }
    case 3: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      this.setting.createRestoreDialog();
      return false;
    }
    // Actions 4 to 7 behave identically, each passing the clicked preference along so one call
    // serves all four entries.
    case 4: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.showAppChooserAcivity(this.setting, preference);
      return false;
    }
    case 5: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.showAppChooserAcivity(this.setting, preference);
      return false;
    }
    case 6: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.showAppChooserAcivity(this.setting, preference);
      return false;
    }
    case 7: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.showAppChooserAcivity(this.setting, preference);
      return false;
    }
    case 10: 
    {
      // Unlike action 1, the isDark extra follows the stored night mode setting.
      Boolean nightMode = SettingData.getNightModeEnable(this.setting);
      Intent intent = new Intent(this.setting, AllSupportAudioAppActivity.class);
      intent.putExtra("isDark", nightMode);
      intent.addFlags(268435456);
      this.setting.startActivity(intent);
      return false;
    }
    case 11: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // setWaitForResume is called before KKStoreTabHostActivity is launched.
      LauncherSetting.setWaitForResume(this.setting);
      KKStoreTabHostActivity.launch(this.setting, null, 0, false);
      return false;
    }
    case 19: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // When getIsCharge is true, only a short toast appears and the prime features screen is not
      // opened.
      if (LauncherSetting.getIsCharge(this.setting))
      {
        Toast.makeText(this.setting, 2131953444, 0).show();
        return false;
      }
      ABCPrimeFeaturesPrefActivity.startActivity(this.setting);
      return false;
    }
    case 25: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // There are three outcomes. With IS_IOS_LAUNCHER, the security and privacy screen opens and
      // the click counts as handled. Otherwise, a stored unlock pattern sends the user to
      // UnlockPatternActivity with request code 1102 first. With no pattern, the notices dialog
      // opens with code 101.
      if (Utilities.IS_IOS_LAUNCHER)
      {
        ABCCommonSecurityAndPrivacyPrefActivity.startPrefActivity(this.setting);
        return true;
      }
      if (!TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(this.setting)))
      {
        UnlockPatternActivity.startUnlockActivity(this.setting, 1102, null, null);
        return false;
      }
      LauncherSetting.showNoticesPrefDialog(this.setting, 101);
      return false;
    }
    case 20: 
    {
      // Outside the IOS launcher variant, the app chooser edits the hidden apps JSON and returns
      // its result under code 33.
      if (!Utilities.IS_IOS_LAUNCHER)
      {
        ABCChoseAppsActivity.startActivityForJsonResult(this.setting, SettingData.getHideAppsJson(this.setting), this.setting.getString(2131953643), 33);
        return false;
      }
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // When the hidden-app lock is on and an unlock pattern is stored, UnlockPatternActivity runs
      // first with code 1101. If the lock is off or no pattern is stored, HideAppsShowActivity
      // opens directly with 1001.
      if (SettingData.getCommonLockHiddenApp(this.setting))
      {
        if (!TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(this.setting)))
        {
          UnlockPatternActivity.startUnlockActivity(this.setting, 1101, null, null);
          return false;
        }
        HideAppsShowActivity.startActivity(this.setting, 1001);
        return false;
      }
      HideAppsShowActivity.startActivity(this.setting, 1001);
      return false;
    }
    case 21: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      Intent intent = new Intent(this.setting, RateComposeDialogActivity.class).addFlags(268435456);
      this.setting.startActivity(intent);
      return false;
    }
    case 22: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // Sets the static flag on Launcher before closing settings, and reports the click as
      // handled.
      Launcher.sEditModeFromLauncherSetting = true;
      this.setting.finish();
      return true;
    }
    case 23: 
      // Any exception from startActivity is printed and swallowed, and the click still reports
      // handled.
      try
      {
        this.setting.startActivity(new Intent(this.setting, LibrarySettingActivity.class));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return true;
    case 24: 
      // Same print-and-continue handling as action 23, here for the drawer settings screen.
      try
      {
        this.setting.startActivity(new Intent(this.setting, ABCDrawerPrefActivity.class));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return true;
    case 8: 
      // Clicking a checked box unchecks it at once and opens the notification app chooser with the
      // package list stored under this key. Clicking an unchecked box does nothing further here.
      if (LauncherSetting.mMissedCallCount.isChecked())
      {
        LauncherSetting.mMissedCallCount.setChecked(false);
        ABCChoseNotificationAppActivity.startActivity(this.setting, SettingData.getNotificationAppsPkg(this.setting, "pref_more_missed_call_count_string"), "pref_more_missed_call_count_string");
      }
      return false;
    case 9: 
      // Same as action 8, for the unread mail count key.
      if (LauncherSetting.mUnreadGmailCount.isChecked())
      {
        LauncherSetting.mUnreadGmailCount.setChecked(false);
        ABCChoseNotificationAppActivity.startActivity(this.setting, SettingData.getNotificationAppsPkg(this.setting, "pref_more_unread_gmail_count_string"), "pref_more_unread_gmail_count_string");
      }
      return false;
    case 13: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // Folder label size dialog. The seek bar is looked up only after show(), because the view
      // set by resource id is inflated when the dialog is created.
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.setting, 0);
      builder.setTitle(2131953212);
      builder.setView(2131559063);
      builder.setPositiveButton(2131951977, new LauncherSettingDialogListener(this.setting, this.setting, 0)).setNegativeButton(2131951842, null);
      View decorView = builder.show().getWindow().getDecorView();
      if (decorView != null)
      {
        SeekBar bar = (SeekBar)decorView.findViewById(2131362611);
        bar.setProgressDrawable(this.setting.getDrawable(2131233909));
        // The stored size is a float scaled by 100 before conversion, so 1.5 becomes 150 for
        // getTitleProgress; the int cast drops any finer fraction.
        bar.setProgress(LauncherSetting.getTitleProgress(bar, (int)(SettingData.getFolderTextSize(this.setting) * 100.0F)));
        // Mode 1 routes progress changes to the folder branch of LauncherSettingListener$78.
        bar.setOnSeekBarChangeListener(new LauncherSettingListener$78(this.setting, 1));
      }
      return false;
    }
    case 12: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.showFolderGridDialog(this.setting, this.setting);
      return false;
    }
    case 18: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.setting, 0);
      builder.setTitle(2131953212);
      builder.setView(2131559063);
      // Desktop counterpart of action 13. The positive button uses SizeDialogClickListener mode 1,
      // and the seek bar listener below uses mode 0, the desktop branch.
      View decorView = builder.setPositiveButton(2131951977, new SizeDialogClickListener(this.setting, this.setting, 1)).setNegativeButton(2131951842, null).show().getWindow().getDecorView();
      if (decorView != null)
      {
        SeekBar bar = (SeekBar)decorView.findViewById(2131362611);
        bar.setProgressDrawable(this.setting.getDrawable(2131233909));
        bar.setProgress(LauncherSetting.getTitleProgress(bar, (int)(SettingData.getDesktopTextSize(this.setting) * 100.0F)));
        bar.setOnSeekBarChangeListener(new LauncherSettingListener$78(this.setting, 0));
      }
      return false;
    }
    case 16: 
      // Copies the checkbox state into SettingData after the click; both paths return false.
      if (LauncherSetting.getPrefDesktopStatusDarkIcon(this.setting).isChecked())
      {
        SettingData.setDesktopStatusDarkIcon(this.setting, true);
        return false;
      }
      SettingData.setDesktopStatusDarkIcon(this.setting, false);
      return false;
    case 15: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // Turning hiding on asks for confirmation. DialogChoiceListener receives both checkboxes,
      // and the hide box is unchecked right after the dialog is shown, so it stays off if the user
      // cancels.
      if (LauncherSetting.getPrefDesktopHideNotificationBar(this.setting).isChecked())
      {
        CheckBoxPreference hideBarPreference = LauncherSetting.getPrefDesktopHideNotificationBar(this.setting);
        CheckBoxPreference darkIconPreference = LauncherSetting.getPrefDesktopStatusDarkIcon(this.setting);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.setting, 0);
        builder.setTitle(2131952985);
        builder.setMessage(2131953347);
        builder.setPositiveButton(2131951977, new DialogChoiceListener(this.setting, hideBarPreference, darkIconPreference, 0)).setNegativeButton(2131951842, null).show();
        LauncherSetting.getPrefDesktopHideNotificationBar(this.setting).setChecked(false);
      }
      else if ((Build.VERSION.SDK_INT >= 23) && (LauncherSetting.getPrefDesktopStatusDarkIcon(this.setting) != null))
      {
        // Turning hiding off re-enables the dark icon box on API 23 and later, when that
        // preference exists.
        LauncherSetting.getPrefDesktopStatusDarkIcon(this.setting).setEnabled(true);
      }
      return false;
    }
    case 17: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // Runs only when notifications should show but the notification listener service is off.
      // From JB MR2 on, the dialog offers a button handled by SettingsDialogClickListener mode 2;
      // older systems get a replaced message and only a plain button. Either way the checkbox is
      // reset to unchecked.
      if (LauncherSetting.getPrefDesktopShowNotification(this.setting).isChecked() && !UIUtil.isNotificationListenerServiceEnabled(this.setting))
      {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.setting, 0);
        builder.setTitle(2131953208);
        builder.setMessage(2131953206);
        if (Utilities.ATLEAST_JB_MR2)
        {
          builder.setPositiveButton(2131954100, new SettingsDialogClickListener(this.setting, 2)).setNegativeButton(2131952967, null).show();
        }
        else
        {
          builder.setMessage(2131952991);
          builder.setNegativeButton(2131952995, null).show();
        }
        LauncherSetting.getPrefDesktopShowNotification(this.setting).setChecked(false);
      }
      return false;
    }
    case 14: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // Applies only on Oreo and newer, when this app is not the default launcher and the switch
      // was just turned on; the switch is turned back off before the prompt.
      if (Utilities.ATLEAST_OREO && !Utilities.isDefaultLauncher(this.setting))
      {
        TwoStatePreference statePreference = (TwoStatePreference)preference;
        if (statePreference.isChecked())
        {
          statePreference.setChecked(false);
          MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.setting, 0);
          String brand = Build.BRAND;
          // The message is a shared prefix plus a suffix chosen by an exact, case-sensitive
          // Build.BRAND match against three values; any other brand gets the generic suffix.
          if (brand.equals("Xiaomi")) {
            builder.setMessage(this.setting.getResources().getString(2131953121) + this.setting.getResources().getString(2131953379));
          } else if (brand.equals("Meizu")) {
            builder.setMessage(this.setting.getResources().getString(2131953121) + this.setting.getResources().getString(2131953376));
          } else if (brand.equals("HONOR")) {
            builder.setMessage(this.setting.getResources().getString(2131953121) + this.setting.getResources().getString(2131953375));
          } else {
            builder.setMessage(this.setting.getResources().getString(2131953121) + this.setting.getResources().getString(2131953377));
          }
          builder.setTitle(2131953380);
          AlertDialog.Builder positiveBuilder = builder.setPositiveButton(2131953380, new ResetConfirmClickListener(this));
          // Whichever way the prompt closes, LauncherSettingListener$50$1 refreshes the default
          // launcher summary when the update flag is set.
          LauncherSettingListener$50$1 dismissListener = new LauncherSettingListener$50$1(this);
          positiveBuilder.setOnDismissListener(dismissListener);
          positiveBuilder.show();
        }
      }
      return false;
    }
    }
  }
}
