/*
 * Hosts a clock widget on the launcher grid and swaps its content layout to fit the widget's cell
 * span. The constructor inflates the small layout. setTag (from the item's spans) and
 * updateAppWidgetSize (from the CellLayout params) each clear the children, inflate one of three
 * layouts by the same rule, and set the theme key on the ClockView found by id. The key has to be
 * set again each time because every inflate creates a new ClockView.
 */
package com.model.creative.widget.clock;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.LauncherKKWidgetHostView;
import com.model.creative.launcher.R;

public class ClockDateView extends LauncherKKWidgetHostView {

    public ClockDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ClockDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.widget_layout_clock_date_small, this);
        getResources().getDimension(R.dimen.widget_corner_radius);
        int padding = (int) getResources().getDimension(R.dimen.clock_view_padding);
        // Side padding is 16 dp converted with the system display density, e.g. 48 px at density
        // 3. Top and bottom use the clock_view_padding dimension.
        int horizontalPadding = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
        setPadding(horizontalPadding, padding, horizontalPadding, padding);

        ClockView clockView = (ClockView) findViewById(R.id.clock);
        if (clockView != null) {
            clockView.setCustomThemeKey("kk_clock_theme_key_default_third");
        }
    }
    @Override
    public String getTitle() {
        return "Clock date";
    }
    @Override
    public void setTag(Object object) {
        super.setTag(object);

        if (object instanceof ItemInfo) {
            // Old children are removed first; otherwise the new layout would be added next to the
            // previous one.
            removeAllViews();
            ItemInfo info = (ItemInfo) object;
            int spanX = info.spanX;
            int spanY = info.spanY;
            // Checked in this order: 2x1 and 1x2 still count as small, while rows of one cell that
            // are 3 or more wide get the side-by-side layout. Anything else, such as 3x2 or 1x3,
            // gets the large one.
            if (spanY <= 2 && spanX <= 2) {
                LayoutInflater.from(getContext()).inflate(R.layout.widget_layout_clock_date_small, this);
            } else if (spanX >= 3 && spanY == 1) {
                LayoutInflater.from(getContext()).inflate(R.layout.widget_layout_clock_left_right_third, this);
            } else {
                LayoutInflater.from(getContext()).inflate(R.layout.widget_layout_clock_date_large, this);
            }

            ClockView clockView = (ClockView) findViewById(R.id.clock);
            if (clockView != null) {
                clockView.setCustomThemeKey("kk_clock_theme_key_default_third");
            }
        }
    }

    /**
     * The size arguments are ignored and the layout is chosen from the cell spans. Nothing changes
     * unless the view sits in a CellLayout.
     */
    @Override
    public final void updateAppWidgetSize(Object options, int minWidth, int minHeight, int cellLayoutW, int cellLayoutH) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof CellLayout.LayoutParams) {
            removeAllViews();
            CellLayout.LayoutParams clp = (CellLayout.LayoutParams) params;
            if (clp.cellVSpan <= 2 && clp.cellHSpan <= 2) {
                LayoutInflater.from(getContext()).inflate(R.layout.widget_layout_clock_date_small, this);
            } else if (clp.cellHSpan >= 3 && clp.cellVSpan == 1) {
                LayoutInflater.from(getContext()).inflate(R.layout.widget_layout_clock_left_right_third, this);
            } else {
                LayoutInflater.from(getContext()).inflate(R.layout.widget_layout_clock_date_large, this);
            }

            ClockView clockView = (ClockView) findViewById(R.id.clock);
            if (clockView != null) {
                clockView.setCustomThemeKey("kk_clock_theme_key_default_third");
            }
        }
    }
}
