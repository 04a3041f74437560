/*
 * Feeds the ViewPager2 inside the configuration list with three pages. Each bind builds a new item
 * list and a new CfgAdapter for the page's RecyclerView, then a four-column grid whose span lookup
 * and spacing decoration read that same list, so the adapter, spans and offsets stay in step.
 */
package com.model.creative.launcher.folder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FolderSuperConfigActivity$ViewPager2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final FolderSuperConfigActivity activity;

    public FolderSuperConfigActivity$ViewPager2Adapter(FolderSuperConfigActivity activity, FolderSuperConfigActivity hostActivity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FolderSuperConfigActivity$PagerHolder pagerHolder = (FolderSuperConfigActivity$PagerHolder) holder;
        // A fresh list and adapter on every bind mean a recycled page never keeps items from the
        // position it showed before; the list is filled after the adapter is made but before the
        // adapter is attached.
        ArrayList<FolderSuperConfigActivity$CfgItem> arrayList = new ArrayList<>();
        FolderSuperConfigActivity$CfgAdapter cfgAdapter = new FolderSuperConfigActivity$CfgAdapter(this.activity, arrayList);
        // Each of the three pages lists the same background items.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    for (SuperFolderBgItem bgItem : this.activity.getFolderBgItems()) {
                        FolderSuperConfigActivity$CfgItem cfgItem = new FolderSuperConfigActivity$BgItem(bgItem);
                        cfgItem.setType(this.activity.getTYPE_BG());
                        arrayList.add(cfgItem);
                    }
                }
            } else if (i == 1) {
                for (SuperFolderBgItem bgItem : this.activity.getFolderBgItems()) {
                    FolderSuperConfigActivity$CfgItem cfgItem = new FolderSuperConfigActivity$BgItem(bgItem);
                    cfgItem.setType(this.activity.getTYPE_BG());
                    arrayList.add(cfgItem);
                }
            }
        } else if (i == 0) {
            for (SuperFolderBgItem bgItem : this.activity.getFolderBgItems()) {
                FolderSuperConfigActivity$CfgItem cfgItem = new FolderSuperConfigActivity$BgItem(bgItem);
                cfgItem.setType(this.activity.getTYPE_BG());
                arrayList.add(cfgItem);
            }
        }
        // The layout manager is replaced at each bind, and its span lookup holds this bind's list,
        // so two background cards of 2 columns each share one row.
        pagerHolder.getRv().setAdapter(cfgAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 4, 1, false);
        pagerHolder.getRv().setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new FolderSuperConfigActivity$ViewPager2Adapter$onBindViewHolder$4(this.activity, arrayList));
        // The decoration from an earlier bind is removed before the new one is added.
        for (int d = pagerHolder.getRv().getItemDecorationCount() - 1; d >= 0; d--) {
            // Walking from the last index down keeps the indices not yet visited valid while
            // decorations are removed.
            if (pagerHolder.getRv().getItemDecorationAt(d) instanceof FolderSuperConfigActivity$ViewPager2Adapter$onBindViewHolder$5) {
                pagerHolder.getRv().removeItemDecorationAt(d);
            }
        }
        pagerHolder.getRv().addItemDecoration(new FolderSuperConfigActivity$ViewPager2Adapter$onBindViewHolder$5(cfgAdapter, this.activity, arrayList));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The page layout's root must be a RecyclerView; the cast throws otherwise.
        View inflate = this.activity.getLayoutInflater().inflate(2131559164, viewGroup, false);
        inflate.getClass();
        return new FolderSuperConfigActivity$PagerHolder((RecyclerView) inflate);
    }
}
