package com.welrovan.editlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;

import com.model.creative.launcher.R;

import java.util.List;

public class EditInfoActivity extends Activity {
    /** The icon OK hands on: the item's, or one picked from an icon pack. */
    private Bitmap mEditIcon;

    /** The application context, given by the application at start. */
    public static Context context;

    public static void setContext(Context context) {
        EditInfoActivity.context = context.getApplicationContext();
    }

    /**
     * Opens the editor of a desktop item's label and icon: the item's id and title, its own icon
     * and the icon to edit (the theme's when there is one), and the app it starts.
     */
    public static void startActivity(Context context, long itemId, String title, Bitmap icon, Bitmap editIcon,
            ComponentName componentName, boolean fromWorkspace, String packageName, boolean isShortcut) {
        Intent intent = new Intent(context, EditInfoActivity.class);
        intent.putExtra("item_id", itemId);
        intent.putExtra("title", title);
        intent.putExtra("icon", icon);
        intent.putExtra("edit_icon", editIcon);
        intent.putExtra("component_name", componentName);
        intent.putExtra("from_workspace", fromWorkspace);
        intent.putExtra("package_name", packageName);
        intent.putExtra("is_shortcut", isShortcut);
        context.startActivity(intent);
    }

    /**
     * The item's icon and its label to edit. OK hands the new label with the icon to the launcher
     * (its "_editinfo_action" broadcast), which stores them in the item's row and, when asked, gives
     * them to the app in the drawer too; Reset asks it to give the item back the app's own label
     * and icon.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_info_activity);
        Intent intent = getIntent();
        Bitmap icon = intent.getParcelableExtra("icon");
        mEditIcon = intent.getParcelableExtra("edit_icon");
        ComponentName componentName = intent.getParcelableExtra("component_name");
        ImageView iconView = findViewById(R.id.edit_info_icon);
        iconView.setImageBitmap(mEditIcon);
        iconView.setOnClickListener(v -> pickIconPack());
        EditText title = findViewById(R.id.edit_info_title);
        title.setText(intent.getStringExtra("title"));
        CheckBox applyInDrawer = findViewById(R.id.edit_info_apply_drawer);
        applyInDrawer.setVisibility(componentName == null ? View.GONE : View.VISIBLE);
        findViewById(R.id.edit_info_ok).setOnClickListener(v -> {
            sendEdit(title.getText().toString(), mEditIcon, applyInDrawer.isChecked(), false);
            finish();
        });
        findViewById(R.id.edit_info_reset).setOnClickListener(v -> {
            CharSequence label = intent.getStringExtra("title");
            if (componentName != null) {
                try {
                    label = getPackageManager().getActivityInfo(componentName, 0).loadLabel(getPackageManager());
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    // keeps the item's label
                }
            }
            sendEdit(String.valueOf(label), icon, false, true);
            finish();
        });
    }

    /** A tap on the icon lists the installed icon packs; the one picked shows its icons (request 16). */
    private void pickIconPack() {
        PackageManager pm = getPackageManager();
        List<ResolveInfo> packs = pm.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0);
        CharSequence[] names = new CharSequence[packs.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = packs.get(i).loadLabel(pm);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.edit_icon_pick_title)
                .setItems(names, (dialog, which) -> startActivityForResult(new Intent(this, ChangeIconSelectActivity.class)
                        .putExtra("package_name", packs.get(which).activityInfo.packageName)
                        .putExtra("app_name", String.valueOf(names[which])), 16))
                .show();
    }

    /** The icon picked in an icon pack becomes the icon that OK hands on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16 && resultCode == RESULT_OK && data != null) {
            mEditIcon = data.getParcelableExtra("icon_bitmap");
            ((ImageView) findViewById(R.id.edit_info_icon)).setImageBitmap(mEditIcon);
        }
    }

    /** The icon pack's answer as an activity result (SwitchingHandler kind 8): as request 16's. */
    public static void onActivityResult(EditInfoActivity activity, ActivityResult result) {
        activity.onActivityResult(16, result.getResultCode(), result.getData());
    }

    private void sendEdit(String title, Bitmap bitmap, boolean applyInDrawer, boolean reset) {
        Intent edit = new Intent("_editinfo_action").setPackage(getPackageName());
        edit.putExtra("icon_id", getIntent().getLongExtra("item_id", -1L));
        edit.putExtra("icon_title", title);
        edit.putExtra("icon_bitmap", bitmap);
        edit.putExtra("isApplyInDrawer", applyInDrawer);
        edit.putExtra("isReset", reset);
        edit.putExtra("component_name", (ComponentName) getIntent().getParcelableExtra("component_name"));
        sendBroadcast(edit);
    }
}
