/*
 * Wallpaper section that sizes its card from the parent's measured width and the screen aspect
 * ratio, and keeps a spacer inside the card at 30% of the card frame's height. onFinishInflate
 * caches the card, its frame and the spacer, and onMeasure reads them.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.model.creative.launcher.R;

import unnamed.TaggedHolder2;

public final class WallpaperSectionView extends SectionView {
    public CardView card;
    public FrameLayout frame;
    /**
     * Width fraction used when the boolean resource checked in onMeasure is false. It is static,
     * so a change affects every instance.
     */
    public static float cardWidthRatio = 0.8f;
    public View spacer;

    public WallpaperSectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * When the boolean resource is true, the ratio is capped at 1.8888888; otherwise the screen
     * aspect ratio is returned as is.
     */
    public static float getScaleFactor(Context context) {
        if (context.getResources().getBoolean(2131034212)) {
            return Math.min(1.8888888f, TaggedHolder2.getInstance().getScreenAspectRatio(context));
        }
        return TaggedHolder2.getInstance().getScreenAspectRatio(context);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.card = (CardView) findViewById(R.id.wallpaper_card);
        FrameLayout frameLayout = (FrameLayout) this.card.findViewById(R.id.card_frame);
        this.frame = frameLayout;
        this.spacer = frameLayout.findViewById(R.id.card_spacer);
        this.card.setCardElevation(0.0f);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first so the parent's measured width is available below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CardView card = this.card;
        // A gone card keeps its size.
        if (card.getVisibility() != View.GONE) {
            float scaleFactor = getScaleFactor(getContext());
            float widthRatio = getContext().getResources().getBoolean(2131034212) ? 0.8f : cardWidthRatio;
            int cardWidth = (int) (((ViewGroup) card.getParent()).getMeasuredWidth() * widthRatio);
            int parentHeight = (int) ((int) (((ViewGroup) card.getParent()).getMeasuredWidth() * 0.5f) * scaleFactor);
            int cardHeight = (int) (cardWidth * scaleFactor);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            // Size the card only while its layout params hold no real size yet
            if (marginLayoutParams.width <= 10 || marginLayoutParams.height <= 10) {
                marginLayoutParams.height = cardHeight;
                marginLayoutParams.width = cardWidth;
                // Example: a parent 1000 px wide with a scale of 2.0 gives an 800 by 1600 card and
                // a parent height of 1000. Since 1600 differs from 1000, the parent is remeasured
                // at exactly 1000 by 1000 and the card at exactly 800 by 1600.
                if (cardHeight != parentHeight) {
                    ((ViewGroup) card.getParent()).measure(View.MeasureSpec.makeMeasureSpec(((ViewGroup) card.getParent()).getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(parentHeight, View.MeasureSpec.EXACTLY));
                    card.measure(View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(cardHeight, View.MeasureSpec.EXACTLY));
                }
                card.setRadius(getResources().getDimension(2131167275));
            }
        }
        View parent = this.frame;
        if (parent != null) {
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            if (this.spacer != null) {
                int measuredHeight = (int) (this.frame.getMeasuredHeight() * 0.3f);
                ViewGroup.LayoutParams spacerParams = this.spacer.getLayoutParams();
                // The height is written back only when it changes, because setLayoutParams
                // requests another layout pass and would otherwise do so on every measure.
                if (spacerParams.height != measuredHeight) {
                    spacerParams.height = measuredHeight;
                    this.spacer.setLayoutParams(spacerParams);
                }
            }
        }
    }
}
