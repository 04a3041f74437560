package com.model.creative.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import com.model.creative.launcher.util.UIUtil;
import com.model.creative.launcher.widget.WidgetReplacer;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class LauncherModel$9 implements Runnable {
    final LauncherModel model;
    final Launcher context;
    final List widgets;
    final ArrayList homeScreenItems;
    final com.android.customization.picker.data.config.LayoutGravity layoutGravity;
    final Launcher callback;

    public LauncherModel$9(LauncherModel model, Launcher context, List widgets, ArrayList homeScreenItems,
            com.android.customization.picker.data.config.LayoutGravity layoutGravity, Launcher callback) {
        this.model = model;
        this.context = context;
        this.widgets = widgets;
        this.homeScreenItems = homeScreenItems;
        this.layoutGravity = layoutGravity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean success = false;
        String errorMessage = "";
        try {
            // The grid size comes from the current device profile, and both the replacer and the
            // reorder use the same columns and rows so their placements agree.
            int columnCount = (int) LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile().numColumns;
            int rowCount = (int) LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile().numRows;

            WidgetReplacer replacer = new WidgetReplacer(widgets, context, columnCount, rowCount);
            // Mark every item as needing a database update before replacing widgets
            homeScreenItems.forEach(new LauncherModel$9$1());
            // The list that replace returns, not homeScreenItems, is what gets reordered and saved
            // below.
            ArrayList replaceResult = replacer.replace(homeScreenItems);

            List removedWidgetIds = replacer.getRemovedWidgetIds();
            LauncherModel$9 m9 = this;
            // Each widget id the replacer removed loses its favorites row, with one delete per id.
            if (!removedWidgetIds.isEmpty()) {
                ContentResolver cr = context.getContentResolver();
                Iterator iter = removedWidgetIds.iterator();
                while (iter.hasNext()) {
                    Long id = (Long) iter.next();
                    long lid = id.longValue();
                    Uri uri = LauncherSettings.Favorites.getContentUri(lid);
                    cr.delete(uri, null, null);
                }
                int size = removedWidgetIds.size();
            }

            // The reorder direction stays TOP_BOTTOM unless the picker gravity's string form
            // contains BOTTOM_TOP, and a null gravity keeps that default.
            LayoutGravity gravity = LayoutGravity.TOP_BOTTOM;
            if (m9.layoutGravity != null && m9.layoutGravity.toString().contains("BOTTOM_TOP")) {
                gravity = LayoutGravity.BOTTOM_TOP;
            }

            LayoutReorder reorder = new LayoutReorder(gravity, columnCount, rowCount);
            reorder.reorder(replaceResult);

            ArrayList contentValuesList = new ArrayList();
            ArrayList changedItems = new ArrayList();

            // Only flagged items are written, and each flag is cleared once its values are
            // collected. Widget rows also carry their appWidgetId.
            Iterator dbIter = replaceResult.iterator();
            while (dbIter.hasNext()) {
                ItemInfo item = (ItemInfo) dbIter.next();
                if (item.requiresDbUpdate) {
                    ContentValues cv = new ContentValues();
                    cv.put("cellX", Integer.valueOf(item.cellX));
                    cv.put("cellY", Integer.valueOf(item.cellY));
                    cv.put("spanX", Integer.valueOf(item.spanX));
                    cv.put("spanY", Integer.valueOf(item.spanY));
                    cv.put("screen", Long.valueOf(item.screenId));
                    if (item instanceof LauncherAppWidgetInfo) {
                        LauncherAppWidgetInfo wi = (LauncherAppWidgetInfo) item;
                        cv.put("appWidgetId", Integer.valueOf(wi.appWidgetId));
                    }
                    contentValuesList.add(cv);
                    changedItems.add(item);
                    item.requiresDbUpdate = false;
                }
            }

            // All changed rows go through one helper call, and when nothing is flagged the
            // database is not touched.
            if (!contentValuesList.isEmpty()) {
                LauncherModel.updateItemsInDatabaseHelper(context, contentValuesList, changedItems, true);
            }

            List newScreenIds = reorder.getNewScreenIds();
            if (!newScreenIds.isEmpty()) {
                int newScreenCount = newScreenIds.size();
                ArrayList workspaceScreens;
                Object lockObj = LauncherModel.sBgLock;
                // The screen list is copied under sBgLock so the inserts below do not change the
                // shared model list.
                synchronized (lockObj) {
                    workspaceScreens = new ArrayList(LauncherModel.sBgDataModel.workspaceScreens);
                }

                // New screens go right after the first existing screen, or at the start if there
                // are none. With screens [10, 11] and new ids [20, 21], the order becomes [10, 20,
                // 21, 11]. An id that is already present is skipped and does not move the index.
                int insertIndex = Math.min(1, workspaceScreens.size());
                Iterator screenIter = newScreenIds.iterator();
                while (screenIter.hasNext()) {
                    Long screenId = (Long) screenIter.next();
                    if (!workspaceScreens.contains(screenId)) {
                        workspaceScreens.add(insertIndex, screenId);
                        insertIndex++;
                    }
                }
                // The whole reordered list is handed over, so the screen order is replaced in a
                // single call.
                LauncherModel.updateWorkspaceScreenOrder(context, workspaceScreens);
                workspaceScreens.toString();
            }

            // Widget type changes gathered by the replacer are written in one batch, and nothing
            // is written when there are none.
            Map<Integer, String> typeChanges = replacer.getTypeUpdates();
            if (!typeChanges.isEmpty()) {
                UIUtil.batchUpdateWidgetTypes(context, typeChanges);
                typeChanges.size();
            }
            success = true;
        } catch (Exception e) {
            errorMessage = e.getMessage();
            Log.e("Launcher.Model", "Layout reset transaction failed: " + errorMessage, e);
        }

        // The result goes to the main thread through runOnMainThread whether the work succeeded or
        // failed.
        LauncherModel.runOnMainThread(model, new LauncherModel$9$2(this, success, errorMessage));
    }
}
