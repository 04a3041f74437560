/*
 * Inflates its layout into the widget container in init, then registers with the shared battery
 * observer while attached and unregisters on detach, so updates reach the widget only while it is
 * in a window. Each change redraws the ring, the percent text and the charging label.
 */
package unnamed;

import android.content.Context;
import android.os.BatteryManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.util.BatteryObserved;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.battery.BatteryCircleView;

/**
 * The battery widget (BatterySwitchWidgets.BatteryWidget): a ring of the battery level, the level
 * and whether it charges, from the battery broadcast while the widget is attached.
 */
public final class BatteryWidgetView extends OSBasicWidget implements BatteryObserved.BatteryObserver {
    public BatteryCircleView circleView;
    public TextView levelText;
    public TextView chargingText;

    public BatteryWidgetView(Context context) {
        super(context, null);
    }

    @Override
    public void init() {
        super.init();
        LayoutInflater.from(getContext()).inflate(R.layout.widget_battery_view, mWidgetContainer);
        circleView = findViewById(R.id.battery_circle);
        levelText = findViewById(R.id.battery_level);
        // onBatteryChange uses these three views without null checks, so init must have run before
        // the first battery change arrives.
        chargingText = findViewById(R.id.battery_charging);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.battery_widget_title);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        BatteryObserved.getBatteryObserved(getContext()).addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BatteryObserved.getBatteryObserved(getContext()).removeListener(this);
    }

    @Override
    public void onBatteryChange(int level, int status) {
        // The ring sweeps 3.6 degrees a percent.
        circleView.setCurrentValue(level * 3.6f);
        // A level of 50 turns the ring 180 degrees and is written as the number with a percent
        // sign.
        CropPhotoLauncher.setNumberText(level, "%", levelText);
        // Full counts as charging, so the label stays visible at a full battery; discharging and
        // other statuses hide it.
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        chargingText.setVisibility(charging ? View.VISIBLE : View.GONE);
    }
}
