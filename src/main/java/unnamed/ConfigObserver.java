package unnamed;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;

/**
 * Watches the icon studio's config folder for its view model ({@link ConfigDirViewModel}): after
 * any change in the folder, the model's configs become the files the folder then holds.
 */
public final class ConfigObserver extends FileObserver {
    public final ConfigDirViewModel owner;
    public final String path;
    public final int kind;

    public ConfigObserver(ConfigDirViewModel owner, String path, int kind) {
        super(new File(path), FileObserver.ALL_EVENTS);
        this.owner = owner;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onEvent(int event, String name) {
        File[] files = new File(this.path).listFiles();
        ArrayList<File> configs = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                configs.add(file);
            }
        }
        this.owner.mutableConfigs.setValue(configs);
    }
}
