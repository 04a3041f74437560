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
        View.OnClickListener {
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
        mModel.startLoader();
    }

    /**
     * After a grid setting changed (LauncherAppState.setNeedsRestart), the home screen is built
     * again on the new device profile.
     */
    @Override
    public void onResume() {
        super.onResume();
        LauncherAppState app = LauncherAppState.getInstance(this);
        if (app.getNeedsRestart()) {
            app.setNeedsRestart(false);
            recreate();
        }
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

    /**
     * Stops a copy of the app that runs under another package name: the process ends.
     */
    public static void checkPkg(android.content.Context context) {
        if (!"com.model.creative.launcher".equals(context.getPackageName())) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /** The screen just started from this activity fades in. */
    public static void setAppOpenAnimationIn(android.content.Context context) {
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof ShortcutInfo) {
            startActivitySafely(v, ((ShortcutInfo) tag).intent, tag);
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
}
