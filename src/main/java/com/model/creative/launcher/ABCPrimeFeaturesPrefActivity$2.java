/*
 * Click listener for feature preferences keyed by an option code: 0 builds and shows a positioned
 * dialog held by the activity, 1 opens KKStoreTabHostActivity, and any other code opens the dock
 * launcher setting.
 */
package com.model.creative.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.preference.Preference;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.theme.store.KKStoreTabHostActivity;

final class ABCPrimeFeaturesPrefActivity$2 implements Preference.OnPreferenceClickListener {
    public final int option;
    final ABCPrimeFeaturesPrefActivity owner;

    public ABCPrimeFeaturesPrefActivity$2(final ABCPrimeFeaturesPrefActivity owner, final int option) {
        this.option = option;
        this.owner = owner;
    }

    /**
     * Every branch returns false, which leaves the default preference click handling in place.
     */
    public final boolean onPreferenceClick(final Preference preference) {
        switch (this.option) {
            default: {
                LauncherSetting.startLauncherSetting(owner, "dock", false);
                return false;
            }
            case 1:       {
                this.owner.startActivity(new Intent(owner, KKStoreTabHostActivity.class));
                return false;
            }
            case 0:       {
                int state = ABCPrimeFeaturesPrefActivity.initialState;
                // Each click builds a new dialog and overwrites owner.mDialog, so the activity
                // only holds the latest one.
                owner.mDialog = new Dialog(owner, 2132018672);
                owner.mDialog.setContentView(2131559088);
                final ImageView ivItemImage = (ImageView)owner.mDialog.findViewById(2131363681);
                ((TextView)owner.mDialog.findViewById(2131363682)).setText(2131953361);
                ivItemImage.setBackgroundResource(2131233629);
                // Touching outside closes it; the window attributes are edited before show with x
                // 0 and y 40, a vertical offset of 40 pixels relative to the window's gravity.
                owner.mDialog.setCanceledOnTouchOutside(true);
                final WindowManager.LayoutParams attributes = owner.mDialog.getWindow().getAttributes();
                attributes.x = 0;
                attributes.y = 40;
                owner.mDialog.onWindowAttributesChanged(attributes);
                owner.mDialog.show();
                return false;
            }
        }
    }
}
