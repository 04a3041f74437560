/*
 * Ensures a configs folder exists under the app's external files directory. A ConfigObserver
 * watches that folder from construction until the view model is cleared. The observer is given
 * this view model and the folder's absolute path.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.FileObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class ConfigDirViewModel extends BaseViewModel {

    public final MutableStateFlow mutableConfigs = StateFlowKt.MutableStateFlow(new ArrayList());
    public final MutableStateFlow configs;
    /** The config folders, as ThemeCoroutine kind 4 lists them. */
    public final MutableLiveData configDirs = new MutableLiveData();
    public ConfigObserver configObserver;

    public ConfigDirViewModel(@NonNull Application application) {
        super(application);

        // configs is the same object as mutableConfigs, not a read-only copy, so writes through
        // either one are seen by both.
        this.configs = this.mutableConfigs;

        Context context = this.context;
        Objects.requireNonNull(context);
        Context appContext = context.getApplicationContext();
        Objects.requireNonNull(appContext);

        File externalFilesDir = appContext.getExternalFilesDir(null);
        String basePath = (externalFilesDir != null) ? externalFilesDir.getAbsolutePath() : null;
        String configPath = StringFormatter.join(basePath, "/icon_studio/configs");

        File configDir = new File(configPath);
        // mkdirs is attempted only when the folder is missing, and watching starts whether or not
        // creation succeeded.
        if (!configDir.exists()) {
            configDir.mkdirs();
        }

        String absoluteConfigPath = configDir.getAbsolutePath();
        this.configObserver = new ConfigObserver(this, absoluteConfigPath, 0);
        this.configObserver.startWatching();
    }

    @Override
    public final void onCleared() {
        FileObserver observer = this.configObserver;
        if (observer != null) {
            observer.stopWatching();
        }
        // Clearing the reference after stopping means a second onCleared call does nothing.
        this.configObserver = null;
    }
}
