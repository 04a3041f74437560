package unnamed;

import android.view.View;

import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.folder.FolderSuperConfigActivity$BgItem;
import com.model.creative.launcher.folder.SuperFolderBgItem;

import java.io.File;

/**
 * Work that follows a load, run on the main thread; kind tells the loads apart.
 */
public final class WeatherLoadTask implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public WeatherLoadTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                // A super-folder background image is on disk: it becomes the chosen background
                // and the preview shows it.
                SuperFolderBgItem bgItem = ((FolderSuperConfigActivity$BgItem) this.first).getSuperFolderBgItem();
                FolderSuperConfigActivity activity = (FolderSuperConfigActivity) this.second;
                bgItem.setFilePath(((File) this.third).getPath());
                activity.setFolderBgItem(bgItem);
                activity.getFolderSuperLayout().updateBgFilePath(bgItem);
                activity.getBinding().loading.setVisibility(View.GONE);
                return;
            }
            case 12:
            case 14: {
                // The 4x2 (and 4x1) weather widget's city weather (DispatchTask2 kinds 25, 28):
                // kept, then shown.
                OSWeatherView4x2 widget = (OSWeatherView4x2) this.first;
                com.weather.widget.WeatherData data = (com.weather.widget.WeatherData) this.second;
                com.weather.widget.WeatherService.keep(
                        com.weather.widget.WidgetWeatherActivity.getWeatherPreferences(widget.getContext()), data);
                widget.onUpdated(data);
                return;
            }
            case 13:
                // The sidebar card stack's weather card (SidebarWidget), off the main thread.
                WeatherOs14WidgetView.load((WeatherOs14WidgetView) this.third, (com.weather.widget.WeatherRequest) this.second);
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
