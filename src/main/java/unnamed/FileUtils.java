package unnamed;

import java.io.File;

/** File checks and removal by path. */
public final class FileUtils {

    /** Whether a file or folder is at the path; a null path has none. */
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes the file, or the folder with everything in it; a missing path is left alone. */
    public static void delete(String path) {
        deleteTree(new File(path));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
