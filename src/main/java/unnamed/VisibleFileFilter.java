package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Lets a folder listing keep only the files that aren't hidden (CoroutineTask kind 1). */
public final class VisibleFileFilter implements FileFilter {
    public final int kind;

    public VisibleFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return !file.isHidden();
    }
}
