/*
 * Item decoration for the header carousel: every image gets itemGap on both sides, and the first
 * and last images add half of leftMargin on their outer side.
 */
package com.model.creative.launcher;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


final class ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$1 extends RecyclerView.ItemDecoration {
    final ABCPrimeFeaturesPrefActivity$ViewPagerAdapter adapter;
    final int leftMargin;
    final int itemGap;

    public ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$1(final ABCPrimeFeaturesPrefActivity$ViewPagerAdapter adapter, final int leftMargin, final int itemGap) {
        this.adapter = adapter;
        this.itemGap = itemGap;
        this.leftMargin = leftMargin;
    }

    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State recyclerRecycler) {
        super.getItemOffsets(rect, view, recyclerView, recyclerRecycler);
        final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        final int itemGap = this.itemGap;
        final int leftMargin = this.leftMargin;
        // Position 0 is checked first, so a single image only gets the left extra. With leftMargin
        // 40 and itemGap 20, the first item gets 40 left and 20 right, the last 20 left and 40
        // right, and the others 20 on each side.
        if (childAdapterPosition == 0) {
            rect.left = leftMargin / 2 + itemGap;
            rect.right = itemGap;
            return;
        }
        if (childAdapterPosition == ABCPrimeFeaturesPrefActivity$ViewPagerAdapter.getImages(adapter).length - 1) {
            rect.left = itemGap;
            rect.right = itemGap + leftMargin / 2;
            return;
        }
        rect.left = itemGap;
        rect.right = itemGap;
    }
}
