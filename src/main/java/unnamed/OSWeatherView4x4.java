/*
 * Weather widget view that extends the 4x2 view with five forecast rows. initViews collects five
 * ForecastRow groups from the layout. bindData first lets the parent bind, then fills those rows
 * from the forecast list. Each row shows temperatures in Celsius or Fahrenheit, depending on
 * isCelsius, and an icon picked by the numeric forecast code.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;

public final class OSWeatherView4x4 extends OSWeatherView4x2 {
    /**
     * Five ForecastRow entries in display order, built by initViews; while this is still null,
     * bindData leaves the rows alone.
     */
    public ArrayList rows;
    /**
     * Last non-null forecast data, kept so that a later bindData call with null reuses it.
     */
    public WeatherData weatherData;

    public OSWeatherView4x4(Context context) {
        super(context);
        onUpdated(null);
    }

    @Override
    public final void initViews() {
        super.initViews();
        this.rows = new ArrayList<>();
        this.rows.add(new ForecastRow(findViewById(R.id.sunday_day_code), findViewById(R.id.sunday_week), findViewById(R.id.sunday_low_temp), findViewById(R.id.sunday_high_temp)));
        this.rows.add(new ForecastRow(findViewById(R.id.monday_day_code), findViewById(R.id.monday_week), findViewById(R.id.monday_low_temp), findViewById(R.id.monday_high_temp)));
        this.rows.add(new ForecastRow(findViewById(R.id.tuesday_day_code), findViewById(R.id.tuesday_week), findViewById(R.id.tuesday_low_temp), findViewById(R.id.tuesday_high_temp)));
        this.rows.add(new ForecastRow(findViewById(R.id.wednesday_day_code), findViewById(R.id.wednesday_week), findViewById(R.id.wednesday_low_temp), findViewById(R.id.wednesday_high_temp)));
        this.rows.add(new ForecastRow(findViewById(R.id.thursday_day_code), findViewById(R.id.thursday_week), findViewById(R.id.thursday_low_temp), findViewById(R.id.thursday_high_temp)));
    }

    @Override
    public final void setLayoutId() {
        // The layout must contain every id that initViews looks up, or the null views make
        // bindData fail inside its catch.
        this.layoutId = R.layout.os_wether_view_4x4;
    }

    @Override
    public final void bindData(WeatherData weatherData2, WeatherRequest request) {
        super.bindData(weatherData2, request);
        int i = 0;
        try {
            // A null argument keeps the data stored earlier; if nothing was ever stored, the next
            // check throws and the catch prints the error.
            if (weatherData2 != null) {
                this.weatherData = weatherData2;
            }
            if (this.rows != null) {
                // Rows are filled only when at least five forecasts exist; with fewer, the rows
                // keep their earlier contents.
                if (this.weatherData.getForecastList() != null && this.weatherData.getForecastList().size() >= 5) {
                    int[] imageForForecast = WeatherData.getImageForForecast();
                    for (WeatherData.Forecast next : this.weatherData.getForecastList()) {
                        // Filling stops once every row is set, so later forecasts are ignored;
                        // example: seven forecasts fill rows 0 to 4, and the method returns at the
                        // sixth.
                        if (i < this.rows.size()) {
                            ForecastRow row = (ForecastRow) this.rows.get(i);
                            TextView textView = row.dayText;
                            TextView textView2 = row.highText;
                            textView.setText(next.day);
                            if (this.isCelsius) {
                                TextView textView3 = row.lowText;
                                // Low and high pass through toCelsius and get a °C suffix;
                                // otherwise the raw values get °F.
                                textView3.setText(WidgetWeatherActivity.toCelsius(next.low) + "°C");
                                textView2.setText(WidgetWeatherActivity.toCelsius(next.high) + "°C");
                            } else {
                                TextView textView4 = row.lowText;
                                textView4.setText(next.low + "°F");
                                textView2.setText(next.high + "°F");
                            }
                            // A non-numeric code ends the update through the catch below.
                            int intValue = Integer.parseInt(next.code);
                            // A code outside the image table, such as -1 or one equal to the table
                            // length, leaves the row's earlier icon in place.
                            if (intValue >= 0 && intValue < imageForForecast.length) {
                                row.icon.setImageResource(imageForForecast[intValue]);
                            }
                            i++;
                        } else {
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.common_month);
    }

    @Override
    public final void onMeasure(int i, int i1) {
        super.onMeasure(i, i1);
        this.mWidgetContainer.getLayoutParams();
    }
}
