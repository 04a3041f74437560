package unnamed;

import android.content.Context;

/**
 * The weather widget of the iOS-styled launcher (WeatherWidgets.OSWeatherWidget while
 * IS_IOS_LAUNCHER is set): the kept weather as the 4x2 view shows it. A tap opens the weather
 * screen with it (ClickDispatcher kind 20).
 */
public class IosWeatherView extends OSWeatherView4x2 {
    public IosWeatherView(Context context) {
        super(context);
        setOnClickListener(new ClickDispatcher(20, this));
    }

    /** Shows the kept weather again (UiTaskRunnable kind 5). */
    public void refresh() {
        onUpdated(null);
    }
}
