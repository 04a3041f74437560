/*
 * Screen for setting up one super folder: a caller stores the folder in sFolderInfo before
 * starting it, and onCreate finishes at once when that is null. It loads the folder's saved swipe
 * gesture and background, adds a FolderSuperLayout preview of the folder's shortcuts, and shows
 * the options from initData in a four-column list through CfgAdapter, with span sizes and spacing
 * read from the same items list. A remote request refills folderBgItems and rebuilds the list.
 * handleClick saves the choices under keys suffixed with the folder id and returns the preview's
 * spans as the result.
 */
package com.model.creative.launcher.folder;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.reflect.TypeToken;
import com.lib.request.Request;
import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.FolderInfo;
import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.databinding.FolderSuperConfigMainLayoutBindingImpl;
import com.model.creative.launcher.gmail.GmailContract$Labels;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.ClickDispatcher2;
import unnamed.DisplayUtils;
import unnamed.PreferenceStore;
import unnamed.ViewClickListener;

public final class FolderSuperConfigActivity extends ToolbarActivity {
    public static final int TYPE_HEADER = 0;
    /**
     * Set by the caller before launch and cleared in onDestroy; every read here uses its id cast
     * to int.
     */
    public static FolderInfo sFolderInfo;
    public static final String SUPER_FOLDER_PREF_NAME = "super_folder_pref_name";
    public static final String SUPER_FOLDER_SWIPE_GESTURE = "super_folder_swipe_gesture";
    public static final String SUPER_FOLDER_BG = "super_folder_bg";
    /**
     * Remote backgrounds with a higher version than this are skipped.
     */
    static final int SUPER_FOLDER_VERSION = 2;

    static {
        new ArrayList<>();
    }

    public FolderSuperConfigActivity$CfgAdapter adapter;
    public FolderSuperConfigActivity$ViewPager2Adapter viewPagerAdapter;
    /**
     * View type codes, distinct from each other and from header type 0; the adapters, span lookups
     * and decorations all compare against these.
     */
    private final int TYPE_BG = 2;
    private final int TYPE_GRID = 1;
    private final int TYPE_SECTION = 3;
    private final int TYPE_TAB = 4;
    private final int TYPE_VIEWPAGER = 5;
    /**
     * The one list the main CfgAdapter shows; initData changes its contents in place rather than
     * replacing it, since the adapter and the span lookup hold this same object.
     */
    private final ArrayList<FolderSuperConfigActivity$CfgItem> items = new ArrayList<>();
    /**
     * Backgrounds from the remote request, filled by its callback; a card's position in this list
     * decides its left inset.
     */
    private final ArrayList<SuperFolderBgItem> folderBgItems = new ArrayList<>();
    public FolderSuperConfigMainLayoutBindingImpl binding;
    public FolderSuperLayout folderSuperLayout;
    private boolean swipeOpenGesture;

    /**
     * The chosen background, first loaded from saved settings; handleClick saves it only when it
     * is non-null.
     */
    private SuperFolderBgItem folderBgItem;

    // Stores the swipe gesture and background choice, then hands the chosen span back to the caller.
    public static void handleClick(FolderSuperConfigActivity activity) {
        ItemInfo folderInfo = FolderSuperConfigActivity.sFolderInfo;
        int folderId = (int) folderInfo.id;
        boolean swipeOpenGesture = activity.swipeOpenGesture;
        PreferenceStore prefs = PreferenceStore.getInstance(activity);
        // Keys end in the folder id, e.g. folder 42 uses super_folder_swipe_gesture_42 and
        // super_folder_bg_42 in the super_folder_pref_name store.
        String gestureKey = SUPER_FOLDER_SWIPE_GESTURE + "_" + folderId;
        String prefName = SUPER_FOLDER_PREF_NAME;
        prefs.putBoolean(prefName, gestureKey, swipeOpenGesture);
        SuperFolderBgItem folderBgItem = activity.folderBgItem;
        if (folderBgItem != null) {
            int bgFolderId = (int) folderInfo.id;
            // The background is stored as Gson JSON of the SuperFolderBgItem type.
            String json = new Gson().toJson(folderBgItem, SuperFolderBgItem.class);
            PreferenceStore.getInstance(activity).putString(prefName, SUPER_FOLDER_BG + "_" + bgFolderId, json);
        }
        Intent intent = new Intent();
        ItemInfo resultFolderInfo = FolderSuperConfigActivity.sFolderInfo;
        intent.putExtra("folder_id", (int) resultFolderInfo.id);
        intent.putExtra("spanX", activity.getFolderSuperLayout().getSpanX());
        intent.putExtra("spanY", activity.getFolderSuperLayout().getSpanY());
        // -1 is Activity.RESULT_OK; the intent carries the folder id and the preview layout's
        // current spans.
        activity.setResult(-1, intent);
        activity.finish();
    }

    public final FolderSuperConfigMainLayoutBindingImpl getBinding() {
        return binding;
    }

    public final SuperFolderBgItem getFolderBgItem() {
        return folderBgItem;
    }

    public final ArrayList<SuperFolderBgItem> getFolderBgItems() {
        return folderBgItems;
    }

    public final FolderSuperLayout getFolderSuperLayout() {
        return folderSuperLayout;
    }

    public final ArrayList<FolderSuperConfigActivity$CfgItem> getItems() {
        return items;
    }

    public final boolean getSwipeOpenGesture() {
        return swipeOpenGesture;
    }

    public final int getTYPE_BG() {
        return TYPE_BG;
    }

    public final int getTYPE_GRID() {
        return TYPE_GRID;
    }

    public final int getTYPE_SECTION() {
        return TYPE_SECTION;
    }

    public final int getTYPE_TAB() {
        return TYPE_TAB;
    }

    public final int getTYPE_VIEWPAGER() {
        return TYPE_VIEWPAGER;
    }

    public final void initData() {
        // Order is header, swipe gesture section, Grid header, the 4x1 and 4x2 options, another
        // header, then one card per background; with 3 backgrounds that makes 9 items, laid out
        // with the two grid options on one row and the cards two per row.
        ArrayList arrayList = new ArrayList();
        FolderSuperConfigActivity$CfgItem cfgItem = new FolderSuperConfigActivity$CfgItem();
        cfgItem.setTitle(getResources().getString(2131952801));
        cfgItem.setType(0);
        arrayList.add(cfgItem);
        FolderSuperConfigActivity$CfgItem cSInfo = new FolderSuperConfigActivity$SectionItem();
        cSInfo.setTitle("上滑手势");
        cSInfo.setType(TYPE_SECTION);
        arrayList.add(cSInfo);
        FolderSuperConfigActivity$CfgItem cSInfo2 = new FolderSuperConfigActivity$CfgItem();
        cSInfo2.setTitle("Grid");
        cSInfo2.setType(0);
        arrayList.add(cSInfo2);
        FolderSuperConfigActivity$GridItem cSInfo3 = new FolderSuperConfigActivity$GridItem(0);
        cSInfo3.setTitle("4x1");
        cSInfo3.setType(TYPE_GRID);
        cSInfo3.setSpanX();
        cSInfo3.setSpanY(1);
        cSInfo3.setResourceId(2131231511);
        arrayList.add(cSInfo3);
        FolderSuperConfigActivity$GridItem cSInfo4 = new FolderSuperConfigActivity$GridItem(0);
        cSInfo4.setTitle("4x2");
        cSInfo4.setType(TYPE_GRID);
        cSInfo4.setSpanX();
        cSInfo4.setSpanY(2);
        cSInfo4.setResourceId(2131231512);
        arrayList.add(cSInfo4);
        FolderSuperConfigActivity$CfgItem cSInfo5 = new FolderSuperConfigActivity$CfgItem();
        cSInfo5.setTitle(getResources().getString(2131953644));
        cSInfo5.setType(0);
        arrayList.add(cSInfo5);
        Iterator it = folderBgItems.iterator();
        while (it.hasNext()) {
            FolderSuperConfigActivity$CfgItem cSInfo6 = new FolderSuperConfigActivity$BgItem((SuperFolderBgItem) it.next());
            cSInfo6.setType(TYPE_BG);
            arrayList.add(cSInfo6);
        }
        // The contents are swapped in place before notifyDataSetChanged, so adapter must already
        // exist; onCreate creates it before the first call.
        items.clear();
        items.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (sFolderInfo == null) {
            finish();
            return;
        }
        // Saved settings for this folder id seed the swipe option and background choice before any
        // list is built.
        swipeOpenGesture = GmailContract$Labels.isSuperFolderSwipeOpenGesture(this, (int) sFolderInfo.id);
        folderBgItem = GmailContract$Labels.getSuperFolderBgItem(this, (int) sFolderInfo.id);
        ViewDataBinding activity_folder_super_config = DataBindingUtil.setContentView(this, 2131558723);
        activity_folder_super_config.getClass();
        binding = (FolderSuperConfigMainLayoutBindingImpl) activity_folder_super_config;
        // The adapter takes the items list itself, so later initData calls reach it.
        adapter = new FolderSuperConfigActivity$CfgAdapter(this, items);
        View inflate = getLayoutInflater().inflate(2131559174, getBinding().preview, false);
        inflate.getClass();
        folderSuperLayout = (FolderSuperLayout) inflate;
        getBinding().preview.addView(getFolderSuperLayout());
        // 16dp of side padding from the system density, which at density 3 is 48px on each side.
        getFolderSuperLayout().getBinding().superFolderRv.setPadding((int) (Resources.getSystem().getDisplayMetrics().density * 16.0f), 0, (int) (16.0f * Resources.getSystem().getDisplayMetrics().density), 0);
        // The preview is two cells high plus its own padding, e.g. 200px cells with 16px top and
        // bottom padding give 432px.
        getBinding().preview.getLayoutParams().height = getFolderSuperLayout().getCellHeight() * 2 + getBinding().preview.getPaddingTop() + getBinding().preview.getPaddingBottom();
        getFolderSuperLayout().setupShortcutItems(sFolderInfo);
        // CfgAdapter reads this field when it binds the pager row.
        viewPagerAdapter = new FolderSuperConfigActivity$ViewPager2Adapter(this, this);
        RecyclerView recyclerView = getBinding().configRv;
        recyclerView.setAdapter(adapter);
        // Four columns; the span lookup decides how many each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, 1, false);
        getBinding().configRv.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new FolderSuperConfigActivity$onCreate$2(this));
        getBinding().configRv.addItemDecoration(new FolderSuperConfigActivity$onCreate$3(this));
        DisplayUtils.setStatusBarTransparent(getWindow());
        DisplayUtils.setNavigationBarTransparent(getWindow());
        TypeToken<SuperFolderBgItem> typeToken = TypeToken.get(SuperFolderBgItem.class);
        HashMap requestMap = Request.requestMap;
        FolderSuperConfigActivity$requestBgResource$1 bgCallback = new FolderSuperConfigActivity$requestBgResource$1(this);
        Type type = typeToken.getType();
        type.getClass();
        // Results come back through bgCallback, which rebuilds the list with them; initData below
        // builds it for when none has come yet.
        Request.Companion.requestResource(this, "https://assets.example/launcher/", "super_folder_bg_cfg", "super_folder_bg", bgCallback, type);
        initData();
        getBinding().cancel.setOnClickListener(new ClickDispatcher2(7, this));
        getBinding().ok.setOnClickListener(new ViewClickListener(9, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the static folder means a later launch without a new sFolderInfo finishes at
        // once.
        sFolderInfo = null;
    }

    public final void setFolderBgItem(SuperFolderBgItem folderBgItem) {
        this.folderBgItem = folderBgItem;
    }

    public final void setSwipeOpenGesture(boolean swipeOpenGesture) {
        this.swipeOpenGesture = swipeOpenGesture;
    }

    @Override
    public final void setupWindowInsets(View view, boolean z) {
        // The bottom bar is added to the views that get bottom inset padding, and insets are
        // applied to the root with true, whatever view and flag were passed in.
        ArrayList bottomPaddingViews = getBottomPaddingViews();
        ConstraintLayout constraintLayout = getBinding().bottomLayout;
        constraintLayout.getClass();
        bottomPaddingViews.add(constraintLayout);
        super.setupWindowInsets(getBinding().getRoot(), true);
    }
}
