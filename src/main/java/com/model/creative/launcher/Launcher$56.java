/*
 * Runnable that pushes a missed count onto matching icons on the workspace and in the apps view.
 * The flag string is split on ';' and must have at least two parts, but only the first part, the
 * package, is handed to the visitors together with the count. Each surface is walked twice through
 * mapOverItems, once with true and once with false. Both passes share one PackageKey and one
 * update set.
 */
package com.model.creative.launcher;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

final class Launcher$56 implements Runnable {
		public Launcher$56(Launcher launcher, String s, int i) {
			super();
			target = launcher;
			flag = s;
			missCount = i;
		}

		public void run() {
			// A null flag, or one without a ';', skips this surface without error.
			if (target.mWorkspace != null && flag != null) {
				final String[] pkgCls = flag.split(";");
				if (pkgCls.length >= 2) {
					PackageKey key = new PackageKey(null);
					HashSet<ItemInfo> updates = new HashSet<ItemInfo>();
					Workspace workspace = target.mWorkspace;
					workspace.mapOverItems(true, new Workspace$27(
							missCount, workspace, key, pkgCls[0], updates));
					workspace.mapOverItems(false, new Workspace$28(missCount,
							workspace, key, pkgCls[0], updates));
				}

			}

			// The apps view is handled on its own, so it still updates when the workspace is null.
			if (target.mAppsCustomizeContent != null
					&& flag != null) {
				final String[] pkgCls = flag.split(";");
				if (pkgCls.length >= 2) {
					PackageKey key = new PackageKey(null);
					HashSet<ItemInfo> updates = new HashSet<ItemInfo>();
					AppsCustomizePagedView view = target.mAppsCustomizeContent;
					view.mapOverItems(true, new AppsCustomizePagedView$8(
							missCount, view, key, pkgCls[0], updates));
					view.mapOverItems(false,
							new AppsCustomizePagedView$9(missCount, view, key,
									pkgCls[0], updates));
				}
			}
		}

		final Launcher target;
		final int missCount;
		final String flag;
}
