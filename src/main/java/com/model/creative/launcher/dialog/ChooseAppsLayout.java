/*
 * App-choosing popup placed over the launcher's drag layer, with a white triangle arrow above or
 * below the list pointing at an anchor point. The host fills it through setTitle, setAdapter and
 * setShowDefault, and only then calls setPosition. setPosition reads the list's minimum height and
 * the switch container's measured height, so the list must already be set. A click on the layout
 * itself removes it from the drag layer.
 */
package com.model.creative.launcher.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.material.widget.Switch;
import com.model.creative.launcher.DragLayer;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.graphics.TriangleShape;

public class ChooseAppsLayout extends ConstraintLayout {
    /**
     * setPosition sizes the panel against this layer, and the close listener removes this view
     * from it.
     */
    private final DragLayer mDragLayer;
    private final Launcher mLauncher;
    private View mTopArrow;
    private View mBottomArrow;
    private TextView mTitleView;
    private ListView mListView;
    private RelativeLayout mPositionView;
    private Switch mSwitch;
    private View mSwitchContainer;

    public ChooseAppsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseAppsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The inflating context must be the Launcher activity; any other context makes this cast
        // throw.
        mLauncher = (Launcher) context;
        mDragLayer = mLauncher.getDragLayer();
    }

    /**
     * Static accessor that ChooseAppsLayout$1 uses to detach this layout on close.
     */
    public static DragLayer getDragLayer(ChooseAppsLayout layout) {
        return layout.mDragLayer;
    }

    public static Switch getSwitch(ChooseAppsLayout layout) {
        return layout.mSwitch;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        mTitleView = (TextView) findViewById(R.id.tv_title);
        mTopArrow = findViewById(R.id.top_arrow);
        mBottomArrow = findViewById(R.id.bottom_arrow);
        mPositionView = (RelativeLayout) findViewById(R.id.choose_list_layout);
        mListView = (ListView) findViewById(R.id.items_list);
        mSwitchContainer = findViewById(R.id.switch_rl);

        mSwitch = (Switch) findViewById(R.id.switchcompat_aa);
        // Tapping outside the list closes this layout
        setOnClickListener(new ChooseAppsLayout$1(0, this));
        mSwitchContainer.setOnClickListener(new MaterialDialog$3(1, this));
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public final void setAdapter(ChooseAppsDialogAdapter mAdapter, AdapterView.OnItemClickListener listener) {
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(listener);
        // Reserves 56dp per row for at most five rows, rounding the row height down before
        // multiplying; for example, 8 items at density 2 give 112 px × 5 = 560 px.
        int height = (int) Utilities.pxFromDp(56, getResources().getDisplayMetrics()) * Math.min(5, mAdapter.getCount());
        // Only lists longer than five rows get a fixed height, so they scroll; shorter lists wrap
        // but keep this minimum.
        if (mAdapter.getCount() > 5)
            mListView.getLayoutParams().height = height;
        mListView.setMinimumHeight(height);
    }

    public final void setPosition(int x, int y) {
        // Measures with unspecified specs so that children's measured heights are available below.
        measure(0, 0);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mPositionView.getLayoutParams();
        // An anchor in the right half gets a 27.5% left margin, and otherwise the margin is 5%; on
        // a 1080 px layer, x=700 gives 297 px and x=300 gives 54 px.
        if (x > mDragLayer.getMeasuredWidth() / 2)
            layoutParams.leftMargin = (int) (mDragLayer.getMeasuredWidth() * 0.275f);
        else
            layoutParams.leftMargin = (int) (mDragLayer.getMeasuredWidth() * 0.05f);
        // For an anchor in the top half, the panel starts one icon size below y and the upward
        // arrow sits on top.
        if (y < mDragLayer.getMeasuredHeight() / 2) {
            layoutParams.topMargin = y + mLauncher.getDeviceProfile().iconSizePx;
            mBottomArrow.setVisibility(View.GONE);
            int width = getResources().getDimensionPixelSize(R.dimen.dialog_arrow_width);
            int height = getResources().getDimensionPixelSize(R.dimen.dialog_arrow_height);
            ShapeDrawable shapeDrawable = new ShapeDrawable(TriangleShape.create(width, width, false));
            shapeDrawable.getPaint().setColor(Color.WHITE);
            mTopArrow.setBackgroundDrawable(shapeDrawable);
            ViewGroup.MarginLayoutParams arrow_layoutParams = (ViewGroup.MarginLayoutParams) mTopArrow.getLayoutParams();
            // The arrow is offset a fixed 50 px right of the anchor, regardless of density.
            arrow_layoutParams.leftMargin = x + 50;
            arrow_layoutParams.width = width;
            arrow_layoutParams.height = height;
        } else {
            // For an anchor in the bottom half, the panel is lifted above y by its estimated
            // content height, the arrow height and one icon size.
            mTopArrow.setVisibility(View.GONE);
            int width = getResources().getDimensionPixelSize(R.dimen.dialog_arrow_width);
            int height = getResources().getDimensionPixelSize(R.dimen.dialog_arrow_height);
            ShapeDrawable shapeDrawable = new ShapeDrawable(TriangleShape.create(width, width, true));
            shapeDrawable.getPaint().setColor(Color.WHITE);
            mBottomArrow.setBackgroundDrawable(shapeDrawable);
            ViewGroup.MarginLayoutParams arrow_layoutParams = (ViewGroup.MarginLayoutParams) mBottomArrow.getLayoutParams();
            arrow_layoutParams.leftMargin = x + 50;
            arrow_layoutParams.width = width;
            arrow_layoutParams.height = height;
            // With the flag set, the estimate uses minimum heights, and the list's minimum comes
            // from setAdapter; for example, y=1500, title 120, list 560, switch 100, arrow 30 and
            // icon 150 give 1500 − 810 − 150 = 540.
            if (Utilities.ATLEAST_JB_MR2)
                layoutParams.topMargin = y - (mTitleView.getMinHeight() + mListView.getMinimumHeight() + mSwitchContainer.getMeasuredHeight() + height) - mLauncher.getDeviceProfile().iconSizePx;
            else
                layoutParams.topMargin = y - (mTitleView.getHeight() + mListView.getMeasuredHeight() + mSwitchContainer.getMeasuredHeight() + height) - mLauncher.getDeviceProfile().iconSizePx;
        }
    }

    public void setShowDefault(boolean show) {
        // This only hides the container; passing true does not show it again.
        if (!show)
            mSwitchContainer.setVisibility(View.GONE);
    }

    /**
     * Valid only after onFinishInflate has bound mSwitch.
     */
    public final boolean isSetDefault() {
        return mSwitch.r;
    }
}
