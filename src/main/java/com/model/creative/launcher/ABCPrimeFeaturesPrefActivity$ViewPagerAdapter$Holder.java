/*
 * View holder for the carousel; imageView is assigned right after construction by
 * onCreateViewHolder and read back by onBindViewHolder.
 */
package com.model.creative.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

final class ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$Holder extends RecyclerView.ViewHolder {
    ShapeableImageView imageView;

    public ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$Holder(final View view) {
        super(view);
    }
}
