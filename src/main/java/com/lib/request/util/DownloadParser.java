package com.lib.request.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/** Writes a downloaded body to its file (TaskRunnable4 kind 1). */
public final class DownloadParser {
    private DownloadParser() {
    }

    /**
     * Writes body to destination, its folder made when missing; a failed write leaves no partial
     * file and throws, with the destination's path added to failedUrls.
     */
    public static void parse(File destination, ResponseBody body, ArrayList failedUrls) throws IOException {
        File parent = destination.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destination)) {
            in.transferTo(out);
        } catch (IOException e) {
            destination.delete();
            failedUrls.add(destination.getPath());
            throw e;
        }
    }
}
