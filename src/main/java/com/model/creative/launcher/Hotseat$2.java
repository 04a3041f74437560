/*
 * Dispatches one click listener over many unrelated screens. The constructor stores an action id
 * and a target object, and onClick switches on the id, casts the target to the type that id
 * expects and acts on it. The caller must pair each id with a matching target type, or the cast
 * throws when the click arrives. Hotseat uses id 0 for its search button, and every id without its
 * own case falls to the Workspace branch at the end.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.Toast;

import com.liblauncher.launcherguide.HomeReset;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.gesture.AppChooserActivity;

import java.util.ArrayList;
import java.util.Collections;

final class Hotseat$2 implements View.OnClickListener {
    public final int actionId;
    /**
     * Cast in onClick to the type the action id expects, e.g. Hotseat for 0, PageIndicator for 0xA
     * and ABCChoseAppsActivity for 1.
     */
    final Object target;

    public Hotseat$2(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                // Only a full Launcher offers onSearchRequested, so clicks under any other
                // ActivityContext host are ignored.
                if (!(((Hotseat) target).mLauncher instanceof Launcher)) return;
                Launcher launcher = (Launcher) ((Hotseat) target).mLauncher;
                launcher.onSearchRequested();
                break;
            case 2:
                // Opens the app chooser for the dock gesture settings with 4 as its last argument;
                // Hotseat$3 opens the same chooser with 3.
                AppChooserActivity.showAppChooserAcivity(DockGesturesInfo.getLauncher((DockGesturesInfo) target), null, 4);
                break;
            case 0xA:
                PageIndicator indicator = (PageIndicator) target;
                // The page shown before the click is read first because setActiveMarker needs both
                // the new and the old index.
                int currentPage = PageIndicator.getPagedView(indicator).getCurrentPage();
                // The clicked view must be one of the indicator's markers, since its position in
                // the marker list is used as the page for mCurrentPage, the active marker and the
                // scroll.
                PageIndicator.getPagedView(indicator).mCurrentPage = PageIndicator.getMarkers(indicator).indexOf(v);
                indicator.setActiveMarker(PageIndicator.getMarkers(indicator).indexOf(v), currentPage);
                PageIndicator.getPagedView(indicator).moveToScreen(PageIndicator.getMarkers(indicator).indexOf(v));
                break;
            case 7:
                Launcher launcher4 = ((Launcher$3) target).launcher;
                // The floating view is removed only while its parent is a
                // ShortcutAndWidgetContainer; if it is detached or under another parent, the click
                // does nothing.
                if (Launcher.getFloatingView(launcher4).getParent() == null || !(Launcher.getFloatingView(launcher4).getParent() instanceof ShortcutAndWidgetContainer)) break;
                ((Launcher$3) target).layoutParent.removeView(Launcher.getFloatingView(launcher4));
                break;
            case 3:
                FolderExpandLayout folderLayout = ((FolderExpandLayout$Adapter) target).layout;
                ((Launcher) FolderExpandLayout.getLauncher(folderLayout)).onClick(FolderExpandLayout.getTargetView(folderLayout));
                break;
            case 6:
                ((MaterialDialog) target).dismiss();
                break;
            case 8:
                ABCPrimeFeaturesPrefActivity.startActivity((LauncherSetting) target);
                break;
            case 0xD:
                // Acts only when a go-button listener is set; it must be a Launcher$17, whose
                // dialog is dismissed before HomeReset.reset runs on the launcher that listener
                // holds.
                if (SetDefaultLauncherDialog.getOnGoButtonOnclickListener((SetDefaultLauncherDialog) target) != null) {
                    Launcher$17 goListener = (Launcher$17) SetDefaultLauncherDialog.getOnGoButtonOnclickListener((SetDefaultLauncherDialog) target);
                    goListener.dialog.dismiss();
                    Launcher homeLauncher = goListener.launcher;
                    CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                    HomeReset.reset(homeLauncher);
                }
                break;
            case 0xB:
                // Dismisses the dialog held as the target of the tips dialog's listener, which
                // must be a Launcher$18; with no listener the click does nothing.
                if (ParallelSpaceTipsDialog.getListener((ParallelSpaceTipsDialog) target) != null) {
                    ((ParallelSpaceTipsDialog) ((Launcher$18) ParallelSpaceTipsDialog.getListener((ParallelSpaceTipsDialog) target)).target).dismiss();
                }
                break;
            case 0xC:
                ((PrimeActivityShow) target).finish();
                break;
            case 1:
                ABCChoseAppsActivity activity = (ABCChoseAppsActivity) target;
                // The request code the activity was started with decides how the selection is
                // returned and whether the screen may close.
                int requestCode = ABCChoseAppsActivity.getRequestCode(activity);
                boolean finish = false;
                switch (requestCode) {
                    // Codes 69 and 33 return the selection as a JSON string and codes 68 and 71 as
                    // a plain string; each then closes the activity.
                    case 69:
                        activity.returnAppsJsonString();
                        finish = true;
                        break;
                    case 68:
                        activity.returnAppsStr();
                        finish = true;
                        break;
                    case 34:
                    case 35:
                    case 36:
                        // Codes 34 to 36 need at least two selected apps. With two or more, the
                        // list goes back under "intent_key_apps" with RESULT_OK and the activity
                        // closes. With zero or one, a toast is shown and the activity stays open.
                        if (activity.mSelectApps != null && activity.mSelectApps.size() >= 2) {
                            if (activity.mSelectApps == null) {
                                activity.setResult(Activity.RESULT_CANCELED);
                            } else {
                                Intent data = new Intent();
                                data.putParcelableArrayListExtra("intent_key_apps", activity.mSelectApps);
                                activity.setResult(Activity.RESULT_OK, data);
                            }
                            finish = true;
                        } else {
                            Toast.makeText(activity, R.string.cc_select_as_configured, 0).show();
                        }
                        break;
                    case 33:
                        activity.returnAppsJsonString();
                        finish = true;
                        break;
                    case 71:
                        activity.returnAppsStr();
                        finish = true;
                        break;
                    case 72:
                        // Code 72 needs at least one selected app; with none, the switch exits
                        // with finish still false, so the screen stays open and shows no message.
                        if (activity.mSelectApps == null
                                || activity.mSelectApps.size() < 1) {
                            break;
                        }
                        if (activity.mSelectApps == null) {
                            activity.setResult(Activity.RESULT_CANCELED);
                        } else {
                            Intent data = new Intent();
                            data.putParcelableArrayListExtra("intent_key_apps", activity.mSelectApps);
                            activity.setResult(Activity.RESULT_OK, data);
                        }
                        finish = true;
                        break;
                    // Any other request code closes the activity without setting a result here.
                    default:
                        finish = true;
                        break;
                }
                if (finish) {
                    activity.finish();
                }
                break;
            case 4:
                IOSGuideFragmentFour fragment = (IOSGuideFragmentFour) target;
                fragment.getActivity().setResult(Activity.RESULT_CANCELED);
                fragment.getActivity().finish();
                break;
            case 5:
                IOSSelectUsedAppsActivity activity2 = (IOSSelectUsedAppsActivity) target;
                activity2.setResult(Activity.RESULT_CANCELED);
                activity2.finish();
                break;
            case 9:
                // The clicked view's tag names the app, and clicks on views tagged with anything
                // other than an AppInfo are ignored.
                Object object = v.getTag();
                if (object instanceof AppInfo) {
                    IOSSelectUsedAppsActivity activity6 = (IOSSelectUsedAppsActivity) ((MostUsedListAdapter) target).mCallback;
                    AppInfo info = (AppInfo) object;
                    ArrayList<AppInfo> selectInfos = activity6.selectedInfos;
                    // Removal from the select set succeeds only for an app that is currently
                    // selected, so a repeated click on the same app changes nothing.
                    if (activity6.select.remove(info.componentName)) {
                        selectInfos.indexOf(info);
                        ((ArrayList)activity6.unselectedInfos).add(info);
                        selectInfos.remove(info);
                        String strFormat = activity6.getResources().getString(R.string.liblauncher_apppredict_select_count_title);
                        activity6.selectAppsNumber.setText(String.format(strFormat, selectInfos.size()));
                        // The counter turns opaque red below 19 selected apps and takes the other
                        // color at 19 or more; e.g. removing one of 19 leaves 18 and turns it red.
                        if (selectInfos.size() < 19){
                            activity6.selectAppsNumber.setTextColor(0xffff0000);
                        } else {
                            activity6.selectAppsNumber.setTextColor(0xff42a5f5);
                        }
                        // Only the unselected list is re-sorted by app name, while the selected
                        // list keeps its order without the removed app; both adapters are notified
                        // so each list redraws.
                        Collections.sort(activity6.unselectedInfos, LauncherModel.getAppNameComparator());
                        activity6.selectedAdapter.notifyDataSetChanged();
                        activity6.unselectedAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                ((Workspace) target).enterOverviewMode(false);
                break;
        }
    }
}
