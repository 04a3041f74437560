/*
 * Lays children out left to right and wraps to a new row when the next child would pass the right
 * padding. onMeasure does the real placement: it computes each child's box and stores it as a Rect
 * in the child's tag. onLayout just applies those tags, so a measure pass must run before layout.
 * setChildHasSelected treats the children as TextViews, keeps at most one selected and records its
 * index as a string.
 */
package com.welrovan.theme.store.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public class FlowLayout extends ViewGroup {

    /**
     * True after the last setChildHasSelected call deselected a child that was already selected,
     * false after the call selected one.
     */
    public boolean selectionCleared;
    public String labelSeletcedPosition;

    public FlowLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public FlowLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public String getLabelSeletcedPosition() {
        return labelSeletcedPosition;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The Rect was stored in the tag by onMeasure; onLayout only reads it back.
            Rect rect = (Rect) getChildAt(i).getTag();
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        HashMap hashMap = new HashMap();
        int width = sizeWidth - getPaddingRight();
        int allChildWidth = getPaddingLeft();
        int aouWidthWrap = getPaddingTop();
        int view_W_H = 0;
        boolean cacWeidthWrap = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int remeasureW = child.getMeasuredWidth();
            int remeasureH = child.getMeasuredHeight();
            // Each child's layout params must be MarginLayoutParams, or this cast fails.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int w = remeasureW + params.leftMargin + params.rightMargin;
            int h = remeasureH + params.topMargin + params.bottomMargin;
            // view_W_H tracks the tallest child in the current row, which decides how far the next
            // row moves down.
            // On overflow the row resets. The reset x returns to the left padding, so wrapped rows
            // line up with the first row.
            if (allChildWidth + w > width) {
                allChildWidth = getPaddingLeft();
                aouWidthWrap += view_W_H;
                view_W_H = h;
                cacWeidthWrap = false;
            }
            view_W_H = Math.max(view_W_H, h);
            allChildWidth += w;
            // Worked example: left padding 10, usable width 200, children 80 wide with no margins.
            // The first ends at x 90 and the second at 170. The third would reach 250, which is
            // more than 200, so it wraps to x 10 on the next row and ends at 90.
            child.setTag(new Rect(allChildWidth - w + params.leftMargin, aouWidthWrap + params.topMargin, allChildWidth - params.rightMargin, aouWidthWrap + h - params.bottomMargin));
        }
        // With no wrap the layout reports the exact content width; once any row wraps it reports
        // the full width minus the right padding.
        if (cacWeidthWrap) {
            hashMap.put("allChildWidth", allChildWidth);
        } else {
            hashMap.put("allChildWidth", width);
        }
        // The height is the top of the last row plus that row's tallest child plus the bottom
        // padding.
        hashMap.put("allChildHeight", aouWidthWrap + view_W_H + getPaddingBottom());
        int widthResult = 0;
        int heightResult;
        if (modeWidth == MeasureSpec.EXACTLY) {
            widthResult = sizeWidth;
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            widthResult = ((Integer) hashMap.get("allChildWidth")).intValue();
        }
        if (modeHeight == MeasureSpec.EXACTLY) {
            heightResult = sizeHeight;
        } else {
            heightResult = ((Integer) hashMap.get("allChildHeight")).intValue();
        }
        setMeasuredDimension(widthResult, heightResult);
    }

    public void setChildHasSelected(int index) {
        labelSeletcedPosition = String.valueOf(index);
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            // Calling with the index that is already selected toggles it off and sets the recorded
            // position to null.
            if (i == index) {
                if (child.isSelected()) {
                    labelSeletcedPosition = null;
                    selectionCleared = true;
                    child.setSelected(false);
                    child.setTextColor(getResources().getColor(0x7f060076));
                } else {
                    selectionCleared = false;
                    child.setSelected(true);
                    child.setTextColor(getResources().getColor(0x7f060093));
                }
            } else {
                child.setSelected(false);
                child.setTextColor(getResources().getColor(0x7f060076));
            }
        }
    }
}
