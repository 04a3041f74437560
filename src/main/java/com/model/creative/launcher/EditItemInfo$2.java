package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import unnamed.AppItem;

/**
 * The icon edit's "Change" button: lists where an icon can come from, this launcher first, then
 * the installed icon packs; the one picked goes to Workspace$25$8.
 */
final class EditItemInfo$2 implements DialogInterface.OnClickListener {
    final EditItemInfo info;

    EditItemInfo$2(EditItemInfo info) {
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Launcher activity = EditItemInfo.getActivity(info);
        PackageManager pm = activity.getPackageManager();
        ArrayList<AppItem> apps = new ArrayList<>();
        apps.add(new AppItem(String.valueOf(activity.getApplicationInfo().loadLabel(pm)),
                new ComponentName(activity, Launcher.class)));
        for (ResolveInfo ri : pm.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0)) {
            apps.add(new AppItem(String.valueOf(ri.loadLabel(pm)),
                    new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name)));
        }
        CharSequence[] names = new CharSequence[apps.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = apps.get(i).appName;
        }
        Workspace$25$8 picked = new Workspace$25$8(this);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.edit_icon_pick_title)
                .setItems(names, (d, i) -> picked.event(apps.get(i)))
                // Left without a pick, the edit goes on with the icon it had.
                .setOnCancelListener(d -> info.reShow())
                .show();
    }
}
