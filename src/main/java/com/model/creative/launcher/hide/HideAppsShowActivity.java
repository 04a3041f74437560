/*
 * Shows the apps of either the hidden-apps list (request code 1001) or the private-folder list
 * (1002) as pages of icons in a SimpleHideAppsView. onCreate reads the mode from the launching
 * intent, loads the matching JSON list from SettingData and wires the header buttons. initAll then
 * parses that JSON, drops guest-mode exclusions, matches the entries against the launcher's
 * all-apps list, sorts them and sizes the pages. When the chooser returns under request code 33 or
 * 69, the new JSON is saved and initAll runs again, so mRequestCode and appsListJson track the
 * list last loaded.
 */
package com.model.creative.launcher.hide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.model.creative.launcher.ABCChoseAppsActivity;
import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.drawable.RoundCornerDrawable;
import com.model.creative.launcher.hideapps.App;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.ABCCommonSecurityAndPrivacyPrefActivity;
import com.model.creative.launcher.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.DisplayUtils;
import unnamed.InsetsListener;
import unnamed.ThemeHelper;
import unnamed.ViewClickListener;

public class HideAppsShowActivity extends AppCompatActivity {
     private SimpleHideAppsView mHideAppsView;
     private ArrayList<App> mShowApps;
     /**
      * Static and read from SettingData in onCreate; startActivity stores true in that setting
      * before launching this screen.
      */
     public static boolean isHideAppsShow = false;
     private String appsListJson;
     /**
      * 1001 means hidden apps and 1002 means private folder; onCreate falls back to 1001 when the
      * intent has no extra.
      */
     private int mRequestCode = 1001;

    /**
     * Rebuilds the view's app list only for modes 1001 and 1002; when skipLARGE_ICON_LAYOUT is
     * true the page sizing, padding and the posted page refresh below are all skipped.
     */
    private void initAll(boolean skipLARGE_ICON_LAYOUT) {
        int requestCode = mRequestCode;
        if (requestCode == 1001 || requestCode == 1002) {
            // 去掉不需要显示的，相当于隐藏的
            Gson gson = new Gson();
            try {
                mShowApps = gson.fromJson(appsListJson, new TypeToken<ArrayList<App>>() {
                }.getType());
            } catch (Exception e) {
                // If parsing throws, mShowApps keeps its previous value, and the null check below
                // turns a missing list into an empty one.
                e.printStackTrace();
            }
            if (mShowApps == null) {
                mShowApps = new ArrayList<App>();
            }
            mShowApps.size();
            // 如果是Guest Mode增加仅对访客隐藏
            if (mShowApps.size() > 0) {
                ArrayList<ComponentName> hiddenComponentName = null;
                // Only in guest mode are the guest-only hidden components removed; each is matched
                // by its flattened "package/class" string against App.getComponentName().
                if (Launcher.isGuestMode) {
                    hiddenComponentName = AppUtil.getComponentNameList(SettingData.getCommonSetHiddenAppsForGuestMode(
                            HideAppsShowActivity.this));
                }
                ArrayList<App> beRemovedApp = new ArrayList<App>();
                if (hiddenComponentName != null) {
                    for (App a : mShowApps) {
                        for (ComponentName component : hiddenComponentName) {
                            if (TextUtils.equals(component.flattenToString(), a.getComponentName())) {
                                beRemovedApp.add(a);
                                break;
                            }
                        }
                    }
                    // Matches are collected first and removed after the loop, because removing
                    // from mShowApps while iterating it would throw
                    // ConcurrentModificationException.
                    mShowApps.removeAll(beRemovedApp);
                }
            }
            if (mHideAppsView != null) {
                ArrayList<App> hideApps = mShowApps;
                // Works on a shallow clone of the model's background list, so the loop and the
                // clear below never change the model's own list, though the AppInfo objects are
                // shared.
                ArrayList<AppInfo> launcherApps = (ArrayList<AppInfo>) LauncherAppState.getInstance(
                        mHideAppsView.getContext()).getModel().mBgAllAppsList.data.clone();

                if (mHideAppsView.mShowApps == null) {
                    mHideAppsView.mShowApps = new ArrayList<>();
                } else {
                    mHideAppsView.mShowApps.clear();
                }
                // The result keeps the launcher list's order and contains only installed apps;
                // JSON entries with no matching AppInfo are dropped, and the break adds each
                // AppInfo at most once.
                for (AppInfo ui : launcherApps) {
                    for (App hideItem : hideApps) {
                        if (hideItem.equal(ui)) {
                            mHideAppsView.mShowApps.add(ui);
                            break;
                        }
                    }
                }
                launcherApps.clear();
                // Sort all applications
                if (mHideAppsView.mShowApps.size() != 0 && !mHideAppsView.mShowApps.isEmpty()) {
                    Collections.sort(mHideAppsView.mShowApps, LauncherModel.getAppNameComparator());
                }
            }
        }

        if (mHideAppsView != null && !skipLARGE_ICON_LAYOUT) {
            boolean isLandscape = false;
            if (mHideAppsView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isLandscape = true;
            }
            // The fallback of 4.1 selects the larger-screen branch if querying the display throws.
            float diagonalInches = 4.1f;
            try {
                Display mDisplay = ((Activity) mHideAppsView.mContext).getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                mDisplay.getMetrics(displayMetrics);
                int dpi = displayMetrics.densityDpi;
                int screenWidth = mDisplay.getWidth();
                int screenHeight = mDisplay.getHeight();

                int mWidthPixels = screenWidth;
                int mHeightPixels = screenHeight;
                // Pixel diagonal divided by density gives inches: 1080x1920 at 480 dpi gives
                // sqrt(1166400 + 3686400) ≈ 2202.9, then / 480 ≈ 4.59, so the larger-screen branch
                // is used.
                diagonalInches = (float) Math.sqrt(mWidthPixels * mWidthPixels + mHeightPixels * mHeightPixels);

                diagonalInches = diagonalInches / dpi;
            } catch (Exception e) {
            }
            // Items per page depend on the screen size and orientation
            final int dimLARGE_ICON_LAYOUT;
            final int dimSMALL_COLS;
            final int mMaxNumItems;
            // Items per page: small screens get 4x2 = 8 in landscape and 3x3 = 9 in portrait;
            // larger ones get 5, 3 or 4 columns (sw600dp, landscape, portrait) times 4, giving 20,
            // 12 or 16.
            if (diagonalInches < 4.1f) {
                if (isLandscape) {
                    dimLARGE_ICON_LAYOUT = 4;
                    dimSMALL_COLS = 2;
                    mMaxNumItems = dimSMALL_COLS * dimLARGE_ICON_LAYOUT;
                } else {
                    dimLARGE_ICON_LAYOUT = 3;
                    dimSMALL_COLS = 3;
                    mMaxNumItems = dimLARGE_ICON_LAYOUT * dimSMALL_COLS;
                }
            } else {
                if (mHideAppsView.getResources().getBoolean(R.bool.is_sw600dp_device)) {
                    dimLARGE_ICON_LAYOUT = 5;
                } else if (isLandscape) {
                    dimLARGE_ICON_LAYOUT = 3;
                } else {
                    dimLARGE_ICON_LAYOUT = 4;
                }
                dimSMALL_COLS = 4;
                if (isLandscape) {
                    mMaxNumItems = dimSMALL_COLS * dimLARGE_ICON_LAYOUT;
                } else {
                    mMaxNumItems = dimLARGE_ICON_LAYOUT * dimSMALL_COLS;
                }
            }

            // Pages are rounded up, so 17 apps at 16 per page give 2. With no apps this gives 0,
            // which hides the indicator before the count is raised to 1 so one empty page still
            // exists.
            mHideAppsView.mPages = (int) Math.ceil((float) mHideAppsView.mShowApps.size() / mMaxNumItems);
            View pageIndicator = mHideAppsView.getPageIndicator();
            if (pageIndicator != null) {
                pageIndicator.setVisibility(mHideAppsView.mPages == 0 ? View.INVISIBLE : View.VISIBLE);
            }
            mHideAppsView.mPages = Math.max(1, mHideAppsView.mPages);
            final Resources scaledRes = mHideAppsView.getResources();
            // The padding is halved in landscape and is also used as the spacing between pages.
            int padding = scaledRes.getDimensionPixelSize(R.dimen.lib_dp_72);
            if (isLandscape) {
                padding /= 2;
            }
            mHideAppsView.setPadding(padding, padding, padding, padding);
            mHideAppsView.setPageSpacing(padding);
            // Posted to the view's message queue so the data flag and page rebuild run after the
            // current pass, once the new list and page count are in place.
            mHideAppsView.post(new Runnable() {
                @Override
                public void run() {
                    mHideAppsView.setDataIsReady();
                    mHideAppsView.invalidatePageData(-1, false);
                }
            });
        }
    }

    /**
     * The chooser starts from the current JSON and answers under request code 69, which
     * onActivityResult saves as the private-folder list.
     */
    public static void openPrivateFolderChooser(HideAppsShowActivity activity) {
        ABCChoseAppsActivity.startActivityForJsonResult(activity, activity.appsListJson,
                activity.getString(R.string.add_app_to_private_folder_tips), 69);
    }

    /**
     * The private-folder screen's save button (request code 1002, ViewClickListener action 10): the
     * list was already stored when it came back from the chooser, so the button closes the screen.
     */
    public static void handleClick(HideAppsShowActivity activity) {
        activity.finish();
    }

    /**
     * Static accessors used by HideAppsClickListener to read the mode and the current list.
     */
    public static int getRequestCode(HideAppsShowActivity activity) {
        return activity.mRequestCode;
    }

    public static String getAppsListJson(HideAppsShowActivity activity) {
        return activity.appsListJson;
    }

    /**
     * The showing flag is stored before launch, and the request code travels as the intent extra
     * that onCreate reads to pick the mode.
     */
    public static void startActivity(Activity activity, int requestCode) {
        SettingData.setDrawerHideAppsIsShowing(activity, true);//记录隐藏app界面正在显示中
        Intent intent = new Intent(activity, HideAppsShowActivity.class);
        intent.putExtra("extra_request_code", requestCode);
        activity.startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked apart from the data branch below, so a result for 1102 opens the security and
        // privacy settings even when it carries no intent.
        if (resultCode == RESULT_OK && requestCode == 1102) {
            ABCCommonSecurityAndPrivacyPrefActivity.startPrefActivity(this);
        }
        if (resultCode == RESULT_OK && data != null) {
            // A chooser result switches the screen to the matching mode whatever mode it was in,
            // saves the returned JSON and rebuilds the pages.
            if (requestCode == 33) {
                mRequestCode = 1001;
                appsListJson = data.getStringExtra("intent_key_apps");
                try {
                    // A failure while saving is swallowed so the screen is still rebuilt from the
                    // returned list.
                    SettingData.setHideAppsJson(HideAppsShowActivity.this, appsListJson, false);
                } catch (Exception e) {
                }
                initAll(false);
            } else if (requestCode == 69) {
                mRequestCode = 1002;
                appsListJson = data.getStringExtra("intent_key_apps");
                SettingData.setPrivateFolderAppsJson(HideAppsShowActivity.this, appsListJson);
                initAll(false);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this);
        // The night theme is set after ThemeHelper and before setContentView, since a theme only
        // affects views inflated after it is set.
        if (SettingData.getNightModeEnable(this)) {
            setTheme(R.style.Theme_AppCompat_Night);
        }
        DisplayUtils.setStatusBarTransparent(getWindow());
        DisplayUtils.setNavigationBarTransparent(getWindow());
        Intent intent = getIntent();
        mRequestCode = intent.getIntExtra("extra_request_code", 1001);
        setContentView(R.layout.activity_hide_apps);
        View v = getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(v, new InsetsListener(24));
        isHideAppsShow = SettingData.getDrawerHideAppsIsShowing(this);
        mHideAppsView = (SimpleHideAppsView) findViewById(R.id.simple_layer);
        // Any other request code leaves appsListJson null, and initAll then skips the list
        // rebuild.
        switch (mRequestCode) {
            case 1001:
                appsListJson = SettingData.getHideAppsJson(this);
                break;
            case 1002:
                ((TextView) findViewById(R.id.textView1)).setText(R.string.private_app);
                appsListJson = SettingData.getPrivateFolderAppsJson(this);
                break;
            default:
                break;
        }
        ImageView back = (ImageView) findViewById(R.id.app_select_layer_back);
        back.setOnClickListener(new HideAppsClickListener(this, 0));
        ImageView tuneSmallView = (ImageView) findViewById(R.id.app_select_layer_setting);
        // The settings icon is only wired in hidden-apps mode; in other modes it keeps the
        // visibility given by the layout.
        if (mRequestCode == 1001) {
            if (!Utilities.IS_IOS_LAUNCHER) {
                tuneSmallView.setVisibility(View.VISIBLE);
                tuneSmallView.setOnClickListener(new HideAppsClickListener(this, 1));
            } else {
                tuneSmallView.setVisibility(View.GONE);
            }
        }
        ImageView mMoreView = (ImageView) findViewById(R.id.id_more);
        switch (mRequestCode) {
            case 1001:
                mMoreView.setVisibility(View.VISIBLE);
                mMoreView.setOnClickListener(new HideAppsClickListener(this, 2));
                // Hidden-apps mode has no save button, so tv_save is hidden.
                View checkAllTv = findViewById(R.id.tv_save);
                if (checkAllTv != null) {
                    checkAllTv.setVisibility(View.GONE);
                }
                break;
            case 1002:
                View frameCheckAll = findViewById(R.id.frame_select_all);
                if (frameCheckAll != null) {
                    RoundCornerDrawable background = new RoundCornerDrawable();
                    background.setColor();
                    // A 20 dp corner radius converted to pixels with the system density, for
                    // example 60 px at density 3.
                    float cornerRadiusDP = 20;
                    float cornerRadius = cornerRadiusDP * Resources.getSystem().getDisplayMetrics().density;
                    int mTempCornerRadius = (int) cornerRadius;
                    background.setRadius(mTempCornerRadius);
                    frameCheckAll.setBackgroundDrawable(background);
                }
                findViewById(R.id.cb_select_all).setVisibility(View.GONE);
                View mDownBtn = findViewById(R.id.tv_save);
                if (mDownBtn != null) {
                    // Action 10 of ViewClickListener leads to handleClick, which closes the
                    // screen.
                    mDownBtn.setOnClickListener(new ViewClickListener(10, this));
                }
            default:
                break;
        }
        // Runs last, once mHideAppsView has been found and appsListJson loaded for the mode.
        initAll(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the view's app list and child views when the screen is destroyed.
        mHideAppsView.mShowApps.clear();
        mHideAppsView.mShowApps = null;
        mHideAppsView.removeAllViewsInLayout();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // With open-animation style 1 the return transition uses close_exit_anim; any other style
        // keeps the default.
        if (Launcher.appOpenAnimationStyle == 1) {
            overridePendingTransition(0, R.anim.close_exit_anim);
        } else {
            return;
        }
    }

    /**
     * Rebuilds and sorts the view's app list from the current JSON, but skips page counting,
     * padding and the posted page refresh.
     */
    public final void resetInitApps() {
        initAll(true);
    }
}
