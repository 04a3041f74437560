package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The icon studio's config folders. */
public final class ThemeUtils {
    /** The folders in the icon studio's configs folder ({@code <files>/icon_studio/configs}). */
    public static List listConfigDirs(Context context) {
        ArrayList<File> dirs = new ArrayList<>();
        File[] files = new File(context.getExternalFilesDir(null), "icon_studio/configs").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.add(file);
                }
            }
        }
        return dirs;
    }
}
