/*
 * Rewrites the page and cell of each desktop item so that each page's items sit packed together,
 * making new page ids when a page overflows. reorder groups the desktop items by page, keeping the
 * model's page order, and packs each page again and again until nothing is left over. pack changes
 * the items in place. The caller reads the new page ids from getNewScreenIds afterwards; they pile
 * up if reorder runs twice on the same object.
 */
package com.model.creative.launcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Packs the desktop items of each page in reading order from the first cell, then leaves the
 * block at the top (TOP_BOTTOM) or moves it down to the last row (BOTTOM_TOP). Items that no
 * longer fit go to new pages after it.
 */
final class LayoutReorder {
    private final LayoutGravity gravity;
    private final int columnCount;
    private final int rowCount;
    /**
     * Filled by reorder with one id per overflow page, in the order they are made; it is never
     * cleared.
     */
    private final ArrayList<Long> newScreenIds = new ArrayList<>();

    LayoutReorder(LayoutGravity gravity, int columnCount, int rowCount) {
        this.gravity = gravity;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    /** The pages made for items that did not fit, in order. */
    List<Long> getNewScreenIds() {
        return newScreenIds;
    }

    void reorder(ArrayList<ItemInfo> items) {
        LinkedHashMap<Long, ArrayList<ItemInfo>> pages = new LinkedHashMap<>();
        // The model's page list is read under sBgLock; after that, only the copied ids are used.
        synchronized (LauncherModel.sBgLock) {
            for (Long screenId : LauncherModel.sBgDataModel.workspaceScreens) {
                pages.put(screenId, new ArrayList<>());
            }
        }
        for (ItemInfo item : items) {
            // Items in the dock or in folders are skipped and keep their place.
            if (item.container != LauncherSettings.Favorites.CONTAINER_DESKTOP) {
                continue;
            }
            ArrayList<ItemInfo> page = pages.get(item.screenId);
            // An item on a page the model does not list gets that page added at the end of the
            // map.
            if (page == null) {
                page = new ArrayList<>();
                pages.put(item.screenId, page);
            }
            page.add(item);
        }
        final boolean bottomUp = gravity == LayoutGravity.BOTTOM_TOP;
        // Row first, then column: cells (x2,y0), (x0,y1) and (x1,y0) sort to (x1,y0), (x2,y0),
        // (x0,y1).
        Comparator<ItemInfo> order = (a, b) -> a.cellY != b.cellY ? a.cellY - b.cellY : a.cellX - b.cellX;
        for (java.util.Map.Entry<Long, ArrayList<ItemInfo>> page : pages.entrySet()) {
            ArrayList<ItemInfo> left = page.getValue();
            left.sort(order);
            long screenId = page.getKey();
            // The loop ends because pack always places its first item on an empty page, so each
            // pass shrinks the list.
            while (!left.isEmpty()) {
                left = pack(left, screenId, bottomUp);
                if (!left.isEmpty()) {
                    screenId = LauncherAppState.getLauncherProvider().mOpenHelper.generateNewScreenId();
                    newScreenIds.add(screenId);
                }
            }
        }
    }

    /** Places what fits on the page; returns the rest. */
    private ArrayList<ItemInfo> pack(ArrayList<ItemInfo> items, long screenId, boolean bottomUp) {
        // Indexed by column, then row; each call starts from an empty page, so leftovers never
        // overlap what an earlier pass placed.
        boolean[][] occupied = new boolean[columnCount][rowCount];
        ArrayList<ItemInfo> rest = new ArrayList<>();
        for (ItemInfo item : items) {
            // Clamping lets an oversized item fit an empty page, and the clamped span is written
            // back to the item.
            int spanX = Math.min(item.spanX, columnCount);
            int spanY = Math.min(item.spanY, rowCount);
            boolean placed = false;
            // First fit in reading order, so a later item may fill a gap left beside a larger
            // earlier one.
            for (int y = 0; y <= rowCount - spanY && !placed; y++) {
                for (int x = 0; x <= columnCount - spanX && !placed; x++) {
                    if (isFree(occupied, x, y, spanX, spanY)) {
                        for (int cx = x; cx < x + spanX; cx++) {
                            for (int cy = y; cy < y + spanY; cy++) {
                                occupied[cx][cy] = true;
                            }
                        }
                        item.screenId = screenId;
                        item.cellX = x;
                        item.cellY = y;
                        item.spanX = spanX;
                        item.spanY = spanY;
                        placed = true;
                    }
                }
            }
            // An item that is not placed keeps its old page and cell until a later pass places it.
            if (!placed) {
                rest.add(item);
            }
        }
        if (bottomUp) {
            // The packed block, in the same reading order, moves down to the last row.
            int usedRows = 0;
            for (ItemInfo item : items) {
                if (!rest.contains(item)) {
                    // Example: with rowCount 5 and the lowest placed item at cellY 1 with spanY 1,
                    // usedRows is 2 and each placed item moves down 3 rows.
                    usedRows = Math.max(usedRows, item.cellY + item.spanY);
                }
            }
            for (ItemInfo item : items) {
                if (!rest.contains(item)) {
                    item.cellY += rowCount - usedRows;
                }
            }
        }
        return rest;
    }

    private static boolean isFree(boolean[][] occupied, int x, int y, int spanX, int spanY) {
        for (int cx = x; cx < x + spanX; cx++) {
            for (int cy = y; cy < y + spanY; cy++) {
                if (occupied[cx][cy]) {
                    return false;
                }
            }
        }
        return true;
    }
}
