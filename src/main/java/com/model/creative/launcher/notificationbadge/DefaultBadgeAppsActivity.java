/*
 * Builds and shows the default list of badge apps. The list holds the apps whose package and class
 * match the stored default phone, message and third app settings, followed by up to three
 * installed apps from a fixed list of popular packages. onCreate copies the launcher model's
 * all-apps list, fills mDefaultApps and hands that same list to a BadgeAppListAdapter in default
 * mode. onResume, when listener access is first seen enabled, broadcasts a registration request to
 * the launcher's own package, tops up the popular apps and refreshes. onActivityResult refreshes
 * when the access settings screen returns with request code 1234.
 */
package com.model.creative.launcher.notificationbadge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.UIUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class DefaultBadgeAppsActivity extends ToolbarActivity {
    public static final int defaultIndex = 0;
    private ArrayList<AppInfo> mApps;
    private final ArrayList<AppInfo> mDefaultApps = new ArrayList<AppInfo>();
    private RecyclerView mDefaultBadgeList;
    private final ArrayList<String> mDefaultPkgs = new ArrayList<String>();
    /**
     * Number of popular apps added so far, kept across calls to addPopularAppsIfExist.
     */
    private int mPopularCount = 0;

    private BadgeAppListAdapter mBadgeAppListAdapter;
    private Context mContext;

    private void addPopularAppsIfExist() {
        ArrayList<String> popularAppPkgs = new ArrayList<String>();
        popularAppPkgs.add("com.facebook.katana");
        popularAppPkgs.add("com.twitter.android");
        popularAppPkgs.add("com.whatsapp");
        popularAppPkgs.add("com.tencent.mm");
        popularAppPkgs.add("com.tencent.mobileqq");
        popularAppPkgs.add("jp.naver.line.android");
        popularAppPkgs.add("com.skype.rover");
        popularAppPkgs.add("com.kakao.talk");
        popularAppPkgs.add("com.instagram.android");


        int count = mPopularCount;
        // Picks apps in the order of the all-apps list, not of the popular list, and skips
        // packages already present, such as a popular app that is also the default message app.
        for (AppInfo app : mApps) {
            // The count carries over between calls and stops at three additions, so onResume calling
            // this again adds nothing once three are present.
            if (count == 3) {
                break;
            }
            if (app.componentName != null) {
                String pkg = app.componentName.getPackageName();
                if (popularAppPkgs.contains(pkg)
                        && !mDefaultPkgs.contains(pkg)) {
                    mDefaultPkgs.add(pkg);
                    mDefaultApps.add(app);
                    count++;
                }

            }
        }
        mPopularCount = count;
        boolean isFirst = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("pref_first_to_set_popular", true);
        if (isFirst) {
            PreferenceManager.getDefaultSharedPreferences(mContext)
                    .edit().putBoolean("pref_first_to_set_popular", false).commit();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Refreshes only when access was actually granted on the settings screen opened by the
        // adapter's dialog.
        if (i == 1234 && UIUtil.isNotificationListenerServiceEnabled(mContext)) {
            mBadgeAppListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The settings look, light or night, on an opaque page: the launcher's own theme shows
        // the wallpaper through the window.
        setTheme(SettingData.getNightModeEnable(this) ? R.style.SettingsThemeMaterialDark
                : R.style.SettingsThemeMaterialNormal);
        super.onCreate(savedInstanceState);
        SettingData.getNightModeEnable(this);
        setContentView(R.layout.set_badge_app_layout);
        mContext = getApplicationContext();
        // Shallow copy of the model's list, so this screen iterates a list of its own.
        mApps = (ArrayList<AppInfo>) LauncherAppState.getInstance(this).getModel().mBgAllAppsList.data.clone();
        mDefaultBadgeList = (RecyclerView) findViewById(R.id.default_badge_list);
        mDefaultBadgeList.setLayoutManager(new LinearLayoutManager(this));
        UIUtil.isNotificationListenerServiceEnabled(mContext);

        mDefaultPkgs.clear();
        String defaultPhone = SettingData.getNotificationDockDefaultPhoneCom(mContext);
        String defaultMessage = SettingData.getNotificationDockDefaultMessageCom(mContext);
        String defaultGmail = SettingData.getNotificationAppsPkg(mContext, "pref_more_unread_gmail_count_string");
        boolean missedCall = false;
        boolean sms = false;
        // Each app is keyed as "package;class;" (package p with class p.Main gives "p;p.Main;")
        // and must equal a stored default exactly; an app that matches the phone default is not
        // checked against the others.
        Iterator<AppInfo> iterator = mApps.iterator();
        while (iterator.hasNext()) {
            AppInfo info = iterator.next();
            StringBuffer s = new StringBuffer();
            s.append(info.componentName.getPackageName());
            s.append(";");
            s.append(info.componentName.getClassName());
            s.append(";");
            if (s.toString().equals(defaultPhone)) {
                mDefaultPkgs.add(info.componentName.getPackageName());
                mDefaultApps.add(info);
                missedCall = true;
            } else if (s.toString().equals(defaultMessage)) {
                mDefaultPkgs.add(info.componentName.getPackageName());
                mDefaultApps.add(info);
                sms = true;
            } else if (s.toString().equals(defaultGmail)) {
                mDefaultPkgs.add(info.componentName.getPackageName());
                mDefaultApps.add(info);
            }
        }
        // Missed-call and unread-SMS are turned on for found defaults only on the first visit, so
        // choices made later in the adapter are not overwritten.
        boolean isFirst = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("pref_first_to_set_default", true);
        if (isFirst) {
            if (missedCall) {
                SettingData.setNotificationEnableMissedCall(mContext, true);
            }
            if (sms) {
                SettingData.setNotificationEnableUnreadSMS(mContext, true);
            }
            PreferenceManager.getDefaultSharedPreferences(mContext)
                    .edit().putBoolean("pref_first_to_set_default", false).commit();
        }
        // Runs before the adapter is created, so the popular apps are already in the list handed
        // to it.
        addPopularAppsIfExist();
        mBadgeAppListAdapter = new BadgeAppListAdapter(this, mDefaultApps, false);
        mDefaultBadgeList.setAdapter(mBadgeAppListAdapter);
    }

    public final void onResume() {
        super.onResume();
        // The first-enable flag is re-armed whenever access is off, so each time access is turned
        // back on, the broadcast and the popular top-up run once.
        if (UIUtil.isNotificationListenerServiceEnabled(mContext)) {
            if (SettingData.isFirstEnableListenerService(mContext)) {
                Intent startService = new Intent("com.model.creative.launcher.action_register_notification_listener");
                startService.setPackage("com.model.creative.launcher");
                sendBroadcast(startService);
                SettingData.setFirstEnableListenerService(mContext, false);
                addPopularAppsIfExist();
                mBadgeAppListAdapter.notifyDataSetChanged();
            }
        } else if (!SettingData.isFirstEnableListenerService(mContext)) {
            SettingData.setFirstEnableListenerService(mContext, true);
        }
        // Position mDefaultApps.size() is the view-more row; with 5 apps it is row 5, which is
        // rebound here.
        if (mBadgeAppListAdapter != null && mDefaultApps.size() > 0) {
            mBadgeAppListAdapter.notifyItemChanged(mDefaultApps.size());
        }
    }

    @Override
    public final void setTitleIconColor(int nowLockScreenType) {
        // Always passes -1, whatever type is given.
        super.setTitleIconColor(-1);
    }

    @Override
    public final void setupWindowInsets(View contentView, boolean breakHere) {
        // Insets are applied to the title view and not to the view passed in.
        super.setupWindowInsets(findViewById(R.id.set_default_badge_app_title_view), true);
    }
}
