package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.iconlib.edit.studio.bean.IconConfig;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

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

    /** The icon config kept as JSON in the folder's file of that name; null when missing or unreadable. */
    public static IconConfig loadIconConfig(Context context, File folder, String name) {
        File file = new File(folder, name);
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new FileReader(file)) {
            return new Gson().fromJson(reader, IconConfig.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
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
