package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.FileObserver;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Objects;

public final class ConfigDirViewModel extends BaseViewModel {

    public final MutableStateFlow mutableConfigs = new MutableStateFlow();
    public final MutableStateFlow configs;
    public ConfigObserver configObserver;

    public ConfigDirViewModel(@NonNull Application application) {
        super(application);

        this.configs = this.mutableConfigs;

        Context context = this.context;
        Objects.requireNonNull(context);
        Context appContext = context.getApplicationContext();
        Objects.requireNonNull(appContext);

        File externalFilesDir = appContext.getExternalFilesDir(null);
        String basePath = (externalFilesDir != null) ? externalFilesDir.getAbsolutePath() : null;
        String configPath = StringFormatter.concat(basePath, "/icon_studio/configs");

        File configDir = new File(configPath);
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
        this.configObserver = null;
    }
}
