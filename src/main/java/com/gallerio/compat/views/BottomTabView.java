/*
 * A centred horizontal strip of tabs that animates the selection. A tap on a tab view carrying an
 * Integer tag, or a call to setSelectItem, records the new selectedIndex. createSwitchAnimator
 * then builds an AnimatorSet that grows that tab and shrinks the one in previousIndex. Only one
 * set is kept in currentAnimator, and a set still held there is cancelled before a newer one
 * starts. The constructor leaves tabViews empty, so tab views must sit in it at their index
 * positions before any selection reaches tabViews.get.
 */
package com.gallerio.compat.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Property;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.AnimationEndListener;
import unnamed.OnItemSelectListener;
import unnamed.SwitchAnimatorListener;

/**
 * Registered as its own click listener type: onClick reads the tapped view's tag as the tab index,
 * so each tab view must be tagged with its Integer position.
 */
public class BottomTabView extends LinearLayout implements View.OnClickListener {

    /**
     * The set started by the latest selection change; it is cancelled and cleared before a newer
     * set takes its place, so an older switch is stopped before the next starts.
     */
    public   AnimatorSet currentAnimator;
    /**
     * Index of the tab the last switch left enlarged; -1 means nothing has been selected yet,
     * which makes createSwitchAnimator skip the shrink step.
     */
    public   int         previousIndex = -1;
    public   int         selectedIndex = -1;
    public final  int   tabMode;
    public final  ArrayList tabViews;
    public final  ArrayList tabLabels;

    // Scales the newly selected tab up and the previously selected one back down.
    public final    AnimatorSet      createSwitchAnimator(int currentIndex) {
        // The old index must be read before it is overwritten: it names the tab to shrink, while
        // previousIndex now points at the tab being grown, ready for the next switch.
        int lastIndex = this.previousIndex;
        this.previousIndex = currentIndex;
        AnimatorSet aniset = new AnimatorSet();
        Property<View, Float> SCALE_X = View.SCALE_X;
        // Four evenly spaced keyframes over 400 ms with a linear interpolator give about 0.8 at
        // 133 ms and 1.3 at 267 ms, then settle at 1.2, so the selected tab stays enlarged after
        // the bounce.
        PropertyValuesHolder scaleX_Holder=PropertyValuesHolder.ofFloat(SCALE_X,new float[] { 1.0f, 0.8f, 1.3000001f, 1.2f});
        PropertyValuesHolder scaleY_Holder=PropertyValuesHolder.ofFloat(View.SCALE_Y,new float[] { 1.0f, 0.8f, 1.3000001f, 1.2f});
        ObjectAnimator growAnimator = ObjectAnimator.ofPropertyValuesHolder(this.tabViews.get(currentIndex), scaleX_Holder,scaleY_Holder);
        growAnimator.setDuration(400).setInterpolator(new LinearInterpolator());
        ObjectAnimator shrinkAnimator = null;
       if (lastIndex >= 0) {
            // Starts at 1.2, the scale the grow step leaves behind, and brings the old tab back to
            // 1.0 in 300 ms.
            PropertyValuesHolder scaleX_Holder2=PropertyValuesHolder.ofFloat(SCALE_X,new float[] {  1.2f, 1.0f});
            PropertyValuesHolder scaleY_Holder2=PropertyValuesHolder.ofFloat(View.SCALE_Y,new float[] { 1.2f, 1.0f});
            shrinkAnimator = ObjectAnimator.ofPropertyValuesHolder(this.tabViews.get(lastIndex), scaleX_Holder2,scaleY_Holder2);
            shrinkAnimator.setDuration(300).setInterpolator(new LinearInterpolator());
        }
        // Two separate play calls with no before or after link, so both animators start together
        // when the set starts.
        aniset.play(growAnimator);
        if (shrinkAnimator != null) {
            aniset.play(shrinkAnimator);
         }
        // The listener is given the new index and the old one, which is -1 on the first selection.
        aniset.addListener(new SwitchAnimatorListener(this,currentIndex,lastIndex));
        return aniset;
    }

    public BottomTabView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BottomTabView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.previousIndex =  -1;
        this.selectedIndex =  -1;
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        // Fallback selected colour, used only when attribute 3 does not yield a colour list.
        int defaultColorSelected = -9275650;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.BottomTabView);
        this.tabMode = obtainStyledAttributes.getInt(2, 0);
       // Defaults are converted to pixels and truncated by the int cast: at density 2.0, 30 dp
       // gives 60 px, and at font scale 1.0, 14 sp gives 28 px.
       obtainStyledAttributes.getDimensionPixelSize(0, (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 30.0f, getContext().getResources().getDisplayMetrics()));
        obtainStyledAttributes.getDimensionPixelSize(4, (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_SP, 14.0f, getContext().getResources().getDisplayMetrics()));
        obtainStyledAttributes.getColorStateList(1);
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(3);
        if (colorStateList == null) {
            // The selected spec must come first because ColorStateList uses the first state set
            // that matches, and the empty set matches every state.
            colorStateList = new ColorStateList(new int[][] {new int[] {android.R.attr.state_selected},new int[0]},new int[] {obtainStyledAttributes.getColor(3,defaultColorSelected),-7829368});
        }
        // Every attribute read happens before this; the TypedArray must not be touched after
        // recycle.
        obtainStyledAttributes.recycle();
        this.tabViews = new ArrayList();
        this.tabLabels = new ArrayList();
    }

    @Override
    public final void onClick(View view) {
        // Views without an Integer tag are ignored.
        if (view.getTag() instanceof Integer) {
            int intValue = ((Integer) view.getTag()).intValue();
            // Tapping the tab that is already selected does nothing.
            if ( this.selectedIndex != intValue) {
                if (this.currentAnimator != null) {
                    this.currentAnimator.cancel();
                    this.currentAnimator = null;
                }
                this.selectedIndex = intValue;
                // createSwitchAnimator also advances previousIndex, so it must run exactly once
                // per selection change.
                AnimatorSet createSwitchAnimator = createSwitchAnimator(intValue);
                if (this.currentAnimator != null) {
                    this.currentAnimator.cancel();
                    this.currentAnimator = null;
                }
                this.currentAnimator = createSwitchAnimator;
                // Added on top of the listener createSwitchAnimator attached, so the set carries
                // both.
                createSwitchAnimator.addListener(new AnimationEndListener(2,this));
                this.currentAnimator.start();
            }
        }
    }

    public  void setOnItemSelectListener( OnItemSelectListener onItemSelectListener) {
    }

    public void setSelectItem(int index) {
        // Negative, out-of-range and already selected indexes are ignored; unlike onClick, the
        // bounds are checked before tabViews.get is reached.
        if (index >= 0) {
            if (index < this.tabViews.size() && this.selectedIndex != index) {
                this.selectedIndex = index;
                AnimatorSet createSwitchAnimator = createSwitchAnimator(index);
                if (this.currentAnimator != null) {
                    this.currentAnimator.cancel();
                    this.currentAnimator = null;
                }
                this.currentAnimator = createSwitchAnimator;
                createSwitchAnimator.addListener(new AnimationEndListener(2,this));
                this.currentAnimator.start();
            }
        }
    }
}
