package unnamed;

/** List helpers of the widget catalogue. */
public final class MathUtils {
    private MathUtils() {
    }

    /** A new empty list. */
    public static BuiltinWidgetList newList() {
        return new BuiltinWidgetList();
    }

    /** A copy of the list, which the caller may change without touching the original. */
    public static BuiltinWidgetList copyOf(BuiltinWidgetList list) {
        return new BuiltinWidgetList(list);
    }

    /**
     * Posts the bundle's values as a form (key=value pairs) to the address, through the
     * configured server ({@link com.lib.request.Request#resolve}); an answer other than 200 throws.
     */
    public static void post(String url, android.os.Bundle bundle) throws java.io.IOException {
        StringBuilder form = new StringBuilder();
        for (String key : bundle.keySet()) {
            form.append(form.length() > 0 ? "&" : "").append(java.net.URLEncoder.encode(key, "UTF-8"))
                    .append('=').append(java.net.URLEncoder.encode(String.valueOf(bundle.get(key)), "UTF-8"));
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL(com.lib.request.Request.resolve(url)).openConnection();
        connection.setConnectTimeout(5000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        int code;
        try {
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            code = connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
        if (code != 200) {
            throw new java.io.IOException("vote refused: " + code);
        }
    }

    /** A new list holding the given items, in order. */
    public static <T> java.util.ArrayList<T> arrayListOf(T[] items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }

    /**
     * A video's rotation in degrees as a rotation type: 1 upright, 2 a quarter turn, 3 a half turn,
     * 4 three quarters; other angles count as upright.
     */
    public static int toRotationType(int degrees) {
        switch (degrees) {
            case 90:
                return 2;
            case 180:
                return 3;
            case 270:
                return 4;
            default:
                return 1;
        }
    }

    /** The value kept within min..max. */
    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The value kept within min..max. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Appends the parts to the builder in order. */
    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }
}
