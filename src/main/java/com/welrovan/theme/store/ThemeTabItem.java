/*
 * A single tab: a FrameLayout that inflates the tab layout into itself and shows title in its
 * title view. When it is built in code, the caller sets context, tabId and title before calling
 * initView, because the one-argument constructor inflates nothing. The XML constructors inflate at
 * once, while title is still null. getId reports tabId, and setSelected switches the title's
 * colour and text size.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ThemeTabItem extends FrameLayout {
    /// 位置
    public int     tabId;
    /// 按钮标题
    public String  title;
    /// 标题
    public TextView titleView;

    public Context context;

    public ThemeTabItem(Context context) {
        super(context);
    }

    public ThemeTabItem(
            Context context,
            AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ThemeTabItem(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        // Inflated children are attached to this view, so each call to initView adds another copy
        // of the layout.
        LayoutInflater.from(context).inflate(R.layout.theme_tabitem, this, true);

        TextView titleView = findViewById(R.id.theme_tab_title);
        (this.titleView = titleView).setText(this.title);
    }

    @Override
    public int getId() {
        // Reports tabId as the view id, whatever id was set with setId.
        return tabId;
    }

    @Override
    public void setSelected(boolean selected) {
        // Selected titles use a resource colour at 16 dp; unselected titles use a fixed dark grey
        // at 15 dp.
        if (selected) {
            int color = getResources().getColor(2131100859);
            titleView.setTextColor(color);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

        } else {
            titleView.setTextColor(0xff333333);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }
    }
}
