package unnamed;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * Stand-in for Lottie's network cache file steps (NetworkCache's temp file write, folder and file
 * names are package-private or private): lets Dispatcher kind 0's parse compile; nothing of the app
 * runs it.
 */
public final class CompositionCache {
    public File dir;

    public File parentDir() {
        this.dir.mkdirs();
        return this.dir;
    }

    /** The cache file name of an address: its characters other than letters and digits as "_". */
    public static String filenameForUrl(String url, FileExtension extension, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "_") + (temp ? extension.tempExtension() : extension.extension);
    }

    /** Copies the stream to the address's temp file and returns it. */
    public File writeTempCacheFile(String url, InputStream stream, FileExtension extension) throws IOException {
        File file = new File(parentDir(), filenameForUrl(url, extension, true));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
