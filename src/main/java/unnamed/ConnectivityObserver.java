package unnamed;

import com.android.wallpaper.picker.CustomizationPickerActivity;

/** A started picker activity in the shared ConnectivityState's observer list. */
public final class ConnectivityObserver {
    public final CustomizationPickerActivity activity;

    public ConnectivityObserver(CustomizationPickerActivity activity) {
        this.activity = activity;
    }
}
