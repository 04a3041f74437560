/*
 * Section view whose measured height follows the width of one card in a four-card row, scaled by
 * the screen aspect ratio.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import unnamed.TaggedHolder2;

public class WallpaperRecommendSectionView extends SectionView {
    public WallpaperRecommendSectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.wallpaper_recommend_section_card_container);
    }

    /**
     * Width passes through unchanged and the height is made exact. Example: a 1080 px width less a
     * 40 px dimension and three 20 px gaps leaves 980, a quarter of that is 245, and an aspect
     * ratio of 2.0 gives 490. Two text and margin dimensions, 12 px and a final dimension are then
     * added. Both casts to int truncate.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float screenAspectRatio = TaggedHolder2.getInstance().getScreenAspectRatio(getContext());
        // One of four cards across the remaining width, scaled to the screen aspect ratio
        float cardHeight = (int) ((int) (View.MeasureSpec.getSize(widthMeasureSpec) - getResources().getDimension(2131167282)
                - getResources().getDimension(2131167276) * 3.0f) / 4 * screenAspectRatio);
        float withText = getResources().getDimension(2131167051) + cardHeight;
        float withMargin = getResources().getDimension(2131167054) + withText + 12.0f;
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec((int) (getResources().getDimension(2131167278) + withMargin), View.MeasureSpec.EXACTLY));
    }
}
