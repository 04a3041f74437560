package com.model.creative.launcher.list;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.model.creative.launcher.CategoryAdapter;

/**
 * A list whose rows are grouped in sections, with the section of the top row pinned over it. The
 * adapter (also the list's scroll listener) says for each top row whether the header shows, and
 * sets its title.
 */
public class PinnedHeaderListView extends ListView {
    private final TextView mHeaderView;
    private boolean mHeaderVisible;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderView = new TextView(context);
        mHeaderView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getPinnedHeaderView() {
        return mHeaderView;
    }

    /** The row at the top changed: state 0 hides the header, any other shows it for that row. */
    public void configureHeaderView(int position) {
        if (!(getAdapter() instanceof CategoryAdapter)) {
            return;
        }
        CategoryAdapter adapter = (CategoryAdapter) getAdapter();
        mHeaderVisible = adapter.getPinnedHeaderState(position) != 0;
        if (mHeaderVisible) {
            adapter.configurePinnedHeader(mHeaderView, position, 255);
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderVisible) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}
