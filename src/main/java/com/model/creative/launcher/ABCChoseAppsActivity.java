package com.model.creative.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.model.creative.launcher.compat.UserHandleCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks apps from the launchable ones. Started for a JSON result, it returns the picked apps as
 * the same JSON the hidden-apps setting keeps ("cn": component, "user": user) in "intent_key_apps".
 */
public class ABCChoseAppsActivity extends Activity {
    private final List<ComponentName> components = new ArrayList<>();
    private ListView list;

    public static void startActivityForJsonResult(Activity activity, String appsJson, String title, int requestCode) {
        Intent intent = new Intent(activity, ABCChoseAppsActivity.class);
        intent.putExtra("intent_key_apps", appsJson);
        intent.putExtra("intent_key_title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("intent_key_title"));
        Set<String> picked = new HashSet<>();
        String json = getIntent().getStringExtra("intent_key_apps");
        if (!TextUtils.isEmpty(json)) {
            for (JsonElement app : JsonParser.parseString(json).getAsJsonArray()) {
                picked.add(app.getAsJsonObject().get("cn").getAsString());
            }
        }
        PackageManager pm = getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<String> labels = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            components.add(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            labels.add(String.valueOf(info.loadLabel(pm)));
        }
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < components.size(); i++) {
            list.setItemChecked(i, picked.contains(components.get(i).flattenToString()));
        }
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWithApps());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done);
        setContentView(root);
    }

    /** Returns the checked apps and closes. */
    void finishWithApps() {
        JsonArray apps = new JsonArray();
        int user = UserHandleCompat.myUserHandle().hashCode();
        for (int i = 0; i < components.size(); i++) {
            if (list.isItemChecked(i)) {
                JsonObject app = new JsonObject();
                app.addProperty("cn", components.get(i).flattenToString());
                app.addProperty("user", user);
                apps.add(app);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("intent_key_apps", apps.toString()));
        finish();
    }
}
