/*
 * Rearranges workspace items by rewriting rows in the favorites content provider, then kills its
 * own process. Items off the first page and outside container -101 are gathered; folders among
 * them are sorted by name and laid out cell by cell from the second page, adding screen rows when
 * a page fills, and the other items follow in the same cell sequence. With tidyUnused, items whose
 * stored intent contains a favorite package are placed on pages, favorites are pulled back out of
 * the recorded rarely-used folder, and the rest are filed into that folder, which is created when
 * no key is stored; without it, a recorded folder is dissolved.
 */
package com.model.creative.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager$SortFavorite;
import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.IconBinder;

final class Launcher$31 implements Runnable {
    final Launcher launcher;
    /**
     * True files unmatched items into the rarely-used folder; false dissolves that folder and
     * places every gathered item on pages.
     */
    final boolean tidyUnused;

    public Launcher$31(final Launcher launcher, final boolean tidyUnused) {
        super();
        this.launcher = launcher;
        this.tidyUnused = tidyUnused;
    }

    @Override
    public final void run() {
        final Uri contentUri = LauncherSettings.Favorites.CONTENT_URI;
        final ContentResolver contentResolver = this.launcher.getContentResolver();
        // Screen id of the first page; items on it are dropped from the lists below.
        final long screenIdForPageIndex = this.launcher.mWorkspace.getScreenIdForPageIndex(0);
        // A page holds numColumns * numRows cells, or one row fewer when IS_IOS_LAUNCHER is set;
        // folder slots wrap at folderNumColumns.
        final int numColumns = (int) this.launcher.getDeviceProfile().numColumns;
        final int numRows = (int)this.launcher.getDeviceProfile().numRows;
        final int folderNumColumns = this.launcher.getDeviceProfile().folderNumColumns;
        Launcher.accessModel(this.launcher);
        // A copy of the model's list, so the removals below leave the model's list untouched.
        final ArrayList<ItemInfo> items = new ArrayList<ItemInfo>(LauncherModel.sBgDataModel.workspaceItems);
        final ArrayList<ItemInfo> folders = new ArrayList<ItemInfo>();
        final ArrayList<ItemInfo> itemsToPlace = new ArrayList<ItemInfo>();
        // Id of the rarely-used folder as text; an empty value means none is recorded, and later
        // writes to the setting do not change this local.
        final String folderRarelyKey = SettingData.getFolderRarelyKey(this.launcher);
        // Keep only items outside the first page and the hotseat; folders are collected separately.
        for (int i = items.size() - 1; i >= 0; --i) {
            final ItemInfo itemInfo = items.get(i);
            if (itemInfo.screenId != screenIdForPageIndex && itemInfo.container != -101L) {
                if (itemInfo instanceof FolderInfo) {
                    folders.add(itemInfo);
                    items.remove(itemInfo);
                }
            }
            else {
                items.remove(itemInfo);
            }
        }
        // Becomes 1 only while tidying, when a folder key is recorded and the favorite list is
        // non-empty; it triggers the re-gridding of that folder at the end.
        int rarelyFolderRefilled = 0;
        if (this.tidyUnused) {
            final ArrayList sortFavorite = DrawerSortByFavoriteManager.getInstance(this.launcher).getSortFavorite(Launcher.accessModel(this.launcher).mBgAllAppsList);
            for (int j = items.size() - 1; j >= 0; --j) {
                final ItemInfo itemInfo2 = items.get(j);
                // Reads the item's stored intent by _id; the first favorite package found in it as
                // a substring moves the item to itemsToPlace, and unmatched items stay in items.
                final Cursor query = contentResolver.query(contentUri, new String[] { "intent" }, "_id= ?", new String[] { String.valueOf(itemInfo2.id) }, (String)null);
                if (query.moveToNext()) {
                    final String intent = query.getString(query.getColumnIndexOrThrow("intent"));
                    for (int m = 0; m < sortFavorite.size(); ++m) {
                        if (intent.contains(((DrawerSortByFavoriteManager$SortFavorite) sortFavorite.get(m)).mPackage)) {
                            if (items.remove(itemInfo2)) {
                                itemsToPlace.add(itemInfo2);
                            }
                            break;
                        }
                    }
                }
                query.close();
            }
            if (!"".equals(folderRarelyKey)) {
                if (sortFavorite.size() > 0) {
                    for (int k = 0; k < sortFavorite.size(); ++k) {
                        // Finds rows inside the recorded folder whose intent contains this
                        // package, using a LIKE pattern of the form %package%.
                        final Cursor query2 = contentResolver.query(contentUri, new String[] { "_id", "title", "cellX", "cellY", "spanX", "spanY", "screen", "itemType" }, "container = ? and intent LIKE ? ", new String[] { folderRarelyKey, IconBinder.concat(new StringBuilder("%"), ((DrawerSortByFavoriteManager$SortFavorite) sortFavorite.get(k)).mPackage, "%") }, null);
                        while (query2.moveToNext()) {
                            final ItemInfo itemInfo3 = new ItemInfo();
                            itemInfo3.id = query2.getLong(query2.getColumnIndexOrThrow("_id"));
                            itemInfo3.title = query2.getString(query2.getColumnIndexOrThrow("title"));
                            itemInfo3.cellX = query2.getInt(query2.getColumnIndexOrThrow("cellX"));
                            itemInfo3.cellY = query2.getInt(query2.getColumnIndexOrThrow("cellY"));
                            itemInfo3.spanX = query2.getInt(query2.getColumnIndexOrThrow("spanX"));
                            itemInfo3.spanY = query2.getInt(query2.getColumnIndexOrThrow("spanY"));
                            itemInfo3.screenId = query2.getLong(query2.getColumnIndexOrThrow("screen"));
                            itemInfo3.itemType = query2.getInt(query2.getColumnIndexOrThrow("itemType"));
                            // Container -100 makes the placement step below write it, taking the
                            // row out of the folder.
                            itemInfo3.container = -100L;
                            itemsToPlace.add(itemInfo3);
                        }
                        query2.close();
                    }
                    rarelyFolderRefilled = 1;
                }
            }
        }
        // Without tidying, a recorded folder is dissolved: its children join itemsToPlace, it is
        // dropped from folders so it gets no cell, its row is deleted and the key cleared.
        if (!this.tidyUnused && !"".equals(folderRarelyKey)) {
            final ArrayList<ItemInfo> allItems = new ArrayList<ItemInfo>(LauncherModel.sBgDataModel.workspaceItems);
            int n4 = 0;
            while (true) {
                if (n4 < allItems.size()) {
                    final ItemInfo itemInfo4 = allItems.get(n4);
                    // parseInt throws NumberFormatException if the stored key is not a decimal
                    // int.
                    if (itemInfo4.id == Integer.parseInt(folderRarelyKey)) {
                        final ArrayList<ShortcutInfo> contents = ((FolderInfo)itemInfo4).contents;
                        for (int l = 0; l < contents.size(); ++l) {
                            final ShortcutInfo element = contents.get(l);
                            element.container = -100L;
                            itemsToPlace.add(element);
                        }
                        folders.remove(itemInfo4);
                        break;
                    }
                    ++n4;
                }
                else {
                    break;
                }
            }
            // Only the folder's own row is deleted; the children's rows stay and are rewritten by
            // id below.
            contentResolver.delete(contentUri, "_id = ?", new String[] { folderRarelyKey });
            SettingData.setFolderRarelyKey(this.launcher, "");
        }
        Collections.sort(folders, LauncherModel.getAppNameComparator());
        // Placement starts on the second page's screen and shares cell with the item loop below,
        // so items continue after the last folder.
        long screenId = this.launcher.mWorkspace.getScreenIdForPageIndex(1);
        // Row-major cell index on the current page: with 5 columns, cell 7 is cellX 2, cellY 1.
        int cell = 0;
        for (int f = 0; f < folders.size(); ++f) {
            final ItemInfo itemInfo5 = folders.get(f);
            int cellX;
            int cellY;
            long targetScreenId;
            Cursor query3;
            while (true) {
                // A full page inserts a screen row with id screenId + 1 and rank screenId and
                // restarts at cell 0; a 5 by 5 grid fills at 25 cells, or 20 with IS_IOS_LAUNCHER.
                if (cell >= (Utilities.IS_IOS_LAUNCHER ? (numColumns * numRows - numColumns) : (numColumns * numRows))) {
                    final ContentValues contentValues = new ContentValues();
                    targetScreenId = screenId + 1L;
                    contentValues.put("_id", targetScreenId);
                    contentValues.put("screenRank", screenId);
                    contentResolver.insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, contentValues);
                    cell = 0;
                }
                else {
                    targetScreenId = screenId;
                }
                cellX = cell % numColumns;
                cellY = cell / numColumns;
                // Finds a row on the target screen whose span covers (cellX, cellY); CAST turns
                // the text argument into a number for the sums cellX + spanX and cellY + spanY.
                query3 = contentResolver.query(contentUri, null, "screen= ? and itemType = 5 and cellX <= ? and cellX + spanX > CAST(? AS INTEGER) and cellY <= ? and cellY + spanY > CAST(? AS INTEGER)", new String[] { String.valueOf(targetScreenId), String.valueOf(cellX), String.valueOf(cellX), String.valueOf(cellY), String.valueOf(cellY) }, null);
                // Only cells covered by item type 5 are skipped, advancing past its right edge.
                if (!query3.moveToNext() || query3.getInt(query3.getColumnIndexOrThrow("itemType")) != 5) {
                    break;
                }
                // Jumps to just past the blocker's right edge: a blocker at cellX 1 with spanX 3,
                // hit at cellX 2, adds 1 + 3 - 2 = 2.
                cell += query3.getInt(query3.getColumnIndexOrThrow("cellX")) + query3.getInt(query3.getColumnIndexOrThrow("spanX")) - cellX;
                query3.close();
                screenId = targetScreenId;
            }
            final ContentValues contentValues2 = new ContentValues();
            contentValues2.put("screen", targetScreenId);
            contentValues2.put("cellX", cellX);
            contentValues2.put("cellY", cellY);
            // Only screen and cell are rewritten; the folder keeps its container.
            contentResolver.update(contentUri, contentValues2, "_id= ?", new String[] { String.valueOf(itemInfo5.id) });
            query3.close();
            ++cell;
            screenId = targetScreenId;
        }
        // Without tidying, all remaining items are placed too, sorted by name together with any
        // dissolved folder's children.
        if (!this.tidyUnused && items.size() > 0) {
            for (int n9 = 0; n9 < items.size(); ++n9) {
                itemsToPlace.add(items.get(n9));
            }
        }
        if (itemsToPlace.size() > 0) {
            Collections.sort(itemsToPlace, LauncherModel.getAppNameComparator());
            for (int n10 = 0; n10 < itemsToPlace.size(); ++n10) {
                final ItemInfo itemInfo8 = itemsToPlace.get(n10);
                int cellX;
                int cellY;
                Cursor query5;
                while (true) {
                    // Here a full page switches screenId to the inserted screen at once, before
                    // the cell is checked.
                    if (cell >= (Utilities.IS_IOS_LAUNCHER ? (numColumns * numRows - numColumns) : (numColumns * numRows))) {
                        final ContentValues contentValues3 = new ContentValues();
                        final long newScreenId = screenId + 1L;
                        contentValues3.put("_id", newScreenId);
                        contentValues3.put("screenRank", screenId);
                        contentResolver.insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, contentValues3);
                        screenId = newScreenId;
                        cell = 0;
                    }
                    cellX = cell % numColumns;
                    cellY = cell / numColumns;
                    // Any item covering the cell is returned, but only item types 5, 2, -4 and -2
                    // count as occupying it; another type or no row leaves the cell free.
                    query5 = contentResolver.query(contentUri, null, "screen= ? and cellX <= ? and cellX + spanX > CAST(? AS INTEGER) and cellY <= ? and cellY + spanY > CAST(? AS INTEGER)", new String[] { String.valueOf(screenId), String.valueOf(cellX), String.valueOf(cellX), String.valueOf(cellY), String.valueOf(cellY) }, null);
                    boolean occupied;
                    if (query5.moveToNext()) {
                        final int int1 = query5.getInt(query5.getColumnIndexOrThrow("itemType"));
                        occupied = (int1 == 5 || int1 == 2 || int1 == -4 || int1 == -2);
                    }
                    else {
                        occupied = false;
                    }
                    if (!occupied) {
                        break;
                    }
                    // Skips ahead past the blocker the same way as the folder loop.
                    cell += query5.getInt(query5.getColumnIndexOrThrow("cellX")) + query5.getInt(query5.getColumnIndexOrThrow("spanX")) - cellX;
                    query5.close();
                }
                final ContentValues contentValues4 = new ContentValues();
                contentValues4.put("screen", screenId);
                contentValues4.put("cellX", cellX);
                contentValues4.put("cellY", cellY);
                final long container = itemInfo8.container;
                // A container of 0 is left as stored; rows taken from a folder carry -100 and are
                // written back with it.
                if (container != 0L) {
                    contentValues4.put("container", container);
                }
                contentResolver.update(contentUri, contentValues4, "_id= ?", new String[] { String.valueOf(itemInfo8.id) });
                query5.close();
                ++cell;
            }
        }
        // With tidying, the unmatched items are filed into the rarely-used folder, sorted by name.
        if (this.tidyUnused && items.size() > 0) {
            Collections.sort(items, LauncherModel.getAppNameComparator());
            final LauncherProvider launcherProvider = LauncherAppState.getLauncherProvider();
            // A full page moves on to the screen of the next page index for a new folder; no
            // screen row is inserted here, unlike the loops above.
            if (cell >= (Utilities.IS_IOS_LAUNCHER ? (numColumns * numRows - numColumns) : (numColumns * numRows))) {
                screenId = (int)this.launcher.mWorkspace.getScreenIdForPageIndex(this.launcher.mWorkspace.getPageIndexForScreenId(screenId) + 1);
                cell = 0;
            }
            final int n14 = cell % numColumns;
            final int n15 = cell / numColumns;
            long newItemId;
            if ("".equals(folderRarelyKey)) {
                // A new folder takes an id from the provider's open helper and its key is saved,
                // so the next run reuses this folder.
                newItemId = launcherProvider.mOpenHelper.generateNewItemId();
                SettingData.setFolderRarelyKey(this.launcher, String.valueOf(newItemId));
                final ContentValues contentValues5 = new ContentValues();
                contentValues5.put("_id", newItemId);
                contentValues5.put("cellX", n14);
                contentValues5.put("cellY", n15);
                contentValues5.put("spanX", 1);
                contentValues5.put("spanY", 1);
                contentValues5.put("screen", screenId);
                contentValues5.put("itemType", 2);
                contentValues5.put("container", -100);
                contentValues5.put("title", this.launcher.getResources().getString(R.string.auto_sort_favorite_folder_title));
                contentResolver.insert(contentUri, contentValues5);
            }
            else {
                // An existing folder is reused by its parsed key and keeps its current position.
                newItemId = Long.parseLong(folderRarelyKey);
            }
            int n16 = 0;
            int n17 = 0;
            // Fills folder slots in row-major order with folderNumColumns columns, skipping slots
            // that already hold a child; with 4 columns, slot 5 is cellX 1, cellY 1.
            while (n16 < items.size()) {
                final ItemInfo itemInfo9 = items.get(n16);
                while (true) {
                    final int n18 = n17 % folderNumColumns;
                    final int n19 = n17 / folderNumColumns;
                    final Cursor query6 = contentResolver.query(contentUri, null, "container= ? and cellX = ? and cellY = ?", new String[] { String.valueOf(newItemId), String.valueOf(n18), String.valueOf(n19) }, (String)null);
                    if (query6.moveToNext()) {
                        ++n17;
                        query6.close();
                    }
                    else {
                        final ContentValues contentValues6 = new ContentValues();
                        contentValues6.put("container", newItemId);
                        // Folder children are stored with screen 0 and their slot as cellX and
                        // cellY.
                        contentValues6.put("screen", 0);
                        contentValues6.put("cellX", n18);
                        contentValues6.put("cellY", n19);
                        contentResolver.update(contentUri, contentValues6, "_id= ?", new String[] { String.valueOf(itemInfo9.id) });
                        query6.close();
                        ++n17;
                        ++n16;
                        break;
                    }
                }
            }
        }
        // After favorites were pulled out, the folder's remaining children are renumbered from
        // slot 0 in cursor order, closing the gaps.
        if (!"".equals(folderRarelyKey) && rarelyFolderRefilled != 0) {
            final Cursor query7 = contentResolver.query(contentUri, (String[])null, "container = ?", new String[] { folderRarelyKey }, null);
            int n20 = 0;
            while (query7.moveToNext()) {
                final int int2 = query7.getInt(query7.getColumnIndexOrThrow("_id"));
                final int n21 = n20 % folderNumColumns;
                final int n22 = n20 / folderNumColumns;
                final ContentValues contentValues7 = new ContentValues();
                contentValues7.put("cellX", n21);
                contentValues7.put("cellY", n22);
                contentResolver.update(contentUri, contentValues7, "_id= ?", new String[] { String.valueOf(int2) });
                ++n20;
            }
            query7.close();
        }
        // Only the database was changed; the in-memory model is not updated, and the process ends
        // here.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
