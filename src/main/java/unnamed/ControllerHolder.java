package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.model.creative.launcher.R;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.model.creative.widget.OSBasicWidget;

import java.util.ArrayList;

/**
 * The switch widget (BatterySwitchWidgets.OSSwitchWidget): a row of the phone's switches in the
 * order kept for it ("switch_order", under the id its settings screen opens with, 15), each on the
 * control center's toggle template, following the phone's state while the widget is attached; a
 * tap toggles it. Names whose template needs the control center's panel (data, Bluetooth,
 * rotation) are not shown.
 */
public final class ControllerHolder extends OSBasicWidget {
    public final ArrayList<SwitchViewImageView> toggles = new ArrayList<>();
    public LinearLayout row;

    public ControllerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        row = new LinearLayout(getContext());
        mWidgetContainer.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.switch_widget_title);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        String order = getContext().getSharedPreferences("switch_order", 4).getString("15", "");
        for (String name : (order.isEmpty() ? "Wifi,FlashLight" : order).split(",")) {
            SwitchTemplate template = name.equals("Wifi") ? new WifiToggleTemplate(null, getContext())
                    : name.equals("FlashLight") ? new DataToggleTemplate(null, getContext()) : null;
            if (template != null) {
                SwitchViewImageView toggle = new SwitchViewImageView(getContext(), null);
                row.addView(toggle, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                toggle.setTemplate(template);
                toggles.add(toggle);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (SwitchViewImageView toggle : toggles) {
            toggle.release();
        }
        toggles.clear();
        row.removeAllViews();
    }
}
