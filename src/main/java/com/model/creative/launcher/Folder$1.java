/*
 * Bundles three callbacks for a Folder, all reading and changing state held on the owning folder.
 * As an alarm listener, kind 1 slides items toward the drag target rank and any other kind
 * finishes a drag exit. As a completion listener it toggles the folder's spinner drop-down. As a
 * drop-down listener it runs the folder menu actions: adding apps, sorting, or picking a
 * background colour.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.preference.CheckBoxPreference;
import android.view.View;

import com.android.colorpicker.ColorPickerPreference;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.UIUtil;
import com.model.creative.launcher.widget.SimpleDropDownAdapter;
import com.model.creative.launcher.widget.SimpleSpinner$OnDropDownListener;

import java.util.ArrayList;
import java.util.Set;

import unnamed.CompletionListener;
import unnamed.FileUriUtils;

final class Folder$1 implements OnAlarmListener, CompletionListener, SimpleSpinner$OnDropDownListener {
    /**
     * Selects which onAlarm branch runs: 1 reorders items and any other value completes a drag
     * exit. The other two callbacks ignore it.
     */
    public final int kind;
    final Folder owner;

    public Folder$1(Folder folder, int i) {
        this.kind = i;
        this.owner = folder;
    }

    @Override
    public void onAlarm() {
        int i = this.kind;
        Folder folder = this.owner;
        switch (i) {
            case 1: {
                // With a paged view, the view does the reorder itself. The empty rank then becomes
                // the target rank, so the next alarm starts from where this one ended.
                FolderPagedView folderPagedView = folder.mFolderPagedView;
                if (folderPagedView != null) {
                    folderPagedView.realTimeReorder(folder.mEmptyCellRank, folder.mTargetRank);
                    folder.mEmptyCellRank = folder.mTargetRank;
                    return;
                }
                // Otherwise items move one cell at a time in the single grid. Empty and target are
                // (x, y) pairs, and empty is updated after each move so the next item slides into
                // the cell just vacated.
                int[] empty = Folder.getEmptyCell(folder);
                int[] target = Folder.getTargetCell(folder);
                int targetY = target[1];
                int y = empty[1];
                // The stagger between item animations starts at 30 and shrinks by 10% per move, so
                // delays run 0, 30, 57, 81 (57 + 24.3 truncated).
                float delayAmount = 30.0f;
                // Row-major comparison: the target comes after the empty cell if it is on a later
                // row, or on the same row in a later column.
                if (targetY > y || targetY == y && target[0] > empty[0]) {
                    // Target lies after the empty cell: shift the items in between backwards
                    int startY = empty[0] >= folder.mContent.getCountX() - 1 ? empty[1] + 1 : empty[1];
                    int delay = 0;
                    for (int row = startY; row <= target[1]; row++) {
                        // The empty cell's row starts just right of it and other rows start at
                        // column 0. Rows before the target row run to the last column, and the
                        // target row stops at the target column.
                        int startX = row == empty[1] ? empty[0] + 1 : 0;
                        int endX = row < target[1] ? folder.mContent.getCountX() - 1 : target[0];
                        for (int col = startX; col <= endX; col++) {
                            View view = ((CellLayout) folder.mContent).mShortcutsAndWidgets.getChildAt(col, row);
                            // When animateChildToPosition reports no move, empty and the stagger
                            // stay unchanged for the next cell.
                            if (folder.mContent.animateChildToPosition(view, empty[0], empty[1], 230, delay, true, true)) {
                                empty[0] = col;
                                empty[1] = row;
                                delay = (int) (delay + delayAmount);
                                delayAmount = (float) (delayAmount * 0.9);
                            }
                        }
                    }
                    return;
                }
                // Target lies before the empty cell: shift the items in between forwards
                if (empty[0] == 0) {
                    y--;
                }
                int delay = 0;
                for (; y >= target[1]; y--) {
                    // Columns are walked right to left. The empty cell's row starts just left of
                    // it, other rows start at the last column, and the walk stops at column 0, or
                    // at the target column on the target row.
                    int startX = (y == empty[1] ? empty[0] : folder.mContent.getCountX()) - 1;
                    int endX = y > target[1] ? 0 : target[0];
                    for (; startX >= endX; startX--) {
                        View view = ((CellLayout) folder.mContent).mShortcutsAndWidgets.getChildAt(startX, y);
                        if (folder.mContent.animateChildToPosition(view, empty[0], empty[1], 230, delay, true, true)) {
                            empty[0] = startX;
                            empty[1] = y;
                            delay = (int) (delay + delayAmount);
                            delayAmount = (float) (delayAmount * 0.9);
                        }
                    }
                }
                return;
            }
            default: {
                folder.completeDragExit();
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        // Opens or closes the drop-down once the awaited work completes; without a spinner the
        // completion is ignored.
        if (Folder.getSpinner(this.owner) != null) {
            Folder.getSpinner(this.owner).toggleDropDownList(Folder.getSpinner(this.owner));
        }
    }

    @Override
    public void onDropDownItemClick(SimpleDropDownAdapter.DropDownItem simpleDropDownAdapter$DropDownItem) {
        Folder folder = this.owner;
        ActivityContext activityContext = folder.mLauncher;
        // Id 0 adds apps, 1 sorts, and 2 picks the background colour; any other id does nothing.
        switch (simpleDropDownAdapter$DropDownItem.id) {
            default: {
                break;
            }
            case 2: {
                // The colour change is skipped entirely when isFolderColorRestricted holds for the
                // launcher activity.
                if (FileUriUtils.isFolderColorRestricted((Activity)activityContext)) break;
                ColorPickerPreference colorPickerPreference = new ColorPickerPreference(folder.getContext());
                colorPickerPreference.setKey("pref_folder_background_color");
                colorPickerPreference.alphaSliderEnabled = true;
                colorPickerPreference.hexValueEnabled = true;
                colorPickerPreference.previewEnabled = true;
                colorPickerPreference.setInitialColor(SettingData.getFolderBackgroundColor(folder.getContext()));
                colorPickerPreference.showDialog();
                // The kind 0 change listener writes the picked colour and its derived settings.
                colorPickerPreference.setOnPreferenceChangeListener(new Folder$5$1(0, this));
                break;
            }
            case 1: {
                // The folder id is stored as a string in the persisted sort set, and the set is
                // saved only when the id is newly added.
                Set<String> set = SettingData.getFolderSortSet(folder.getContext());
                if (!set.contains("" + folder.mInfo.id)) {
                    set.add("" + folder.mInfo.id);
                    SettingData.setFolderSortSet(folder.getContext(), set);
                }
                // After sorting, the layout is marked dirty and reverted and the items are
                // invalidated, so fill rebuilds the views in the new order. commitItemOrder then
                // persists that order.
                Folder.sortContents(folder, folder.mInfo.contents);
                CellLayout cellLayout = folder.mContent;
                if (cellLayout != null) {
                    cellLayout.setItemPlacementDirty(true);
                    folder.mContent.revertState();
                    folder.mItemsInvalidated = true;
                }
                Folder.fill(folder);
                // App-library folders also pass the new reading order to their listener, when one
                // is set.
                if (folder.isOSAppLibraryFolder) {
                    Folder$updateAppLibraryFolderListener listener = folder.updateAppLibraryFolderListener;
                    if (listener != null) {
                        ArrayList<View> arrayList = folder.getItemsInReadingOrder();
                        ((OSAppLibraryOuterFolder) listener).updateAppLibraryFolder(arrayList);
                    }
                }
                Folder.commitItemOrder(folder);
                break;
            }
            case 0: {
                if (FileUriUtils.isFolderAddRestricted((Activity)activityContext)) break;
                // When the desktop is locked and isUnlockOver5Minute holds, a lock dialog is shown
                // instead of adding apps.
                if (SettingData.getDesktopLockDesktop(folder.getContext()) && UIUtil.isUnlockOver5Minute()) {
                    UIUtil.showDesktopLockDialog(folder.getContext(), ((Launcher)activityContext).isAlreadyOpenLockDialog);
                    folder.getContext();
                    CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                    break;
                }
                folder.getContext();
                CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                ((Launcher)activityContext).requestAddAppsToFolder(folder.mInfo);
            }
        }
    }
}
