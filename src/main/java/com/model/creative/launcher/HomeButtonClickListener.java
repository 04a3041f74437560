/*
 * Handles a tap on the button that moves the workspace's default page. It clears the default-page
 * background on the old page and sets it on the page chosen by setDefaultPage. It then makes that
 * page visible and saves its not-hidden state in settings.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.setting.data.SettingData;

final class HomeButtonClickListener implements View.OnClickListener {
    final Launcher launcher;
    final View showHideButton;
    final View homeButton;

    public HomeButtonClickListener(Launcher launcher, View view, View view2) {
        this.launcher = launcher;
        this.homeButton = view;
        this.showHideButton = view2;
    }

    @Override
    public final void onClick(View view) {
        // This runs only while the home button is shown and the tapped view is not yet selected,
        // so tapping an already selected button does nothing.
        if (homeButton.getVisibility() == View.VISIBLE && !view.isSelected()) {
            Workspace workspace = launcher.mWorkspace;
            // The old default page is read before setDefaultPage changes mDefaultPage, so that its
            // background can be cleared first.
            CellLayout cellLayout = (CellLayout) workspace.getChildAt(workspace.mDefaultPage);
            if (cellLayout != null) {
                cellLayout.clearDefaultBg();
            }
            view.setSelected(true);
            launcher.mWorkspace.setDefaultPage();
            Workspace workspace2 = launcher.mWorkspace;
            CellLayout cellLayout2 = (CellLayout) workspace2.getChildAt(workspace2.mDefaultPage);
            if (cellLayout2 != null) {
                cellLayout2.setDefaultBg();
            }
            PagedView.LayoutParams layoutParams = (PagedView.LayoutParams) cellLayout2.getLayoutParams();
            // A default page must be visible, so its hidden flag is cleared, the show/hide button
            // is marked selected, and the hidden preference for its screen id is stored as false.
            layoutParams.disableVisible = false;
            showHideButton.setSelected(true);
            Workspace workspace3 = launcher.mWorkspace;
            SettingData.setPrefIsScreenHide(launcher, workspace3.getScreenIdForPageIndex(workspace3.indexOfChild(cellLayout2)), false);
            launcher.mWorkspace.getPageIndicator()
                    .updateVisible(launcher.mWorkspace.getCurrentPage(), !layoutParams.disableVisible);
        }
    }
}
