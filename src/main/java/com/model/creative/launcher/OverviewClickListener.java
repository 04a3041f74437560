/*
 * Handles clicks on overview-mode controls, with the action chosen by kind. Kind 0 switches
 * between two ways of tidying the current page. Kind 1 builds a folder from the dragged views.
 * Kinds 2, 3, 5 and 6 post DragViewRunnable tasks, and kind 4 posts a settings task. Kind 7 starts
 * search, and any other value starts voice input. Posted tasks go to the window decor view's
 * handler and run after SCALE_ANIMATION_DELAYED.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.Toast;

import com.model.creative.widget.ShortcutStyleWidgetView;

import java.util.ArrayList;

final class OverviewClickListener implements View.OnClickListener {
    public final int kind;
    final Launcher launcher;

    public OverviewClickListener(Launcher launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // This acts only while the drag-page tip is visible. Flag 0 of the launcher's
                // overview flags chooses the action. When the flag is set, the page is tidied by
                // tidyByShakeLeftUp and the flag is cleared. When it is clear, items are pushed
                // toward the bottom-right and the flag is set.
                if (launcher.mOverviewDragPageTip.getVisibility() == View.VISIBLE) {
                    boolean[] overviewFlags = Launcher.getOverviewFlags(launcher);
                    Workspace workspace = launcher.mWorkspace;
                    if (overviewFlags[0]) {
                        workspace.tidyByShakeLeftUp();
                        Launcher.getOverviewFlags(launcher)[0] = false;
                    } else {
                        CellLayout cellLayout = (CellLayout) workspace.getChildAt(workspace.getCurrentPage());
                        // Only pages whose first child is a ShortcutAndWidgetContainer are
                        // rearranged. If findCellForSpan reports no room, a toast is shown and
                        // nothing moves.
                        if (cellLayout != null && (cellLayout.getChildAt(0) instanceof ShortcutAndWidgetContainer)) {
                            if (!cellLayout.findCellForSpan(1, null, 1)) {
                                Toast.makeText(workspace.mLauncher, R.string.shortcut_not_enough_space, Toast.LENGTH_SHORT).show();
                            } else {
                                ArrayList<View> allChildInReadingOrder = cellLayout.getAllChildInReadingOrder();
                                int delay = 0;
                                float f = 30.0f;
                                // Children are walked from the last in reading order to the first,
                                // and only icons, folders and shortcut-style widgets are moved.
                                for (int i = allChildInReadingOrder.size() - 1; i >= 0; i--) {
                                    View child = allChildInReadingOrder.get(i);
                                    if ((child instanceof BubbleTextView) || (child instanceof FolderIcon) || (child instanceof ShortcutStyleWidgetView)) {
                                        int[] target = {-1, -1};
                                        CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) child.getLayoutParams();
                                        ItemInfo itemInfo = (ItemInfo) child.getTag();
                                        int spanX = itemInfo.spanX;
                                        int spanY = itemInfo.spanY;
                                        boolean[][] mOccupied = cellLayout.mOccupied;
                                        // These bound the top-left cell so the whole span stays
                                        // inside the grid, and countY is already the last usable
                                        // row. Example: in a 4x5 grid a 2x1 item scans columns 2
                                        // down to 0 and rows 4 down to 0.
                                        int countX = cellLayout.mCountX - (spanX - 1);
                                        int countY = (cellLayout.mCountY - (spanY - 1)) - 1;
                                        boolean found = false;
                                        // Find the last free area for this span, scanning from the bottom-right
                                        for (int row = countY; row >= 0 && !found; row--) {
                                            int column = countX - 1;
                                            while (true) {
                                                if (column >= 0) {
                                                    // An area is free only if every cell under the span
                                                    // is unoccupied, and the first occupied cell ends
                                                    // the check for that column.
                                                    boolean free = true;
                                                    for (int dx = 0; dx < spanX; dx++) {
                                                        int dy = 0;
                                                        while (true) {
                                                            if (dy >= spanY) {
                                                                break;
                                                            } else if (mOccupied[column + dx][row + dy]) {
                                                                free = false;
                                                                break;
                                                            } else {
                                                                dy++;
                                                            }
                                                        }
                                                        if (!free) {
                                                            break;
                                                        }
                                                    }
                                                    if (free) {
                                                        target[0] = column;
                                                        target[1] = row;
                                                        found = true;
                                                        break;
                                                    }
                                                    column--;
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                        int targetX = target[0];
                                        int targetY = target[1];
                                        // Positions are compared as row-major indexes. Example:
                                        // with 4 columns, target (2,4) gives 18 and an item at
                                        // (1,0) gives 1, so the item moves. If no area was found,
                                        // the target stays (-1,-1) and gives -5, so the item stays
                                        // put.
                                        int targetIndex = (cellLayout.getCountX() * targetY) + targetX;
                                        int cellX = layoutParams.cellX;
                                        int cellY = layoutParams.cellY;
                                        if (targetIndex >= 0) {
                                            // Items only ever move forward in reading order, never
                                            // backward.
                                            if (targetIndex > (cellLayout.getCountX() * cellY) + cellX) {
                                                cellLayout.animateChildToPosition(child, target[0], target[1], 150, delay, true, true);
                                                // Each move starts later than the previous one by a
                                                // gap that shrinks by 10 percent each time, so the
                                                // moves start at 0, 30, 57 and 81 ms, and each
                                                // animation lasts 150 ms.
                                                delay += (int) f;
                                                f *= 0.9;
                                                // The item is flagged as needing a database write,
                                                // and the page's locations are written once after
                                                // the loop.
                                                itemInfo.requiresDbUpdate = true;
                                            }
                                        }
                                    }
                                }
                                workspace.updateItemLocationsInDatabase(cellLayout);
                            }
                        }
                        // The flag is set even when there was no room, so the next tap runs the
                        // tidy action.
                        Launcher.getOverviewFlags(launcher)[0] = true;
                    }
                    return;
                }
                return;
            case 1:
                // A folder is built only when the create-folder tip is visible and a folder
                // manager exists that allows creation for the arguments -1 and true.
                if (launcher.mOverviewCreateFolderTip.getVisibility() == View.VISIBLE && Launcher.getFolderManager(launcher) != null && Launcher.getFolderManager(launcher).isEnableCreateFolder(-1, true)) {
                    launcher.mWorkspace.createFolderWithDragviews();
                    return;
                }
                return;
            case 2:
                // The number passed to DragViewRunnable picks the task's action: 9, 10, 11 and 12
                // go with kinds 2, 3, 5 and 6.
                DragViewRunnable task2 = new DragViewRunnable(9, this);
                launcher.getWindow().getDecorView().getHandler().removeCallbacks(task2);
                launcher.getWindow().getDecorView().getHandler().postDelayed(task2, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            case 3:
                DragViewRunnable task3 = new DragViewRunnable(10, this);
                launcher.getWindow().getDecorView().getHandler().removeCallbacks(task3);
                launcher.getWindow().getDecorView().getHandler().postDelayed(task3, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            case 4:
                SettingsLaunchTask task4 = new SettingsLaunchTask(0, this);
                launcher.getWindow().getDecorView().getHandler().removeCallbacks(task4);
                launcher.getWindow().getDecorView().getHandler().postDelayed(task4, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            case 5:
                DragViewRunnable task5 = new DragViewRunnable(11, this);
                launcher.getWindow().getDecorView().getHandler().removeCallbacks(task5);
                launcher.getWindow().getDecorView().getHandler().postDelayed(task5, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            case 6:
                DragViewRunnable task6 = new DragViewRunnable(12, this);
                launcher.getWindow().getDecorView().getHandler().removeCallbacks(task6);
                launcher.getWindow().getDecorView().getHandler().postDelayed(task6, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            case 7:
                // Kind 7 and the default case act at once, without the posting delay.
                launcher.onSearchRequested();
                return;
            default:
                launcher.startVoice();
                return;
        }
    }
}
