/*
 * Click handler that removes the item held by the parent listener from the workspace and then
 * closes the dialog. It detaches the anchor view from its cell layout and drop-target
 * registration. For dock items it updates the saved icon count and dock positions before the item
 * itself is removed.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.widget.HotseatCellLayout;

final class Workspace$25$3 implements View.OnClickListener {
    final /* synthetic */ WorkspaceActionListener parent;
    final /* synthetic */ View anchorView;
    final /* synthetic */ DropTarget$DragObject dragObject;
    final /* synthetic */ MaterialDialog dialog;

    public Workspace$25$3(WorkspaceActionListener workspace$25, View view, DropTarget$DragObject dragObject, MaterialDialog materialDialog) {
        this.parent = workspace$25;
        this.anchorView = view;
        this.dragObject = dragObject;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View v) {
        Workspace workspace = this.parent.workspace;
        CellLayout parent = workspace.getParentCellLayoutForView(this.anchorView);
        if (parent != null) {
            // The view is taken out of its layout before its time-tick observer is unregistered
            // for that layout's screen id.
            parent.removeView(this.anchorView);
            workspace.removeTimeTickObserver(this.anchorView, workspace.getIdForScreen(parent));
        }
        // A view that also serves as a drop target is removed from the drag controller, so it no
        // longer receives drops.
        if (this.anchorView instanceof DropTarget) {
            Workspace.getDragController(workspace).removeDropTarget((DropTarget)this.anchorView);
        }
        if (parent instanceof HotseatCellLayout) {
            // Hotseat updates are turned off while the dock is changed and turned back on at the
            // end.
            Workspace.setHotseatUpdatesEnabled(workspace, false);
            workspace.removeCellToHotseat();
            long hotseatScreenId = workspace.mLauncher.getHotseat().getCurLayout().mHotseatScreenId;
            // The icon count uses the row count in landscape on non-tablets and the column count
            // otherwise. It is saved for the current dock screen.
            int iconNum = workspace.mIsLandscape && !workspace.mLauncher.getDeviceProfile().isTablet
                    ? Workspace.getHotseatLayout(workspace).getCountY() : Workspace.getHotseatLayout(workspace).getCountX();
            SettingData.setDockIconNum(workspace.getContext(), hotseatScreenId, iconNum);
            workspace.updateDockLocationsInDatabase((HotseatCellLayout)parent);
            Workspace.setHotseatUpdatesEnabled(workspace, true);
        }
        // The item is removed through LauncherUtils only after the view cleanup, and the dialog is
        // dismissed last.
        LauncherUtils.removeItem(workspace.mLauncher, this.dragObject, this.parent.info);
        this.dialog.dismiss();
    }
}
