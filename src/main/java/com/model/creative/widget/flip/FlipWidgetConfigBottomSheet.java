/*
 * Lets the user edit the slots of one flip widget from a bottom sheet over the launcher. Each slot
 * is spread over three lists kept at the same index (customWidgetIds, appWidgetIds,
 * customProviders), which are loaded from and saved back through FlipWidgetView under
 * flipWidgetId. When the view is created, the launcher's widget model is cloned, or first loaded
 * on a background thread if empty, and then filtered to the flip widget's span. Each slot is then
 * matched to a WidgetItem, and a live view is built for it. Adding a widget, a bind answer or a
 * removal rewrites the lists, saves them and rebuilds the items and views that the adapter reads
 * through the static accessors.
 */
package com.model.creative.widget.flip;

import android.app.Dialog;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.theme.MaterialComponentsViewInflater;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.DragLayer;
import com.model.creative.launcher.EditModePagedView;
import com.model.creative.launcher.EditModeTabHost;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherAppWidgetHost;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherKKWidgetHost;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.databinding.FlipWidgetConfigLayoutBinding;
import com.model.creative.launcher.databinding.FlipWidgetItemEditLayoutBinding;
import com.model.creative.launcher.mode.PackageItemInfo;
import com.model.creative.launcher.mode.WidgetItem;
import com.model.creative.launcher.mode.WidgetsModel;
import com.model.creative.launcher.widget.CustomWidgetRegistry;
import com.model.creative.widget.OSBasicWidget;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import unnamed.BackgroundExecutor;
import unnamed.ContextHolder;
import unnamed.SheetTask;
import unnamed.ContextCompatHelper;
import unnamed.FlipInflaterFactory;
import unnamed.WidgetEditDialog;
import unnamed.FlipBackCallback;
import unnamed.WidgetHolder;
import unnamed.ItemMovementCallback;
import unnamed.MultiTypeHolder;
import unnamed.FlipWidgetAdapter;
import unnamed.FlipWidgetSelectListener;
import unnamed.DispatchRunnable;
import unnamed.LegacyAdapter;

/**
 * The no-argument constructor below lets the fragment framework recreate the sheet; such a sheet
 * has no launcher until onCreate looks one up.
 */
@Keep
public class FlipWidgetConfigBottomSheet extends BottomSheetDialogFragment {
    /**
     * Opens the system screen asking to allow a widget binding; it is registered in onCreate, so
     * it exists before addSelectedWidget can need it.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private FlipWidgetConfigLayoutBinding binding;
    private Context context;
    /**
     * Index of the slot scrolled to the top once the list is bound in configWidgetList.
     */
    private int currentPage;
    /**
     * Gets the frame and free-style creation broadcasts; registered on the application context in
     * onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver frameReceiver;
    /**
     * Key under which the slot lists are loaded and saved; configFlipWidgetViews builds views only
     * when it is above zero.
     */
    private int flipWidgetId = 0;
    /**
     * Entry i of this list and of the next two describe slot i, so every add and remove changes
     * all three together. Here a value above zero sends the slot down the launcher KK host path.
     */
    private final ArrayList<Integer> customWidgetIds = new ArrayList<>();
    /**
     * Its size drives each loop over slots. Only values above zero are freed from the host when a
     * slot is removed.
     */
    private final ArrayList<Integer> appWidgetIds = new ArrayList<>();
    /**
     * Class name of a widget in the launcher's own package, or empty for other slots; reads check
     * its size, since a missing entry counts as empty.
     */
    private final ArrayList<String> customProviders = new ArrayList<>();
    /**
     * One live view per slot whose view could be made; slots without a view are skipped, so this
     * can be shorter than the slot lists.
     */
    private final ArrayList<View> views = new ArrayList<>();
    /**
     * Items matched from the filtered model in slot order; a slot with no match adds nothing, so
     * this can be shorter than appWidgetIds.
     */
    private final ArrayList<WidgetItem> mWidgetItemList = new ArrayList<>();
    /**
     * Package entry each matched item was found under; rebuilt with mWidgetItemList.
     */
    private final HashMap<WidgetItem, PackageItemInfo> mWidgetItemPackItemMap = new HashMap<>();
    private final FlipWidgetAdapter flipWidgetAdapter = new FlipWidgetAdapter(this);
    /**
     * Id allocated for a system widget while the user is asked to allow its binding; any value of
     * zero or below, such as -10, means no request is pending.
     */
    private int tempAppWidgetId = -10;
    private Launcher launcher;
    LauncherAppWidgetHost appWidgetHost;
    private final FlipWidgetSelectListener selectListener = new LegacyAdapter(27, this);
    public boolean hadChangeWidgetColor;
    /**
     * Copy of the launcher's widget model, filtered to spanX by spanY; null until loaded, which
     * makes showWidgetContainer do nothing.
     */
    private WidgetsModel widgetsModel;
    public static final String TAG = "FlipWidgetConfig";
    private EditModePagedView mEditModePagedView;
    private EditModeTabHost mEditModeTabHost;
    /**
     * Grid cells of the flip widget; used to filter the model and set on OSBasicWidget views so
     * they lay out for that size.
     */
    private final int spanX;
    private final int spanY;
    private final int widgetPreviewWidth;
    private final int widgetPreviewHeight;
    /**
     * Themed inflater carrying FlipInflaterFactory, used for the edit popup; built in the
     * constructor or, after recreation, in onCreate.
     */
    private LayoutInflater mLayoutInflater;
    /** Back closes the widget list while it shows; dropped once the list closes. */
    private FlipBackCallback widgetBackCallback;

    /**
     * The slot lists are read here, so they are filled before onCreate; context is the application
     * context that the receiver is later registered on.
     */
    public FlipWidgetConfigBottomSheet(Launcher launcher, int flipWidgetId, int spanX, int spanY,
            int widgetPreviewWidth, int widgetPreviewHeight) {
        this.context = launcher.getApplicationContext();
        this.flipWidgetId = flipWidgetId;
        this.spanX = spanX;
        this.spanY = spanY;
        this.launcher = launcher;
        this.widgetPreviewWidth = widgetPreviewWidth;
        this.widgetPreviewHeight = widgetPreviewHeight;
        this.appWidgetHost = launcher.getAppWidgetHost();
        FlipWidgetView.loadWidgetIds(launcher, this.customWidgetIds, this.appWidgetIds, this.customProviders, flipWidgetId);
        MaterialComponentsViewInflater viewInflater = new MaterialComponentsViewInflater();
        // ContextThemeWrapper hands out its own cloned inflater, so setFactory2, which may be set
        // only once per inflater, leaves the launcher's inflater untouched.
        this.mLayoutInflater = (LayoutInflater) new ContextThemeWrapper(launcher, 2132017995).getSystemService("layout_inflater");
        this.mLayoutInflater.setFactory2(new FlipInflaterFactory(viewInflater));
    }

    /**
     * Spans default to 1 by 1; flipWidgetId stays 0 and the lists stay empty, so
     * configFlipWidgetViews builds no views.
     */
    public FlipWidgetConfigBottomSheet() {
        this.spanX = 1;
        this.spanY = 1;
        this.widgetPreviewWidth = 200;
        this.widgetPreviewHeight = 200;
    }

    /**
     * Needs widgetsModel loaded. Each slot takes one of three paths, as in configFlipWidgetViews:
     * a non-empty provider matches a launcher-package item by class name, a customWidgetId above
     * zero matches a launcher item by its launcherWidgetInfo.appWidgetId, and otherwise the
     * system's provider for the id is looked up. Example: appWidgetIds [12, 5], customWidgetIds
     * [-1, 3], providers ["", ""] sends slot 0 down the system path for id 12 and slot 1 to the
     * item whose launcher id is 3.
     */
    private void bindWidgetData() {
        this.mWidgetItemList.clear();
        this.mWidgetItemPackItemMap.clear();
        Set<PackageItemInfo> strings = this.widgetsModel.mWidgetsList.keySet();
        for (int i = 0; i < this.appWidgetIds.size(); i++) {
            int appWidgetId = this.appWidgetIds.get(i);
            // Read at the same index as appWidgetIds; addSlot and removeWidget keep the two lists
            // the same length.
            int customWidgetId = this.customWidgetIds.get(i);
            String providerName = i < this.customProviders.size() ? this.customProviders.get(i): "";
            if (!TextUtils.isEmpty(providerName)) {
                // Custom widget path (e.g. OSBasicWidget subclass)
                for (PackageItemInfo info : strings) {
                    if (TextUtils.equals("com.model.creative.launcher", info.packageName)) {
                        ArrayList<WidgetItem> widgetItemList = this.widgetsModel.mWidgetsList.get(info);
                        if (widgetItemList != null) {
                            for (WidgetItem widgetItem : widgetItemList) {
                                AppWidgetProviderInfo widgetInfo = widgetItem.widgetInfo;
                                if (widgetInfo != null && widgetInfo.provider != null && TextUtils.equals(providerName, widgetInfo.provider.getClassName())) {
                                    this.mWidgetItemList.add(widgetItem);
                                    this.mWidgetItemPackItemMap.put(widgetItem, info);
                                    break;
                                }
                            }
                        }
                        // Only the first launcher-package entry is searched; the outer loop stops
                        // here whether or not an item matched.
                        break;
                    }
                }
            } else {
                if (customWidgetId > 0) {
                    // Launcher's own KK widget id
                    for (PackageItemInfo info : strings) {
                        if (TextUtils.equals("com.model.creative.launcher", info.packageName)) {
                            ArrayList<WidgetItem> widgetItemList = this.widgetsModel.mWidgetsList.get(info);
                            if (widgetItemList != null) {
                                for (WidgetItem widgetItem : widgetItemList) {
                                    LauncherAppWidgetInfo appWidgetInfo = widgetItem.launcherWidgetInfo;
                                    if (appWidgetInfo != null && customWidgetId == appWidgetInfo.appWidgetId) {
                                        this.mWidgetItemList.add(widgetItem);
                                        this.mWidgetItemPackItemMap.put(widgetItem, info);
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                } else {
                    // Standard Android app widget
                    AppWidgetProviderInfo widgetInfo = AppWidgetManager.getInstance(launcher).getAppWidgetInfo(appWidgetId);
                    if (widgetInfo != null) {
                        for (PackageItemInfo info : strings) {
                            // The first model entry with the provider's package is the only one
                            // searched.
                            if (TextUtils.equals(info.packageName, widgetInfo.provider.getPackageName())) {
                                ArrayList<WidgetItem> widgetItemList = widgetsModel.mWidgetsList.get(info);
                                if (widgetItemList != null) {
                                    for (WidgetItem widgetItem : widgetItemList) {
                                        AppWidgetProviderInfo appWidgetProviderInfo = widgetItem.widgetInfo;
                                        if (appWidgetProviderInfo != null && widgetInfo.provider.equals(appWidgetProviderInfo.provider)) {
                                            mWidgetItemList.add(widgetItem);
                                            mWidgetItemPackItemMap.put(widgetItem, info);
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Views are rebuilt on every bind, so the adapter sees items and views built from the same
        // slot lists.
        configFlipWidgetViews();
        flipWidgetAdapter.notifyDataSetChanged();
    }



    /**
     * Runs on the UI thread once the model is available. Launcher widgets are added before
     * filtering so they too are dropped when they do not fit spanX by spanY.
     */
    private void configWidgetList() {
        binding.widgetCfgProgress.setVisibility(View.GONE);
        // The slots may also be the launcher's own widgets, looked up under its package.
        this.widgetsModel.addLauncherWidgets(this.launcher);
        this.widgetsModel.filterSpanXY(this.spanX, this.spanY);
        // Any failure in binding or scrolling is dropped here, leaving the list as far as it got.
        try {
            bindWidgetData();
            ((LinearLayoutManager) binding.widgetRv.getLayoutManager()).scrollToPositionWithOffset(this.currentPage, 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * An empty model is loaded on BackgroundExecutor through DispatchRunnable, which leads to
     * updateWidgetModel. Otherwise the clone is used at once, so addLauncherWidgets and
     * filterSpanXY are called on the copy, not on the launcher's model.
     */
    private void initWidgetModel() {
        LauncherModel model = launcher.getModel();
        if (model.getWidgetModel().isEmpty()) {
            BackgroundExecutor.execute(new DispatchRunnable(10, this, model));
        } else {
            this.widgetsModel = model.getWidgetModel().clone();
            configWidgetList();
        }
    }



    /**
     * True for names ending in "FrameWidget" or containing "FrameRahmenWidget"; null gives false.
     */
    private static boolean isFrameWidget(String providerName) {
        return providerName != null && (
                providerName.endsWith("FrameWidget")
                || providerName.contains("FrameRahmenWidget")
        );
    }

    /**
     * True for names ending in "FreeStyleWidget" or containing "FreeStyleWrapView"; null gives
     * false.
     */
    private static boolean isFreeStyleWidget(String providerName) {
        return providerName != null && (
                providerName.endsWith("FreeStyleWidget")
                || providerName.contains("FreeStyleWrapView")
        );
    }

    /**
     * Called from the background task; the view work is posted to the UI thread through SheetTask,
     * which reaches configWidgetList by way of onWidgetListReady.
     */
    private void updateWidgetModel(LauncherModel model) {
        this.widgetsModel = model.getWidgetModel().updateAndClone(this.launcher);
        this.launcher.runOnUiThread(new SheetTask(18, this));
    }

    /**
     * A position outside the slot lists does nothing. Otherwise the slot leaves every list, the
     * host id is freed when above zero, and two custom kinds also clear their own stored data;
     * then the lists are saved and rebound. Example: position 1 with appWidgetIds [12, 5] and
     * customWidgetIds [-1, 8087] leaves [12] and [-1], deletes host id 5 and calls
     * ContextHolder.deleteEntry for 5.
     */
    private void removeWidget(int position) {
        int item;
        int i;
        if (position >= 0 && position < this.appWidgetIds.size()) {
            item = this.appWidgetIds.get(position);
            if (position < this.mWidgetItemList.size()) {
                this.mWidgetItemList.remove(position);
            }
            this.appWidgetIds.remove(position);
            i = this.customWidgetIds.remove(position);
            if (position < this.customProviders.size()) {
                this.customProviders.remove(position);
            }
            if (position < this.views.size()) {
                this.views.remove(position);
            }
            // Animates the removal; the rebind below then refreshes the remaining rows with
            // notifyDataSetChanged.
            this.flipWidgetAdapter.notifyItemRemoved(position);
            // Ids of zero or below, such as -1 for launcher-class slots, have nothing in the host
            // to free.
            if (item > 0) {
                this.launcher.getAppWidgetHost().deleteAppWidgetId(item);
                if (i == 8091) {
                    ContextCompatHelper.onWidgetDeleted(this.launcher, item);
                } else if (i == 8087) {
                    new ContextHolder(this.launcher).deleteEntry(this.launcher, item);
                }
            }
            FlipWidgetView.saveWidgetIds(this.launcher, this.customWidgetIds, this.appWidgetIds, this.customProviders, this.flipWidgetId);
            this.bindWidgetData();
        }
    }

    private void showEditWidgetTabContainer() {
    }

    /**
     * Registers a back callback so that Back closes the widget list before it can close the sheet;
     * hideWidgetContainer removes it. Assumes the dialog is showing and is a ComponentDialog.
     */
    private void showWidgetContainer(WidgetsModel widgetsModel) {
        this.binding.flipWidgetContainer.addWidgets(widgetsModel);
        this.binding.flipWidgetContainer.setVisibility(View.VISIBLE);
        this.binding.flipWidgetContainer.getContentView().setVisibility(View.VISIBLE);
        OnBackPressedDispatcher onBackPressedDispatcher = ((ComponentDialog) this.getDialog()).getOnBackPressedDispatcher();
        FlipBackCallback backCallback = new FlipBackCallback(this);
        this.widgetBackCallback = backCallback;
        onBackPressedDispatcher.getClass();
        onBackPressedDispatcher.addCallback(backCallback);
    }

    /**
     * Inflates the item-edit layout with the themed inflater. The drag layer is passed only as a
     * parent for layout params and is not attached to. The popup opens as a focusable drop-down
     * under anchorView and closes on an outside touch.
     */
    private void showWidgetEditConfigPopup(View anchorView, View view, int widgetType) {
        WidgetEditDialog popupWindow = new WidgetEditDialog(this.launcher, 0);
        LayoutInflater inflater = this.mLayoutInflater;
        DragLayer dragLayer = this.launcher.getDragLayer();
        int layoutId = FlipWidgetItemEditLayoutBinding.LOCAL_FIELD_COUNT;
        FlipWidgetItemEditLayoutBinding binding = (FlipWidgetItemEditLayoutBinding)
                DataBindingUtil.inflate(inflater, 2131558711, dragLayer, false, null);
        View contentView = binding.getRoot();

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Inflation may give no params; either way the size is then fixed below.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(900, 0x90);
        }
        layoutParams.height = 0x90;
        layoutParams.width = 900;

        // The popup takes its size from the params: 900 by 0x90, that is 144, pixels.
        PopupWindow window = new PopupWindow(contentView, layoutParams.width, layoutParams.height);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchorView, 0, 0);

        // The seven colour choices are gathered in their layout order.
        ArrayList<View> colorViews = new ArrayList<>();
        colorViews.add(binding.widgetConfigColorItem1);
        colorViews.add(binding.widgetConfigColorItem2);
        colorViews.add(binding.widgetConfigColorItem3);
        colorViews.add(binding.widgetConfigColorItem4);
        colorViews.add(binding.widgetConfigColorItem5);
        colorViews.add(binding.widgetConfigColorItem6);
        colorViews.add(binding.widgetConfigColorItem7);
    }

    /**
     * Synchronized, so two rebuilds cannot interleave on views. Each slot gets a view through the
     * same three paths as bindWidgetData. A slot that has a provider uses CustomWidgetRegistry, a
     * customWidgetId above zero uses the KK host, and any other slot uses the app widget host with
     * the info the system holds for its id. Views that come out null are skipped.
     */
    public synchronized void configFlipWidgetViews() {
        this.views.clear();
        if (this.flipWidgetId > 0) {
            LauncherKKWidgetHost kkWidgetHost = this.launcher.getKKWidgetHost();
            AppWidgetHost appWidgetHost = this.launcher.getAppWidgetHost();
            AppWidgetManager manager = AppWidgetManager.getInstance(this.launcher);

            for (int i = 0; i < this.appWidgetIds.size(); i++) {
                int appWidgetId = this.appWidgetIds.get(i);
                int customWidgetId = this.customWidgetIds.get(i);
                String providerName = i < this.customProviders.size() ? this.customProviders.get(i) : "";
                View hostView = null;
                View customView;

                if (!TextUtils.isEmpty(providerName)) {
                    // Let CustomWidgetRegistry decide which CustomAppWidget handles this provider
                    CustomAppWidget customAppWidget = CustomWidgetRegistry.getInstance()
                            .findByProvider(new ComponentName("com.model.creative.launcher", providerName));
                    // A provider with no registered handler gives no view for the slot.
                    hostView = customAppWidget != null ? customAppWidget.createView(this.getContext()) : null;
                    // OSBasicWidget grid span
                    if (hostView instanceof OSBasicWidget) {
                        OSBasicWidget widget = (OSBasicWidget) hostView;
                        widget.mCellVSpan = this.spanY;
                        widget.mCellHSpan = this.spanX;
                    }
                } else if (customWidgetId > 0) {
                    customView = kkWidgetHost.createView(this.getContext(), customWidgetId, null, appWidgetId);
                    if (customView instanceof OSBasicWidget) {
                        OSBasicWidget widget = (OSBasicWidget) customView;
                        widget.mCellVSpan = this.spanY;
                        widget.mCellHSpan = this.spanX;
                    }
                    hostView = customView;
                } else {
                    AppWidgetProviderInfo widgetInfo = manager.getAppWidgetInfo(appWidgetId);
                    if (widgetInfo != null) {
                        // An id the system knows no provider for gives no view.
                        hostView = appWidgetHost.createView(this.launcher, appWidgetId, widgetInfo);
                    }
                }
                Objects.toString(hostView);
                if (hostView != null) {
                    this.views.add(hostView);
                }
            }
        }
    }

    /**
     * After a recreation, the launcher, context and inflater are rebuilt here from the fragment's
     * context; a sheet made with the full constructor already has them, and they are kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.launcher == null && this.getContext() != null) {
            this.launcher = Launcher.getLauncher(this.getContext());
        }
        if (this.launcher != null && this.context == null) {
            this.context = this.launcher.getApplicationContext();
        }
        if (this.launcher != null && this.mLayoutInflater == null) {
            this.mLayoutInflater = (LayoutInflater) new ContextThemeWrapper(this.launcher, 2132017995).getSystemService("layout_inflater");
            this.mLayoutInflater.setFactory2(new FlipInflaterFactory(new MaterialComponentsViewInflater()));
        }
        // registerForActivityResult must be called before the fragment is started, so it is done
        // here, not when the bind screen is needed; answers go to ActivityResultHandler.
        this.activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this));
        this.frameReceiver = new FrameReceiver(this);
        // A failed registration is ignored; onDestroy wraps its unregister the same way, so a
        // receiver that was never registered is tolerated there.
        try {
            Context context = this.context;
            int flags = WidgetHolder.flags;
            ContextCompatHelper.registerReceiver(context, frameReceiver,
                    new IntentFilter("com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO"),
                    4);

            ContextCompatHelper.registerReceiver(context, frameReceiver,
                    new IntentFilter("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE"),
                    4);
        } catch (Exception ignored) {}
    }

    /**
     * Inflates from the launcher, not the inflater passed in. Rows can be reordered by long-press
     * drag in a vertical list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.launcher);
        int layoutId = FlipWidgetConfigLayoutBinding.LOCAL_FIELD_COUNT;
        this.binding = (FlipWidgetConfigLayoutBinding) DataBindingUtil.inflate(
                layoutInflater, 2131558708, container, false);
        this.binding.flipWidgetContainer.setFlipWidgetSelect(this.selectListener);
        this.binding.widgetRv.setAdapter(this.flipWidgetAdapter);
        this.binding.widgetRv.setLongPressDragEnabled(true);
        this.binding.widgetRv.setTouchDragDirect(false);
        this.binding.widgetRv.setItemAnimator(new DefaultItemAnimator());
        this.binding.widgetRv.setLayoutManager(new LinearLayoutManager(this.launcher, 1, false));
        this.binding.widgetRv.setOnItemMovementListener(new ItemMovementCallback(20));
        this.binding.widgetRv.setOnItemMoveListener(new MultiTypeHolder(23, this));
        // Called last because its direct path reaches configWidgetList, which needs binding and
        // the layout manager set above.
        this.initWidgetModel();
        return this.binding.getRoot();
    }

    /**
     * A bind request the user never answered leaves an allocated id, freed here; the receiver is
     * removed from the same application context it was registered on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.tempAppWidgetId > 0 && this.appWidgetHost != null) {
            this.appWidgetHost.deleteAppWidgetId(this.tempAppWidgetId);
        }
        try {
            this.context.unregisterReceiver(this.frameReceiver);
        } catch (Exception ignored) {}
    }

    /**
     * The dialog window exists only by onStart; the bottom sheet's container background is
     * replaced on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View background = window.findViewById(com.google.android.material.R.id.container);
                if (background != null) {
                    background.setBackgroundDrawable(this.getResources().getDrawable(2131231478));
                }
            }
        }
    }

    /**
     * Takes effect when the list is next bound; for example, 2 scrolls the third slot to the top
     * with zero offset.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /** The flip widget whose slots this sheet edits (ViewClickListener action 8 applies to it). */
    public static int getConfig(FlipWidgetConfigBottomSheet sheet) {
        // The same value getFlipWidgetId returns.
        return sheet.flipWidgetId;
    }

    /** Stores the sheet's slot lists for the flip widget, as removeWidget does after a change. */
    public static void applyConfig(FlipWidgetConfigBottomSheet sheet, int flipWidgetId) {
        FlipWidgetView.saveWidgetIds(sheet.launcher, sheet.customWidgetIds, sheet.appWidgetIds, sheet.customProviders, flipWidgetId);
    }

    /** Rebuilds the slot views and the sheet's list from the slot lists. */
    public static void updatePreview(FlipWidgetConfigBottomSheet sheet) {
        sheet.configFlipWidgetViews();
        sheet.bindWidgetData();
    }


    /**
     * Adds the picked widget as the last slot: one the launcher draws by its kind, a launcher
     * widget by its class, or a system widget bound to a new id. When the system asks the user
     * to allow the binding first, the slot is added on the answer (onBindWidgetResult).
     */
    public void addSelectedWidget(WidgetItem item) {
        AppWidgetProviderInfo info = item.widgetInfo;
        // The launcher widget's id goes into customWidgetIds with appWidgetId -1, so the slot
        // takes the KK host path whenever that id is above zero.
        if (item.launcherWidgetInfo != null) {
            addSlot(item.launcherWidgetInfo.appWidgetId, -1, "");
        } else if (info != null && TextUtils.equals("com.model.creative.launcher", info.provider.getPackageName())) {
            addSlot(-1, -1, info.provider.getClassName());
        } else if (info != null) {
            int appWidgetId = this.appWidgetHost.allocateAppWidgetId();
            // Binds at once when the launcher may already bind this provider; otherwise the system
            // must ask the user.
            if (AppWidgetManager.getInstance(this.launcher).bindAppWidgetIdIfAllowed(appWidgetId, info.provider)) {
                addSlot(-1, appWidgetId, "");
            } else {
                // Remembered so onBindWidgetResult can add or free it and onDestroy frees it if
                // unanswered; the return keeps the widget list open until the answer.
                this.tempAppWidgetId = appWidgetId;
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider);
                this.activityResultLauncher.launch(intent);
                return;
            }
        }
        // An item with neither launcherWidgetInfo nor widgetInfo adds no slot, but the list is
        // still closed.
        hideWidgetContainer(this);
    }

    /** Appends a slot to the three lists, stores them and shows the new list. */
    private void addSlot(int customWidgetId, int appWidgetId, String customProvider) {
        // Appending to all three lists keeps them aligned; saving before binding makes the stored
        // and shown slots match.
        this.customWidgetIds.add(customWidgetId);
        this.appWidgetIds.add(appWidgetId);
        this.customProviders.add(customProvider);
        FlipWidgetView.saveWidgetIds(this.launcher, this.customWidgetIds, this.appWidgetIds, this.customProviders, this.flipWidgetId);
        this.bindWidgetData();
    }

    /** The user's answer to binding the system widget picked last: added when allowed, else its id is freed. */
    void onBindWidgetResult(int resultCode) {
        // Zero or below means no request is pending, so a repeated or stray answer is ignored.
        if (this.tempAppWidgetId <= 0) {
            return;
        }
        int appWidgetId = this.tempAppWidgetId;
        // Cleared first so onDestroy will not delete an id that now belongs to a slot.
        this.tempAppWidgetId = -10;
        if (resultCode == android.app.Activity.RESULT_OK) {
            addSlot(-1, appWidgetId, "");
            hideWidgetContainer(this);
        } else {
            this.appWidgetHost.deleteAppWidgetId(appWidgetId);
        }
    }

    /** A frame or free-style widget (kind) made by its setup screen under widgetId becomes a slot. */
    void onKKWidgetCreated(int kind, int widgetId) {
        // An id of zero or below, or a sheet with no view, ignores the broadcast. Kind K with id
        // 41 becomes the slot (K, 41, "").
        if (widgetId > 0 && this.binding != null) {
            addSlot(kind, widgetId, "");
            hideWidgetContainer(this);
        }
    }

    /** The widget list is loaded (DispatchRunnable kind 10): read it on this thread. */
    public static void onWidgetModelLoaded(FlipWidgetConfigBottomSheet sheet, LauncherModel model) {
        sheet.updateWidgetModel(model);
    }

    /** The widget list is ready (SheetTask kind 18): filter it and show the slots. */
    public static void onWidgetListReady(FlipWidgetConfigBottomSheet sheet) {
        sheet.configWidgetList();
    }

    /** Opens the widget list a new slot is picked from (the add row). */
    public static void showWidgetContainer(FlipWidgetConfigBottomSheet sheet) {
        // Null until the model has loaded, so the add row does nothing before then.
        if (sheet.widgetsModel != null) {
            sheet.showWidgetContainer(sheet.widgetsModel);
        }
    }

    /** Closes the widget list. */
    public static void hideWidgetContainer(FlipWidgetConfigBottomSheet sheet) {
        // Removing the back callback lets Back dismiss the sheet again.
        if (sheet.binding != null) {
            sheet.binding.flipWidgetContainer.setVisibility(View.GONE);
        }
        if (sheet.widgetBackCallback != null) {
            sheet.widgetBackCallback.remove();
            sheet.widgetBackCallback = null;
        }
    }

    /** Shows the look choices of the slot at position below its edit button. */
    public static void showEditPopup(FlipWidgetConfigBottomSheet sheet, View anchorView, View view, int position) {
        // The slot's customWidgetId is passed as its type, or -1 when position is out of range.
        int widgetType = position >= 0 && position < sheet.customWidgetIds.size() ? sheet.customWidgetIds.get(position) : -1;
        sheet.showWidgetEditConfigPopup(anchorView, view, widgetType);
    }

    /**
     * An out-of-range position is ignored by removeWidget.
     */
    public static void removeWidgetAt(FlipWidgetConfigBottomSheet sheet, int position) {
        sheet.removeWidget(position);
    }

    public static ArrayList<WidgetItem> getWidgetItemList(FlipWidgetConfigBottomSheet sheet) {
        // The sheet's own list is returned, so a caller's changes are changes to the sheet itself.
        return sheet.mWidgetItemList;
    }

    public static ArrayList<Integer> getAppWidgetIds(FlipWidgetConfigBottomSheet sheet) {
        // Live slot list; any change must be made to the other two lists at the same index.
        return sheet.appWidgetIds;
    }

    public static ArrayList<Integer> getCustomWidgetIds(FlipWidgetConfigBottomSheet sheet) {
        return sheet.customWidgetIds;
    }

    public static ArrayList<String> getCustomProviders(FlipWidgetConfigBottomSheet sheet) {
        // Live list that may be shorter than the other two slot lists.
        return sheet.customProviders;
    }

    public static ArrayList<View> getViews(FlipWidgetConfigBottomSheet sheet) {
        // Live list; it is replaced on each rebind, so its indexes need not match slot positions.
        return sheet.views;
    }

    public static FlipWidgetAdapter getFlipWidgetAdapter(FlipWidgetConfigBottomSheet sheet) {
        return sheet.flipWidgetAdapter;
    }

    public static Context getHostContext(FlipWidgetConfigBottomSheet sheet) {
        // Returns the launcher activity, not the application context kept in context.
        return sheet.launcher;
    }

    public static int getFlipWidgetId(FlipWidgetConfigBottomSheet sheet) {
        return sheet.flipWidgetId;
    }
}
