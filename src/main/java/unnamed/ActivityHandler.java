/*
 * Routes Handler messages to one of four activity kinds, picked by the type fixed at construction:
 * 0 an image selector, 1 a video clip screen, 2 a video selector, and any other value a weather
 * widget screen. Each branch casts the stored activity to its class, so a type that does not match
 * the activity passed in fails with ClassCastException on the first message. Within a branch,
 * message.what picks the UI update, and unknown codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.videoclip.VideoClipActivity;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;

public final class ActivityHandler extends Handler {
    public final int type;
    public final AppCompatActivity activity;
    public ActivityHandler(AppCompatActivity activity,int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        int type = this.type;
        switch(type){
            case 0:
                ImageSelectorActivity activity = (ImageSelectorActivity) this.activity;
                super.handleMessage(message);
                switch (message.what) {
                    case 0:
                        // Resets the counter text only when the selection list exists and is
                        // empty; the label is formatted with 0 and the activity's maxSelectCount.
                        if (activity.selectedImages != null && activity.selectedImages.size() == 0) {
                            activity.selectedCountView.setText(activity.getResources().getString(2131952509, new Object[]{Integer.valueOf(0), Integer.valueOf(activity.maxSelectCount)}));
                        }
                        break;
                    case 1:
                        // Scrolls to the last item; Math.max keeps the target at 0 for an empty
                        // adapter, e.g. 0 items gives 0 and 5 items gives 4.
                        activity.imageRecyclerView.scrollToPosition(Math.max(0, activity.imageAdapter.getItemCount() - 1));
                        break;
                }
                return;
            case 1:
                VideoClipActivity activity1 = (VideoClipActivity) this.activity;
                // getClass throws NullPointerException for a null message, so onHandlerMessage
                // never runs without one; every what code reaches onHandlerMessage.
                message.getClass();
                super.handleMessage(message);
                activity1.onHandlerMessage();
                return;
            case 2:
                VideoSelectorActivity activity2 = (VideoSelectorActivity) this.activity;
                super.handleMessage(message);
                switch (message.what) {
                    case 0:
                        if (activity2.selectedVideos != null && activity2.selectedVideos.size() == 0) {
                            activity2.setTitle(activity2.getResources().getString(2131952510, new Object[]{Integer.valueOf(0), Integer.valueOf(activity2.maxSelectCount)}));
                        }
                        break;
                   case 1:
                        // Reads the static videos list of VideoSelectorActivity, not a field of
                        // this instance, to pick the last row.
                        ArrayList videos = VideoSelectorActivity.videos;
                        activity2.listView.setSelection(Math.max(0, videos.size() - 1));
                        break;
                }
                return;
            default:
                WidgetWeatherActivity weatherActivity = (WidgetWeatherActivity) this.activity;

                super.handleMessage(message);

                int i = message.what;
                if (i != 105) {
                    if(i == 404){
                        // what 404 hides the weather and loading views and shows the error view
                        // instead.
                        weatherActivity.weatherLayout.setVisibility(View.INVISIBLE);
                        weatherActivity.loadingView.setVisibility(View.INVISIBLE);
                        weatherActivity.errorView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Object obj = message.obj;
                    // what 105 binds the payload only when it is a WeatherData; any other obj is
                    // dropped silently.
                    if (obj != null && (obj instanceof WeatherData)) {
                        WeatherData weatherData = (WeatherData) obj;
                        WidgetWeatherActivity.bindWeatherData(weatherActivity, weatherData, weatherActivity.bindTarget, WidgetWeatherActivity.convertOption(weatherActivity.option));
                    }

                }

        }

    }
}
