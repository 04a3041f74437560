/*
 * Carries out the choice a user makes in the quick-action menu of a workspace item, such as an app
 * icon, a shortcut, a folder or a widget. The constructor captures the workspace, the item's info,
 * its view and its drag object, and onActionClick switches on the action id. Before switching, it
 * works out a package name from the item, which the detail, uninstall and share actions need.
 * Longer cases go to private helpers that open editors, settings screens, pickers or a submenu
 * through the workspace's mLauncher. The cases that take an item off a page remove its view from
 * the cell layout and its time-tick observer before calling LauncherUtils.removeItem.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.CheckBoxPreference;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.colorpicker.ColorPickerPreference;
import com.cool.launcher.folder.FolderExpandBgBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.editlib.EditInfoActivity;
import com.lib.request.Request;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.model.creative.launcher.blur.LauncherRootBlurView;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.hideapps.App;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.theme.ThemeUtil;
import com.model.creative.launcher.widget.CmnSdkWidgetHostView;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.model.creative.launcher.widget.ComposeWidgetReqUtil;
import com.model.creative.launcher.widget.ComposeWidgetView;
import com.model.creative.launcher.widget.NewComposeWidgetView;
import com.model.creative.launcher.widget.QuickAction;
import com.model.creative.launcher.widget.WidgetConfigUtils;
import com.model.creative.widget.FreeStyleWrapView;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.clock.ClockSettingActivity;
import com.model.creative.widget.clock.ClockView;
import com.model.creative.widget.flip.FlipWidgetView;
import com.dalnorio.lib.framewidget.FrameEditActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.app.AlertDialog;
import unnamed.AlertDialogBuilder;
import unnamed.AppPickerBase;
import unnamed.BackgroundAdapter;
import unnamed.BackgroundLoadCallback;
import unnamed.FileUriUtils;
import unnamed.FreeStyleHolder;
import unnamed.FreeStyleWidget;
import unnamed.FrameWidget;
import unnamed.IconLogger;
import unnamed.ListLoaderTask;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import unnamed.SearchWidgetView;
import unnamed.TaggedHolder;

/**
 * Listener for one QuickAction built for a single item; the four fields are final and set only by
 * the constructor, so one listener always acts on the same item, view and drag object.
 */
final class WorkspaceActionListener implements QuickAction.onActionListener {
    final Workspace workspace;
    /**
     * The item the menu was opened on; its type picks the branch in several cases and the package
     * name is read from it.
     */
    final ItemInfo info;
    /**
     * The item's view as captured when the menu was built; helpers receive it, while several
     * switch cases use the view argument of onActionClick instead.
     */
    final View view;
    /**
     * Drag object captured with the menu; its dragInfo is read by the edit case and it is passed
     * to removeItem when a folder is emptied onto the workspace.
     */
    final DropTarget$DragObject dragObj;

    /**
     * Stores the references as given; nothing is copied or checked here.
     */
    public WorkspaceActionListener(Workspace workspace, ItemInfo itemInfo, View view, DropTarget$DragObject dragObject) {
        this.workspace = workspace;
        this.info = itemInfo;
        this.view = view;
        this.dragObj = dragObject;
    }

    @Override
    public final void onActionClick(int i, View view, Object obj) {
        String packageName;
        String title;
        ComponentName componentName;
        Bitmap bitmap;
        ItemInfo itemInfo = this.info;
        DropTarget$DragObject dragObject2 = (DropTarget$DragObject) obj;
        // Any exception while reading the package, such as a missing component or intent, leaves
        // packageName null, which turns the detail, uninstall and share actions into no-ops.
        try {
            if (itemInfo instanceof AppInfo) {
                packageName = itemInfo.componentName.getPackageName();
            } else if (itemInfo instanceof ShortcutInfo) {
                packageName = ItemInfo.getPackageName(((ShortcutInfo) itemInfo).intent);
            } else if (itemInfo instanceof PendingAddItemInfo) {
                packageName = ((PendingAddItemInfo) itemInfo).componentName.getPackageName();
            } else {
                packageName = null;
            }
        } catch (Exception e) {
            packageName = null;
        }
        String appPackage = packageName;
        DropTarget$DragObject dragObject = this.dragObj;
        View view2 = this.view;
        Workspace workspace2 = this.workspace;
        // Ids with no case here, including 118, 121, 122 and 128, reach default and do nothing.
        switch (i) {
            case 101:
                // Action 101 hands the package to LauncherUtils.viewAppDetail; with no package
                // nothing happens.
                if (appPackage != null) {
                    LauncherUtils.viewAppDetail(workspace2.mLauncher, appPackage);
                    return;
                }
                return;
            case 102:
                // Action 102 takes the popup path unless the item is a shortcut that
                // isAllAppsShortcutRank reports; in that case a confirmation dialog is shown
                // instead.
                if (!(itemInfo instanceof ShortcutInfo) || !workspace2.mLauncher.isAllAppsShortcutRank((ShortcutInfo) itemInfo)) {
                    view.setVisibility(View.GONE);
                    // A one-element array so the dismiss listener and the tip click listener share
                    // one mutable flag.
                    boolean[] showFlag = {true};
                    // The popup takes 80 percent of the display width, for example 864 px on a
                    // 1080 px wide display.
                    int width = (int) (workspace2.mLauncher.getWindowManager().getDefaultDisplay().getWidth() * 0.8f);
                    View inflate = LayoutInflater.from(workspace2.mLauncher).inflate(R.layout.quick_action_window_layout, workspace2.mLauncher.mWorkspace, false);
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_ad_tips);
                    // Before Lollipop the popup background is tinted with the theme colour
                    // attribute, drawn over the original with SRC_ATOP.
                    if (!Utilities.ATLEAST_LOLLIPOP) {
                        Drawable background = inflate.getBackground();
                        if (background != null) {
                            background.setColorFilter(ThemeUtil.getColorAttr(workspace2.mLauncher), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                    // Height -2 is WRAP_CONTENT and the last argument makes the window focusable.
                    PopupWindow popupWindow = new PopupWindow(inflate, width, -2, true);
                    // A transparent, non-null background is what lets outside touches dismiss a
                    // PopupWindow on older platform versions.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    popupWindow.setAnimationStyle(R.style.quick_add_popupwindow_animation);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setTouchable(true);
                    // Gravity 80 is Gravity.BOTTOM, so the popup sits 220 px above the bottom edge
                    // of the workspace window.
                    popupWindow.showAtLocation(workspace2.mLauncher.mWorkspace, 80, 0, 220);
                    // The dismiss listener gets the shared flag, the inflated layout, the hidden
                    // view and the drag object, so it runs after every dismissal, by outside
                    // touch, tip click or timeout.
                    popupWindow.setOnDismissListener(new Workspace$25$5(this, showFlag, inflate, view, dragObject2));
                    textView.setOnClickListener(new Workspace$25$6(showFlag, view, popupWindow));
                    // A Cling$1 runnable holding the popup is posted after 3000 ms; new Handler()
                    // binds to the calling thread's looper, so this must run on a looper thread
                    // such as the UI thread.
                    new Handler().postDelayed(new Cling$1(18, popupWindow), 3000);
                    return;
                }
                Launcher launcher = workspace2.mLauncher;
                MaterialDialog materialDialog = new MaterialDialog(launcher);
                materialDialog.setTitle((int) R.string.alert_dialog_title_tips);
                TextView textView2 = new TextView(workspace2.mLauncher);
                textView2.setText(workspace2.getResources().getString(R.string.add_tips_desc));
                textView2.setTextSize(18.0f);
                textView2.setPadding(20, 10, 10, 20);
                // -16777216 is 0xFF000000, opaque black.
                textView2.setTextColor(-16777216);
                materialDialog.setContentView((View) textView2);
                // The allow button gets this listener, the view argument, the drag object and the
                // dialog; the cancel button gets Launcher$23 with the dialog.
                materialDialog.setPositiveButton((int) R.string.alert_dialog_allow, (View.OnClickListener) new Workspace$25$3(this, view, dragObject2, materialDialog));
                materialDialog.setNegativeButton(R.string.cancel, (View.OnClickListener) new Launcher$23(materialDialog, 1));
                materialDialog.show();
                return;
            case 103:
                if (appPackage != null) {
                    // Action 103 passes the package to LauncherUtils.uninstallApp; with no package
                    // nothing happens.
                    LauncherUtils.uninstallApp(workspace2.mLauncher, appPackage);
                    return;
                }
                return;
            case 104:
                // Action 104 adds a resize frame for either kind of widget host view, parented to
                // the current drop layout; any other view gets no frame.
                if (view instanceof LauncherAppWidgetHostView) {
                    workspace2.mLauncher.getDragLayer().addResizeFrame((LauncherAppWidgetHostView) view, workspace2.getCurrentDropLayout());
                    return;
                }
                if (view instanceof LauncherKKWidgetHostView) {
                    workspace2.mLauncher.getDragLayer().addResizeFrame((LauncherKKWidgetHostView) view, workspace2.getCurrentDropLayout());
                }
                return;
            case 105:
                int itemType = itemInfo.itemType;
                // Action 105: item types 2 and -4 go to editFolderIcon, widget items go to
                // editWidget, and everything else is edited through the drag info of the captured
                // drag object.
                if (itemType != 2 && itemType != -4) {
                    if (itemInfo instanceof LauncherAppWidgetInfo) {
                        editWidget(itemInfo, view2, workspace2);
                        return;
                    }
                    Object dragInfo = dragObject.dragInfo;
                    // The drag info is cast to ItemInfo; when it is not a ShortcutInfo both
                    // bitmaps stay null and no editor is started.
                    ItemInfo itemInfo2 = (ItemInfo) dragInfo;
                    Bitmap editIcon;
                    if (itemInfo2 instanceof ShortcutInfo) {
                        componentName = ((ShortcutInfo) dragInfo).intent.getComponent();
                        // The plain icon comes from the workspace's icon cache, while a themed
                        // icon is looked up by component and, when found, rebuilt through
                        // Utilities.createIconBitmap.
                        Bitmap icon = ((ShortcutInfo) itemInfo2).getIcon(Workspace.iconCacheOf(workspace2));
                        Bitmap themeIconFromIconCache = Workspace.iconCacheOf(workspace2).getThemeIconFromIconCache(componentName);
                        if (themeIconFromIconCache != null) {
                            themeIconFromIconCache = Utilities.createIconBitmap(workspace2.mLauncher, themeIconFromIconCache);
                        }
                        if (themeIconFromIconCache == null) {
                            // Falls back to the icon resource stored with the favorite
                            Launcher launcher3 = workspace2.mLauncher;
                            long itemId = itemInfo2.id;
                            HandlerThread handlerThread = LauncherModel.sWorkerThread;
                            String iconResource = null;
                            // The favorite row is looked up by its _id; the cursor is closed in
                            // finally, and any read error is swallowed, leaving iconResource null.
                            Cursor query = launcher3.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI, null, "_id=?", new String[]{String.valueOf(itemId)}, null);
                            try {
                                if (query.moveToFirst()) {
                                    iconResource = query.getString(query.getColumnIndexOrThrow("iconResource"));
                                }
                            } catch (Exception e) {
                            } finally {
                                query.close();
                            }
                            if (!TextUtils.isEmpty(iconResource)) {
                                // With null type and package, getIdentifier expects a full
                                // resource name and returns 0 when it finds none.
                                int identifier = workspace2.mLauncher.getResources().getIdentifier(iconResource, (String) null, (String) null);
                                Drawable fullResIcon = LauncherAppState.INSTANCE.getNoCreate().getIconCache().getFullResIcon(workspace2.mLauncher.getResources(), identifier);
                                // Only a BitmapDrawable result is used; any other drawable leaves
                                // the themed icon null.
                                if (fullResIcon != null && (fullResIcon instanceof BitmapDrawable)) {
                                    themeIconFromIconCache = Utilities.createIconBitmap(workspace2.mLauncher, ((BitmapDrawable) fullResIcon).getBitmap());
                                }
                            }
                        }
                        bitmap = icon;
                        // The editor's second bitmap prefers the themed icon; for example, with no
                        // cached theme icon and no stored resource both bitmaps are the same plain
                        // icon.
                        editIcon = themeIconFromIconCache == null ? bitmap : themeIconFromIconCache;
                    } else {
                        bitmap = null;
                        editIcon = null;
                        componentName = null;
                    }
                    if (bitmap != null) {
                        CharSequence charSequence = itemInfo2.title;
                        if (charSequence != null) {
                            title = charSequence.toString();
                        } else {
                            title = "";
                        }
                        // The last argument is true only when the shortcut intent has no
                        // component.
                        EditInfoActivity.startActivity(workspace2.mLauncher, itemInfo2.id, title, bitmap, editIcon, componentName, true, (String) null, componentName == null);
                    }
                    // Reached when the captured drag info is a widget although the menu item
                    // itself was not one; a search widget then opens its style screen.
                    if ((itemInfo2 instanceof LauncherAppWidgetInfo) && (Workspace.getWidgetContentView(view2) instanceof SearchWidgetView)) {
                        Intent intent3 = new Intent(workspace2.mLauncher, SearchStyleActivity.class);
                        workspace2.mLauncher.startActivity(intent3);
                        return;
                    }
                    return;
                }
                editFolderIcon(itemInfo, itemType, view2, workspace2);
                return;
            case 106:
                // Action 106 shares a text/plain message built from share_desc with the title and
                // the package; a null title is formatted as the text null.
                if (appPackage != null) {
                    CharSequence sequence;
                    if (itemInfo instanceof AppInfo) {
                        sequence = ((AppInfo) itemInfo).title;
                    } else {
                        sequence = itemInfo instanceof ShortcutInfo ? ((ShortcutInfo) itemInfo).title : null;
                    }
                    Launcher launcher4 = workspace2.mLauncher;
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    intent4.setType("text/plain");
                    intent4.putExtra("android.intent.extra.SUBJECT", launcher4.getString(R.string.share_title));
                    intent4.putExtra("android.intent.extra.TEXT", String.format(launcher4.getString(R.string.share_desc), sequence, appPackage));
                    // The chooser wraps the send intent; a failure to start it is printed and
                    // otherwise ignored.
                    Intent createChooser = Intent.createChooser(intent4, launcher4.getString(R.string.select_share));
                    try {
                        launcher4.startActivity(createChooser);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 107:
                // Action 107 runs only when FileUriUtils.isRestricted is false; the new
                // DockGesturesInfo is stored on the launcher before its dialog is shown.
                if (!FileUriUtils.isRestricted(workspace2.mLauncher)) {
                    Launcher launcher5 = workspace2.mLauncher;
                    CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
                    launcher5.getClass();
                    DockGesturesInfo dockGesturesInfo = new DockGesturesInfo(launcher5, itemInfo);
                    launcher5.dockGesturesInfo = dockGesturesInfo;
                    dockGesturesInfo.showDockGesturesDialog();
                    return;
                }
                return;
            case 108:
                openItemSettings(dragObject2, view2, workspace2);
                return;
            case 109:
                // Action 109 casts the drag info to a widget item and opens clock settings with
                // request code 102 only for a non-null item whose content view is a ClockView.
                LauncherAppWidgetInfo launcherAppWidgetInfo2 = (LauncherAppWidgetInfo) dragObject2.dragInfo;
                if (launcherAppWidgetInfo2 != null && (Workspace.getWidgetContentView(view2) instanceof ClockView)) {
                    ClockSettingActivity.launch(workspace2.mLauncher, 102, false, false);
                    return;
                }
                return;
            case 110:
                // Moves every app of the folder onto the workspace, adding pages when no cell is free
                if (DeleteDropTarget.isWorkspaceFolder(dragObject)) {
                    // The folder's own view is taken off its cell layout first, together with its
                    // time-tick observer for that screen.
                    CellLayout parentCellLayoutForView = workspace2.getParentCellLayoutForView(view);
                    if (parentCellLayoutForView != null) {
                        parentCellLayoutForView.removeView(view);
                        workspace2.removeTimeTickObserver(view, workspace2.getIdForScreen(parentCellLayoutForView));
                    }
                    ArrayList<View> addedViews = new ArrayList<>();
                    // Holds the screen of the last shortcut placed; it stays -1 for an empty
                    // folder, and then no page snap happens.
                    long lastScreenId = -1;
                    for (ShortcutInfo next : ((FolderInfo) itemInfo).contents) {
                        Workspace mWorkspace = workspace2.mLauncher.mWorkspace;
                        // The target page is chosen again for each app: the page nearest the
                        // screen centre, or the next page when that is -1.
                        int pageNearestToCenterOfScreen = mWorkspace.getPageNearestToCenterOfScreen();
                        CellLayout cellLayout = (CellLayout) mWorkspace.getChildAt(pageNearestToCenterOfScreen == -1 ? mWorkspace.getNextPage() : pageNearestToCenterOfScreen);
                        long idForScreen = mWorkspace.getIdForScreen(cellLayout);
                        // A negative screen id ends the whole action at once: shortcuts already
                        // placed stay, and the folder item is not removed from the model.
                        if (idForScreen < 0) {
                            return;
                        }
                        int[] cell = new int[2];
                        // getVacantCell(1, cell, 1) asks for a 1 by 1 free cell and writes its x
                        // and y into cell.
                        if (!cellLayout.getVacantCell(1, cell, 1)) {
                            // When the chosen page is full, the search moves to the following
                            // page, adding and committing an extra empty screen if none exists
                            // there.
                            int nextPage = mWorkspace.getNextPage() + 1;
                            int nextIndex = pageNearestToCenterOfScreen + 1;
                            CellLayout cellLayout2 = (CellLayout) mWorkspace.getChildAt(pageNearestToCenterOfScreen == -1 ? nextPage : nextIndex);
                            if (cellLayout2 == null) {
                                if (mWorkspace.addExtraEmptyScreen()) {
                                    mWorkspace.commitExtraEmptyScreen();
                                    cellLayout2 = (CellLayout) mWorkspace.getChildAt(pageNearestToCenterOfScreen == -1 ? nextPage : nextIndex);
                                } else {
                                    Toast.makeText(workspace2.getContext(), "fail to add new screen!", 0).show();
                                    return;
                                }
                            }
                            // Walks forward one page at a time until a free cell is found; for
                            // example, with pages 0 to 2, page 1 centred and pages 1 and 2 full,
                            // index 3 is missing, so a screen is appended and page 3 is used.
                            while (!cellLayout2.getVacantCell(1, cell, 1)) {
                                pageNearestToCenterOfScreen++;
                                nextIndex++;
                                cellLayout2 = (CellLayout) mWorkspace.getChildAt(pageNearestToCenterOfScreen == -1 ? nextPage : nextIndex);
                                if (cellLayout2 != null) {
                                    continue;
                                }
                                if (!mWorkspace.addExtraEmptyScreen()) {
                                    Toast.makeText(workspace2.getContext(), "fail to add new screen!", 0).show();
                                    return;
                                }
                                mWorkspace.commitExtraEmptyScreen();
                                if (pageNearestToCenterOfScreen != -1) {
                                    nextPage = nextIndex;
                                }
                                cellLayout2 = (CellLayout) mWorkspace.getChildAt(nextPage);
                                break;
                            }
                            idForScreen = mWorkspace.getIdForScreen(cellLayout2);
                            // The shortcut is placed on the found page, and the screen id is
                            // updated so the final snap goes there.
                            addedViews.add(mWorkspace.addApplicationShortcutWithReturn(next, cellLayout2, idForScreen, cell[0], cell[1]));
                        } else {
                            addedViews.add(mWorkspace.addApplicationShortcutWithReturn(next, cellLayout, idForScreen, cell[0], cell[1]));
                        }
                        // Every view placed so far is set invisible at zero scale and grown back
                        // to full size over 1000 ms with an overshoot interpolator.
                        for (View view3 : addedViews) {
                            try {
                                AnimatorSet createAnimatorSet = LauncherAnimUtils.createAnimatorSet();
                                ArrayList<Animator> animators = new ArrayList<>();
                                view3.setAlpha(0.0f);
                                view3.setScaleX(0.0f);
                                view3.setScaleY(0.0f);
                                ValueAnimator ofPropertyValuesHolder = LauncherAnimUtils.ofPropertyValuesHolder(view3, PropertyValuesHolder.ofFloat("alpha", new float[]{1.0f}), PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0f}));
                                ofPropertyValuesHolder.setDuration(1000);
                                ofPropertyValuesHolder.setInterpolator(new SmoothPagedView$OvershootInterpolator());
                                animators.add(ofPropertyValuesHolder);
                                createAnimatorSet.playTogether(animators);
                                createAnimatorSet.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        lastScreenId = idForScreen;
                    }
                    if (lastScreenId != -1) {
                        workspace2.snapToPage(workspace2.getPageIndexForScreenId(lastScreenId));
                    }
                    // The folder item is removed from the model only after all its apps were
                    // placed.
                    LauncherUtils.removeItem(workspace2.mLauncher, dragObject, itemInfo);
                    return;
                }
                return;
            case 111:
                // Action 111 closes any open folder before entering overview mode, and does
                // nothing when overview mode is already on.
                if (!workspace2.isInOverviewMode()) {
                    workspace2.mLauncher.closeOpenFolder();
                    workspace2.enterOverviewMode(false);
                    return;
                }
                return;
            case 112:
                // Action 112 removes the workspace blur, opens the folder and then shows the soft
                // input for its name field, which needs the folder to be open already.
                if (view2 instanceof FolderIcon) {
                    workspace2.mLauncher.removeBlurWorkspace();
                    workspace2.mLauncher.openFolder((FolderIcon) view2);
                    workspace2.getOpenFolder().mFolderName.showSoftInputFromWindow(workspace2.mLauncher);
                    return;
                }
                return;
            case 113:
                // Action 113 passes the title, or an empty string when there is none, to the
                // parallel space tips dialog.
                CharSequence charSequence2 = itemInfo.title;
                if (charSequence2 != null) {
                    title = charSequence2.toString();
                } else {
                    title = "";
                }
                workspace2.mLauncher.showParallelSpaceTipsDialog(workspace2.getContext(), title);
                return;
            case 114:
                // Action 114 needs a ShortcutInfo; the hide-app list is updated only when the
                // shortcut intent has a component.
                ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;
                int userHandle = 0;
                if (shortcutInfo.intent.getComponent() != null) {
                    String hideAppsJson = SettingData.getHideAppsJson(workspace2.getContext());
                    Gson gson = new Gson();
                    ArrayList hiddenApps = null;
                    try {
                        // The stored JSON is parsed as a list of App entries; invalid JSON is
                        // printed and, like a null result, replaced by an empty list.
                        hiddenApps = (ArrayList) gson.fromJson(hideAppsJson, new TypeToken<ArrayList<App>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (hiddenApps == null) {
                        hiddenApps = new ArrayList();
                    }
                    App app = new App();
                    app.setComponentName(shortcutInfo.intent.getComponent().flattenToString());
                    UserHandleCompat userHandleCompat = itemInfo.user;
                    if (userHandleCompat != null) {
                        // The user handle is stored as its hashCode, or 0 when the item has no
                        // user; hiding the same app again appends a second entry, as no duplicate
                        // check is made.
                        userHandle = userHandleCompat.hashCode();
                    }
                    app.setUserHandle(userHandle);
                    hiddenApps.add(app);
                    SettingData.setHideAppsJson(workspace2.getContext(), gson.toJson(hiddenApps), true);
                }
                // The item leaves the model first; then its view leaves its cell layout, or, when
                // it has none and the open folder holds exactly one item, the folder is closed.
                LauncherUtils.removeItem(workspace2.mLauncher, dragObject2, itemInfo);
                boolean atLeastU = Utilities.ATLEAST_U;
                CellLayout parentCellLayoutForView2 = workspace2.getParentCellLayoutForView(view);
                if (parentCellLayoutForView2 != null) {
                    parentCellLayoutForView2.removeView(view);
                    workspace2.removeTimeTickObserver(view, workspace2.getIdForScreen(parentCellLayoutForView2));
                } else if (workspace2.getOpenFolder() != null && workspace2.getOpenFolder().mInfo.contents.size() == 1) {
                    workspace2.mLauncher.closeOpenFolder();
                }
                // The hide-app notice is shown only while its setting is on.
                if (SettingData.getIsShowHideAppNotice(workspace2.getContext())) {
                    workspace2.mLauncher.showIOSHideAppNotice();
                    return;
                }
                return;
            case 115:
            case 116:
                // Action 115 moves the shortcut to page 0 and action 116 to page 1.
                int targetPage = i == 115 ? 0 : 1;
                CellLayout cellLayout3 = (CellLayout) workspace2.getChildAt(targetPage);
                if (cellLayout3 == null) {
                    Toast.makeText(workspace2.getContext(), "Screen does not exist", 0).show();
                }
                long idForScreen2 = workspace2.getIdForScreen(cellLayout3);
                // A negative screen id ends the action silently, and with no free 1 by 1 cell the
                // toast No free slot is shown and nothing moves.
                if (idForScreen2 >= 0) {
                    int[] cell2 = new int[2];
                    if (cellLayout3.getVacantCell(1, cell2, 1)) {
                        // The old view leaves the page of its screenId, is unregistered as a drop
                        // target if it is one, and its item leaves the model; a copy of the
                        // ShortcutInfo is then added at the free cell.
                        CellLayout cellLayout4 = (CellLayout) workspace2.getChildAt(workspace2.getPageIndexForScreenId(itemInfo.screenId));
                        if (cellLayout4 != null) {
                            cellLayout4.removeView(view);
                            workspace2.removeTimeTickObserver(view, workspace2.getIdForScreen(cellLayout4));
                        }
                        if (view instanceof DropTarget) {
                            Workspace.dragControllerOf(workspace2).removeDropTarget((DropTarget) view);
                        }
                        LauncherUtils.removeItem(workspace2.mLauncher, dragObject2, itemInfo);
                        View addApplicationShortcutWithReturn = workspace2.addApplicationShortcutWithReturn(new ShortcutInfo(workspace2.getContext(), (ShortcutInfo) itemInfo), cellLayout3, idForScreen2, cell2[0], cell2[1]);
                        AnimatorSet createAnimatorSet2 = LauncherAnimUtils.createAnimatorSet();
                        ArrayList<Animator> animators2 = new ArrayList<>();
                        addApplicationShortcutWithReturn.setAlpha(0.0f);
                        addApplicationShortcutWithReturn.setScaleX(0.0f);
                        addApplicationShortcutWithReturn.setScaleY(0.0f);
                        ValueAnimator ofPropertyValuesHolder2 = LauncherAnimUtils.ofPropertyValuesHolder(addApplicationShortcutWithReturn, PropertyValuesHolder.ofFloat("alpha", new float[]{1.0f}), PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0f}));
                        ofPropertyValuesHolder2.setDuration(1000);
                        // The delay grows with the distance moved, for example an item from page 3
                        // moved to page 0 starts after (3 - 0) * 50 + 100 = 250 ms, and one from
                        // page 0 moved to page 1 after 50 ms.
                        ofPropertyValuesHolder2.setStartDelay((workspace2.getPageIndexForScreenId(itemInfo.screenId) - targetPage) * 50 + 100);
                        ofPropertyValuesHolder2.setInterpolator(new SmoothPagedView$OvershootInterpolator());
                        animators2.add(ofPropertyValuesHolder2);
                        createAnimatorSet2.playTogether(animators2);
                        createAnimatorSet2.start();
                        workspace2.snapToPage(targetPage);
                        return;
                    }
                    Toast.makeText(workspace2.getContext(), "No free slot", 0).show();
                    return;
                }
                return;
            case 117:
                // Action 117 copies the shortcut onto the last page, or onto a newly committed
                // extra screen when the last page has no free cell; if no screen can be added, a
                // toast is shown and the original stays.
                CellLayout cellLayout5 = (CellLayout) workspace2.getChildAt(workspace2.getPageCount() - 1);
                if (cellLayout5 == null) {
                    Toast.makeText(workspace2.getContext(), "Screen does not exist", 0).show();
                }
                Context context = workspace2.getContext();
                ShortcutInfo shortcutInfo2 = (ShortcutInfo) itemInfo;
                ShortcutInfo shortcutInfo3 = new ShortcutInfo(context, shortcutInfo2);
                long idForScreen3 = workspace2.getIdForScreen(cellLayout5);
                if (idForScreen3 >= 0) {
                    int[] cell3 = new int[2];
                    if (cellLayout5.getVacantCell(1, cell3, 1)) {
                        workspace2.addApplicationShortcutWithReturn(shortcutInfo3, cellLayout5, idForScreen3, cell3[0], cell3[1]);
                    } else if (workspace2.addExtraEmptyScreen()) {
                        workspace2.commitExtraEmptyScreen();
                        CellLayout cellLayout6 = (CellLayout) workspace2.getChildAt(workspace2.getPageCount() - 1);
                        workspace2.addApplicationShortcutWithReturn(shortcutInfo3, cellLayout6, workspace2.getIdForScreen(cellLayout6), cell3[0], cell3[1]);
                    } else {
                        Toast.makeText(workspace2.getContext(), "fail to add new screen!", 0).show();
                        return;
                    }
                    // Only after the copy is placed does the original view leave its page, its
                    // drop target registration and the model, in the same order as for actions 115
                    // and 116.
                    CellLayout cellLayout7 = (CellLayout) workspace2.getChildAt(workspace2.getPageIndexForScreenId(itemInfo.screenId));
                    if (cellLayout7 != null) {
                        cellLayout7.removeView(view);
                        workspace2.removeTimeTickObserver(view, workspace2.getIdForScreen(cellLayout7));
                    }
                    if (view instanceof DropTarget) {
                        Workspace.dragControllerOf(workspace2).removeDropTarget((DropTarget) view);
                    }
                    LauncherUtils.removeItem(workspace2.mLauncher, dragObject2, itemInfo);
                    return;
                }
                return;
            case 119:
                // Action 119 closes any open folder before positioning the app by its component
                // key.
                Launcher launcher8 = workspace2.mLauncher;
                launcher8.closeOpenFolder();
                workspace2.mLauncher.positioningApp(true, itemInfo.toComponentKey());
                return;
            case 120:
                // The remaining actions go to helpers that use the captured view rather than the
                // view argument.
                showFolderLooksMenu(workspace2);
                return;
            case 123:
                collapseFolder(view2);
                return;
            case 124:
                pickFolderColor(view2, workspace2);
                return;
            case 125:
                pickFolderBackground(view2, workspace2);
                return;
            case 126:
                pickWidgetApp(view2);
                return;
            case 127:
                editColorIcons(workspace2);
                return;
            default:
                return;
        }
    }

    /** Opens the editor of a widget the launcher hosts (compose, frame, search widgets). */
    private void editWidget(ItemInfo itemInfo, View view2, Workspace workspace2) {
        // The helpers receive the host view, so the actual widget content is unwrapped first; each
        // branch below tests that content's type.
        View widgetView = Workspace.getWidgetContentView(view2);
        IconLogger.INSTANCE.tag("Launcher.Workspace");
        // dispatchPause runs for every widget before any editor opens, including types that get no
        // editor.
        TaggedHolder.dispatchPause(widgetView);
        if (widgetView instanceof ComposeWidgetView) {
            int requestCode = ComposeWidgetReqUtil.requestCode;
            ComposeWidgetView composeWidgetView = (ComposeWidgetView) widgetView;
            FragmentActivity fragmentActivity = workspace2.mLauncher;
            fragmentActivity.getClass();
            // The compose editor is a bottom dialog fragment that receives the widget view before
            // it is shown under the tag widget_dialog.
            ComposeWidgetBottomDialogFragment composeWidgetBottomDialogFragment = new ComposeWidgetBottomDialogFragment();
            composeWidgetBottomDialogFragment.composeWidgetView = composeWidgetView;
            composeWidgetBottomDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "widget_dialog");
            return;
        }
        if (widgetView instanceof NewComposeWidgetView) {
            NewComposeWidgetView newComposeWidgetView = (NewComposeWidgetView) widgetView;
            FragmentActivity fragmentActivity = workspace2.mLauncher;
            fragmentActivity.getClass();
            ComposeWidgetBottomDialogFragment composeWidgetBottomDialogFragment = new ComposeWidgetBottomDialogFragment();
            composeWidgetBottomDialogFragment.composeWidgetView = newComposeWidgetView;
            composeWidgetBottomDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "widget_dialog");
            return;
        } else if (widgetView instanceof CmnSdkWidgetHostView) {
            OSBasicWidget basicWidget = (CmnSdkWidgetHostView) widgetView;
            // A common SDK widget opens the same editor only when its widget type is a built-in
            // compose type; any other type gets no editor.
            if (WidgetConfigUtils.isBuiltinComposeWidgetType(basicWidget.widgetType)) {
                int requestCode = ComposeWidgetReqUtil.requestCode;
                FragmentActivity fragmentActivity = workspace2.mLauncher;
                fragmentActivity.getClass();
                ComposeWidgetBottomDialogFragment composeWidgetBottomDialogFragment = new ComposeWidgetBottomDialogFragment();
                composeWidgetBottomDialogFragment.composeWidgetView = basicWidget;
                composeWidgetBottomDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "widget_dialog");
                return;
            }
            return;
        } else if (widgetView instanceof FrameWidget) {
            String frameName = ((FrameWidget) widgetView).getFrameName();
            int noRequest = FrameEditActivity.NO_REQUEST;
            Launcher launcher2 = workspace2.mLauncher;
            // The widget id passed to the frame editor is the item id narrowed to int.
            int widgetId = (int) itemInfo.id;
            launcher2.getClass();
            // getClass on the launcher and frame name throws NullPointerException when either is
            // null, before any intent is built.
            frameName.getClass();
            Intent intent = new Intent(launcher2, FrameEditActivity.class);
            intent.putExtra("widget_id", widgetId);
            intent.putExtra("frame_name", frameName);
            launcher2.startActivity(intent);
            return;
        } else if (widgetView instanceof SearchWidgetView) {
            Intent intent2 = new Intent(workspace2.mLauncher, SearchStyleActivity.class);
            workspace2.mLauncher.startActivity(intent2);
            return;
        } else {
            return;
        }
    }

    /** Offers the folder's icon, its custom one or its preview over the style background, for editing. */
    private void editFolderIcon(ItemInfo itemInfo, int itemType, View view2, Workspace workspace2) {
        FolderInfo folderItem = (FolderInfo) itemInfo;
        Bitmap bitmapIcon;
        // A folder with a custom icon edits that bitmap as it is, whatever its item type.
        if (folderItem.customIcon) {
            bitmapIcon = folderItem.bitmapIcon;
        } else if (itemType == 2) {
            Drawable drawable;
            // Preview styles 1 to 5 map to the style 2 to style 6 drawables, for example style 3
            // gives folder_bg_style_4; any other value uses the default drawable.
            switch (SettingData.getFolderPreviewStyle(workspace2.mLauncher)) {
                case 1:
                    drawable = workspace2.mLauncher.getResources().getDrawable(R.drawable.folder_bg_style_2);
                    break;
                case 2:
                    drawable = workspace2.mLauncher.getResources().getDrawable(R.drawable.folder_bg_style_3);
                    break;
                case 3:
                    drawable = workspace2.mLauncher.getResources().getDrawable(R.drawable.folder_bg_style_4);
                    break;
                case 4:
                    drawable = workspace2.mLauncher.getResources().getDrawable(R.drawable.folder_bg_style_5);
                    break;
                case 5:
                    drawable = workspace2.mLauncher.getResources().getDrawable(R.drawable.folder_bg_style_6);
                    break;
                default:
                    drawable = workspace2.mLauncher.getResources().getDrawable(2131231935);
                    break;
            }
            Bitmap styleBitmap;
            if (drawable != null) {
                // The style drawable is cast to BitmapDrawable, so it must be a bitmap resource.
                styleBitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                styleBitmap = null;
            }
            Drawable drawable2 = ((ImageView) view2.findViewById(R.id.celllayout_folder)).getDrawable();
            if (drawable2 != null) {
                // The style background is drawn over the current folder preview
                Bitmap folderBitmap = ((BitmapDrawable) drawable2).getBitmap();
                // The result has the size and config of the folder preview; the style bitmap is
                // drawn unscaled from the top-left corner.
                bitmapIcon = Bitmap.createBitmap(folderBitmap.getWidth(), folderBitmap.getHeight(), folderBitmap.getConfig());
                Canvas canvas = new Canvas(bitmapIcon);
                canvas.drawBitmap(folderBitmap, new Matrix(), null);
                canvas.drawBitmap(styleBitmap, 0.0f, 0.0f, null);
            } else {
                // With no preview drawable, the style bitmap alone is offered.
                bitmapIcon = styleBitmap;
            }
        } else if (itemType == -4) {
            Drawable drawable3 = ((ImageView) view2.findViewById(R.id.celllayout_folder)).getDrawable();
            // Item type -4 edits the preview bitmap directly, or nothing when the preview has no
            // drawable.
            bitmapIcon = drawable3 != null ? ((BitmapDrawable) drawable3).getBitmap() : null;
        } else {
            bitmapIcon = null;
        }
        // A null or recycled bitmap opens no dialog.
        if (bitmapIcon != null && !bitmapIcon.isRecycled()) {
            workspace2.mLauncher.createEditItemInfo(view2).showEditIconDialog(itemInfo, bitmapIcon);
            return;
        }
        return;
    }

    /** Opens the super-folder settings of a folder, or the style settings of a free-style or flip widget. */
    private void openItemSettings(DropTarget$DragObject dragObject2, View view2, Workspace workspace2) {
        Object dragInfo2 = dragObject2.dragInfo;
        // For a folder, sFolderInfo is set before the settings activity is started with request
        // code 24204; any throwable from the start is swallowed.
        if (dragInfo2 instanceof FolderInfo) {
            int headerType = FolderSuperConfigActivity.TYPE_HEADER;
            Launcher launcher6 = workspace2.mLauncher;
            FolderInfo folderInfo = (FolderInfo) dragInfo2;
            launcher6.getClass();
            try {
                FolderSuperConfigActivity.sFolderInfo = folderInfo;
                launcher6.startActivityForResult(new Intent(launcher6, FolderSuperConfigActivity.class), 24204);
                return;
            } catch (Throwable e) {
                return;
            }
        } else {
            // Any other drag info is treated as a widget item.
            openWidgetSettings(dragInfo2, view2, workspace2);
            return;
        }
    }

    /** Opens the style settings of a free-style or flip widget. */
    private void openWidgetSettings(Object dragInfo2, View view2, Workspace workspace2) {
        {
            // The cast requires widget drag info; a null item does nothing.
            LauncherAppWidgetInfo launcherAppWidgetInfo = (LauncherAppWidgetInfo) dragInfo2;
            if (launcherAppWidgetInfo != null) {
                View widgetView2 = Workspace.getWidgetContentView(view2);
                // A free-style wrapper opens its setting activity, a flip widget starts its own
                // setting, and any other content does nothing.
                if (!(widgetView2 instanceof FreeStyleWrapView)) {
                    if (widgetView2 instanceof FlipWidgetView) {
                        ((FlipWidgetView) widgetView2).startFlipSetting();
                    }
                    return;
                } else {
                    try {
                        // The wrapped widget is stored in FreeStyleHolder.editingWidget before the
                        // activity is started.
                        FreeStyleHolder.editingWidget = ((FreeStyleWrapView) widgetView2).widgetView;
                        Launcher launcher7 = workspace2.mLauncher;
                        int appWidgetId = (int) launcherAppWidgetInfo.id;
                        int settingRequestCode = FreeStyleSettingActivity.requestCode;
                        Intent intent6 = new Intent(launcher7, FreeStyleSettingActivity.class);
                        intent6.putExtra("appWidgetId", appWidgetId);
                        intent6.putExtra("extra_is_create_setting", false);
                        // The setting is opened as an edit of an existing widget, with width and
                        // height passed as 0, and its result comes back under request code 4002.
                        intent6.putExtra("extra_widget_width", 0);
                        intent6.putExtra("extra_widget_height", 0);
                        launcher7.startActivityForResult(intent6, 4002);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    /** Shows the folder looks submenu (actions 121, 122 and 128, handled by Workspace$25$8). */
    private void showFolderLooksMenu(Workspace workspace2) {
        // The colour filter and blur view are read from the current menu before mQuickAction is
        // replaced, so this order must stay.
        ColorFilter colorFilter = workspace2.mQuickAction.getColorFilter();
        View blurView = workspace2.mQuickAction.getBlurView();
        Context context2 = workspace2.getContext();
        Rect rect = Workspace.quickActionRectOf(workspace2);
        QuickAction.onActionListener actionListener = new Workspace$25$8(this);
        DropTarget$DragObject dragObject3 = dragObj;
        View view4 = this.view;
        // The new menu uses the same anchor rectangle, the captured drag object and view, and a
        // Workspace$25$8 listener for its items.
        workspace2.mQuickAction = new QuickAction(context2, dragObject3, rect, view4, actionListener);
        workspace2.mQuickAction.addBlurView(blurView);
        // The menu background is updated with true unless a live wallpaper is in use.
        workspace2.mQuickAction.updateBackgroundColor(!Utilities.isLiveWallpaper(workspace2.getContext()));
        workspace2.mQuickAction.setColorFilter(colorFilter);
        // Three items are added in display order: 121, 128 and 122.
        workspace2.mQuickAction.addActionItem(121, R.drawable.ic_action_icon_shape_theme, R.string.icon_shape_theme_title);
        workspace2.mQuickAction.addActionItem(128, R.drawable.ic_action_icon_shape_theme, R.string.icon_shape_theme_change_title);
        workspace2.mQuickAction.addActionItem(122, R.drawable.ic_action_title_theme, R.string.title_theme);
        workspace2.mQuickAction.show();
        return;
    }

    /** Collapses an expanded folder. */
    private void collapseFolder(View view2) {
        ((FolderIcon) view2).collapseFolder();
        return;
    }

    /** Picks the background colour of an expanded folder. */
    private void pickFolderColor(View view2, Workspace workspace2) {
        FolderIcon folderIcon2 = (FolderIcon) view2;
        Launcher launcher9 = workspace2.mLauncher;
        // A colour picker preference is made under the key pref_search_bar_color; its change
        // listener Workspace$25$9 receives the folder icon.
        ColorPickerPreference colorPickerPreference = new ColorPickerPreference(launcher9);
        colorPickerPreference.setKey("pref_search_bar_color");
        colorPickerPreference.f = false;
        colorPickerPreference.e = true;
        colorPickerPreference.c(0);
        colorPickerPreference.e();
        colorPickerPreference.setOnPreferenceChangeListener(new Workspace$25$9(this, folderIcon2));
        return;
    }

    /** Picks the background picture of an expanded folder from the remote list. */
    private void pickFolderBackground(View view2, Workspace workspace2) {
        // The captured view must be a FolderIcon; the getClass calls throw NullPointerException on
        // a null folder icon or launcher.
        FolderIcon folderIcon3 = (FolderIcon) view2;
        AppCompatActivity appCompatActivity = workspace2.mLauncher;
        folderIcon3.getClass();
        appCompatActivity.getClass();
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(appCompatActivity, R.style.ColorAlertDialog);
        View inflate2 = LayoutInflater.from(appCompatActivity).inflate(R.layout.layout_folder_background_list, workspace2, false);
        inflate2.getClass();
        alertDialogBuilder.setTitle("Select folder background").setView(inflate2);
        Drawable drawable4 = alertDialogBuilder.getBackground();
        RecyclerView recyclerView = (RecyclerView) inflate2.findViewById(R.id.recycler_view);
        View findViewById = inflate2.findViewById(R.id.loading_layout);
        // The loading view is shown at once, before any data is requested.
        findViewById.setVisibility(View.VISIBLE);
        // A two-column grid, orientation 1 being RecyclerView VERTICAL, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(appCompatActivity, 2, 1, false));
        // This one list is shared by the loader task, the adapter and the load callback, which
        // fill and display it.
        ArrayList arrayList5 = new ArrayList();
        if (drawable4 instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) drawable4).setCornerSize(appCompatActivity.getResources().getDimension(R.dimen.card_corner_radius_large_19));
        }
        // Posting with zero delay runs the loader after the current message on the workspace's
        // handler.
        workspace2.postDelayed(new ListLoaderTask(recyclerView, arrayList5, 1), 0);
        AlertDialog dialog = alertDialogBuilder.create();
        // The list the user picks from (the dialog was made but never shown).
        dialog.show();
        // The adapter gets the folder icon, the shared list and the dialog.
        recyclerView.setAdapter(new BackgroundAdapter(appCompatActivity, folderIcon3, arrayList5, dialog));
        // The callback receives the workspace, the shared list, the loading view and the recycler
        // view.
        BackgroundLoadCallback loadCallback = new BackgroundLoadCallback(workspace2, arrayList5, findViewById, recyclerView);
        Type type = TypeToken.get(FolderExpandBgBean.class).getType();
        HashMap requestCache = Request.requestCache;
        type.getClass();
        // The list is requested with FolderExpandBgBean as its element type, under the cache names
        // folder_expand and xmode.
        Request.Companion.requestList(appCompatActivity, "https://assets.example/folder-expand-bg/", "folder_expand", "xmode", loadCallback, type);
        return;
    }

    /** Lets a free-style widget pick the app it shows. */
    private void pickWidgetApp(View view2) {
        // For a compose widget, the picker opens only when the widget has a free-style view whose
        // widget implements AppPickerBase.
        if (Workspace.getWidgetContentView(view2) instanceof ComposeWidgetView) {
            ComposeWidgetView composeWidgetView = (ComposeWidgetView) Workspace.getWidgetContentView(view2);
            if (composeWidgetView.getFreeStyleWidgetView() != null) {
                FreeStyleWidget freeStyleWidget = composeWidgetView.getFreeStyleWidgetView().widgetView;
                if (freeStyleWidget instanceof AppPickerBase) {
                    ((AppPickerBase) freeStyleWidget).launchAppPicker();
                }
            }
            return;
        } else if (Workspace.getWidgetContentView(view2) instanceof CmnSdkWidgetHostView) {
            CmnSdkWidgetHostView cmnSdkWidgetHostView2 = (CmnSdkWidgetHostView) Workspace.getWidgetContentView(view2);
            // For a common SDK widget, both the SDK view and its free-style view must exist before
            // the same AppPickerBase check.
            if (cmnSdkWidgetHostView2.getSdkView() != null && cmnSdkWidgetHostView2.getSdkView().getFreeStyleWidgetView() != null) {
                FreeStyleWidget freeStyleWidget = cmnSdkWidgetHostView2.getSdkView().getFreeStyleWidgetView().widgetView;
                if (freeStyleWidget instanceof AppPickerBase) {
                    ((AppPickerBase) freeStyleWidget).launchAppPicker();
                }
            }
            return;
        } else {
            return;
        }
    }

    /** Opens the colour icon editor in a bottom sheet, with the desktop shrunk above it. */
    private void editColorIcons(Workspace workspace2) {
        ColorIconEditBottomDialogFragment.Companion companion = ColorIconEditBottomDialogFragment.Companion;
        Launcher launcher10 = workspace2.mLauncher;
        // An IOSGuidePageTransformer serves as the colour callback of the editor.
        IOSGuidePageTransformer iOSGuidePageTransformer = new IOSGuidePageTransformer();
        companion.getClass();
        launcher10.getClass();
        ColorIconEditBottomDialogFragment colorIconEditBottomDialogFragment = new ColorIconEditBottomDialogFragment();
        colorIconEditBottomDialogFragment.setColorCallback(iOSGuidePageTransformer);
        // The bottom sheet is shown first; the drag layer is shrunk afterwards, and with no drag
        // layer the sheet opens without shrinking.
        colorIconEditBottomDialogFragment.show(launcher10.getSupportFragmentManager(), "ColorIconEditFragment");
        DragLayer dragLayer = launcher10.getDragLayer();
        if (dragLayer != null) {
            // Shrinks the launcher so the bottom sheet fits below it
            float dimension = launcher10.getResources().getDimension(R.dimen.detail_top_bar_height);
            // For example, a 2000 px layer with a 150 px top bar, a 60 px top inset and a 40 px
            // bottom inset gives (2000 - 150 - 60 - 40) / 2000 = 0.875.
            float scale = (dragLayer.getHeight() - dimension - dragLayer.getInsets().top - dragLayer.getInsets().bottom) / dragLayer.getHeight();
            dragLayer.setBackgroundResource(R.drawable.colorgb_dialog_bg_top_corner);
            // Continuing the example, (1 - 0.875) * 2000 / 2 - 60 = 65, so the scaled layer moves
            // up by 65 px over 200 ms.
            float offset = (1.0f - scale) * dragLayer.getHeight() / 2.0f - dragLayer.getInsets().top;
            dragLayer.animate().scaleX(scale).scaleY(scale).translationY(-offset).setDuration(200).start();
            return;
        }
        return;
    }
}
