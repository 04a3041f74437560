package com.lib.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the app's resource server. A resource config is a JSON object whose named nodes are
 * lists of {name, preview, resources}; it is fetched from {@code <base>/<cfgName>.json} and kept
 * in the app's cache folder, so a later request answers at once from the kept copy and then from
 * the server when the server's copy differs.
 *
 * <p>The server's address comes from the setting {@link #SERVER_PROPERTY} when it is set: it then
 * replaces the scheme, host and port of every address requested.
 */
public final class Request {
    /** System property naming the resource server, e.g. {@code http://localhost:8080}. */
    public static final String SERVER_PROPERTY = "com.lib.request.server";
    /** Configs read in this process, by config name. */
    public static final HashMap<String, String> requestMap = new HashMap<>();
    /** Where the icon pack options configs are (fetchOptions). */
    public static final String OPTIONS_BASE = "https://icons.resource-host.example/icon_options/";
    public static final Companion Companion = new Companion();

    /** The companion, for Kotlin callers, to whom the name Companion means the nested class. */
    public static Companion companion() {
        return Companion;
    }
    /** Lists read by requestList in this process, by config name. */
    public static final HashMap<String, ArrayList<?>> requestCache = new HashMap<>();
    /** Downloads under way, by file name (TaskRunnable4 kind 1 takes one out when written). */
    public static final HashMap<String, Object> pendingDownloads = new HashMap<>();

    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Request() {
    }

    /** Results of a resource config request. */
    public interface Callback<T> {
        void onFail(Throwable th);

        /** The kept copy, on the calling thread. */
        void onResult(ArrayList<NodeBean<T>> list);

        /** The server's config text when it differs from the kept copy, on a worker thread. */
        void onUpgrade(String json);

        /** The server's list when it differs from the kept copy, on a worker thread. */
        void onUpgrade(ArrayList<NodeBean<T>> list);
    }

    /** Results of a list request, on the main thread. */
    public interface ListCallback<T> {
        void onResult(ArrayList<T> list);

        void onFail(Throwable th);
    }

    /** Progress of a file download; called on a worker thread. */
    public interface DownloadCallback {
        void onError();

        void onProgress(long done, long total);

        void onSuc();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads node nodeName of config cfgName; type is the type of one node's resources.
         */
        public <T> void requestResource(Context context, String baseUrl, String cfgName, String nodeName, Callback<T> callback, Type type) {
            File kept = new File(context.getCacheDir(), "request_" + cfgName + ".json");
            String keptJson;
            synchronized (requestMap) {
                keptJson = requestMap.get(cfgName);
            }
            if (keptJson == null && kept.exists()) {
                try {
                    keptJson = new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    keptJson = null;
                }
            }
            if (keptJson != null) {
                callback.onResult(parseNodes(keptJson, nodeName, type));
            }
            final String keptCopy = keptJson;
            String url = resolve(baseUrl + cfgName + ".json");
            EXECUTOR.execute(() -> {
                try {
                    String json = new String(get(url), StandardCharsets.UTF_8);
                    synchronized (requestMap) {
                        requestMap.put(cfgName, json);
                    }
                    if (json.equals(keptCopy)) {
                        return;
                    }
                    Files.write(kept.toPath(), json.getBytes(StandardCharsets.UTF_8));
                    callback.onUpgrade(json);
                    callback.onUpgrade(parseNodes(json, nodeName, type));
                } catch (Exception e) {
                    if (keptCopy == null) {
                        callback.onFail(e);
                    }
                }
            });
        }

        /**
         * Reads the list nodeName of config cfgName ({@code <base>/<cfgName>.json}), whose items
         * are of the given type; a list read before in this process answers at once.
         */
        public <T> void requestList(Context context, String baseUrl, String cfgName, String nodeName,
                ListCallback<T> callback, Type type) {
            @SuppressWarnings("unchecked")
            ArrayList<T> cached = (ArrayList<T>) requestCache.get(cfgName);
            if (cached != null) {
                callback.onResult(cached);
                return;
            }
            String url = resolve(baseUrl + cfgName + ".json");
            EXECUTOR.execute(() -> {
                try {
                    JsonElement node = JsonParser.parseString(new String(get(url), StandardCharsets.UTF_8))
                            .getAsJsonObject().get(nodeName);
                    ArrayList<T> list = new ArrayList<>();
                    if (node != null && node.isJsonArray()) {
                        Gson gson = new Gson();
                        for (JsonElement element : node.getAsJsonArray()) {
                            list.add(gson.fromJson(element, type));
                        }
                    }
                    MAIN.post(() -> {
                        requestCache.put(cfgName, list);
                        callback.onResult(list);
                    });
                } catch (Exception e) {
                    MAIN.post(() -> callback.onFail(e));
                }
            });
        }

        /** Reads the icon pack options of config cfgName (its list "options"), as requestList does. */
        public <T> void fetchOptions(Context context, String cfgName, ListCallback<T> callback) {
            requestList(context, OPTIONS_BASE, cfgName, "options", callback, Object.class);
        }

        /**
         * Reads the list nodeName of the config file fileName (named with its extension), as
         * requestList does.
         */
        public <T> void loadConfig(Context context, String baseUrl, String fileName, String nodeName,
                ListCallback<T> callback, Type type) {
            requestList(context, baseUrl, fileName.substring(0, fileName.lastIndexOf('.')), nodeName, callback, type);
        }

        /** The cache file of the preview image named name (loadPreview), or null while it isn't downloaded. */
        public File getPreviewFile(Context context, String name, String previewUrl) {
            File file = new File(context.getCacheDir(), "preview_" + Integer.toHexString(previewUrl.hashCode()) + "_" + name.hashCode());
            return file.exists() ? file : null;
        }

        /** Shows the preview image named name, downloading it once into the cache folder. */
        public void loadPreview(Context context, ImageView imageView, String name, String previewUrl, int placeholder) {
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
            File file = new File(context.getCacheDir(), "preview_" + Integer.toHexString(previewUrl.hashCode()) + "_" + name.hashCode());
            imageView.setTag(previewUrl);
            EXECUTOR.execute(() -> {
                try {
                    if (!file.exists()) {
                        writeFile(get(resolve(previewUrl)), file);
                    }
                    Bitmap bitmap = decode(file);
                    MAIN.post(() -> {
                        // The view may have been bound to another preview meanwhile.
                        if (previewUrl.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    // The placeholder stays.
                }
            });
        }

        /**
         * The image at url, downloaded once into the cache folder; on the calling thread, null
         * when it can't be had.
         */
        public Bitmap loadBitmap(Context context, String url) {
            File file = new File(context.getCacheDir(), "image_" + Integer.toHexString(url.hashCode()));
            try {
                if (!file.exists()) {
                    writeFile(get(resolve(url)), file);
                }
                return decode(file);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }

        /** Downloads url into file, on a worker thread. */
        public void download(String url, File file, DownloadCallback callback) {
            EXECUTOR.execute(() -> {
                try {
                    byte[] data = get(resolve(url));
                    callback.onProgress(data.length, data.length);
                    writeFile(data, file);
                    callback.onSuc();
                } catch (IOException e) {
                    callback.onError();
                }
            });
        }
    }

    /** The file at url, read on the calling thread (a worker). */
    public static byte[] fetch(String url) throws IOException {
        return get(resolve(url));
    }

    /** Puts the configured server in place of the address's own scheme, host and port. */
    public static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        String rest = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        return server.replaceAll("/+$", "") + rest;
    }

    static <T> ArrayList<NodeBean<T>> parseNodes(String json, String nodeName, Type type) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        ArrayList<NodeBean<T>> list = new ArrayList<>();
        JsonElement node = root.get(nodeName);
        if (node == null || !node.isJsonArray()) {
            return list;
        }
        Type nodeType = TypeToken.getParameterized(NodeBean.class, type).getType();
        // A caller may give the list's type (ArrayList<NodeBean<T>>) in place of one node's resources type.
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] instanceof ParameterizedType
                && ((ParameterizedType) ((ParameterizedType) type).getActualTypeArguments()[0]).getRawType() == NodeBean.class) {
            nodeType = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        Gson gson = new Gson();
        JsonArray array = node.getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, nodeType));
        }
        return list;
    }

    /** The image in the file, read whole (a file descriptor isn't handed to the decoder). */
    static Bitmap decode(File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    static void writeFile(byte[] data, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File part = new File(file.getPath() + ".part");
        try (FileOutputStream out = new FileOutputStream(part)) {
            out.write(data);
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot move " + part + " to " + file);
        }
    }
}
