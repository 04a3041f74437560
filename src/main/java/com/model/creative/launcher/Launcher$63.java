/*
 * Animator listener for three cases chosen by mode, where fi and cl hold objects specific to each
 * mode. In mode 0 a folder icon is animated: on start the icon is copied to an image with
 * copyFolderIconToImage; on end that image is removed from the root layer, the leave-behind in the
 * owning CellLayout is cleared and the icon is shown again. Mode 1 removes the folder icon from
 * its cell layout when the animation ends and deletes the folder's contents from the database. Any
 * other mode finishes a hide of the apps view.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

final class Launcher$63 extends AnimatorListenerAdapter {
		public Launcher$63(Launcher launcher, View view, Object obj, int i) {
			super();
			mode = i;
			target = launcher;
			fi = view;
			cl = obj;
		}

		public void onAnimationEnd(Animator animator) {
			switch (mode) {
			case 0: {
				// In mode 0, cl is the icon's parent container. When it is not itself a
				// CellLayout, the CellLayout is looked for two levels up. A null cl skips both the
				// cleanup and making the icon visible.
				ViewGroup viewgroup = (ViewGroup) cl;
				if (viewgroup != null) {
					if (viewgroup instanceof CellLayout) {
						((CellLayout) viewgroup).clearFolderLeaveBehind();
					} else {
						ViewGroup viewgroup1 = (ViewGroup) viewgroup.getParent()
								.getParent();
						if (viewgroup1 != null
								&& (viewgroup1 instanceof CellLayout)) {
							((CellLayout) viewgroup1).clearFolderLeaveBehind();
						}
					}
					Launcher.getRootLayer(target).removeView(Launcher.getFolderIconImage(target));
					((FolderIcon) fi).setVisibility(View.VISIBLE);
				}
				return;
			}
			case 1:
				// In mode 1, cl must be the FolderInfo whose contents are deleted. The icon is
				// removed from the view tree before the database call.
				target.mWorkspace.getParentCellLayoutForView((FolderIcon) fi).removeView((FolderIcon) fi);
				LauncherModel.deleteFolderContentsFromDatabase(target,
						(FolderInfo) cl);
				return;
			default:
				// In other modes, fi is hidden and cl must be a View. Both views get
				// transition-end calls with true, true before the apps page scroll is updated.
				fi.setVisibility(View.GONE);
				target.dispatchOnLauncherTransitionEnd(fi, true, true);
				target.dispatchOnLauncherTransitionEnd((View) cl, true, true);
				Launcher.onHideAppsCustomizeEnd(target);
				target.mAppsCustomizeContent.updateCurrentPageScroll();
				return;
			}
		}

		public void onAnimationStart(Animator animator) {
			switch (mode) {
			case 0:
				// Extra work happens only for the three grid preview providers, in the iOS-style
				// build, when the folder is not on its first page. The preview then slides its
				// current page away before the icon is copied.
				if (((FolderIcon) fi).mPreviewProvider instanceof FolderPreviewStyleProvider$FolderPreviewStyleGrid3Provider
						|| ((FolderIcon) fi).mPreviewProvider instanceof FolderPreviewStyleProvider$FolderPreviewStyleGrid2x3Provider
						|| ((FolderIcon) fi).mPreviewProvider instanceof FolderPreviewStyleProvider$FolderPreviewStyleGrid2Provider) {
					if (Utilities.IS_IOS_LAUNCHER
							&& ((FolderIcon) fi).getFolder().mFolderPagedView != null
							&& ((FolderIcon) fi).getFolder().mFolderPagedView
									.getCurrentPage() != 0) {
						// The current page's children are copied into the shared static list
						// mCurrentPageView only when the page's first child is a
						// ShortcutAndWidgetContainer. The list is created once and cleared on
						// later runs. isFirstPage is cleared either way.
						if (((FolderIcon) fi).getFolder().mFolderPagedView
								.getCurrentCellLayout()
								.getChildAt(0) instanceof ShortcutAndWidgetContainer) {
							ShortcutAndWidgetContainer container = (ShortcutAndWidgetContainer) ((FolderIcon) fi)
									.getFolder().mFolderPagedView
									.getCurrentCellLayout().getChildAt(0);
							int folderComponentSize = container.getChildCount();
							if (FolderPreviewStyleProvider.mCurrentPageView == null)
								FolderPreviewStyleProvider.mCurrentPageView = new ArrayList<View>();
							else
								FolderPreviewStyleProvider.mCurrentPageView.clear();
							for (int i = 0; i < folderComponentSize; i++) {
								FolderPreviewStyleProvider.mCurrentPageView
										.add(container.getChildAt(i));
							}
						}
						((FolderIcon) fi).mPreviewProvider.isFirstPage = false;
						if (((FolderIcon) fi).mPreviewProvider instanceof FolderPreviewStyleProvider$FolderPreviewStyleGrid3Provider) {
							((FolderPreviewStyleProvider$FolderPreviewStyleGrid3Provider) ((FolderIcon) fi).mPreviewProvider)
									.animateSlideAwayCurrent(true);
						} else if (((FolderIcon) fi).mPreviewProvider instanceof FolderPreviewStyleProvider$FolderPreviewStyleGrid2x3Provider) {
							((FolderPreviewStyleProvider$FolderPreviewStyleGrid2x3Provider) ((FolderIcon) fi).mPreviewProvider)
									.animateSlideAwayCurrent(true);
						} else if (((FolderIcon) fi).mPreviewProvider instanceof FolderPreviewStyleProvider$FolderPreviewStyleGrid2Provider) {
							((FolderPreviewStyleProvider$FolderPreviewStyleGrid2Provider) ((FolderIcon) fi).mPreviewProvider)
									.animateSlideAwayCurrent(true);
						}
					}
				}
				// Every mode-0 start copies the icon, after any preview change made above.
				target.copyFolderIconToImage((FolderIcon) fi);
				return;
			default:
				// Modes other than 0 do nothing extra at start.
				super.onAnimationStart(animator);
				return;
			}
		}

		public final int mode;
		final Launcher target;
		final View fi;
		final Object cl;
}
