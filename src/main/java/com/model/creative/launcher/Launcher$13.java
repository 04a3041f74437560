/*
 * Runs one of several launcher tasks, chosen by the mode given at construction, against the
 * launcher it holds. Modes 0 to 4 and 7 call into the launcher: binding common items and widgets,
 * resetting orientation, hiding the notification bar, posting a UI-thread task and opening the
 * settings chooser. Any other mode focuses the widgets view. Modes 5 and 6 rewrite the favorites
 * table through the content resolver, moving every item that is not on the first page and not in
 * container -101 into a row-major grid. The grid starts on the second page and adds screens as
 * pages fill. Mode 5 also breaks up folders and adds drawer apps missing from the workspace, while
 * mode 6 keeps folders, places them first and then ends the process.
 */
package com.model.creative.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

final class Launcher$13 implements Runnable {

    /**
     * Selects the branch of run(); any value outside 0 to 7 falls to the default branch.
     */
    public final int mode;
    final Launcher launcher;

    public Launcher$13(Launcher launcher, int i) {
        this.mode = i;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = LauncherProvider.mCommonFavorite;
                this.launcher.bindCommonItems(arrayList);
                Launcher.getLauncherCollection(this.launcher).verityApplication();
                return;
            case 1:
                this.launcher.bindWidgetsModel(this.launcher.mWidgetsModel);
                return;
            case 2:
                // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so the activity stops forcing
                // an orientation.
                this.launcher.setRequestedOrientation(-1);
                return;
            case 3:
                this.launcher.hideNotificationBar();
                return;
            case 4:
                this.launcher.runOnUiThread(new Launcher$86(3));
                return;
            case 5: {
                // Lays out drawer apps and items off the first page by name, starting on the second page
                Uri uri = LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION;
                Launcher launcher = this.launcher;
                ContentResolver contentResolver = launcher.getContentResolver();
                // Items on this screen keep their positions; the relayout only writes positions
                // from page index 1 on.
                long firstScreenId = launcher.mWorkspace.getScreenIdForPageIndex(0);
                int numColumns = (int) launcher.getDeviceProfile().numColumns;
                int numRows = (int) launcher.getDeviceProfile().numRows;
                Launcher.getLauncherCollection(launcher);
                // This is the shared background model list and it is edited in place: entries on
                // the first page, entries in container -101 and every folder are removed from it.
                ArrayList workspaceItems = LauncherModel.sBgDataModel.workspaceItems;
                ArrayList folders = new ArrayList();
                ArrayList itemsToPlace = new ArrayList();
                ArrayList workspaceShortcuts = new ArrayList();
                // Walks backwards so removing the current element does not shift the elements
                // still to be visited.
                for (int size = workspaceItems.size() - 1; size >= 0; size--) {

                    ItemInfo itemInfo = (ItemInfo) workspaceItems.get(size);
                    // Shortcuts and folder contents are collected before the page filter, so apps
                    // on the first page or in container -101 also count as present when drawer
                    // apps are compared below.
                    if (itemInfo instanceof ShortcutInfo) {
                        workspaceShortcuts.add(itemInfo);
                    } else if (itemInfo instanceof FolderInfo) {
                        workspaceShortcuts.addAll(((FolderInfo) itemInfo).contents);
                    }
                    if (itemInfo.screenId == firstScreenId || itemInfo.container == -101) {
                        workspaceItems.remove(itemInfo);
                    } else {
                        if (itemInfo instanceof FolderInfo) {
                            folders.add(itemInfo);
                            workspaceItems.remove(itemInfo);
                        }
                    }
                }
                ArrayList drawerShortcuts = new ArrayList();
                ArrayList placedShortcuts = new ArrayList();
                // Builds a candidate shortcut for each app shown in the drawer.
                for (AppInfo appInfo : launcher.mDrawerShowApps) {
                    appInfo.getClass();
                    drawerShortcuts.add(appInfo.makeShortcut());
                }
                // A drawer shortcut is dropped when some collected workspace shortcut launches the
                // same component, and the inner loop stops at the first match. Example: if the
                // drawer shows A, B and C and only B has a matching workspace shortcut, A and C
                // remain.
                Iterator it = drawerShortcuts.iterator();
                while (it.hasNext()) {
                    ItemInfo drawerItem = (ItemInfo) it.next();
                    Iterator it2 = workspaceShortcuts.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            ItemInfo workspaceItem = (ItemInfo) it2.next();
                            if (workspaceItem instanceof ShortcutInfo) {
                                Intent intent = ((ShortcutInfo) workspaceItem).intent;
                                if (intent != null && intent.getComponent() != null && ((ShortcutInfo) drawerItem).intent.getComponent() != null && ((ShortcutInfo) drawerItem).intent.getComponent().equals(((ShortcutInfo) workspaceItem).intent.getComponent())) {
                                    placedShortcuts.add(drawerItem);
                                    break;
                                }
                            }
                        } else {
                            Objects.toString(drawerItem.title);
                            break;
                        }
                    }
                }
                drawerShortcuts.removeAll(placedShortcuts);
                drawerShortcuts.size();
                Iterator it3 = drawerShortcuts.iterator();
                while (it3.hasNext()) {
                    // Each remaining drawer app is inserted as a new desktop row (container -100,
                    // type 0) on screen 1 at cell 0,0, and the placement loop below gives it its
                    // cell.
                    ItemInfo newItem = (ItemInfo) it3.next();
                    newItem.container = -100;

                    newItem.itemType = 0;
                    LauncherModel.addItemToDatabase(launcher, newItem, -100, 1L, 0, 0);
                }
                // Each folder off the first page is dissolved: its shortcuts are moved to
                // container -100 and queued for placement, and the folder row is deleted.
                for (int i3 = 0; i3 < folders.size(); i3++) {
                    ItemInfo folder = (FolderInfo) folders.get(i3);
                    Iterator it4 = ((FolderInfo) folder).contents.iterator();
                    while (it4.hasNext()) {
                        ShortcutInfo folderItem = (ShortcutInfo) it4.next();
                        folderItem.container = -100;
                        itemsToPlace.add(folderItem);
                    }
                    LauncherModel.deleteItemFromDatabase(launcher, folder);
                }
                // Queue order is folder contents, then remaining workspace items, then new drawer
                // shortcuts; the name sort below decides the final order.
                itemsToPlace.addAll(workspaceItems);
                itemsToPlace.addAll(drawerShortcuts);
                // Placement begins on the second page; screenId tracks the page being filled.
                long screenId = launcher.mWorkspace.getScreenIdForPageIndex(1);

                if (itemsToPlace.size() > 0) {
                    Collections.sort(itemsToPlace, LauncherModel.getAppNameComparator());
                    int index = 0;
                    int cell = 0;
                    while (index < itemsToPlace.size()) {
                        ItemInfo item = (ItemInfo) itemsToPlace.get(index);
                        long targetScreenId;
                        int cellX;
                        int cellY;
                        Cursor query;
                        while (true) {
                            // A page holds numColumns*numRows cells, or one row fewer when
                            // Utilities.IS_IOS_LAUNCHER is set. Example: 4 columns by 5 rows give
                            // 20 cells, or 16. When cell reaches that count, a screen row with _id
                            // screenId+1 and screenRank screenId is inserted and counting restarts
                            // at 0.
                            if (cell >= (Utilities.IS_IOS_LAUNCHER ? (numRows - 1) * numColumns : numColumns * numRows)) {
                                ContentValues screenValues = new ContentValues();
                                targetScreenId = screenId + 1;
                                screenValues.put("_id", Long.valueOf(targetScreenId));
                                screenValues.put("screenRank", Long.valueOf(screenId));
                                contentResolver.insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, screenValues);
                                cell = 0;
                            } else {
                                targetScreenId = screenId;
                            }
                            // Cells are numbered row by row: with 4 columns, cell 6 is cellX 2,
                            // cellY 1.
                            cellX = cell % numColumns;
                            cellY = cell / numColumns;
                            query = contentResolver.query(uri, null, "screen= ? and cellX = ? and cellY = ?", new String[]{String.valueOf(targetScreenId), String.valueOf(cellX), String.valueOf(cellY)}, null);
                            // The cell is taken when no favorite row sits there or that row's
                            // itemType is none of 5, 2, -4 or -2. Otherwise cell jumps ahead by
                            // the row's spanX and the check repeats, possibly on a new page.
                            if (!query.moveToNext() || (query.getInt(query.getColumnIndexOrThrow("itemType")) != 5 && query.getInt(query.getColumnIndexOrThrow("itemType")) != 2 && query.getInt(query.getColumnIndexOrThrow("itemType")) != -4 && query.getInt(query.getColumnIndexOrThrow("itemType")) != -2)) {
                                break;
                            }
                            cell = query.getInt(query.getColumnIndexOrThrow("spanX")) + cell;
                            query.close();
                            // Keeps the page reached after a skip, so later checks and page breaks
                            // count from it.
                            screenId = targetScreenId;
                        }
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("screen", Long.valueOf(targetScreenId));
                        contentValues.put("cellX", Integer.valueOf(cellX));
                        contentValues.put("cellY", Integer.valueOf(cellY));
                        long container = item.container;
                        // A nonzero container, including the -100 set above, replaces the stored
                        // one; a zero container leaves that column as it is.
                        if (container != 0) {
                            contentValues.put("container", Long.valueOf(container));
                        }
                        contentResolver.update(uri, contentValues, "_id= ?", new String[]{String.valueOf(item.id)});
                        // The cursor from the final cell check stays open until the item is
                        // written; each skipped cell's cursor is closed before the next query.
                        query.close();
                        cell++;
                        index++;
                        screenId = targetScreenId;
                    }
                }
                // Starts the follow-up task on a new thread after all rows are written.
                new Thread(new Launcher$86(4)).start();
                return;
            }
            case 6: {
                // Lays out folders first, then the other items off the first page, by name from the second page on
                Uri uri = LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION;
                Launcher launcher = this.launcher;
                ContentResolver contentResolver = launcher.getContentResolver();
                long firstScreenId = launcher.mWorkspace.getScreenIdForPageIndex(0);
                int numColumns = (int) launcher.getDeviceProfile().numColumns;
                int numRows = (int) launcher.getDeviceProfile().numRows;
                Launcher.getLauncherCollection(launcher);
                ArrayList workspaceItems = LauncherModel.sBgDataModel.workspaceItems;
                // Works on a copy, so unlike mode 5 the shared model list is not modified.
                ArrayList itemsToPlace = new ArrayList(workspaceItems);
                ArrayList folders = new ArrayList();
                for (int size = itemsToPlace.size() - 1; size >= 0; size--) {
                    ItemInfo itemInfo = (ItemInfo) itemsToPlace.get(size);
                    if (itemInfo.screenId == firstScreenId || itemInfo.container == -101) {
                        itemsToPlace.remove(itemInfo);
                    } else {
                        if (itemInfo instanceof FolderInfo) {
                            folders.add(itemInfo);
                            itemsToPlace.remove(itemInfo);
                        }
                    }
                }
                // Folders are sorted by name and placed before all other items, starting at page
                // index 1, cell 0.
                Collections.sort(folders, LauncherModel.getAppNameComparator());
                long screenId = launcher.mWorkspace.getScreenIdForPageIndex(1);
                int cell = 0;
                for (int i = 0; i < folders.size(); i++) {
                    ItemInfo folder = (ItemInfo) folders.get(i);
                    int cellX;
                    int cellY;
                    Cursor query;
                    while (true) {
                        // Only a full numColumns*numRows page triggers a new screen here; the
                        // one-row reduction of mode 5 is not applied. The inserted screen becomes
                        // screenId.
                        if (cell >= numColumns * numRows) {
                            ContentValues screenValues = new ContentValues();
                            long newScreenId = screenId + 1;
                            screenValues.put("_id", Long.valueOf(newScreenId));
                            screenValues.put("screenRank", Long.valueOf(screenId));
                            contentResolver.insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, screenValues);
                            screenId = newScreenId;
                            cell = 0;
                        }
                        cellX = cell % numColumns;
                        cellY = cell / numColumns;
                        query = contentResolver.query(uri, null, "screen= ? and cellX = ? and cellY = ?", new String[]{String.valueOf(screenId), String.valueOf(cellX), String.valueOf(cellY)}, null);
                        // While folders are placed, only cells holding an itemType 5 row are
                        // skipped, by that row's spanX. A cell holding any other item, or none, is
                        // taken.
                        if (!query.moveToNext() || query.getInt(query.getColumnIndexOrThrow("itemType")) != 5) {
                            break;
                        }
                        cell += query.getInt(query.getColumnIndexOrThrow("spanX"));
                        query.close();
                    }
                    // Folders get a new screen and cell but keep their stored container.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("screen", Long.valueOf(screenId));
                    contentValues.put("cellX", Integer.valueOf(cellX));
                    contentValues.put("cellY", Integer.valueOf(cellY));
                    contentResolver.update(uri, contentValues, "_id= ?", new String[]{String.valueOf(folder.id)});
                    query.close();
                    cell++;
                }

                // Other items continue from the cell after the last folder on the same page, so
                // both share one running sequence. Example: after 3 folders, the first item takes
                // cell 3 of page index 1 if that cell is free.
                if (itemsToPlace.size() > 0) {
                    Collections.sort(itemsToPlace, LauncherModel.getAppNameComparator());
                    int index = 0;
                    while (index < itemsToPlace.size()) {
                        ItemInfo item = (ItemInfo) itemsToPlace.get(index);
                        int cellX;
                        int cellY;
                        Cursor query;
                        while (true) {
                            if (cell >= numColumns * numRows) {
                                ContentValues screenValues = new ContentValues();
                                long newScreenId = screenId + 1;
                                screenValues.put("_id", Long.valueOf(newScreenId));
                                screenValues.put("screenRank", Long.valueOf(screenId));
                                contentResolver.insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, screenValues);
                                screenId = newScreenId;
                                cell = 0;
                            }
                            cellX = cell % numColumns;
                            cellY = cell / numColumns;
                            query = contentResolver.query(uri, null, "screen= ? and cellX = ? and cellY = ?", new String[]{String.valueOf(screenId), String.valueOf(cellX), String.valueOf(cellY)}, null);
                            // Here cells holding itemType 5, 2, -4 or -2 are skipped, the same set
                            // mode 5 uses.
                            if (!query.moveToNext() || (query.getInt(query.getColumnIndexOrThrow("itemType")) != 5 && query.getInt(query.getColumnIndexOrThrow("itemType")) != 2 && query.getInt(query.getColumnIndexOrThrow("itemType")) != -4 && query.getInt(query.getColumnIndexOrThrow("itemType")) != -2)) {
                                break;
                            }
                            cell = query.getInt(query.getColumnIndexOrThrow("spanX")) + cell;
                            query.close();
                        }
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("screen", Long.valueOf(screenId));
                        contentValues.put("cellX", Integer.valueOf(cellX));
                        contentValues.put("cellY", Integer.valueOf(cellY));
                        long container = item.container;
                        if (container != 0) {
                            contentValues.put("container", Long.valueOf(container));
                        }
                        contentResolver.update(uri, contentValues, "_id= ?", new String[]{String.valueOf(item.id)});
                        query.close();
                        index++;
                        cell++;
                    }
                }
                // Ends the launcher's own process once all rows are written; only the database was
                // changed, not in-memory item positions.
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }
            case 7:
                this.launcher.addBlurWorkspace(0);
                // Blurs the workspace, then opens SettingChooseActivity for a result under request
                // code 616.
                Intent intent2 = new Intent(this.launcher, SettingChooseActivity.class);
                BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;
                this.launcher.startActivityForResult(intent2, 616);
                return;
            default:
                // Any mode outside 0 to 7 moves focus to the widgets view.
                this.launcher.mWidgetsView.requestFocus();
                return;
        }
    }
}
