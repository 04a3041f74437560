/*
 * One dialog click listener shared by several screens: kind picks the action and target holds the
 * object it acts on, cast to the type that case expects. The cases confirm or close dialogs, open
 * system settings screens, restore preference values or launch a folder picker. Every other kind
 * goes to a handler in an ads SDK class. A kind paired with a target of the wrong type fails with
 * ClassCastException at click time.
 */
package unnamed;

import android.app.Activity;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;

import com.model.creative.launcher.DockGesturesInfo;
import com.model.creative.launcher.EditModePagedView;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.setting.sub.IconListPreference;

public final class DialogClickHandler implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                BluetoothIconHolder.onConfirm((BluetoothIconHolder) target);
                return;
            }
            case 1: {
                DockGesturesInfo.closeDialog((DockGesturesInfo) target, dialog);
                return;
            }
            case 2: {
                EditModePagedView.openSecuritySettings((EditModePagedView) target, dialog);
                return;
            }
            case 3: {
                IconListPreference preference = (IconListPreference) target;
                int i = IconListPreference.DEFAULT_INDEX;
                // Forwards the click to the preference with a null dialog and which set to -1,
                // then dismisses.
                preference.onClick(null, -1);
                dialog.dismiss();
                return;
            }
            case 4: {
                Activity activity = (Activity) target;
                android.preference.CheckBoxPreference preference = LauncherSetting.mMissedCallCount;
                try {
                    // Opens the overlay-permission settings screen for this app's own package with
                    // request code 2112. If launching throws, a long toast with a fixed string
                    // resource is shown instead, and the dialog is dismissed either way.
                    activity.startActivityForResult(new android.content.Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", android.net.Uri.parse("package:" + activity.getPackageName())), 2112);
                } catch (Exception e) {
                    android.widget.Toast.makeText(activity, 2131952375, 1).show();
                }
                dialog.dismiss();
                return;
            }
            case 5: {
                LauncherSetting setting = (LauncherSetting) target;
                android.preference.CheckBoxPreference preference = LauncherSetting.mMissedCallCount;
                com.model.creative.launcher.setting.data.SettingData.restorePrefValue(setting);
                dialog.dismiss();
                return;
            }
            case 6: {
                ActivityResultLauncher resultLauncher = ((com.iconlib.edit.studio.MainActivity) target).folderLauncher;
                // Without a folder launcher the click does nothing; otherwise it launches with the
                // public Pictures directory path plus icon_studio, parsed as a Uri.
                if (resultLauncher != null) {
                    resultLauncher.launch(android.net.Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/icon_studio"), null);
                    return;
                }
                return;
            }
            case 7: {
                SwitchTemplate template = (SwitchTemplate) target;
                android.content.Intent intent = new android.content.Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                Activity activity = template.activity;
                intent.setData(android.net.Uri.parse("package:" + activity.getPackageName()));
                // The NEW_TASK flag is added before starting, and any exception from startActivity
                // is swallowed, so no feedback appears when the settings screen cannot open.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            default: {
                // Every kind not listed above lands here and also passes the dialog and which
                // arguments on.
                ads_mobile_sdk.of0.d((ads_mobile_sdk.of0) target, dialog, which);
                return;
            }
        }
    }
}
