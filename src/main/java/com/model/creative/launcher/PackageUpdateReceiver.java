package com.model.creative.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.model.creative.launcher.compat.UserHandleCompat;

/**
 * Hands each installed, changed or removed package to the model as a
 * LauncherModel$PackageUpdatedTask (op 1 added, 2 updated, 3 removed). An app update arrives as
 * a removal and an add that both say they replace the package: only the add counts, as an update.
 */
final class PackageUpdateReceiver extends BroadcastReceiver {
    private final LauncherModel mModel;

    private PackageUpdateReceiver(LauncherModel model) {
        mModel = model;
    }

    static void register(Context context, LauncherModel model) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        androidx.core.content.ContextCompat.registerReceiver(context,
                new PackageUpdateReceiver(model), filter,
                androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        if (packageName == null || packageName.isEmpty()) {
            return;
        }
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        int op;
        if (Intent.ACTION_PACKAGE_CHANGED.equals(intent.getAction())) {
            op = 2;
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            if (replacing) {
                return;
            }
            op = 3;
        } else {
            op = replacing ? 2 : 1;
        }
        LauncherModel.runOnWorkerThread(new LauncherModel$PackageUpdatedTask(mModel, op,
                new String[]{packageName}, UserHandleCompat.myUserHandle()));
    }
}
