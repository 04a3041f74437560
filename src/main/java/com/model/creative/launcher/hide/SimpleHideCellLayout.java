package com.model.creative.launcher.hide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.BubbleTextView;
import com.model.creative.launcher.R;

import java.util.ArrayList;

/**
 * One page of the hidden apps grid: the page's share of the owner's apps as icons in rows. A tap
 * on an icon goes to the owner, which starts the app.
 */
class SimpleHideCellLayout extends ViewGroup {
    private final SimpleHideAppsView mOwner;
    private final int mCellWidth;
    private final int mCellHeight;
    private int mCountX = 1;
    private int mCountY = 1;

    SimpleHideCellLayout(Context context, SimpleHideAppsView owner) {
        super(context);
        mOwner = owner;
        float density = context.getResources().getDisplayMetrics().density;
        mCellWidth = (int) (80 * density);
        mCellHeight = (int) (96 * density);
    }

    /**
     * Shows the apps of the page: the owner's apps are shared evenly over its pages, in order,
     * in a grid about as wide as it is high.
     */
    void syncPageItems(int page) {
        removeAllViews();
        ArrayList<AppInfo> apps = mOwner.mShowApps;
        int perPage = (int) Math.ceil((float) apps.size() / Math.max(1, mOwner.mPages));
        mCountX = Math.max(1, (int) Math.ceil(Math.sqrt(perPage)));
        mCountY = Math.max(1, (int) Math.ceil((float) perPage / mCountX));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = page * perPage; i < Math.min(apps.size(), (page + 1) * perPage); i++) {
            BubbleTextView icon = (BubbleTextView) inflater.inflate(R.layout.application, this, false);
            icon.applyFromAppInfo(apps.get(i));
            icon.setTextColor(0xff000000);
            icon.setOnClickListener(mOwner);
            icon.setOnTouchListener(mOwner);
            addView(icon);
        }
        requestLayout();
    }

    int getDesiredWidth() {
        return mCountX * mCellWidth;
    }

    int getDesiredHeight() {
        return mCountY * mCellHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(mCellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mCellHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(getDesiredWidth(), getDesiredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int x = (i % mCountX) * mCellWidth;
            int y = (i / mCountX) * mCellHeight;
            getChildAt(i).layout(x, y, x + mCellWidth, y + mCellHeight);
        }
    }
}
