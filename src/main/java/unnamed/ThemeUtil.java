package unnamed;

import java.io.File;
import java.util.List;

/** File helpers of the store's saved themes. */
public final class ThemeUtil {
    private ThemeUtil() {
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean isNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void delete(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child.getPath());
            }
        }
        file.delete();
    }
}
