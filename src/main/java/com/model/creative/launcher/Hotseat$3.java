/*
 * Serves as a second shared click listener, built from an action id and a target object that
 * onClick casts according to the id. Each caller must pass a target of the type its id expects,
 * otherwise the cast throws when the click arrives. Hotseat wires id 0 to its microphone button to
 * start voice input, while other ids serve app selection screens, a loading screen and a purchase
 * screen. Unlisted ids reach the default branch, which treats the target as a Workspace and adds
 * an empty screen before the special screen.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.model.creative.launcher.gesture.AppChooserActivity;
import com.model.creative.launcher.hideapps.App;
import com.model.creative.launcher.util.AppUtil;

import unnamed.PurchaseLauncher;
import unnamed.BillingManager;
import unnamed.ConnectionTask;
import unnamed.PlayBillingClient;

final class Hotseat$3 implements View.OnClickListener {
    public final int actionId;
    final Object target;

    public Hotseat$3(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                // Without a full Launcher host the mic click is ignored.
                if (!(((Hotseat) target).mLauncher instanceof Launcher)) break;
                Launcher launcher4 = (Launcher) ((Hotseat) target).mLauncher;
                launcher4.startVoice();
                break;
            case 1:
                ABCChoseAppsActivity activity = (ABCChoseAppsActivity) target;
                // Flips the hide-system-wide checkbox only when the activity has one; otherwise
                // the click does nothing.
                if (ABCChoseAppsActivity.getHideSystemWideCheckbox(activity) != null) {
                    ABCChoseAppsActivity.getHideSystemWideCheckbox(activity).setChecked(!ABCChoseAppsActivity.getHideSystemWideCheckbox(activity).isChecked());
                }
                break;
            case 7:
                ((OSAppLibraryLayout) target).showSearch(true);
                break;
            case 3:
                AppChooserActivity.showAppChooserAcivity(DockGesturesInfo.getLauncher((DockGesturesInfo) target), null, 3);
                break;
            case 2:
                // A view holder that is not bound to an app ignores the click.
                if (((ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) target).info == null) break;
                ABCChoseAppsActivity activity4 = (ABCChoseAppsActivity) ((ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) target).adapter.activity;
                CompoundButton checkBox = ((ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) target).checkBox;
                boolean select = false;
                String packageName = ((ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) target).info.componentName.getPackageName();
                // The activity's current check state decides the direction: a selected app is
                // removed, and any other app is added.
                if (activity4.isChecked(((ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) target).info)) {
                    // Only one backing list is used: mSelectApps of component names when it
                    // exists, else mSelectAppsWithUser of App entries. If both are null, the
                    // checkbox still changes but nothing is recorded.
                    if (activity4.mSelectApps != null) {
                        activity4.mSelectApps.remove(((ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) target).info.componentName);
                    } else if (activity4.mSelectAppsWithUser != null) {
                        // App entries are compared with App.equal against the holder's info, and
                        // only the first match is removed; with no match the list is left
                        // unchanged.
                        int selectIndex = -1;
                        for (int i = 0; i < activity4.mSelectAppsWithUser.size(); i++) {
                            App app = activity4.mSelectAppsWithUser.get(i);
                            if (app.equal(((ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) target).info)) {
                                selectIndex = i;
                                break;
                            }
                        }
                        if (selectIndex >= 0) {
                            activity4.mSelectAppsWithUser.remove(selectIndex);
                        }
                    }
                    // select is never set to true, so this always unchecks the box after a
                    // removal.
                    checkBox.setChecked(select);
                    break;
                }
                if (activity4.mSelectApps != null) {
                    activity4.mSelectApps.add(((ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) target).info.componentName);
                } else if (activity4.mSelectAppsWithUser != null) {
                    App app = new App(((ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) target).info);
                    activity4.mSelectAppsWithUser.add(app);
                }
                // Checks the box after the app has been added.
                checkBox.setChecked(!select);
                break;
            case 4:
                IOSSelectUsedAppsActivity activity5 = (IOSSelectUsedAppsActivity) target;
                // Refuses with a toast naming the limit of 19 when no apps are selected, or when
                // getSelectedApps holds 19 or more while selectedInfos holds fewer than 19. For
                // example, 19 and 17 show the toast, while 19 and 19 pass.
                if (IOSSelectUsedAppsActivity.getSelectedApps(activity5).size() == 0 || (IOSSelectUsedAppsActivity.getSelectedApps(activity5).size() >= 19 && activity5.selectedInfos.size() < 19)) {
                    Toast.makeText(activity5.getApplicationContext(), activity5.getResources().getString(R.string.liblauncher_ios_select_used_apps_max_count, 19), 0).show();
                } else {
                    Intent data = new Intent();
                    // On success, the select list goes back as "selected_apps" with RESULT_OK and
                    // then the activity closes.
                    data.putParcelableArrayListExtra("selected_apps", activity5.select);
                    activity5.setResult(Activity.RESULT_OK, data);
                    if (!IOSSelectUsedAppsActivity.isFromGuide(activity5)) {
                        boolean atLeastU = Utilities.ATLEAST_U;
                    }
                    activity5.finish();
                }
                break;
            case 5:
                // The stored status records whether the wave is running and is flipped after each
                // start or clear, so the next click does the opposite.
                if (LauncherLoadingRippleBackground.getAnimationStatus((LauncherLoadingRippleBackground) target)) {
                    ((LauncherLoadingRippleBackground) target).clearWaveAnimation();
                    LauncherLoadingRippleBackground.setAnimationStatus((LauncherLoadingRippleBackground) target, false);
                } else {
                    ((LauncherLoadingRippleBackground) target).showWaveAnimation();
                    LauncherLoadingRippleBackground.setAnimationStatus((LauncherLoadingRippleBackground) target, true);
                }
                break;
            case 6:
                // Closes the activity that hosts the terms view.
                LauncherLoadingTermsView.getLauncher((LauncherLoadingTermsView) target).finish();
                break;
            case 8:
                PrimeActivityShow primeActivityShow = (PrimeActivityShow) target;
                // Without a billing manager the click does nothing.
                if (primeActivityShow.mBillingManager != null) {
                    // A user already marked as prime gets a toast instead of a second purchase
                    // flow.
                    if (AppUtil.isPrimeUser(primeActivityShow)) {
                        Toast.makeText(primeActivityShow, R.string.liblauncher_launch_app_purchased, 0).show();
                    } else {
                        BillingManager manager = primeActivityShow.mBillingManager;
                        // The purchase runs at once when the billing client is connected;
                        // otherwise a ConnectionTask carrying it is passed to startConnection.
                        PurchaseLauncher skuPurchaseLauncher = new PurchaseLauncher(manager, "creative_launcher_pro_onetime_buy");
                        if (manager.isConnected) {
                            skuPurchaseLauncher.run();
                        } else {
                            ((PlayBillingClient) manager.billingClient).startConnection(new ConnectionTask(10, manager, skuPurchaseLauncher, false));
                        }
                    }
                }
                break;
            default:
                ((Workspace) target).addEmptyScreenBeforeSpecialScreen();
                break;
        }
    }
}
