/*
 * Runnable with two jobs, picked by the constructor used. The (Launcher, HashSet) constructor sets
 * mode 0, which refreshes badges on the workspace and the apps view from the given set. The (View,
 * ViewGroup) constructor sets mode 1, which removes that view from that group. The fields are
 * loosely typed so that both jobs can share them.
 */
package com.model.creative.launcher;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

final class Launcher$57 implements Runnable {
		public Launcher$57(Launcher launcher, HashSet hashset) {
			mode = 0;
			target = launcher;
			updateBadges = hashset;
		}

		public void run() {
			switch (mode) {
			case 0:
				Launcher launcher = (Launcher) target;
				HashSet badges = (HashSet) updateBadges;
				// Unlike the missed-count runnable, mode 0 checks neither the workspace nor the
				// apps view for null, so both must exist when this runs.
				Workspace workspace = launcher.mWorkspace;
				PackageKey key = new PackageKey(null);
				HashSet<ItemInfo> workspaceUpdates = new HashSet<ItemInfo>();
				// Workspace$29 is used for both surfaces. Its last argument, 0 here and 1 for the
				// apps view, tells it which surface it serves. Each surface gets its own key and
				// update set, and its second pass receives the set that the first pass filled.
				workspace.mapOverItems(true, new Workspace$29(key, badges, workspaceUpdates, 0));
				workspace.mapOverItems(false, new Workspace$30(workspace, workspaceUpdates));
				AppsCustomizePagedView appsView = launcher.mAppsCustomizeContent;
				PackageKey appsKey = new PackageKey(null);
				HashSet<ItemInfo> appsUpdates = new HashSet<ItemInfo>();
				appsView.mapOverItems(true, new Workspace$29(appsKey, badges, appsUpdates, 1));
				appsView.mapOverItems(false,
						new AppsCustomizePagedView$11(appsView, appsUpdates));
				break;
			default:
				((ViewGroup) updateBadges).removeView((View) target);
				break;
			}
		}

		public final int mode;
		final KeyEvent.Callback target;
		final Object updateBadges;

		public Launcher$57(View view, ViewGroup viewgroup) {
			super();
			mode = 1;
			target = view;
			updateBadges = viewgroup;
		}
}
