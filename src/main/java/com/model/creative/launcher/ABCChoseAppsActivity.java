package com.model.creative.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.model.creative.launcher.hideapps.App;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The app chooser: a list of the installed apps with check boxes. It runs in one of two forms. The
 * component form (startActivityForComponentNameResult) keeps the choice in mSelectApps and answers
 * with the components (requests 34 to 36 and 72, as a parcelable list) or with one
 * "package/class;" string (68, 71). The JSON form (startActivityForJsonResult) keeps it in
 * mSelectAppsWithUser and answers with the App list as JSON (33, 69). All answers are under
 * "intent_key_apps"; the done button (Hotseat$2 action 1) sends them and a row tap (Hotseat$3
 * action 2) toggles an app.
 */
public class ABCChoseAppsActivity extends AppCompatActivity {
    static final String EXTRA_TITLE = "extra_title";
    static final String EXTRA_REQUEST_CODE = "extra_request_code";
    static final String EXTRA_SELECT_APPS = "extra_select_apps";
    static final String EXTRA_SELECT_APPS_JSON = "extra_select_apps_json";
    static final String EXTRA_EXCLUDE_PACKAGES = "extra_exclude_packages";

    public ArrayList<ComponentName> mSelectApps;
    public ArrayList<App> mSelectAppsWithUser;
    private int mRequestCode;
    /** The row that hides apps system-wide; none of the present forms shows it. */
    private CheckBox mHideSystemWideCheckbox;
    final ArrayList<AppInfo> mApps = new ArrayList<>();

    /** The drawer-folder form: the chosen components come back to request 34. */
    public static void startActivityForComponentNameResult(Activity activity, ArrayList<ComponentName> selectApps, String title) {
        startActivityForComponentNameResult(activity, selectApps, null, title, 34);
    }

    /**
     * @param excludePackages packages left out of the list, each followed by ';'
     */
    public static void startActivityForComponentNameResult(Activity activity, ArrayList<ComponentName> selectApps,
            String excludePackages, String title, int requestCode) {
        Intent intent = new Intent(activity, ABCChoseAppsActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_SELECT_APPS, selectApps != null ? selectApps : new ArrayList<ComponentName>());
        intent.putExtra(EXTRA_EXCLUDE_PACKAGES, excludePackages);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The JSON form: appsJson is the stored App list (as SettingData keeps the hidden apps). */
    public static void startActivityForJsonResult(Activity activity, String appsJson, String title, int requestCode) {
        Intent intent = new Intent(activity, ABCChoseAppsActivity.class);
        intent.putExtra(EXTRA_SELECT_APPS_JSON, appsJson == null ? "" : appsJson);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static int getRequestCode(ABCChoseAppsActivity activity) {
        return activity.mRequestCode;
    }

    public static CheckBox getHideSystemWideCheckbox(ABCChoseAppsActivity activity) {
        return activity.mHideSystemWideCheckbox;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.mRequestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 0);
        if (intent.hasExtra(EXTRA_SELECT_APPS_JSON)) {
            String json = intent.getStringExtra(EXTRA_SELECT_APPS_JSON);
            ArrayList<App> apps = TextUtils.isEmpty(json) ? null
                    : new Gson().<ArrayList<App>>fromJson(json, new TypeToken<ArrayList<App>>() {}.getType());
            this.mSelectAppsWithUser = apps != null ? apps : new ArrayList<App>();
        } else {
            ArrayList<ComponentName> apps = intent.getParcelableArrayListExtra(EXTRA_SELECT_APPS);
            this.mSelectApps = apps != null ? apps : new ArrayList<ComponentName>();
        }
        setContentView(R.layout.abc_chose_apps_activity);
        ((TextView) findViewById(R.id.chose_apps_title)).setText(intent.getStringExtra(EXTRA_TITLE));
        findViewById(R.id.chose_apps_done).setOnClickListener(new Hotseat$2(1, this));

        String exclude = intent.getStringExtra(EXTRA_EXCLUDE_PACKAGES);
        LauncherModel model = LauncherAppState.getInstance(this).getModel();
        if (model != null) {
            for (AppInfo app : new ArrayList<>(model.mBgAllAppsList.data)) {
                if (app.componentName == null) continue;
                if (exclude != null && exclude.contains(app.componentName.getPackageName() + ";")) continue;
                this.mApps.add(app);
            }
        }
        Collections.sort(this.mApps, LauncherModel.getAppNameComparator());
        RecyclerView list = (RecyclerView) findViewById(R.id.chose_apps_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ABCChoseAppsActivity$SelectorAdapter(this));
    }

    /** Whether the app is in the current choice (whichever list this form keeps). */
    public boolean isChecked(AppInfo info) {
        if (this.mSelectApps != null) {
            return this.mSelectApps.contains(info.componentName);
        }
        if (this.mSelectAppsWithUser != null) {
            for (App app : this.mSelectAppsWithUser) {
                if (app.equal(info)) return true;
            }
        }
        return false;
    }

    /** Answers with the chosen apps as the App list's JSON. */
    public void returnAppsJsonString() {
        Intent data = new Intent();
        ArrayList<App> apps = this.mSelectAppsWithUser;
        if (apps == null) {
            apps = new ArrayList<>();
            for (AppInfo info : this.mApps) {
                if (isChecked(info)) apps.add(new App(info));
            }
        }
        data.putExtra("intent_key_apps", new Gson().toJson(apps));
        setResult(RESULT_OK, data);
    }

    /** Answers with the chosen components as one string, each "package/class" followed by ';'. */
    public void returnAppsStr() {
        StringBuilder sb = new StringBuilder();
        if (this.mSelectApps != null) {
            for (ComponentName cn : this.mSelectApps) {
                sb.append(cn.flattenToString()).append(';');
            }
        } else if (this.mSelectAppsWithUser != null) {
            for (App app : this.mSelectAppsWithUser) {
                sb.append(app.getComponentName()).append(';');
            }
        }
        Intent data = new Intent();
        data.putExtra("intent_key_apps", sb.toString());
        setResult(RESULT_OK, data);
    }
}
