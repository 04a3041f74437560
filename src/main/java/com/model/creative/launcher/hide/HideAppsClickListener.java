/*
 * Routes clicks on the hidden-apps screen by the action code fixed at construction. Code 0 opens
 * the app chooser for the current list, 1 and 2 show dialogs whose positive buttons pass this
 * listener to ActivityResultHandler, and any other code saves and closes an
 * ABCChoseNotificationAppActivity. The stored activity is cast separately in each case, so the
 * code must match the type of activity passed in or onClick throws ClassCastException.
 */
package com.model.creative.launcher.hide;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.model.creative.launcher.ABCChoseAppsActivity;
import com.model.creative.launcher.HideAppsSettingActivity;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;

import unnamed.AlertDialogBuilder;
import unnamed.DialogThemes;

final class HideAppsClickListener implements View.OnClickListener {
    /**
     * HideAppsShowActivity passes 0 for the view app_select_layer_back, 1 for the settings icon
     * and 2 for the more icon.
     */
    public final int action;
    final AppCompatActivity activity;

    public HideAppsClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HideAppsShowActivity activity = (HideAppsShowActivity) this.activity;
                switch (activity.getRequestCode(activity)) {
                    // Hidden-apps mode: the chooser starts from the current JSON list and answers
                    // under request code 33, which HideAppsShowActivity.onActivityResult saves as
                    // the hidden list.
                    case 1001:
                        String extraTips = activity.getString(R.string.add_app_to_hide_tips);
                        ABCChoseAppsActivity.startActivityForJsonResult(activity, activity.getAppsListJson(activity), extraTips, 33);
                        break;
                    // Private-folder mode: the chooser answers under request code 69.
                    case 1002:
                        activity.openPrivateFolderChooser(activity);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                activity = (HideAppsShowActivity) this.activity;
                AlertDialogBuilder dialog = new AlertDialogBuilder(activity, DialogThemes.getDialogTheme(activity));
                dialog.setTitle(R.string.tips);
                dialog.setMessage(R.string.hide_app_notify);
                // The positive button hands this listener to ActivityResultHandler with code 0;
                // "ignore" has no listener and only dismisses.
                dialog.setPositiveButton(R.string.always_enabled, new ActivityResultHandler(0, this))
                        .setNegativeButton(R.string.ignore, null)
                        .show();
                break;
            case 2:
                Context context = (HideAppsShowActivity) this.activity;


                // On the iOS-style launcher the dialog is skipped and the settings screen opens at
                // once.
                if (!Utilities.IS_IOS_LAUNCHER) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(context, DialogThemes.getDialogTheme(context));
                    builder.setTitle(R.string.mp_add_lock_nums);
                    builder.setMessage(R.string.mp_add_lock_nums_tip);
                    builder.setPositiveButton(
                            R.string.to_setting, new ActivityResultHandler(1, this))
                            .setNegativeButton(R.string.ignore, null)
                            .show();
                } else {
                    context.startActivity(new Intent(context, HideAppsSettingActivity.class));
                }
                break;
            default:
                // Reached for any code other than 0, 1 or 2; the cast only holds if this listener
                // was built with an ABCChoseNotificationAppActivity.
                ABCChoseNotificationAppActivity activity1 = (ABCChoseNotificationAppActivity) this.activity;
                activity1.saveToPref();
                activity1.finish();
                break;
        }
    }
}
