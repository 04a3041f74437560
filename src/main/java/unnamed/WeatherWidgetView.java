package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The iOS model's weather card in the sidebar ("weather" in the sidebar list). Only the type is
 * here yet: SidebarLayoutCustom.addWeatherWidget fills it from the weather area's request and
 * service, and its members come with them.
 */
public class WeatherWidgetView extends LinearLayout {
    public WeatherWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
