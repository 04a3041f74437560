package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.android.customization.picker.data.config.LauncherResetConfig;

/**
 * Values the theme picker hands to the launcher: the layout reset to apply, a widget to add. One per application, as
 * MultiHolder.LOCK.getStore() gives it.
 */
public final class CustomizationStore {
    public final MutableLiveData<LauncherResetConfig> resetConfig = new MutableLiveData<>();

    /** A widget the theme store asks the launcher to put on the home screen. */
    public final MutableLiveData<com.welrovan.theme.widget.model.WidgetApplyInfo> widgetApplyInfo =
            new MutableLiveData<>();
}
