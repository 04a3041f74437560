/*
 * Runnable with two unrelated jobs, chosen by which constructor built it and recorded in mode.
 * Mode 0 builds one home-screen folder per LauncherBean. It deletes any existing folder with the
 * same title and adds one extra empty screen if the last screen is full. It then places a new
 * folder in the first vacant cell it finds, fills it with the bean's apps, drops it again if none
 * were added, and finally dismisses the dialog. Mode 1 parses a downloaded response body into a
 * destination file and removes the file name from Request.pendingDownloads. It wraps any throwable
 * in an ErrorResult and calls onError when ResultHelper.failureOf reports a failure. The generic
 * fields hold different types per mode.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;

import com.lib.request.Request;
import com.lib.request.util.DownloadParser;
import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.FolderIcon;
import com.model.creative.launcher.FolderInfo;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherBean;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.Workspace;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class TaskRunnable4 implements Runnable {
    /**
     * 0 for the folder-building job and 1 for the download job, fixed by the constructor used.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    /**
     * In mode 0 this is the LauncherBean list; in mode 1 it is the failed-URL list passed to the
     * parser.
     */
    public final ArrayList items;

    // Constructor for mode 0
    public TaskRunnable4(Launcher launcher, Workspace workspace, ArrayList setBeans,
                         Launcher launcher2, ClassifyDialog pandaDialog) {
        // launcher drives views and folder creation, while launcher2 is used only as the context
        // for deleting replaced folders.
        this.mode = 0;
        this.primary = launcher;
        this.secondary = workspace;
        this.items = setBeans;
        this.tertiary = launcher2;
        this.extra = pandaDialog;
    }

    // Constructor for mode 1
    public TaskRunnable4(File destinationPath, Response cacheResponse,
                         ArrayList failedUrls, String fileName, Request.DownloadCallback callback) {
        this.mode = 1;
        this.primary = destinationPath;
        this.tertiary = cacheResponse;
        this.items = failedUrls;
        this.secondary = fileName;
        this.extra = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Launcher launcher = (Launcher) this.primary;
                Workspace workspace = (Workspace) this.secondary;
                ArrayList<LauncherBean> setBeans = this.items;
                Launcher launcher2 = (Launcher) this.tertiary;
                ClassifyDialog pandaDialog = (ClassifyDialog) this.extra;

                BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;

                // Logic for new folders and populating with shortcuts
                boolean alreadyAddHome = false;

                // Layouts are fetched once and reused for every bean's fullness check.
                // alreadyAddHome is shared across beans, so at most one extra screen is added per
                // run.
                ArrayList<CellLayout> cellLayouts = workspace.getWorkspaceAndHotseatCellLayouts();
                for (LauncherBean bean : setBeans) {
                    String title = bean.getTitle();
                    // Any existing folder with the same title is removed from the view and the
                    // database, so the new one replaces it; the walk goes over a copy, as the
                    // removal takes each folder out of the model's map.
                    Iterator<FolderInfo> it = LauncherModel.sBgDataModel.folders.clone().iterator();
                    while (it.hasNext()) {
                        FolderInfo folderInfo = it.next();
                        // TextUtils.equals is null-safe and treats two null titles as equal, so a
                        // bean without a title also removes untitled folders.
                        if (TextUtils.equals(folderInfo.title, title)) {
                            // Try to find and delete the folder matching the title
                            View child = workspace.getViewForTag(folderInfo);
                            // The view is removed only when both the cell layout and the view are
                            // found, but the database row is deleted either way.
                            CellLayout cl = launcher.getCellLayout(folderInfo.container, folderInfo.screenId);
                            if (cl != null && child != null) {
                                cl.removeView(child);
                            }
                            LauncherModel.deleteItemFromDatabase(launcher2, folderInfo);
                        }
                    }

                    // The bean's apps; null entries are skipped when the folder is filled.
                    ArrayList<ShortcutInfo> shortcuts = bean.getApps();
                    // Index 0, the dock, is skipped by both loops; only screen ids 0 to 1000 are considered.
                    for (int i = 1; i < cellLayouts.size(); i++) {
                        CellLayout layout = cellLayouts.get(i);
                        long screenId = workspace.getIdForScreen(layout);
                        // A screen counts only if its id is within 0..1000 and getVacantCell finds
                        // no free 1x1 cell.
                        if (screenId >= 0 && screenId <= 1000L
                                && !layout.getVacantCell(1, new int[2], 1)) {
                            // Only a full last layout triggers the extra screen. A full earlier
                            // screen just means later screens are tried in the placement loop.
                            if (i == cellLayouts.size() - 1) {
                                // Add new screen if it is last screen and has no vacant cell
                                if (!alreadyAddHome) {
                                    workspace.addExtraEmptyScreen();
                                    workspace.commitExtraEmptyScreen();
                                    alreadyAddHome = true;
                                }
                            }
                        }
                    }
                    // Fetched again so that a screen added above is among the candidates for
                    // placement.
                    ArrayList<CellLayout> refreshedLayouts = workspace.getWorkspaceAndHotseatCellLayouts();

                    for (int i = 1; i < refreshedLayouts.size(); i++) {
                        CellLayout layout = refreshedLayouts.get(i);
                        long screenId = workspace.getIdForScreen(layout);
                        if (screenId >= 0 && screenId <= 1000L) {
                            int[] groupInts = new int[2];
                            // When this returns true, the free cell's x and y are in groupInts;
                            // the first screen that has one gets the folder.
                            if (layout.getVacantCell(1, groupInts, 1)) {
                                int cellX = groupInts[0];
                                int cellY = groupInts[1];

                                // Create a new folder
                                FolderInfo folderInfo = new FolderInfo();
                                folderInfo.title = title;
                                // sFolders and the classify-folder record are both keyed by
                                // folderInfo.id, which is read only after this insert.
                                LauncherModel.addItemToDatabase(launcher, folderInfo, -100L, screenId, cellX, cellY);
                                Launcher.sFolders.put(folderInfo.id, folderInfo);
                                FolderIcon newFolder = FolderIcon.fromXml(2131558718, launcher, layout, folderInfo);
                                // Placed as a 1x1 item at the vacant cell on that screen.
                                launcher.mWorkspace.addInScreen(newFolder, -100L, screenId, cellX, cellY, 1, 1, launcher.isWorkspaceLocked(), false);
                                FolderInfo.addClassifyFolderId(launcher.getApplicationContext(), title, folderInfo.id);
                                launcher.mWorkspace.getParentCellLayoutForView(newFolder).getShortcutsAndWidgets().measureChild(newFolder);

                                // Add shortcuts in the folder
                                int shortcutSum = 0;
                                for (ShortcutInfo shortcutInfo : shortcuts) {
                                    if (shortcutInfo == null) {
                                        continue;
                                    }

                                    newFolder.addItem(shortcutInfo);
                                    shortcutSum++;
                                }
                                // A bean whose apps are empty or all null leaves no folder: the
                                // one just created is removed from the view and the database.
                                if (shortcutSum == 0) {
                                    View view = launcher.mWorkspace.getViewForTag(folderInfo);
                                    CellLayout parent = launcher.getCellLayout(folderInfo.container, folderInfo.screenId);
                                    if (parent != null && view != null) {
                                        parent.removeView(view);
                                    }
                                    LauncherModel.deleteItemFromDatabase(launcher, folderInfo);
                                }
                                // Just add into one screen
                                break;
                            }
                        }
                    }
                }
                // Dismissed once, after every bean has been processed.
                pandaDialog.dismiss();
                break;
            }
            case 1: {
                File destinationPath = (File) this.primary;
                Response cacheResponse = (Response) this.tertiary;
                ArrayList failedUrls = this.items;
                String fileName = (String) this.secondary;
                Request.DownloadCallback callback = (Request.DownloadCallback) this.extra;

                // Parse the downloaded file, then report any failure
                Object result;
                try {
                    // Any throwable, including a failed cast of the body or a parser error,
                    // becomes an ErrorResult, so the failure check below sees it.
                    ResponseBody responseBody = (ResponseBody) cacheResponse.body();
                    DownloadParser.parse(destinationPath, responseBody, failedUrls);
                    // On success the result is the value removed from pendingDownloads for
                    // fileName.
                    result = Request.pendingDownloads.remove(fileName);
                } catch (Throwable t) {
                    result = new ErrorResult(t);
                }
                // onError takes no argument, so the callback learns only that the step failed, not
                // why.
                if (ResultHelper.failureOf(result) != null) {
                    callback.onError();
                }
                break;
            }
        }
    }
}
