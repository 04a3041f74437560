package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.android.customization.picker.data.config.LauncherResetConfig;

/**
 * Values the theme picker hands to the launcher: the layout reset to apply. One per process, as
 * MultiHolder.LOCK.getStore() gives it.
 */
public final class CustomizationStore {
    public static final CustomizationStore INSTANCE = new CustomizationStore();

    public final MutableLiveData<LauncherResetConfig> resetConfig = new MutableLiveData<>();
}
