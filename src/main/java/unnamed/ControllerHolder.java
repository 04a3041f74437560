package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.model.creative.widget.OSBasicWidget;

/**
 * The switch widget (BatterySwitchWidgets): a tap on its Wi-Fi switch (WidgetClickListener's
 * default mode) toggles Wi-Fi. Its switch views are not in the first commit.
 */
public class ControllerHolder extends OSBasicWidget {
    public ControllerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
