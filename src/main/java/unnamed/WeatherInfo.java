package unnamed;

import android.content.Context;

/**
 * A weather widget's tap target (ActionClickListener kind 0): the context it opens the weather
 * screen from, and itself as the screen's source widget.
 */
public class WeatherInfo {
    public final Context context;

    public WeatherInfo(Context context) {
        this.context = context;
    }

    public static Context contextOf(WeatherInfo info) {
        return info.context;
    }
}
