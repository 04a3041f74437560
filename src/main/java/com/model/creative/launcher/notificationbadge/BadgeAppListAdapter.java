/*
 * Shows a list of apps, each with a checkbox, and keeps the stored set of apps whose notification
 * badge is shown in step with those checkboxes. The constructor loads the stored selection, a
 * semicolon-joined package string, into mSelectedPkgs. onBindViewHolder wires each row so a tap
 * toggles its checkbox. The checkbox listener calls setAppShowBadge, which updates that list and
 * the missed-call and unread-SMS flags, then writes the whole selection back. In default mode
 * (isMoreApps false), an extra last row opens SetMoreAppsShowBadgeActivity, and both that row and
 * toggling first require notification-listener access.
 */
package com.model.creative.launcher.notificationbadge;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.fragment.SettingsActivity;
import com.model.creative.launcher.util.UIUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.ContextCompatHelper;

public final class BadgeAppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<AppInfo> mApps;
    /**
     * True for the more-apps screen: every row is an app and there is no trailing view-more row.
     */
    private final boolean isMoreApps;
    /**
     * In-memory copy of the stored selection; setAppShowBadge adds a package only if it is absent,
     * so checking the same app twice still leaves it in the list once.
     */
    private final ArrayList<String> mSelectedPkgs = new ArrayList<>();

    /**
     * Applies one checkbox change: updates mSelectedPkgs, turns the missed-call or unread-SMS
     * feature on or off when the package appears in the stored default phone or message setting,
     * then rewrites the stored selection. An app with a null componentName changes nothing.
     */
    public static void setAppShowBadge(BadgeAppListAdapter badgeAppListAdapter, boolean isShowBadge, AppInfo appInfo) {
        ComponentName componentName;
        ArrayList<String> selectedPkgs = badgeAppListAdapter.mSelectedPkgs;
        Context context = badgeAppListAdapter.mContext;
        String missedCallSettingPkg = SettingData.getNotificationDockDefaultPhoneCom(context);
        String unreadSMSSettingPkg = SettingData.getNotificationDockDefaultMessageCom(context);
        SettingData.getNotificationAppsPkg(context, "pref_more_unread_gmail_count_string");
        if ((componentName = appInfo.componentName) != null) {
            String highLightPackage = componentName.getPackageName();
            if (isShowBadge) {
                if (!selectedPkgs.contains(highLightPackage)) {
                    selectedPkgs.add(highLightPackage);
                }
                // contains is a substring test on the stored string, which holds the package
                // followed by the class, as DefaultBadgeAppsActivity builds it; when both match,
                // the phone setting wins and the message flag is left alone.
                if (missedCallSettingPkg.contains(highLightPackage)) {
                    SettingData.setNotificationEnableMissedCall(context, true);
                } else if (unreadSMSSettingPkg.contains(highLightPackage)) {
                    SettingData.setNotificationEnableUnreadSMS(context, true);
                }
            } else {
                if (selectedPkgs.contains(highLightPackage)) {
                    selectedPkgs.remove(highLightPackage);
                }
                if (missedCallSettingPkg.contains(highLightPackage)) {
                    SettingData.setNotificationEnableMissedCall(context, false);
                } else if (unreadSMSSettingPkg.contains(highLightPackage)) {
                    SettingData.setNotificationEnableUnreadSMS(context, false);
                }
            }
            // Unchecking the last app stores an empty selection: no app shows its badge.
            if (!selectedPkgs.isEmpty()) {
                // Joins with a trailing separator, so selection [a, b] is stored as "a;b;"; the
                // constructor's split(";") turns that back into [a, b] because trailing empty
                // strings are dropped.
                StringBuffer strBuffer = new StringBuffer();
                Iterator<String> it = selectedPkgs.iterator();
                while (it.hasNext()) {
                    strBuffer.append(it.next());
                    strBuffer.append(";");
                }
                String showBadgeApps = strBuffer.toString();
                try {
                    SettingData.setShowBadgeApps(context, showBadgeApps);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                SettingData.setShowBadgeApps(context, "");
            }
        }
    }

    /**
     * Accessors used by the anonymous listeners in onBindViewHolder to reach the adapter's context
     * and list.
     */
    public static Context getContext(BadgeAppListAdapter badgeAppListAdapter) {
        return badgeAppListAdapter.mContext;
    }

    public static List getApps(BadgeAppListAdapter badgeAppListAdapter) {
        return badgeAppListAdapter.mApps;
    }

    /**
     * Keeps the passed list itself rather than a copy, so apps the caller adds later show up once
     * it calls notifyDataSetChanged. An empty stored string leaves the selection empty.
     */
    public BadgeAppListAdapter(Context context, ArrayList<AppInfo> apps, boolean isMoreApps) {
        mContext = context;
        this.isMoreApps = isMoreApps;
        mApps = apps;
        String badgeApps = SettingData.getShowBadgeApps(context);
        if (!TextUtils.isEmpty(badgeApps)) {
            String[] split = badgeApps.split(";");
            for (int i = 0; i < split.length; i++) {
                mSelectedPkgs.add(split[i]);
            }
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = mContext;
        BadgeAppListAdapter$BadgeAppViewHolder viewHolder = new BadgeAppListAdapter$BadgeAppViewHolder(LayoutInflater.from(context).inflate(R.layout.app_show_badge_list_item, viewGroup, false));
        viewHolder.mAppIcon = viewHolder.itemView.findViewById(R.id.app_icon);
        viewHolder.mAppName = viewHolder.itemView.findViewById(R.id.app_name);
        viewHolder.mToMoreIcon = viewHolder.itemView.findViewById(R.id.more_to_view);
        viewHolder.mCheckBox = viewHolder.itemView.findViewById(R.id.cb_show_badge);
        // Touches on the box itself are not taken; the row's click listener toggles it with
        // performClick, so in default mode the access check and the special-package handling come
        // before every user change.
        viewHolder.mCheckBox.setClickable(false);
        viewHolder.mLine = viewHolder.itemView.findViewById(R.id.item_line);
        // Night mode only recolors the name text and the divider; otherwise the inflated layout's
        // values stay.
        if (SettingData.getNightModeEnable(context)) {
            viewHolder.mAppName.setTextColor(ContextCompatHelper.getColor(context, R.color.new_notification_night_mode_text_color));
            viewHolder.mLine.setBackgroundDrawable(new ColorDrawable(ContextCompatHelper.getColor(context, R.color.custom_icon_night_mode_divide_line)));
        }
        return viewHolder;
    }

    public final int getItemCount() {
        // The default list has one extra row after the apps: with 4 apps the count is 5, and
        // position 4 is the view-more row.
        return isMoreApps ? mApps.size() : mApps.size() + 1;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        final BadgeAppListAdapter$BadgeAppViewHolder holder = (BadgeAppListAdapter$BadgeAppViewHolder) vh;
        final TextView appNameView = holder.mAppName;
        final ImageView iconView = holder.mAppIcon;
        final ImageView moreToView = holder.mToMoreIcon;
        final CheckBox checkBox = holder.mCheckBox;
        final View itemView = holder.itemView;
        // In more-apps mode a tap always toggles the checkbox, with no access check and no special
        // package.
        if (this.isMoreApps) {
            final AppInfo appInfo = (AppInfo) mApps.get(i);
            itemView.setOnClickListener(new OnClickListener() {
                public final void onClick(View v) {
                    checkBox.performClick();
                }
            });
            checkBox.setVisibility(View.VISIBLE);
            moreToView.setVisibility(View.GONE);
            // A missing or recycled bitmap clears the icon, so a reused row does not keep the
            // previous app's image.
            if (appInfo.iconBitmap != null && !appInfo.iconBitmap.isRecycled()) {
                iconView.setImageBitmap(appInfo.iconBitmap);
            } else {
                iconView.setImageDrawable(null);
            }
            appNameView.setText(appInfo.title);
            // The old listener is removed before setChecked; otherwise setting the state while
            // rebinding a reused row would fire the previous item's listener and rewrite that
            // app's setting.
            checkBox.setOnCheckedChangeListener(null);
            if (appInfo.componentName != null) {
                checkBox.setChecked(isSelected(appInfo.componentName.getPackageName()));
            }
            checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isShowBadge) {
                    setAppShowBadge(BadgeAppListAdapter.this, isShowBadge, appInfo);
                }
            });
        } else if (i == mApps.size()) {
            if (!Utilities.ATLEAST_JB_MR2) {
                itemView.setVisibility(View.GONE);
            }
            iconView.setImageResource(R.drawable.gray_more);
            appNameView.setText(R.string.view_more_app);
            checkBox.setVisibility(View.GONE);
            moreToView.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new OnClickListener() {
                public final void onClick(View v) {
                    // With listener access granted, opens the more-apps screen, passing under
                    // "extra_app_list" the package names of the apps already listed here; apps
                    // without a componentName are left out.
                    if (UIUtil.isNotificationListenerServiceEnabled(getContext(BadgeAppListAdapter.this))) {
                        Context context = getContext(BadgeAppListAdapter.this);
                        List list = getApps(BadgeAppListAdapter.this);
                        Intent intent = new Intent(context, SetMoreAppsShowBadgeActivity.class);
                        ArrayList<String> moreApps = new ArrayList<>();
                        if (!(list == null || list.isEmpty())) {
                            for (Object obj : list) {
                                if (((AppInfo) obj).componentName != null) {
                                    moreApps.add(((AppInfo) obj).componentName.getPackageName());
                                }
                            }
                        }
                        intent.addFlags(268435456);
                        intent.putStringArrayListExtra("extra_app_list", moreApps);
                        context.startActivity(intent);
                        return;
                    }
                    // Without access, a dialog asks for it; the cancel button only closes the
                    // dialog.
                    AlertDialogBuilder builder = new AlertDialogBuilder(getContext(BadgeAppListAdapter.this), R.style.LMAlertDialog);
                    String string = getContext(BadgeAppListAdapter.this).getResources().getString(R.string.title_notification_listener_permission);
                    builder.params.title = string;
                    builder.setPositiveButton(getContext(BadgeAppListAdapter.this).getResources().getString(R.string.dialog_done), new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialog, int which) {
                            // The adapter's context must be an Activity here, and the default-apps
                            // screen passes itself; request code 1234 is what that activity's
                            // onActivityResult checks before refreshing the list.
                            Activity activity = (Activity) getContext(BadgeAppListAdapter.this);
                            try {
                                activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 1234);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Posting queues the guide screen behind the current message, so it is
                            // started after the settings request; it is also started when that
                            // request threw.
                            new Handler().post(new Runnable() {
                                public final void run() {
                                    getContext(BadgeAppListAdapter.this).startActivity(new Intent(getContext(BadgeAppListAdapter.this), NotificationAccessGuideAnimActivity.class));
                                }
                            });
                        }
                    });
                    builder.setNegativeButton(getContext(BadgeAppListAdapter.this).getResources().getString(R.string.drawer_view_more_alert_cancel), null);
                    builder.show();
                }
            });
        } else {
            final AppInfo appInfo2 = (AppInfo) mApps.get(i);
            itemView.setOnClickListener(new OnClickListener() {
                public final void onClick(View v) {
                    // This one package does not toggle: a tap opens SettingsActivity, and
                    // isSelected takes its checkbox state from its own setting rather than from
                    // mSelectedPkgs.
                    if ("com.google.android.gm".equals(appInfo2.componentName.getPackageName())) {
                        Context context = getContext(BadgeAppListAdapter.this);
                        Intent intent = new Intent(context, SettingsActivity.class);
                        intent.setFlags(268435456);
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                        }
                    } else if (UIUtil.isNotificationListenerServiceEnabled(getContext(BadgeAppListAdapter.this))) {
                        // With access granted, the tap toggles the checkbox, whose listener saves
                        // the change through setAppShowBadge.
                        holder.mCheckBox.performClick();
                    } else {
                        // The same permission dialog as the view-more row, with the same request
                        // code and guide screen.
                        AlertDialogBuilder builder = new AlertDialogBuilder(getContext(BadgeAppListAdapter.this), R.style.LMAlertDialog);
                        String string = getContext(BadgeAppListAdapter.this).getResources().getString(R.string.title_notification_listener_permission);
                        builder.params.title = string;
                        builder.setPositiveButton(getContext(BadgeAppListAdapter.this).getResources().getString(R.string.dialog_done), new DialogInterface.OnClickListener() {
                            public final void onClick(DialogInterface dialog, int which) {
                                Activity activity = (Activity) getContext(BadgeAppListAdapter.this);
                                try {
                                    activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 1234);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                new Handler().post(new Runnable() {
                                    public final void run() {
                                        ((Activity) getContext(BadgeAppListAdapter.this)).startActivity(new Intent(getContext(BadgeAppListAdapter.this), NotificationAccessGuideAnimActivity.class));
                                    }
                                });
                            }
                        });
                        builder.setNegativeButton(getContext(BadgeAppListAdapter.this).getResources().getString(R.string.drawer_view_more_alert_cancel), null);
                        builder.show();
                    }
                }
            });
            checkBox.setVisibility(View.VISIBLE);
            moreToView.setVisibility(View.GONE);
            if (appInfo2.iconBitmap != null && !appInfo2.iconBitmap.isRecycled()) {
                iconView.setImageBitmap(appInfo2.iconBitmap);
            } else {
                iconView.setImageDrawable(null);
            }
            appNameView.setText(appInfo2.title);
            checkBox.setOnCheckedChangeListener(null);
            if (appInfo2.componentName != null) {
                checkBox.setChecked(isSelected(appInfo2.componentName.getPackageName()));
            }
            checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isShowBadge) {
                    setAppShowBadge(BadgeAppListAdapter.this, isShowBadge, appInfo2);
                }
            });
        }
    }

    /**
     * The special package reports its unread-mail flag; every other package reports whether it is
     * in the in-memory selection.
     */
    private boolean isSelected(String packageName) {
        if ("com.google.android.gm".equals(packageName)) {
            return SettingData.getNotificationEnableUnreadGmail(mContext);
        }
        return (mSelectedPkgs == null || mSelectedPkgs.isEmpty()) ? false : mSelectedPkgs.contains(packageName);
    }
}
