/*
 * Reacts to an install-session broadcast by queueing the installed package's first launcher
 * activity for a desktop shortcut. It acts only when the add-new-app setting and
 * Utilities.ATLEAST_OREO are true and Utilities.IS_IOS_LAUNCHER is false.
 */
package com.model.creative.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.UserHandle;
import android.text.TextUtils;

import com.model.creative.launcher.compat.LauncherActivityInfoCompat;
import com.model.creative.launcher.compat.LauncherAppsCompat;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.setting.data.SettingData;

import java.util.List;

public class SessionCommitReceiver extends BroadcastReceiver
{
	@Override
	public final void onReceive(Context context, Intent intent)
	{
		if (!SettingData.getAddNewAppIconToDesktop(context))
		{
			return;
		}
		if (!Utilities.ATLEAST_OREO)
		{
			return;
		}
		if (!Utilities.IS_IOS_LAUNCHER)
		{
			PackageInstaller.SessionInfo session = intent.getParcelableExtra("android.content.pm.extra.SESSION");
			UserHandle user = intent.getParcelableExtra("android.intent.extra.USER");
			// A session with no package name is skipped.
			if (!TextUtils.isEmpty(session.getAppPackageName()))
			{
				List<LauncherActivityInfoCompat> list = LauncherAppsCompat.getInstance(context).getActivityList(session.getAppPackageName(), UserHandleCompat.fromUser(user));
				// A null or empty activity list queues nothing; otherwise only the first entry is
				// queued.
				if (list != null && !list.isEmpty())
				{
					InstallShortcutReceiver.queueActivityInfo(list.get(0), context);
				}
			}
		}
	}
}
