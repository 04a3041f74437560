/*
 * Handles taps on the weather card: kinds 0 and 1 start a fetch, and any other kind does nothing.
 * The card's animator is the shared state. While it turns, a fetch is in flight and further taps
 * are ignored. The query comes from the selected city's code, or otherwise from the stored
 * location. The fetch runs on its own thread, and its result or IOException is posted back to the
 * main looper for the card to handle.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.model.creative.widget.SamsungWeatherClockView;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;

import java.io.IOException;

/**
 * A tap on the weather card (SamsungWeatherClockView), by kind: 0 its icon, 1 its update line. Both
 * update it: the icon turns while the weather of the city picked (else the phone's place) is
 * fetched; the answer goes to the card (asyncRequestSuccess), a failure stops the turn
 * (asyncRequestError).
 */
public final class WeatherCardClickListener implements View.OnClickListener {
    public final SamsungWeatherClockView card;
    public final int kind;

    public WeatherCardClickListener(SamsungWeatherClockView card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SamsungWeatherClockView card = this.card;
        Context context = card.getContext();
        switch (this.kind) {
            case 0:
            case 1: {
                // A running turn means a request is still pending, so returning here prevents a
                // second, overlapping fetch.
                if (card.animator != null && card.animator.isRunning()) {
                    return;
                }
                String query = WidgetWeatherActivity.getCityCode(WidgetWeatherActivity.getSelectedCity(context));
                // The stored location is read only when the selected city yields no code.
                Location location = query == null ? WidgetWeatherActivity.loadLocation(context) : null;
                if (location != null) {
                    query = WidgetWeatherActivity.buildQuery(location);
                }
                // With neither a city code nor a location, the icon never starts turning, so
                // nothing would stop it later.
                if (query == null) {
                    return;
                }
                card.animator = ObjectAnimator.ofFloat(card.iconView, View.ROTATION, 0f, 360f);
                card.animator.setDuration(1000L);
                card.animator.setRepeatCount(ObjectAnimator.INFINITE);
                card.animator.start();
                // A final copy is needed because query is reassigned above and the lambda can only
                // capture effectively final locals.
                String weatherQuery = query;
                Handler main = new Handler(Looper.getMainLooper());
                new Thread(() -> {
                    try {
                        String json = WeatherService.getWeatherJson(weatherQuery);
                        // The card's callbacks touch views, so they must run on the main thread.
                        main.post(() -> card.asyncRequestSuccess(json, 200));
                    } catch (IOException e) {
                        main.post(() -> card.asyncRequestError(e));
                    }
                }, "weather-card").start();
                return;
            }
            default:
                return;
        }
    }
}
