package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.creative.launcher.R;
import com.model.creative.launcher.util.WifiObserved;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.SettingsClickListener;

import java.util.ArrayList;

/**
 * The switch widget (BatterySwitchWidgets.OSSwitchWidget): a row of the phone's switches in the
 * order kept for it ("switch_order", under the id its settings screen opens with, 15), each on the
 * template the settings screen's grid gives it, following the phone's state while the widget is
 * attached; a tap toggles it. The row ends with a button that opens the settings screen. Names
 * that need a screen of their own (sound, brightness and the other settings) are not shown.
 */
public class ControllerHolder extends OSBasicWidget {
    public final ArrayList<SwitchViewImageView> toggles = new ArrayList<>();
    public LinearLayout row;
    /** The phone's Wi-Fi switch, which a tap on the widget toggles (ClickDispatcher kind 25, ViewClickRouter kind 28). */
    public final WifiObserved controller;

    public ControllerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = WifiObserved.getWifiObserved(context);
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
        for (String name : (order.isEmpty() ? "Wifi,Data,Bluetooth,Tiltlock,FlashLight" : order).split(",")) {
            SwitchTemplate template = makeTemplate(name);
            if (template != null) {
                SwitchViewImageView toggle = new SwitchViewImageView(getContext(), null);
                row.addView(toggle, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                toggle.setTemplate(template);
                toggles.add(toggle);
            }
        }
        ImageView settings = new ImageView(getContext());
        settings.setImageResource(R.drawable.toolbox_setting_switch);
        settings.setOnClickListener(new SettingsClickListener(this));
        row.addView(settings, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** The template of a switch name as the settings screen's grid makes it, or null if not shown here. */
    private SwitchTemplate makeTemplate(String name) {
        Context context = getContext();
        switch (name) {
            case "Wifi":
                return new WifiToggleTemplate(null, context);
            case "FlashLight":
                return new DataToggleTemplate(null, context);
            case "Tiltlock":
                return new RotationToggleTemplate(null, context);
            case "Data": {
                MobileDataSwitch data = new MobileDataSwitch(context);
                data.iconIds = new int[]{R.drawable.switch_mobile_data_off, R.drawable.switch_mobile_data_on};
                data.callback = new MultiplexedCallback(0, data);
                data.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                return data;
            }
            case "Bluetooth": {
                BluetoothIconHolder bluetooth = new BluetoothIconHolder(context);
                bluetooth.iconIds = new int[]{R.drawable.switch_bluetooth_off, R.drawable.switch_bluetooth_on};
                bluetooth.receiver = new MultiplexedReceiver(6, bluetooth);
                return bluetooth;
            }
            default:
                return null;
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
