package unnamed;

import android.content.Context;

/** The 4x1 switch row (BatterySwitchWidgets.OSNotifyControlWidgetImpl): reuses ControllerHolder. */
public class OSNotifyControlView extends ControllerHolder {
    public OSNotifyControlView(Context context) {
        super(context, null);
    }
}
