package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/** The file an entry of a theme archive is unzipped to, by its WallpaperTask. */
public final class FileSink extends FileOutputStream {
    public final WallpaperTask task;

    public FileSink(WallpaperTask task, File file) throws FileNotFoundException {
        super(file);
        this.task = task;
    }
}
