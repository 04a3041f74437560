package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The 2x2 weather widget (WeatherWidgets.OSWeatherWidget): reuses OSWeatherView4x2, with the
 * condition moved below the temperature and the place, temperature and condition each kept on one
 * line (shortened at the end if they must be), to fit the narrower cell.
 */
public class OSWeatherView extends OSWeatherView4x2 {
    public OSWeatherView(Context context) {
        super(context);
        ((ViewGroup) this.conditionView.getParent()).removeView(this.conditionView);
        ((ViewGroup) this.tempView.getParent()).addView(this.conditionView);
        for (TextView text : new TextView[]{this.cityView, this.tempView, this.conditionView}) {
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
