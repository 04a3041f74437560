/*
 * Popup dismiss listener that finishes removing an item, but only while the shared one-element
 * ensureRemove flag is still true. For deep shortcuts it may unpin the shortcut. A private folder
 * that still lists apps is kept, and a message is shown instead. Otherwise it detaches the anchor
 * view, updates the dock if needed, removes the item from a source folder and the database, and
 * calls LauncherUtils.removeItem.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.MutableInt;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.otherappscreateshortcut.DeepShortcutManager;
import com.model.creative.launcher.otherappscreateshortcut.ShortcutKey;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.widget.HotseatCellLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AlertDialogBuilder;

final class Workspace$25$5 implements PopupWindow.OnDismissListener {
    final /* synthetic */ WorkspaceActionListener parent;
    final /* synthetic */ boolean[] ensureRemove;
    final /* synthetic */ View view;
    final /* synthetic */ View anchorView;
    final /* synthetic */ DropTarget$DragObject dragObject;

    public Workspace$25$5(WorkspaceActionListener workspace$25, boolean[] blArray, View view, View view2, DropTarget$DragObject dragObject) {
        this.parent = workspace$25;
        this.ensureRemove = blArray;
        this.view = view;
        this.anchorView = view2;
        this.dragObject = dragObject;
    }

    @Override
    public final void onDismiss() {
        ItemInfo info = this.parent.info;
        // If the flag is false, the dismiss does nothing and the item stays.
        if (this.ensureRemove[0]) {
            if (info instanceof ShortcutInfo) {
                // Deep shortcuts are recognised by a marker string in the intent's text form. The
                // shortcut key is built from the intent's package, its shortcut_id extra and the
                // item's user.
                if (((ShortcutInfo)info).intent != null && ((ShortcutInfo)info).getIntent().toString().contains("com.model.creative.launcher.DEEP_SHORTCUT")) {
                    HashMap map = new HashMap();
                    Intent intent = ((ShortcutInfo)info).getIntent();
                    UserHandle userHandle = ((ShortcutInfo)info).user.getUser();
                    String string = intent.getStringExtra("shortcut_id");
                    String string2 = intent.getPackage();
                    ComponentName componentName = new ComponentName(string2, string);
                    UserHandleCompat userHandleCompat = UserHandleCompat.fromUser(userHandle);
                    ShortcutKey shortcutKey = new ShortcutKey(componentName, userHandleCompat);
                    // The map is created empty just above, so this lookup gives null and the unpin
                    // check is always reached.
                    MutableInt mutableInt = (MutableInt)map.get(shortcutKey);
                    if (mutableInt == null || --mutableInt.value == 0) {
                        // The shortcut is not unpinned while it is still pending installation.
                        if (!InstallShortcutReceiver.getPendingShortcuts(this.view.getContext()).contains(shortcutKey)) {
                            DeepShortcutManager.getInstance(this.view.getContext()).unpinShortcut(shortcutKey);
                        }
                    }
                }
            }
            Workspace workspace = this.parent.workspace;
            // Item type -4 marks the folder whose app list is stored as JSON in settings.
            if (info instanceof FolderInfo && info.itemType == -4) {
                String string = SettingData.getPrivateFolderAppsJson(workspace.mLauncher);
                if (!TextUtils.isEmpty(string)) {
                    boolean noPrivateApps = true;
                    try {
                        Gson gson = new Gson();
                        Type type = new Workspace$25$10().getType();
                        // If parsing fails, the exception is swallowed and noPrivateApps stays
                        // true, so removal goes on.
                        ArrayList arrayList = (ArrayList)gson.fromJson(string, type);
                        if (arrayList != null && arrayList.size() > 0) {
                            noPrivateApps = false;
                        }
                    }
                    catch (Exception e) {}
                    // a private folder that still holds apps is not removed
                    if (!noPrivateApps) {
                        Launcher launcher = workspace.mLauncher;
                        int editMode = EditModePagedView.sMode;
                        AlertDialogBuilder alertDialogBuilder = Utilities.generateMDBuilder(launcher);
                        alertDialogBuilder.title(2131952985);
                        alertDialogBuilder.content(2131953449);
                        alertDialogBuilder.positiveText(2131952378, null);
                        alertDialogBuilder.show();
                        // The anchor view is made visible again and the method returns without
                        // removing anything.
                        this.anchorView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
            // The view cleanup and dock update below match the remove-confirm click handler in
            // Workspace$25$3.
            CellLayout cellLayout = workspace.getParentCellLayoutForView(this.anchorView);
            if (cellLayout != null) {
                cellLayout.removeView(this.anchorView);
                workspace.removeTimeTickObserver(this.anchorView, workspace.getIdForScreen(cellLayout));
            }
            if (this.anchorView instanceof DropTarget) {
                Workspace.getDragController(workspace).removeDropTarget((DropTarget)this.anchorView);
            }
            if (cellLayout instanceof HotseatCellLayout) {
                Workspace.setHotseatUpdatesEnabled(workspace, false);
                workspace.removeCellToHotseat();
                long l = workspace.mLauncher.getHotseat().getCurLayout().mHotseatScreenId;
                int n = workspace.mIsLandscape && !workspace.mLauncher.getDeviceProfile().isTablet
                        ? Workspace.getHotseatLayout(workspace).getCountY() : Workspace.getHotseatLayout(workspace).getCountX();
                SettingData.setDockIconNum(workspace.getContext(), l, n);
                workspace.updateDockLocationsInDatabase((HotseatCellLayout)cellLayout);
                Workspace.setHotseatUpdatesEnabled(workspace, true);
            }
            boolean atLeastU = Utilities.ATLEAST_U;
            // A shortcut dragged out of a folder is also taken out of that folder's contents. The
            // folder is notified, and the item is deleted from the database before the general
            // removal.
            if (info instanceof ShortcutInfo && (this.dragObject.dragSource instanceof Folder)) {
                Folder folder = (Folder)this.dragObject.dragSource;
                folder.mInfo.contents.remove((ShortcutInfo)info);
                folder.onRemove((ShortcutInfo)info, false);
                LauncherModel.deleteItemFromDatabase(workspace.getContext(), (ShortcutInfo)info);
            }
            LauncherUtils.removeItem(workspace.mLauncher, this.dragObject, info);
        }
    }
}
