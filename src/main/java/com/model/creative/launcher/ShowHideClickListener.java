/*
 * Switches the workspace's current page between hidden and shown, but refuses to hide the default
 * page. The new flag is copied to three places: the show/hide button's selected state (selected
 * means visible), the stored hidden preference for the page's screen id, and the page indicator.
 * The workspace is then laid out again.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.Toast;

import com.model.creative.launcher.setting.data.SettingData;

final class ShowHideClickListener implements View.OnClickListener {
    final Launcher launcher;
    final View showHideButton;

    public ShowHideClickListener(Launcher launcher, View view) {
        this.launcher = launcher;
        this.showHideButton = view;
    }

    @Override
    public final void onClick(View view) {
        Workspace workspace = launcher.mWorkspace;
        CellLayout cellLayout = (CellLayout) workspace.getChildAt(workspace.getCurrentPage());
        // The default-page check runs before the null check, so a toast explains the refusal even
        // when no page exists at the current index.
        if (launcher.mWorkspace.getCurrentPage() == launcher.mWorkspace.getWorkspaceMDefaultPage(false)) {
            Toast.makeText(launcher, R.string.default_page_cannot_be_hidden, Toast.LENGTH_LONG).show();
            return;
        }
        if (cellLayout != null) {
            PagedView.LayoutParams layoutParams = (PagedView.LayoutParams) cellLayout.getLayoutParams();
            layoutParams.disableVisible = !layoutParams.disableVisible;
            // The page is redrawn so the change in its hidden state shows at once.
            cellLayout.invalidate();
            boolean z = !layoutParams.disableVisible;
            showHideButton.setSelected(z);
            Workspace workspace2 = launcher.mWorkspace;
            SettingData.setPrefIsScreenHide(launcher, workspace2.getScreenIdForPageIndex(workspace2.indexOfChild(cellLayout)), layoutParams.disableVisible);
            launcher.mWorkspace.getPageIndicator()
                    .updateVisible(launcher.mWorkspace.getCurrentPage(), !layoutParams.disableVisible);
            launcher.mWorkspace.requestLayout();
        }
    }
}
