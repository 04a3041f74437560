/*
 * Shows one plain TextView cell per forecast day. The owner sets darkMode and useCelsius directly
 * as public fields. These fields are read only when cells are bound, so the owner must call
 * notifyDataSetChanged or setForecasts before changes appear.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.List;

/** The forecast of the sidebar's weather card (WeatherWidgetView): a day, its high and low, a cell each. */
public final class WeatherForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public boolean darkMode;
    public boolean useCelsius;
    private final List<WeatherData.Forecast> forecasts = new ArrayList<>();

    /**
     * The entries are copied into the adapter's own list, so later edits to the caller's list are
     * not shown until setForecasts is called again.
     */
    public void setForecasts(List<WeatherData.Forecast> list) {
        this.forecasts.clear();
        this.forecasts.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.forecasts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A bound cell reads, for example, "Mon" on one line and "75/60" on the next, when Celsius
        // is off.
        WeatherData.Forecast forecast = this.forecasts.get(position);
        ((TextView) holder.itemView).setTextColor(this.darkMode ? Color.WHITE : Color.BLACK);
        ((TextView) holder.itemView).setText(forecast.day + "\n" + degrees(forecast.high) + "/" + degrees(forecast.low));
    }

    /**
     * The forecast values are taken as Fahrenheit. Empty strings are returned unchanged, so a
     * missing high or low is never passed to toCelsius.
     */
    private String degrees(String fahrenheit) {
        return this.useCelsius && !fahrenheit.isEmpty() ? String.valueOf(WidgetWeatherActivity.toCelsius(fahrenheit)) : fahrenheit;
    }
}
