/*
 * Shows a short-lived bubble on the DragLayer beside a point, holding text or, for the string "1",
 * an icon, then fades it out. The constructor builds the views, the tint and the animators once.
 * show() positions mText1 with DragLayer layout params and starts mAnim1, and cancel() stops it
 * and detaches the view. The remove flag is shared with mAnim1's end listener and decides whether
 * an ended fade detaches mText1. A second, larger white text view has its own slower fade that
 * detaches it when done.
 */
package com.model.creative.launcher.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.model.creative.launcher.DragLayer;
import com.model.creative.launcher.LauncherAnimUtils;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

public final class RulerViewTextToast
{
    private final AnimatorSet mAnim1;
    private final Drawable mRecentDrawable;
    private final DragLayer mDragLayer;
    private final TextView mText1;
    private final TextView mText2;
    private final int mTextBgSize;
    /**
     * Read by mAnim1's end listener: true lets the end of the fade detach mText1.
     */
    private boolean remove;

    public RulerViewTextToast(Context context, DragLayer dragLayer)
    {
        remove = true;
        mDragLayer = dragLayer;
        mText1 = new TextView(context);
        mText1.setTextSize(42f);
        mTextBgSize = (int)context.getResources().getDimension(R.dimen.drawer_menu_text_bg_size);
        mText1.setTypeface(Typeface.DEFAULT_BOLD);

        // One tint serves the text and, as a color filter, the icon: black when drawer pages show
        // as cards, otherwise a fixed opaque color.
        int tintColor = SettingData.getDrawerShowPagesAsCards(context) ? context.getResources().getColor(android.R.color.black) : 0xFF42BD56;

        mText1.setTextColor(tintColor);

        mText1.setFocusable(false);
        mText1.setGravity(17);

        Drawable background = context.getResources().getDrawable(R.drawable.ruler_popup_bg);

        background.setTint(Color.parseColor("#ffffff"));

        mText1.setBackgroundDrawable(background);
        mAnim1 = LauncherAnimUtils.createAnimatorSet();
        mText1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        ObjectAnimator othre = ObjectAnimator.ofFloat(mText1, "alpha", new float[] {
            1.0f, 0f
        });
        // The bubble stays opaque for 200 ms, then fades out over 500 ms.
        mAnim1.setStartDelay(200L);
        othre.setDuration(500L);
        mAnim1.play(othre);
        mAnim1.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator)
            {
                if (RulerViewTextToast.isRemove(RulerViewTextToast.this))
                    mDragLayer.removeView(RulerViewTextToast.getText1(RulerViewTextToast.this));
            }

            @Override
            public void onAnimationStart(Animator animator)
            {
                mDragLayer.bringChildToFront(RulerViewTextToast.getText1(RulerViewTextToast.this));
            }
        });
        mText2 = new TextView(context);
        mText2.setTextSize(64f);
        mText2.setTypeface(Typeface.DEFAULT_BOLD);
        mText2.setTextColor(context.getResources().getColor(android.R.color.white));
        mText2.setFocusable(false);
        mText2.setGravity(17);
        AnimatorSet animatorset = LauncherAnimUtils.createAnimatorSet();
        mText2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        ObjectAnimator objectanimator = ObjectAnimator.ofFloat(mText2, "alpha", new float[] {
            1.0f, 0.0f
        });
        // The large text waits 1000 ms, fades for 1000 ms and is always detached when its set
        // ends.
        animatorset.setStartDelay(1000L);
        objectanimator.setDuration(1000L);
        animatorset.play(objectanimator);
        animatorset.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator)
            {
                mDragLayer.removeView(RulerViewTextToast.getText2(RulerViewTextToast.this));
            }

            @Override
            public void onAnimationStart(Animator animator)
            {
                mDragLayer.bringChildToFront(RulerViewTextToast.getText2(RulerViewTextToast.this));
            }
        });
        mRecentDrawable = context.getResources().getDrawable(R.drawable.hiddenslide_all_icon);
        mRecentDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
    }

    public static DragLayer getDragLayer(RulerViewTextToast rulerviewtexttoast)
    {
        return rulerviewtexttoast.mDragLayer;
    }

    public static TextView getText1(RulerViewTextToast rulerviewtexttoast)
    {
        return rulerviewtexttoast.mText1;
    }

    public static TextView getText2(RulerViewTextToast rulerviewtexttoast)
    {
        return rulerviewtexttoast.mText2;
    }

    public static boolean isRemove(RulerViewTextToast rulerviewtexttoast)
    {
        return rulerviewtexttoast.remove;
    }

    public final void cancel()
    {
        // Set before cancelling so the end callback that cancel() fires also detaches mText1.
        remove = true;
        if (mAnim1 != null)
            mAnim1.cancel();
        mDragLayer.removeView(mText1);
        mText1.setAlpha(0.0f);
    }

    /**
     * ai must hold at least two values, the anchor x and y in DragLayer coordinates.
     */
    public final void show(String s, int ai[])
    {
        int i = ai[0];
        int j = ai[1];
        // Cancelling a running fade fires onAnimationEnd. With remove false, the listener keeps
        // mText1 attached for reuse, and setting it back to true lets the new fade remove it.
        remove = false;
        if (mAnim1 != null)
            mAnim1.cancel();
        mText1.setAlpha(0.0f);
        remove = true;
        if (TextUtils.equals("1", s))
        {
            mText1.setText(""); 
            int i1 = mText1.getHeight() / 4;
            int j1 = 3 * i1;
            Drawable drawable = mRecentDrawable;
            drawable.setBounds(0, i1, mText1.getHeight() / 2, j1);
            mText1.setCompoundDrawables(null, drawable, null, null);
        } else
        {
            mText1.setText(s); 
            mText1.setCompoundDrawables(null, null, null, null);
        }
        com.model.creative.launcher.DragLayer.LayoutParams layoutparams;
        // The view is added only when it has no parent; otherwise its existing params are updated
        // in place.
        if (mText1.getParent() == null)
        {
            mDragLayer.addView(mText1);
            layoutparams = new com.model.creative.launcher.DragLayer.LayoutParams(0, 0);
        } else
        {
            layoutparams = (com.model.creative.launcher.DragLayer.LayoutParams)mText1.getLayoutParams();
        }
        layoutparams.width = mTextBgSize;
        layoutparams.height = mTextBgSize;
        // With mTextBgSize 100, anchor (500,200) and density 2, x is 500 - 60 = 440 and y is 200 +
        // 50 + 20 = 270, placing the bubble left of and below the anchor.
        layoutparams.x = (int)((float)i - 0.6F * (float)mTextBgSize);
        int k = j + mTextBgSize / 2 + (int)(10F * Resources.getSystem().getDisplayMetrics().density);
        // The clamp keeps y from going negative: anchor y -300 gives -230, stored as 0.
        if (k < 0)
            k = 0;
        layoutparams.y = k;
        layoutparams.customPosition = true;
        mText1.setLayoutParams(layoutparams);
        mText1.setAlpha(1.0f);
        mAnim1.start();
        return;
    }
}
