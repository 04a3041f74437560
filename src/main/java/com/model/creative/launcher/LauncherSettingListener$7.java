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

/**
 * One click listener shared by many preferences; the action code chosen at construction decides
 * what a click does.
 */
final class LauncherSettingListener$7
  implements Preference.OnPreferenceClickListener
{
  public final int action;
  final LauncherSetting this$0;
  
  public LauncherSettingListener$7(LauncherSetting setting, int action)
  {
    this.action = action;
    this.this$0 = setting;
  }
  
  @Override
  public final boolean onPreferenceClick(Preference preference)
  {
    // Any action code without a case, including unlisted numbers, falls to the default and shares
    // the app.
    switch (this.action)
    {
    default: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      AppUtil.shareApp(this.this$0);
      return false;
    }
    case 0: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      SettingData.setIsShowTeachingView(this.this$0, true);
      this.this$0.finish();
      return false;
    }
    case 1: 
    {
      int defaultState = SidebarEditActivity.defaultState;
      Intent intent = new Intent(this.this$0, SidebarEditActivity.class);
      intent.putExtra("isDark", false);
      this.this$0.startActivity(intent);
      // Returns true, marking the click as handled, unlike most cases here.
      return true;
    }
    case 2: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      FontApplierHolder.start(this.this$0);
      return false;
    }
    case 3: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      this.this$0.createRestoreDialog();
      return false;
    }
    case 4: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.showAppChooserAcivity(this.this$0, preference);
      return false;
    }
    case 5: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.showAppChooserAcivity(this.this$0, preference);
      return false;
    }
    case 6: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.showAppChooserAcivity(this.this$0, preference);
      return false;
    }
    case 7: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.showAppChooserAcivity(this.this$0, preference);
      return false;
    }
    case 10: 
    {
      Boolean nightMode = SettingData.getNightModeEnable(this.this$0);
      Intent intent = new Intent(this.this$0, AllSupportAudioAppActivity.class);
      intent.putExtra("isDark", nightMode);
      // The flag value is FLAG_ACTIVITY_NEW_TASK.
      intent.addFlags(268435456);
      this.this$0.startActivity(intent);
      return false;
    }
    case 11: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.setWaitForResume(this.this$0);
      KKStoreTabHostActivity.launch(this.this$0, null, 0, false);
      return false;
    }
    case 19: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // When the charge check passes, only a toast is shown and the features screen is not opened.
      if (LauncherSetting.getIsCharge(this.this$0))
      {
        Toast.makeText(this.this$0, 2131953444, 0).show();
        return false;
      }
      ABCPrimeFeaturesPrefActivity.startActivity(this.this$0);
      return false;
    }
    case 25: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      if (Utilities.IS_IOS_LAUNCHER)
      {
        ABCCommonSecurityAndPrivacyPrefActivity.startPrefActivity(this.this$0);
        return true;
      }
      // A stored unlock pattern means the pattern must be entered first; without one, a notice
      // dialog is shown.
      if (!TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(this.this$0)))
      {
        UnlockPatternActivity.startUnlockActivity(this.this$0, 1102, null, null);
        return false;
      }
      LauncherSetting.showNoticesPrefDialog(this.this$0, 101);
      return false;
    }
    case 20: 
    {
      // Outside the iOS build a chooser opens with the hidden-apps JSON and request code 33; the
      // lock checks below apply only to the iOS build.
      if (!Utilities.IS_IOS_LAUNCHER)
      {
        ABCChoseAppsActivity.startActivityForJsonResult(this.this$0, SettingData.getHideAppsJson(this.this$0), this.this$0.getString(2131953643), 33);
        return false;
      }
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // The pattern screen is shown only when hidden apps are locked and a pattern exists;
      // otherwise the hidden apps open directly.
      if (SettingData.getCommonLockHiddenApp(this.this$0))
      {
        if (!TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(this.this$0)))
        {
          UnlockPatternActivity.startUnlockActivity(this.this$0, 1101, null, null);
          return false;
        }
        HideAppsShowActivity.startActivity(this.this$0, 1001);
        return false;
      }
      HideAppsShowActivity.startActivity(this.this$0, 1001);
      return false;
    }
    case 21: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      Intent intent = new Intent(this.this$0, RateComposeDialogActivity.class).addFlags(268435456);
      this.this$0.startActivity(intent);
      return false;
    }
    case 22: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // The static flag is set before finish so the launcher can read it when it resumes.
      Launcher.sEditModeFromLauncherSetting = true;
      this.this$0.finish();
      return true;
    }
    case 23: 
      // Any failure to start the screen is caught and printed, and the click still counts as
      // handled.
      try
      {
        this.this$0.startActivity(new Intent(this.this$0, LibrarySettingActivity.class));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return true;
    case 24: 
      try
      {
        this.this$0.startActivity(new Intent(this.this$0, ABCDrawerPrefActivity.class));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return true;
    case 8: 
      // The box is unticked here and the chooser screen decides which apps count; an unticked box
      // does nothing.
      if (LauncherSetting.mMissedCallCount.isChecked())
      {
        LauncherSetting.mMissedCallCount.setChecked(false);
        ABCChoseNotificationAppActivity.startActivity(this.this$0, SettingData.getNotificationAppsPkg(this.this$0, "pref_more_missed_call_count_string"), "pref_more_missed_call_count_string");
      }
      return false;
    case 9: 
      if (LauncherSetting.mUnreadGmailCount.isChecked())
      {
        LauncherSetting.mUnreadGmailCount.setChecked(false);
        ABCChoseNotificationAppActivity.startActivity(this.this$0, SettingData.getNotificationAppsPkg(this.this$0, "pref_more_unread_gmail_count_string"), "pref_more_unread_gmail_count_string");
      }
      return false;
    case 13: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.this$0, 0);
      builder.setTitle(2131953212);
      builder.setView(2131559063);
      builder.setPositiveButton(2131951977, new LauncherSettingDialogListener(this.this$0, this.this$0, 0)).setNegativeButton(2131951842, null);
      View decorView = builder.show().getWindow().getDecorView();
      // The seek bar is set up only once the dialog is shown, because its view exists only after
      // show.
      if (decorView != null)
      {
        SeekBar bar = (SeekBar)decorView.findViewById(2131362611);
        bar.setProgressDrawable(this.this$0.getDrawable(2131233909));
        // The stored size is scaled by 100 before conversion, so a size of 1.0 becomes 100.
        bar.setProgress(LauncherSetting.getTitleProgress(bar, (int)(SettingData.getFolderTextSize(this.this$0) * 100.0F)));
        bar.setOnSeekBarChangeListener(new LauncherSettingListener$78(this.this$0, 1));
      }
      return false;
    }
    case 12: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      LauncherSetting.showFolderGridDialog(this.this$0, this.this$0);
      return false;
    }
    case 18: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.this$0, 0);
      builder.setTitle(2131953212);
      builder.setView(2131559063);
      View decorView = builder.setPositiveButton(2131951977, new SizeDialogClickListener(this.this$0, this.this$0, 1)).setNegativeButton(2131951842, null).show().getWindow().getDecorView();
      if (decorView != null)
      {
        SeekBar bar = (SeekBar)decorView.findViewById(2131362611);
        bar.setProgressDrawable(this.this$0.getDrawable(2131233909));
        bar.setProgress(LauncherSetting.getTitleProgress(bar, (int)(SettingData.getDesktopTextSize(this.this$0) * 100.0F)));
        bar.setOnSeekBarChangeListener(new LauncherSettingListener$78(this.this$0, 0));
      }
      return false;
    }
    case 16: 
      if (LauncherSetting.getPrefDesktopStatusDarkIcon(this.this$0).isChecked())
      {
        SettingData.setDesktopStatusDarkIcon(this.this$0, true);
        return false;
      }
      SettingData.setDesktopStatusDarkIcon(this.this$0, false);
      return false;
    case 15: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // Enabling hide-bar asks for confirmation and untick the box until confirmed; disabling
      // re-enables the dark-icon option on API 23 and up.
      if (LauncherSetting.getPrefDesktopHideNotificationBar(this.this$0).isChecked())
      {
        CheckBoxPreference hideBarPreference = LauncherSetting.getPrefDesktopHideNotificationBar(this.this$0);
        CheckBoxPreference darkIconPreference = LauncherSetting.getPrefDesktopStatusDarkIcon(this.this$0);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.this$0, 0);
        builder.setTitle(2131952985);
        builder.setMessage(2131953347);
        builder.setPositiveButton(2131951977, new DialogChoiceListener(this.this$0, hideBarPreference, darkIconPreference, 0)).setNegativeButton(2131951842, null).show();
        LauncherSetting.getPrefDesktopHideNotificationBar(this.this$0).setChecked(false);
      }
      else if ((Build.VERSION.SDK_INT >= 23) && (LauncherSetting.getPrefDesktopStatusDarkIcon(this.this$0) != null))
      {
        LauncherSetting.getPrefDesktopStatusDarkIcon(this.this$0).setEnabled(true);
      }
      return false;
    }
    case 17: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // Turning notifications on without listener access shows a prompt and unticks the box again.
      if (LauncherSetting.getPrefDesktopShowNotification(this.this$0).isChecked() && !UIUtil.isNotificationListenerServiceEnabled(this.this$0))
      {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.this$0, 0);
        builder.setTitle(2131953208);
        builder.setMessage(2131953206);
        // Only JB_MR2 and later get a button to open settings; older versions get a message and a
        // close button only.
        if (Utilities.ATLEAST_JB_MR2)
        {
          builder.setPositiveButton(2131954100, new SettingsDialogClickListener(this.this$0, 2)).setNegativeButton(2131952967, null).show();
        }
        else
        {
          builder.setMessage(2131952991);
          builder.setNegativeButton(2131952995, null).show();
        }
        LauncherSetting.getPrefDesktopShowNotification(this.this$0).setChecked(false);
      }
      return false;
    }
    case 14: 
    {
      CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
      // This applies only on Oreo and later when this app is not the default launcher; otherwise
      // the click does nothing.
      if (Utilities.ATLEAST_OREO && !Utilities.isDefaultLauncher(this.this$0))
      {
        TwoStatePreference statePreference = (TwoStatePreference)preference;
        if (statePreference.isChecked())
        {
          statePreference.setChecked(false);
          MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.this$0, 0);
          String brand = Build.BRAND;
          // The help text differs by device brand; unmatched brands get the generic text.
          if (brand.equals("Xiaomi")) {
            builder.setMessage(this.this$0.getResources().getString(2131953121) + this.this$0.getResources().getString(2131953379));
          } else if (brand.equals("Meizu")) {
            builder.setMessage(this.this$0.getResources().getString(2131953121) + this.this$0.getResources().getString(2131953376));
          } else if (brand.equals("HONOR")) {
            builder.setMessage(this.this$0.getResources().getString(2131953121) + this.this$0.getResources().getString(2131953375));
          } else {
            builder.setMessage(this.this$0.getResources().getString(2131953121) + this.this$0.getResources().getString(2131953377));
          }
          builder.setTitle(2131953380);
          AlertDialog.Builder positiveBuilder = builder.setPositiveButton(2131953380, new ResetConfirmClickListener(this));
          LauncherSettingListener$50$1 dismissListener = new LauncherSettingListener$50$1(this);
          // The dismiss listener refreshes the default-launcher summary after the dialog closes.
          positiveBuilder.setOnDismissListener(dismissListener);
          positiveBuilder.show();
        }
      }
      return false;
    }
    }
  }
}
