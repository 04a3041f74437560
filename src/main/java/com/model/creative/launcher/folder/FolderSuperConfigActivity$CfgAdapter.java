/*
 * Drives the configuration list: each item's type picks a holder layout in onCreateViewHolder, and
 * onBindViewHolder fills it by holder class, with titles, grid size options marked against the
 * preview layout's spans, background previews loaded by name and URL, the swipe gesture radio
 * group, and a tab strip linked both ways to a ViewPager2. The adapter reads the list it is given
 * in place, so the activity's initData can refill it and call notifyDataSetChanged. Tab and pager
 * binds share state: the strip stored by a tab bind is linked by the next pager bind, and old
 * listeners are detached before new ones attach.
 */
package com.model.creative.launcher.folder;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lib.request.Request;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionBackgroundBinding;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionGridBinding;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionSwipeActionBinding;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionTitleBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigTabLayoutBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigViewPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.ActionCheckedListener;
import unnamed.ItemClickListener2;
import unnamed.ViewHolderClickListener;

public final class FolderSuperConfigActivity$CfgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tab strip from the most recent tab row bind; null until one happens, and read by the pager
     * bind and by the page callback.
     */
    private TabLayout tabLayout;
    /**
     * The pager the current page callback is registered on, kept so the callback is unregistered
     * from that same pager when a later pager bind replaces it.
     */
    private ViewPager2 callbackPager;
    private FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$3 pageCallback;
    /**
     * Strip that holds tabListener, kept apart from tabLayout because tabLayout may already point
     * to a newer strip by the time the listener is removed.
     */
    private TabLayout listenerTabLayout;
    private FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$4 tabListener;
    final FolderSuperConfigActivity activity;
    /**
     * Stored as given, not copied: the activity passes its own items list, so later changes to
     * that list show here after a notify.
     */
    private final List<? extends FolderSuperConfigActivity$CfgItem> cfgItems;

    public FolderSuperConfigActivity$CfgAdapter(FolderSuperConfigActivity activity, ArrayList list) {
        this.activity = activity;
        cfgItems = list;
    }

    @Override
    public final int getItemCount() {
        return cfgItems.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type is the item's own type code, which onCreateViewHolder maps to a layout;
        // the activity's span lookup and decoration compare the same codes.
        return ((FolderSuperConfigActivity$CfgItem) cfgItems.get(i)).getType();
    }

    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean z;
        FolderSuperConfigActivity$ConfigHolder configHolder = (FolderSuperConfigActivity$ConfigHolder) viewHolder;
        FolderSuperConfigActivity$CfgItem cfgItem = (FolderSuperConfigActivity$CfgItem) cfgItems.get(i);
        // Binding is chosen by holder class, not by item type, so the holder built in
        // onCreateViewHolder decides which branch runs.
        if (configHolder instanceof FolderSuperConfigActivity$SectionTitleHolder) {
            ((FolderSuperConfigActivity$SectionTitleHolder) configHolder).getTitleBinding().title.setText(cfgItem.getTitle());
        } else if (configHolder instanceof FolderSuperConfigActivity$GridHolder) {
            ((FolderSuperConfigActivity$GridHolder) configHolder).getGridBind().gridTv.setText(cfgItem.getTitle());
            // Two cells per row: half of the screen width minus 60dp of margins.
            configHolder.getView().getLayoutParams().width = (int) ((((float) Resources.getSystem().getDisplayMetrics().widthPixels) - ((float) ((int) (Resources.getSystem().getDisplayMetrics().density * 60.0f)))) / 2.0f);
            // A grid option is shown selected only when both of its spans equal the preview
            // layout's current spans; for example the 4x2 item (spanX 4, spanY 2) is selected only
            // while the preview is 4 by 2.
            FolderSuperConfigActivity$GridItem gridItem = (FolderSuperConfigActivity$GridItem) cfgItem;
            if (gridItem.getSpanX() == this.activity.getFolderSuperLayout().getSpanX() && gridItem.getSpanY() == this.activity.getFolderSuperLayout().getSpanY()) {
                z = true;
            } else {
                z = false;
            }
            ((FolderSuperConfigActivity$GridHolder) configHolder).getGridBind().gridTv.setSelected(z);
            // Unselected text keeps this fixed color; a selected item switches its text and image
            // stroke to the same resource color, while an unselected stroke is set to color 0,
            // which is fully transparent.
            int color = -13421773;
            if (z) {
                color = this.activity.getResources().getColor(2131099751);
            }
            if (z) {
                ((FolderSuperConfigActivity$GridHolder) configHolder).getGridBind().gridIv.setStrokeColor(ColorStateList.valueOf(this.activity.getResources().getColor(2131099751)));
            } else {
                ((FolderSuperConfigActivity$GridHolder) configHolder).getGridBind().gridIv.setStrokeColor(ColorStateList.valueOf(0));
            }
            ((FolderSuperConfigActivity$GridHolder) configHolder).getGridBind().gridTv.setTextColor(ColorStateList.valueOf(color));
            // Only a positive resource id replaces the image; an item without one keeps whatever
            // image the recycled view last showed.
            if (cfgItem.getResourceId() > 0) {
                ((FolderSuperConfigActivity$GridHolder) configHolder).getGridBind().gridIv.setImageResource(cfgItem.getResourceId());
            }
            ((FolderSuperConfigActivity$GridHolder) configHolder).getGridBind().getRoot().setOnClickListener(new ViewHolderClickListener(cfgItem, this.activity, this, 3));
        } else if (configHolder instanceof FolderSuperConfigActivity$TabLayoutHolder) {
            // Storing the strip here is what lets a later pager bind link it to the pager.
            TabLayout tabLayout = ((FolderSuperConfigActivity$TabLayoutHolder) configHolder).getTabBinding().tabLayout;
            this.tabLayout = tabLayout;
            if (tabLayout != null) {
                // The selection is read before the tabs are cleared so a rebind keeps the same
                // tab: -1 (nothing selected yet) or 0 selects the first tab, 1 the second and 2
                // the third; a larger value matches none of the three flags.
                int selected = tabLayout.getSelectedTabPosition();
                tabLayout.removeAllTabs();
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText("4x1");
                tabLayout.addTab(tab, selected <= 0);
                TabLayout tabLayout2 = this.tabLayout;
                TabLayout.Tab tab2 = tabLayout2.newTab();
                tab2.setText("4x2");
                tabLayout2.addTab(tab2, selected == 1);
                TabLayout tabLayout3 = this.tabLayout;
                TabLayout.Tab tab3 = tabLayout3.newTab();
                tab3.setText("2x2");
                tabLayout3.addTab(tab3, selected == 2);
            }
        } else if (configHolder instanceof FolderSuperConfigActivity$ViewPagerHolder) {
            ViewPager2 viewPager = ((FolderSuperConfigActivity$ViewPagerHolder) configHolder).getViewPagerBinding().viewPager;
            // Every pager row is given the activity's single ViewPager2Adapter.
            FolderSuperConfigActivity$ViewPager2Adapter viewPagerAdapter = this.activity.viewPagerAdapter;
            viewPager.setAdapter(viewPagerAdapter);
            // The old callback is unregistered from the pager it was added to, not from the new
            // one, so repeated binds never leave two callbacks driving the tabs.
            if (pageCallback != null) {
                callbackPager.unregisterOnPageChangeCallback(pageCallback);
            }
            pageCallback = new FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$3(this);
            callbackPager = viewPager;
            viewPager.registerOnPageChangeCallback(pageCallback);
            TabLayout tabLayout4 = this.tabLayout;
            // The old tab listener is likewise removed from its own strip first; if no strip has
            // been bound yet, the pager stays unlinked from the tabs until a later pager bind.
            if (tabListener != null) {
                listenerTabLayout.removeOnTabSelectedListener(tabListener);
                tabListener = null;
            }
            if (tabLayout4 != null) {
                tabListener = new FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$4(viewPager);
                listenerTabLayout = tabLayout4;
                tabLayout4.addOnTabSelectedListener(tabListener);
            }
        } else if (configHolder instanceof FolderSuperConfigActivity$BgHolder) {
            cfgItem.getClass();
            // Items bound to this holder must be BgItem instances; the cast throws for any other
            // class.
            FolderSuperConfigActivity$BgItem bgItem = (FolderSuperConfigActivity$BgItem) cfgItem;
            HashMap requestMap = Request.requestMap;
            ShapeableImageView shapeableImageView = ((FolderSuperConfigActivity$BgHolder) configHolder).getBgBind().bgIv;
            FolderSuperConfigActivity folderSuperConfigActivity = this.activity;
            String name = bgItem.getSuperFolderBgItem().getName();
            // Name and preview URL must be non-null, since getClass throws before loadPreview is
            // reached; both go to Request.Companion.loadPreview with the activity, the image view
            // and 0 as the last argument.
            name.getClass();
            String previewUrl = bgItem.getSuperFolderBgItem().getPreviewUrl();
            previewUrl.getClass();
            Request.Companion.loadPreview(folderSuperConfigActivity, shapeableImageView, name, previewUrl, 0);
            // Same width as a grid cell: on a 1080px wide screen at density 3, 60dp is 180px, so
            // each card is (1080 - 180) / 2 = 450px wide, leaving two per row.
            configHolder.getView().getLayoutParams().width = (int) ((((float) Resources.getSystem().getDisplayMetrics().widthPixels) - ((float) ((int) (Resources.getSystem().getDisplayMetrics().density * 60.0f)))) / 2.0f);
            ((FolderSuperConfigActivity$BgHolder) configHolder).getBgBind().getRoot().setOnClickListener(new ItemClickListener2(4, cfgItem, this.activity));
        } else if (configHolder instanceof FolderSuperConfigActivity$SwipeActionHolder) {
            ((FolderSuperConfigActivity$SwipeActionHolder) configHolder).getBind().actionGroup.check(this.activity.getSwipeOpenGesture() ? 2131364326 : 2131362224);
            ((FolderSuperConfigActivity$SwipeActionHolder) configHolder).getBind().actionGroup.setOnCheckedChangeListener(new ActionCheckedListener(0, this.activity));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 is tested first, so headers always get the title layout; TYPE_SECTION items get
        // the swipe action layout rather than a title.
        if (i == 0) {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            FolderSuperConfigSectionTitleBindingImpl folderSuperConfigSectionTitleBindingImpl = (FolderSuperConfigSectionTitleBindingImpl) DataBindingUtil.inflate(layoutInflater, 2131558727, viewGroup, false);
            return new FolderSuperConfigActivity$SectionTitleHolder(Objects.requireNonNull(folderSuperConfigSectionTitleBindingImpl));
        } else if (i == this.activity.getTYPE_GRID()) {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            FolderSuperConfigSectionGridBinding folderSuperConfigSectionGridBinding = (FolderSuperConfigSectionGridBinding) DataBindingUtil.inflate(layoutInflater, 2131558725, viewGroup, false);
            return new FolderSuperConfigActivity$GridHolder(Objects.requireNonNull(folderSuperConfigSectionGridBinding));
        } else if (i == this.activity.getTYPE_BG()) {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            FolderSuperConfigSectionBackgroundBinding folderSuperConfigSectionBackgroundBinding = (FolderSuperConfigSectionBackgroundBinding) DataBindingUtil.inflate(layoutInflater, 2131558724, viewGroup, false);
            return new FolderSuperConfigActivity$BgHolder(Objects.requireNonNull(folderSuperConfigSectionBackgroundBinding));
        } else if (i == this.activity.getTYPE_SECTION()) {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            FolderSuperConfigSectionSwipeActionBinding folderSuperConfigSectionSwipeActionBinding = (FolderSuperConfigSectionSwipeActionBinding) DataBindingUtil.inflate(layoutInflater, 2131558726, viewGroup, false);
            return new FolderSuperConfigActivity$SwipeActionHolder(Objects.requireNonNull(folderSuperConfigSectionSwipeActionBinding));
        } else if (i == this.activity.getTYPE_TAB()) {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            FolderSuperConfigTabLayoutBindingImpl folderSuperConfigTabLayoutBindingImpl = (FolderSuperConfigTabLayoutBindingImpl) DataBindingUtil.inflate(layoutInflater, 2131558728, viewGroup, false);
            return new FolderSuperConfigActivity$TabLayoutHolder(Objects.requireNonNull(folderSuperConfigTabLayoutBindingImpl));
        } else if (i == this.activity.getTYPE_VIEWPAGER()) {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            FolderSuperConfigViewPagerBindingImpl folderSuperConfigViewPagerBindingImpl = (FolderSuperConfigViewPagerBindingImpl) DataBindingUtil.inflate(layoutInflater, 2131558729, viewGroup, false);
            return new FolderSuperConfigActivity$ViewPagerHolder(Objects.requireNonNull(folderSuperConfigViewPagerBindingImpl));
        } else {
            // Any other type gets a plain ConfigHolder over the title layout; it matches none of
            // the holder classes in onBindViewHolder, so binding leaves it unchanged.
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            FolderSuperConfigSectionTitleBindingImpl folderSuperConfigSectionTitleBindingImpl = (FolderSuperConfigSectionTitleBindingImpl) DataBindingUtil.inflate(layoutInflater, 2131558727, viewGroup, false);
            return new FolderSuperConfigActivity$ConfigHolder(Objects.requireNonNull(folderSuperConfigSectionTitleBindingImpl.getRoot()));
        }
    }
}
