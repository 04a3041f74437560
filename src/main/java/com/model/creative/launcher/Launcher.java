package com.model.creative.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.model.creative.launcher.util.LongArrayMap;
import com.model.creative.slidingmenu.BaseActivity;

import java.util.ArrayList;

/**
 * The home screen activity: the desktop pages, the dock and the drag layer they sit in. It asks
 * LauncherModel to load launcher.db and the installed apps, and shows what the model binds.
 * Tapping an icon starts its app.
 */
public class Launcher extends BaseActivity implements ActivityContext, LauncherModel$Callbacks,
        View.OnClickListener, View.OnLongClickListener {
    /** Set by the application from the screen diagonal: 4 inches or less. */
    public static boolean isSmallPhone;
    /** All apps open by pulling up the dock rather than by a fling on a dock icon. */
    public static boolean ALL_APPS_PULL_UP;
    /** The wallpaper part below the dock icons, when icons draw on a blurred background. */
    public static BitmapDrawable sBackgroundIconBelow;

    private static final int APPWIDGET_HOST_ID = 1024;

    Workspace mWorkspace;
    Hotseat mHotseat;
    DragLayer mDragLayer;
    private LauncherModel mModel;
    private IconCache mIconCache;
    private DeviceProfile mDeviceProfile;
    private AppWidgetHost mAppWidgetHost;
    private final ArrayList<AppInfo> mAllApps = new ArrayList<>();
    private LongArrayMap<FolderInfo> mFolders = new LongArrayMap<>();
    private boolean mWorkspaceLoading = true;
    private DragController mDragController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState app = LauncherAppState.getInstance(this);
        mDeviceProfile = app.getDynamicGrid().getDeviceProfile();
        mModel = app.getModel();
        mIconCache = app.getIconCache();
        mModel.initialize(this);
        mAppWidgetHost = new AppWidgetHost(this, APPWIDGET_HOST_ID);
        mAppWidgetHost.startListening();

        setContentView(R.layout.launcher);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = mDragLayer.findViewById(R.id.workspace);
        mWorkspace.setup(this, (PageIndicator) mDragLayer.findViewById(R.id.page_indicator));
        mHotseat = mDragLayer.findViewById(R.id.hotseat);
        mHotseat.setup(this);
        mDragController = new DragController(this);
        mDragLayer.setup(this, mDragController);
        mDragController.addDropTarget(mWorkspace);
        mModel.startLoader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.stopLoader();
        mAppWidgetHost.stopListening();
    }

    @Override
    public DeviceProfile getDeviceProfile() {
        return mDeviceProfile;
    }

    @Override
    public DragLayer getDragLayer() {
        return mDragLayer;
    }

    @Override
    public Workspace getWorkspace() {
        return mWorkspace;
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    /** True until the model has bound every item of the current load. */
    public boolean isWorkspaceLoading() {
        return mWorkspaceLoading;
    }

    /** Clears the pages and the dock before a new bind. */
    public void startBinding() {
        mWorkspaceLoading = true;
        mWorkspace.removeAllWorkspaceScreens();
        mHotseat.setScreenNum(0);
    }

    /** Adds a page for each screen id, and one empty page when there are none. */
    public void bindScreens(ArrayList<Long> orderedScreenIds) {
        for (Long id : orderedScreenIds) {
            mWorkspace.insertNewWorkspaceScreen(id);
        }
        if (orderedScreenIds.isEmpty()) {
            mWorkspace.insertNewWorkspaceScreen(0);
        }
    }

    public void bindFolders(LongArrayMap<FolderInfo> folders) {
        mFolders = folders.clone();
    }

    /** Builds a view for each desktop and dock item and puts it at its cell. */
    public void bindItems(ArrayList<ItemInfo> items) {
        int dockPages = 1;
        for (ItemInfo item : items) {
            if (item.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
                dockPages = Math.max(dockPages, item.mCurrentHotseatPageId + 1);
            }
        }
        mHotseat.setScreenNum(dockPages);
        for (ItemInfo item : items) {
            View view;
            if (item instanceof ShortcutInfo) {
                view = createShortcut((ShortcutInfo) item);
            } else if (item instanceof FolderInfo) {
                view = FolderIcon.fromXml(R.layout.folder_icon, this, null, (FolderInfo) item);
            } else {
                continue;
            }
            mWorkspace.addInScreen(view, item.container, item.screenId, item.cellX, item.cellY,
                    item.spanX, item.spanY);
        }
    }

    View createShortcut(ShortcutInfo info) {
        BubbleTextView favorite = (BubbleTextView) getLayoutInflater().inflate(
                R.layout.application, mWorkspace, false);
        favorite.applyFromShortcutInfo(info, mIconCache);
        favorite.setOnClickListener(this);
        favorite.setOnLongClickListener(this);
        return favorite;
    }

    /** Shows a system widget that is bound to its id; one whose provider is gone is skipped. */
    public void bindAppWidget(LauncherAppWidgetInfo item) {
        AppWidgetProviderInfo appWidgetInfo =
                AppWidgetManager.getInstance(this).getAppWidgetInfo(item.appWidgetId);
        if (appWidgetInfo == null) {
            return;
        }
        AppWidgetHostView hostView = mAppWidgetHost.createView(this, item.appWidgetId, appWidgetInfo);
        hostView.setTag(item);
        item.hostView = hostView;
        mWorkspace.addInScreen(hostView, item.container, item.screenId, item.cellX, item.cellY,
                item.spanX, item.spanY);
    }

    public void bindAllApplications(ArrayList<AppInfo> apps) {
        mAllApps.clear();
        mAllApps.addAll(apps);
    }

    public ArrayList<AppInfo> getAllApps() {
        return mAllApps;
    }

    /** Ends a bind: shows the default page. */
    public void finishBindingItems(boolean upgradePath) {
        mWorkspace.snapToPage(Math.min(mWorkspace.mDefaultPage, mWorkspace.getPageCount() - 1));
        mWorkspaceLoading = false;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof ShortcutInfo) {
            startActivitySafely(v, ((ShortcutInfo) tag).intent, tag);
        } else if (tag instanceof FolderInfo && v instanceof FolderIcon) {
            if (((FolderInfo) tag).opened) {
                closeFolder();
            } else {
                openFolder((FolderIcon) v);
            }
        }
    }

    /** Starts the intent in a new task; reports on screen when no activity takes it. */
    public boolean startActivitySafely(View v, Intent intent, Object tag) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public DragController getDragController() {
        return mDragController;
    }

    /** A long press on a desktop icon or folder picks it up for dragging. */
    @Override
    public boolean onLongClick(View v) {
        if (mDragController.isDragging() || mWorkspaceLoading) {
            return false;
        }
        if (v.getTag() instanceof ItemInfo && v.getParent() instanceof ShortcutAndWidgetContainer) {
            mWorkspace.startDrag(v);
            return true;
        }
        return false;
    }

    /** Shows the folder of the icon over the desktop; any other open folder closes first. */
    public void openFolder(FolderIcon folderIcon) {
        Folder folder = folderIcon.getFolder();
        FolderInfo info = folder.mInfo;
        if (info.opened) {
            return;
        }
        closeFolder();
        info.opened = true;
        if (folder.getParent() == null) {
            mDragLayer.addView(folder);
            mDragController.addDropTarget(folder);
        }
        folder.animateOpen();
    }

    /** Closes the open folder, if any. */
    public void closeFolder() {
        Folder folder = mWorkspace.getOpenFolder();
        if (folder != null) {
            if (folder.isEditingName()) {
                folder.dismissEditingName();
            }
            closeFolder(folder);
        }
    }

    void closeFolder(Folder folder) {
        folder.getInfo().opened = false;
        mDragController.removeDropTarget(folder);
        folder.animateClosed();
    }

    /** Closes the open folder when a drag leaves it, so the item can be dropped on the desktop. */
    public void closeFolder$2() {
        closeFolder();
    }

    /** Makes an empty folder named "Folder" at the cell, stored in launcher.db. */
    FolderIcon addFolder(CellLayout layout, long container, long screenId, int cellX, int cellY) {
        FolderInfo folderInfo = new FolderInfo();
        folderInfo.title = getText(R.string.folder_name);
        LauncherModel.addItemToDatabase(this, folderInfo, container, screenId, cellX, cellY);
        synchronized (LauncherModel.sBgLock) {
            LauncherModel.sBgDataModel.folders.put(folderInfo.id, folderInfo);
        }
        mFolders.put(folderInfo.id, folderInfo);
        FolderIcon newFolder = FolderIcon.fromXml(R.layout.folder_icon, this, layout, folderInfo);
        mWorkspace.addInScreen(newFolder, container, screenId, cellX, cellY, 1, 1);
        return newFolder;
    }

    /** The folder icon on the desktop or dock showing the folder, or null. */
    FolderIcon findFolderIcon(FolderInfo info) {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        for (int i = 0; i < mWorkspace.getChildCount(); i++) {
            layouts.add((CellLayout) mWorkspace.getChildAt(i));
        }
        for (int i = 0; i < mHotseat.getChildCount(); i++) {
            if (mHotseat.getChildAt(i) instanceof CellLayout) {
                layouts.add((CellLayout) mHotseat.getChildAt(i));
            }
        }
        for (CellLayout layout : layouts) {
            ShortcutAndWidgetContainer c = layout.getShortcutsAndWidgets();
            for (int j = 0; j < c.getChildCount(); j++) {
                if (c.getChildAt(j) instanceof FolderIcon && c.getChildAt(j).getTag() == info) {
                    return (FolderIcon) c.getChildAt(j);
                }
            }
        }
        return null;
    }

    /**
     * Adds a batch of apps to the folder, leaving out those already in it; each lands in the next
     * free place and is stored in launcher.db. A missing folder changes nothing.
     */
    public void addAppsToFolder(FolderInfo info, java.util.List<ShortcutInfo> apps, boolean open) {
        if (info == null || apps == null) {
            return;
        }
        FolderIcon icon = findFolderIcon(info);
        for (ShortcutInfo app : apps) {
            boolean present = false;
            for (ShortcutInfo item : info.contents) {
                if (item.intent != null && app.intent != null && item.intent.getComponent() != null
                        && item.intent.getComponent().equals(app.intent.getComponent())) {
                    present = true;
                    break;
                }
            }
            if (present) {
                continue;
            }
            if (icon != null) {
                icon.addItem(app);
            } else {
                info.add(app);
                LauncherModel.addOrMoveItemInDatabase(this, app, info.id, 0, info.contents.size() - 1, 0);
            }
        }
        if (open && icon != null) {
            openFolder(icon);
        }
    }
}
