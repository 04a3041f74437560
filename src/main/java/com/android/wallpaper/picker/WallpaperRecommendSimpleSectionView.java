package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

/** The recommended wallpapers' section in its plain form, without the cards' titles. */
public final class WallpaperRecommendSimpleSectionView extends WallpaperRecommendSectionView {
    public WallpaperRecommendSimpleSectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
