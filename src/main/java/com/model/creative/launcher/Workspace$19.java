/*
 * Finishes dropping a pending item onto the workspace at the target cell, with the container and
 * screen id captured at construction. It branches on the pending item's type and hands each kind
 * to a different Launcher add method. For type 5 widgets that are not already the KK form, a KK
 * pending record is built first. Some widget ids then open a picker, a settings activity or a
 * broadcast instead of adding the widget directly. Item types that match no branch are reported
 * through BindingLog.
 */
package com.model.creative.launcher;

import android.content.Intent;

import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.model.creative.launcher.util.UIUtil;
import com.model.creative.launcher.widget.PendingAddWidgetInfo;
import com.model.creative.widget.clock.ClockSettingActivity;
import com.model.creative.widget.rahmen.SelectRahmenActivity;

import unnamed.DisplayUtils;
import unnamed.BindingLog;
import unnamed.SearchWidgetView;

final class Workspace$19 implements Runnable {
    final /* synthetic */ PendingAddItemInfo pendingInfo;
    final /* synthetic */ Workspace outer;
    final /* synthetic */ ItemInfo item;
    final /* synthetic */ long container;
    final /* synthetic */ long screenId;

    public Workspace$19(Workspace workspace, PendingAddItemInfo pendingAddItemInfo, ItemInfo itemInfo, long l, long l2) {
        this.outer = workspace;
        this.pendingInfo = pendingAddItemInfo;
        this.item = itemInfo;
        this.container = l;
        this.screenId = l2;
    }

    @Override
    public final void run() {
        LauncherAppWidgetInfo launcherAppWidgetInfo;
        int[] spans;
        PendingAddKKWidgetInfo pendingAddKKWidgetInfo;
        PendingAddItemInfo pendingAddItemInfo = this.pendingInfo;
        // Every branch places the item at the workspace's current mTargetCell. That cell must
        // already be set when this runs.
        if (pendingAddItemInfo.itemType == 1) {
            this.outer.mLauncher.processShortcutFromDrop(pendingAddItemInfo.componentName, this.container, this.screenId, this.outer.mTargetCell);
        }  else if (pendingAddItemInfo.itemType == 7) {
            // For type 7, only KK pending infos are handled. Any other object of this type does
            // nothing.
            if (pendingAddItemInfo instanceof PendingAddKKWidgetInfo) {
                // Spans come from the dropped item, not from the pending info.
                spans = new int[]{this.item.spanX, this.item.spanY};
                this.outer.mLauncher.addCustomWidgetFromDrop((PendingAddKKWidgetInfo)this.pendingInfo, this.container, this.screenId, this.outer.mTargetCell, spans);
            }
        } else if (pendingAddItemInfo.itemType == 4) {
            spans = new int[]{this.item.spanX, this.item.spanY};
            // The cast assumes every type 4 pending info is a PendingAddWidgetInfo.
            this.outer.mLauncher.addAppWidgetFromDrop((PendingAddWidgetInfo)this.pendingInfo, this.container, this.screenId, this.outer.mTargetCell, spans);
        } else if (pendingAddItemInfo.itemType == 5) {
            if (pendingAddItemInfo instanceof PendingAddKKWidgetInfo) {
                spans = new int[]{this.item.spanX, this.item.spanY};
                this.outer.mLauncher.addKKWidgetFromDrop((PendingAddKKWidgetInfo)this.pendingInfo, this.container, this.screenId, this.outer.mTargetCell, spans);
            } else {
                // A non-KK type 5 item is converted: a new KK pending record takes the wrapped
                // widget info and the item's current and minimum spans.
                launcherAppWidgetInfo = ((PendingAddWidgetInfo)this.pendingInfo).widgetInfo;
                pendingAddKKWidgetInfo = new PendingAddKKWidgetInfo();
                pendingAddKKWidgetInfo.itemType = 5;
                pendingAddKKWidgetInfo.info = launcherAppWidgetInfo;
                int minWidth = launcherAppWidgetInfo.minWidth;
                LauncherKKWidgetHost.getPreviewImage(launcherAppWidgetInfo);
                pendingAddKKWidgetInfo.itemType = 5;
                pendingAddKKWidgetInfo.spanX = this.item.spanX;
                pendingAddKKWidgetInfo.spanY = this.item.spanY;
                pendingAddKKWidgetInfo.minSpanX = this.item.minSpanX;
                pendingAddKKWidgetInfo.minSpanY = this.item.minSpanY;
                try {
                    LauncherAppWidgetInfo widgetInfo = ((PendingAddWidgetInfo)this.pendingInfo).widgetInfo;
                    int appWidgetId = widgetInfo.appWidgetId;
                    // The ids -1000, -1001 and -1002 trigger UI actions instead of adding
                    // anything.
                    if (appWidgetId == -1000) {
                        this.outer.mLauncher.showWidgetsView(true);
                    } else if (appWidgetId == -1001) {
                        this.outer.mLauncher.pickActionInLowSdk();
                    } else if (appWidgetId == -1002) {
                        UIUtil.showKKAction(this.outer.mLauncher, this.outer.mLauncher.mWorkspace);
                    } else if (appWidgetId == 8087) {
                        // For these ids the pending record is stored on the workspace before the
                        // space check, so it stays set even when no activity is launched.
                        this.outer.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                        if (Workspace.hasSpaceForWidget(this.outer, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                            // The provider's next new item id is passed as the id of the widget
                            // being created.
                            SelectRahmenActivity.launch(this.outer.mLauncher, (int)LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId(), true, true);
                        }
                    } else if (appWidgetId == 8091) {
                        this.outer.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                        if (Workspace.hasSpaceForWidget(this.outer, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                            // The activity receives 48dp converted to pixels for the current
                            // display density.
                            int size = DisplayUtils.dpToPx(48.0f, this.outer.getResources().getDisplayMetrics());
                            FreeStyleSelectStyleActivity.launch(this.outer.mLauncher, (int)LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId(), size);
                        }
                    } else if (appWidgetId == 8090) {
                        this.outer.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                        if (Workspace.hasSpaceForWidget(this.outer, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                            ClockSettingActivity.launch(this.outer.mLauncher, 101, true, true);
                        }
                    } else if (appWidgetId == 8081) {
                        this.outer.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                        if (Workspace.hasSpaceForWidget(this.outer, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                            // The search widget is requested through a broadcast limited to this
                            // app's package by setPackage. It carries the next item id and a drop
                            // flag.
                            Intent intent = new Intent("action_create_search_widget_view");
                            intent.putExtra("appWidgetId", (int)LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId());
                            int searchWidgetMode = SearchWidgetView.sMode;
                            intent.putExtra("is_drop_widget", true);
                            intent.setPackage("com.model.creative.launcher");
                            this.outer.mLauncher.sendBroadcast(intent);
                        }
                    } else {
                        // Any other widget id is added directly as a KK widget at the target cell.
                        Workspace.addKKWidget(this.outer, widgetInfo, pendingAddKKWidgetInfo, this.outer.mTargetCell);
                    }
                }
                catch (Exception e) {
                    // Failures while handling the widget are printed and dropped, so the runnable
                    // never throws.
                    e.printStackTrace();
                }
            }
        } else {
            // No branch matches this type, so nothing is added.
            BindingLog.reportUnexpectedValue(this.pendingInfo.itemType, "Unknown item type: ");
        }
    }
}
