/*
 * Back-press callback, created enabled through super(true), that unwinds the launcher's UI one
 * layer at a time. It first closes side surfaces: the loading layout, the control center panel (by
 * broadcast), the welcome view, T9 search and quick search. It then takes one action by priority:
 * hide the teaching view; back out of all apps through its folder, edit mode, workspace or
 * overview; leave the widgets view; or, on the workspace, exit overview mode, close an open
 * folder, or snap back to the current page. Last, if a transition controller sits at progress 0,
 * it animates back to the workspace.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.model.creative.blurfilter.TeachingView;
import com.model.creative.launcher.allapps.search.SearchKeyboardView;

import androidx.activity.OnBackPressedCallback;

final class Launcher$58 extends OnBackPressedCallback {
		@Override
		public void handleOnBackPressed() {
			target.removeChayeLoadingLayout();
			// The close request is a broadcast whose action is built from the package name. It is
			// sent only when a control center panel is attached to the root layer.
			if (Utilities.IS_IOS_LAUNCHER && Utilities.ATLEAST_KITKAT
					&& (ControlCenterPanel) Launcher.getRootLayer(target).findViewById(R.id.control_center_panel) != null) {
				Intent close = new Intent(target.getPackageName()
						+ ".close_control_center_panel");
				close.setPackage("com.model.creative.launcher");
				target.sendBroadcast(close);
			}
			if (target.welcomeView != null) {
				target.welcomeView.setVisibility(View.GONE);
			}
			target.hideT9Search();
			target.hideQuickSearch();

			// The teaching view wins over everything else. While the flag says it is shown, back
			// only hides it. The view is looked up by id once and then cached in mTeachView.
			if (Launcher.isShowTeachingView) {
				if (target.mTeachView == null) {
					target.mTeachView = (TeachingView) target.findViewById(R.id.teaching_view);
				}
				if (target.mTeachView != null) {
					target.mTeachView.hide();
				}
			} else if (target.isAllAppsVisible()) {
				SearchKeyboardView keyboard = Launcher.getAppsTabHost(target).getSearchKBView();
				if (keyboard != null) {
					keyboard.removeSearch();
				}
				if (target.mAppsCustomizeContent.getOpenFolder() != null) {
					Folder folder = target.mAppsCustomizeContent.getOpenFolder();
					// A first back only ends name editing; the next back closes the folder.
					if (folder.isEditingName()) {
						folder.dismissEditingName();
					} else {
						target.closeFolder();
					}
				} else if (target.mAppsCustomizeContent.getContentType() == AppsCustomizePagedView$ContentType.Applications) {
					// In edit mode, the dismiss view is hidden before the launcher returns to the
					// workspace. Any content type other than Applications goes to overview mode
					// instead.
					if (target.mAppsCustomizeContent.mIsEditMode) {
						target.mAppsCustomizeContent.getTabHost().hideDismissView();
					}
					target.showWorkspace(true);
				} else {
					target.showOverviewMode();
				}
			} else if (target.isWidgetsViewVisible()) {
				target.showOverviewMode();
			} else {
				if (target.mWorkspace != null && target.mWorkspace.isInOverviewMode()) {
					// After leaving overview, a set sEditModeFromLauncherSetting flag is cleared,
					// back handling is refreshed and settings are started. Otherwise, if
					// mBackToOldOverview is set, overview is re-entered with edit mode 2.
					target.mWorkspace.exitOverviewMode(-1, true);
					if (Launcher.sEditModeFromLauncherSetting) {
						Launcher.sEditModeFromLauncherSetting = false;
						target.refreshBackEnabled();
						LauncherSetting.startLauncherSetting(target);
					} else if (target.mBackToOldOverview) {
						target.mBackToOldOverview = false;
						target.mCurOverviewEditMode = 2;
						target.mWorkspace.setOverviewConfig();
						target.mWorkspace.enterOverviewMode(false);
					}

				} else if (target.mWorkspace != null
						&& target.mWorkspace.getOpenFolder() != null) {
					Folder folder = target.mWorkspace.getOpenFolder();
					if (folder.isEditingName()) {
						folder.dismissEditingName();
						// These early returns also skip the transition-controller check at the
						// end.
						return;
					}
					target.closeFolder();
					return;
				} else if (target.mWorkspace != null) {
					target.mWorkspace.mLauncher.getDragLayer().clearAllResizeFrames();
					// Snaps to the current page only when the workspace is idle, meaning no page
					// move is running and the touch state is 0.
					if (!target.mWorkspace.mIsPageMoving
							&& target.mWorkspace.mTouchState == 0) {
						target.mWorkspace.snapToPage(target.mWorkspace.mCurrentPage);
					}
				}
			}

			// Only a controller whose progress is exactly 0 is animated to the workspace, with a
			// duration of 400.
			if (Launcher.getTransitionController(target) != null
					&& Launcher.getTransitionController(target).getProgress() == 0) {
				AnimatorSet animate = LauncherAnimUtils.createAnimatorSet();
				Launcher.getTransitionController(target).animateToWorkspace(animate, 400);
				animate.start();
			}
		}

		public Launcher$58(Launcher launcher) {
			super(true);
			target = launcher;
		}
		
		final Launcher target;
}
