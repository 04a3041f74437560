package com.lib.request;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the app's remote resource server, which is not reachable here. A small HTTP server
 * on localhost (any free port) that holds the resource configs the app asks for and serves them
 * and their images. It holds the super-folder background list ({@code /launcher/super_folder_bg_cfg.json},
 * node "super_folder_bg"), with one plain-colour image and one preview a background, and the
 * expanded folders' background pictures ({@code /folder-expand-bg/folder_expand.json}, node
 * "xmode"), each a plain-colour picture with its preview, the search screen's hot words and
 * top sites, the prime guide page ({@code /intro/xos/}), the colour icon editor's decorations
 * ({@code /decorations/themed_icon.json}) and the font store's list with its font files. It also
 * receives what the feedback form and the rate dialog post ({@code /submit.php}, {@code /vote.php})
 * and keeps it, for {@link #posts(String)}, and answers the weather server's current weather by
 * place ({@code /data/2.5/weather}).
 *
 * <p>Point the app at it with the setting {@link Request#SERVER_PROPERTY}: {@link #start()} returns
 * the address to put there.
 */
public final class ResourceServer {
    private final HttpServer server;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<String>> posts = new HashMap<>();

    private ResourceServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server and returns it; {@link #address()} gives its address. */
    public static ResourceServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        ResourceServer resourceServer = new ResourceServer(http);
        resourceServer.fill();
        http.createContext("/", resourceServer::handle);
        http.start();
        return resourceServer;
    }

    public String address() {
        return "http://localhost:" + this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    private void fill() throws IOException {
        // Backgrounds: name, colour, version. Version 3 is newer than the app reads.
        Object[][] backgrounds = {{"Ocean", 0xff1e88e5, 1}, {"Forest", 0xff43a047, 2}, {"Aurora", 0xff8e24aa, 3}};
        StringBuilder json = new StringBuilder("{\"super_folder_bg\":[");
        for (int i = 0; i < backgrounds.length; i++) {
            String name = (String) backgrounds[i][0];
            int colour = (Integer) backgrounds[i][1];
            this.files.put("/launcher/super_folder_bg/" + name + ".png", png(colour, 64, 32));
            this.files.put("/launcher/super_folder_bg/" + name + "_preview.png", png(colour, 16, 8));
            if (i > 0) {
                json.append(',');
            }
            json.append("{\"name\":\"").append(name)
                    .append("\",\"preview\":\"https://assets.example/launcher/super_folder_bg/").append(name).append("_preview.png\"")
                    .append(",\"resources\":{\"version\":").append(backgrounds[i][2])
                    .append(",\"url\":\"https://assets.example/launcher/super_folder_bg/").append(name).append(".png\"}}");
        }
        json.append("]}");
        this.files.put("/launcher/super_folder_bg_cfg.json", json.toString().getBytes(StandardCharsets.UTF_8));

        // Background pictures of an expanded folder: name and colour.
        Object[][] pictures = {{"Sunset", 0xffff7043}, {"Mint", 0xff26a69a}};
        StringBuilder list = new StringBuilder("{\"xmode\":[");
        for (int i = 0; i < pictures.length; i++) {
            String name = (String) pictures[i][0];
            int colour = (Integer) pictures[i][1];
            this.files.put("/folder-expand-bg/" + name + ".png", png(colour, 64, 64));
            this.files.put("/folder-expand-bg/" + name + "_preview.png", png(colour, 16, 16));
            if (i > 0) {
                list.append(',');
            }
            list.append("{\"name\":\"").append(name)
                    .append("\",\"preview\":\"https://assets.example/folder-expand-bg/").append(name).append("_preview.png\"")
                    .append(",\"url\":\"https://assets.example/folder-expand-bg/").append(name).append(".png\"}");
        }
        list.append("]}");
        this.files.put("/folder-expand-bg/folder_expand.json", list.toString().getBytes(StandardCharsets.UTF_8));
        fillSearch();
        fillGuide();
        fillDecorations();
        fillStore();
        fillWeather();
        fillLiveWallpapers();
        fillWidgets();
        fillFrames();
        fillFonts();
    }

    /**
     * The font store's list ({@code /resource/res/FontRes/x_c/fonts.json}, a FontListPayload): a
     * font named in Latin letters and one named in Cyrillic, whose files are copies of this
     * machine's DejaVu fonts (Debian's fonts-dejavu-core).
     */
    private void fillFonts() throws IOException {
        String host = "https://oss.resource-host.example/resource/res/FontRes/x_c/";
        String[][] fonts = {{"DejaVu Sans", "DejaVuSans.ttf"}, {"\u0414\u0435\u0436\u0430\u0432\u044e", "DejaVuSerif.ttf"}};
        StringBuilder json = new StringBuilder("{\"version\":\"1\",\"fonts\":[");
        for (int i = 0; i < fonts.length; i++) {
            this.files.put("/resource/res/FontRes/x_c/" + fonts[i][1], Files.readAllBytes(Paths.get("/usr/share/fonts/truetype/dejavu", fonts[i][1])));
            json.append(i > 0 ? "," : "").append("{\"name\":\"").append(fonts[i][0]).append("\",\"font_name\":\"")
                    .append(fonts[i][0]).append("\",\"style\":\"NORMAL\",\"font_path\":\"").append(host).append(fonts[i][1]).append("\"}");
        }
        this.files.put("/resource/res/FontRes/x_c/fonts.json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The search screen's lists, under the app's resource base ({@code /xmodel/}): eight hot words
     * ({@code HotWord.txt}) and the ten top sites with a plain-colour icon each ({@code TopSites.txt}).
     */
    private void fillSearch() throws IOException {
        StringBuilder words = new StringBuilder("{\"hotword\":[");
        for (int i = 1; i <= 8; i++) {
            words.append(i > 1 ? "," : "").append("{\"title\":\"Hot word ").append(i)
                    .append("\",\"title_link\":\"https://news.example/hot/").append(i)
                    .append("\",\"news_date\":\"2026-12-0").append(i).append("\"}");
        }
        this.files.put("/xmodel/HotWord.txt", words.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        String[] sites = {"facebook", "google", "twitter", "yeahoo", "youtube", "amazon", "booking", "cnn", "buzzfeed", "airbnb"};
        StringBuilder list = new StringBuilder("{");
        for (int i = 0; i < sites.length; i++) {
            this.files.put("/xmodel/site/" + sites[i] + ".png", png(0xff000000 | (0x1f3f5f * (i + 1)), 16, 16));
            list.append(i > 0 ? "," : "").append("\"").append(sites[i])
                    .append("\":{\"icon\":\"https://res.resource-host.example/xmodel/site/").append(sites[i])
                    .append(".png\",\"url\":\"https://www.").append(sites[i]).append(".example/\"}");
        }
        this.files.put("/xmodel/TopSites.txt", list.append("}").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The prime guide page ({@code /intro/xos/}) that PrimeGuideActivity shows. */
    private void fillGuide() {
        this.files.put("/intro/xos/", ("<html><head><title>Prime</title></head><body><h1>Prime</h1>"
                + "<p>Prime unlocks the status bar, gestures, folder and dock styles and more.</p>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The colour icon editor's decorations ({@code /decorations/themed_icon.json}, node
     * "themed_icon"): each node a preview and the plain-colour marks it offers.
     */
    private void fillDecorations() throws IOException {
        Object[][] decorations = {{"Dots", new int[]{0xffffd600, 0xffff4081}}, {"Stars", new int[]{0xff00e5ff}}};
        StringBuilder json = new StringBuilder("{\"themed_icon\":[");
        for (int i = 0; i < decorations.length; i++) {
            String name = (String) decorations[i][0];
            int[] colours = (int[]) decorations[i][1];
            this.files.put("/decorations/" + name + "_preview.png", png(colours[0], 16, 16));
            json.append(i > 0 ? "," : "").append("{\"name\":\"").append(name)
                    .append("\",\"preview\":\"https://assets.example/decorations/").append(name)
                    .append("_preview.png\",\"resources\":{\"data\":[");
            for (int j = 0; j < colours.length; j++) {
                this.files.put("/decorations/" + name + j + ".png", png(colours[j], 16, 16));
                json.append(j > 0 ? "," : "").append("\"https://assets.example/decorations/").append(name).append(j).append(".png\"");
            }
            json.append("]}}");
        }
        json.append("]}");
        this.files.put("/decorations/themed_icon.json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The store's catalogue ({@code /model_creative_all_cfg_new.txt}): its themes, each with a
     * plain-colour cover and preview, its wallpapers with their thumbnails, and live wallpapers.
     */
    private void fillStore() throws IOException {
        // name, colour, id, likes, prime, categories
        Object[][] themes = {{"Ocean World", 0xff1e88e5, 11, 120, 0, "\"Latest\",\"Simple\""},
                {"Candy", 0xffec407a, 12, 80, 0, "\"Latest\",\"Cartoon\""},
                {"Gold Night", 0xffffb300, 13, 200, 1, "\"Latest\",\"Beautiful\""},
                {"Sketch", 0xff78909c, 14, 40, 0, "\"Hand-drawn\""}};
        StringBuilder json = new StringBuilder("{\"themes\":[");
        for (int i = 0; i < themes.length; i++) {
            String name = (String) themes[i][0];
            String base = "/xmodel/theme/" + name.replace(" ", "_");
            this.files.put(base + "/cover.png", png((Integer) themes[i][1], 36, 76));
            this.files.put(base + "/preview.png", png((Integer) themes[i][1], 36, 64));
            this.files.put(base + ".zip", themePackage((Integer) themes[i][1]));
            json.append(i > 0 ? "," : "").append("{\"theme_name\":\"").append(name)
                    .append("\",\"theme_id\":").append(themes[i][2]).append(",\"theme_like\":").append(themes[i][3])
                    .append(",\"prime_tag\":").append(themes[i][4]).append(",\"zip_size\":0.1")
                    .append(",\"theme_preview\":[\"https://res.resource-host.example").append(base).append("/preview.png\"]")
                    .append(",\"theme_preview_9-19\":[\"https://res.resource-host.example").append(base).append("/cover.png\"]")
                    .append(",\"category_name\":[").append(themes[i][5]).append("],\"tag_category\":[]")
                    .append(",\"zip_url\":\"https://res.resource-host.example").append(base).append(".zip\"}");
        }
        // Wallpapers and live wallpapers: name, colour, likes, prime.
        Object[][] wallpapers = {{"Lake", 0xff0288d1, 30, 0}, {"Dune", 0xffff8f00, 90, 0}, {"Aurora", 0xff7b1fa2, 60, 1}};
        json.append("],\"wallpapers\":[");
        for (int i = 0; i < wallpapers.length; i++) {
            String base = "https://wp.resource-host.example/store/" + wallpapers[i][0];
            this.files.put("/store/" + wallpapers[i][0] + ".png", png((Integer) wallpapers[i][1], 72, 128));
            this.files.put("/store/" + wallpapers[i][0] + "_thumb.png", png((Integer) wallpapers[i][1], 18, 32));
            json.append(i > 0 ? "," : "").append("{\"name\":\"").append(wallpapers[i][0]).append("\",\"url\":\"")
                    .append(base).append(".png\",\"thumbnail\":\"").append(base).append("_thumb.png\",\"likes\":")
                    .append(wallpapers[i][2]).append(",\"prime_tag\":").append(wallpapers[i][3]).append(",\"recommend\":1}");
        }
        this.files.put("/store/Ripple_thumb.png", png(0xff00897b, 18, 32));
        json.append("],\"live_wallpapers\":[{\"name\":\"Ripple\",\"thumbnail\":")
                .append("\"https://wp.resource-host.example/store/Ripple_thumb.png\"}]}");
        this.files.put("/model_creative_all_cfg_new.txt", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The live wallpapers' files: each one's zip ({@code /store/<name>.zip}) holds its cfg.txt and
     * pictures: Ripple an edge light (effect/cfg.txt), Neon Clock a clock, Cradle two tilting
     * picture layers and a Newton's cradle. The catalogue's live wallpapers get their addresses.
     */
    private void fillLiveWallpapers() throws IOException {
        String host = "https://wp.resource-host.example/store/";
        this.files.put("/store/Ripple.zip", zip(new String[]{"effect/cfg.txt", "{\"effects\":[{\"effectClass\":\"rgbLightgl\","
                + "\"colors\":[-65536,-16711936,-16776961,-65536],\"borderWidth\":12,\"topRadius\":40,\"bottomRadius\":40,"
                + "\"cycleTime\":3000}]}"}, new Object[0][]));
        this.files.put("/store/Neon_Clock.zip", zip(new String[]{"cfg.txt", "{\"effects\":[{\"effectClass\":\"bg_clock\","
                + "\"timeTextSize\":200,\"digitColors\":[-1,-256,-16711681,-65281],\"dateColor\":-1}]}"}, new Object[0][]));
        this.files.put("/store/Cradle.zip", zip(new String[]{"cfg.txt", "{\"effects\":[{\"effectClass\":\"photo\",\"file_path\":\"back.png\"},"
                + "{\"effectClass\":\"photo\",\"file_path\":\"front.png\"},{\"effectClass\":\"newton_cradle\","
                + "\"images\":[\"ball1.png\",\"ball2.png\",\"ball3.png\"]}]}"},
                new Object[][]{{"back.png", 0xff263238}, {"front.png", 0xff80cbc4}, {"ball1.png", 0xffe53935},
                        {"ball2.png", 0xfffdd835}, {"ball3.png", 0xff1e88e5}}));
        this.files.put("/store/Neon_Clock_thumb.png", png(0xff6a1b9a, 18, 32));
        this.files.put("/store/Cradle_thumb.png", png(0xff263238, 18, 32));
        String catalogue = new String(this.files.get("/model_creative_all_cfg_new.txt"), StandardCharsets.UTF_8);
        catalogue = catalogue.replace("\"live_wallpapers\":[{\"name\":\"Ripple\",", "\"live_wallpapers\":["
                + "{\"name\":\"Neon Clock\",\"thumbnail\":\"" + host + "Neon_Clock_thumb.png\",\"url\":\"" + host + "Neon_Clock.zip\"},"
                + "{\"name\":\"Cradle\",\"thumbnail\":\"" + host + "Cradle_thumb.png\",\"url\":\"" + host + "Cradle.zip\"},"
                + "{\"name\":\"Ripple\",\"url\":\"" + host + "Ripple.zip\",");
        this.files.put("/model_creative_all_cfg_new.txt", catalogue.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The widget store's list ({@code /resource/res/WidgetRes/x_c/cool_widgets.json}): a built-in
     * calendar, server widgets (a clock, a free-style one, the data widgets) whose zips hold their
     * layer_cfg.json and a plain-colour layer, then a built-in clock and weather.
     */
    private void fillWidgets() throws IOException {
        String host = "https://oss.resource-host.example/resource/res/WidgetRes/x_c/";
        this.files.put("/resource/res/WidgetRes/x_c/Neon.zip", zip(new String[]{"layer_cfg.json", "{\"layers\":[\"bg.png\"]}"},
                new Object[][]{{"bg.png", 0xff00e5ff}}));
        this.files.put("/resource/res/WidgetRes/x_c/Neon_preview.png", png(0xff00e5ff, 32, 16));
        // A free-style widget: its picked apps show over its layer (quick action 126 picks them).
        this.files.put("/resource/res/WidgetRes/x_c/Apps.zip", zip(new String[]{"layer_cfg.json", "{\"layers\":[\"bg.png\"]}"},
                new Object[][]{{"bg.png", 0xff37474f}}));
        this.files.put("/resource/res/WidgetRes/x_c/Apps_preview.png", png(0xff37474f, 32, 32));
        // The built-in widgets' previews: a plain-colour picture each.
        int[] builtinColors = {0xffe53935, 0xff3949ab, 0xff039be5};
        String[] builtins = {"calendar", "clock", "weather"};
        for (int i = 0; i < builtins.length; i++) {
            this.files.put("/resource/res/WidgetRes/x_c/builtin_os_" + builtins[i] + "_preview.png", png(builtinColors[i], 32, 32));
        }
        String json = "{\"version\":\"1\",\"widgets\":["
                + "{\"widgetType\":\"builtin_os_calendar2x2\",\"widgetName\":\"builtin_os_calendar\",\"downloadUrl\":"
                + "\"builtin://builtin_os_calendar2x2\",\"previewUrl\":\"" + host + "builtin_os_calendar_preview.png\",\"displaySpanX\":2,\"displaySpanY\":2,\"showPreviewBg\":true},"
                + "{\"widgetType\":\"clock\",\"widgetName\":\"Neon\",\"downloadUrl\":\"" + host + "Neon.zip\",\"previewUrl\":\""
                + host + "Neon_preview.png\",\"displaySpanX\":4,\"displaySpanY\":2},"
                + "{\"widgetType\":\"free_style\",\"widgetName\":\"Apps\",\"downloadUrl\":\"" + host + "Apps.zip\",\"previewUrl\":\""
                + host + "Apps_preview.png\",\"displaySpanX\":4,\"displaySpanY\":4}" + fillDataWidgets(host)
                + ",{\"widgetType\":\"builtin_os_clock2x2\",\"widgetName\":\"builtin_os_clock\",\"downloadUrl\":"
                + "\"builtin://builtin_os_clock2x2\",\"previewUrl\":\"" + host + "builtin_os_clock_preview.png\",\"displaySpanX\":2,\"displaySpanY\":2,\"showPreviewBg\":true},"
                + "{\"widgetType\":\"builtin_os_weather2x2\",\"widgetName\":\"builtin_os_weather\",\"downloadUrl\":"
                + "\"builtin://builtin_os_weather2x2\",\"previewUrl\":\"" + host + "builtin_os_weather_preview.png\",\"displaySpanX\":2,\"displaySpanY\":2,\"showPreviewBg\":true}]}";
        this.files.put("/resource/res/WidgetRes/x_c/cool_widgets.json", json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Widgets whose category names the data they show over their one layer (the compose widget's
     * battery, weather, calendar and media kinds), each a zip of a plain-colour layer; the
     * catalogue's entries for them, each after a comma.
     */
    private String fillDataWidgets(String host) throws IOException {
        Object[][] widgets = {{"battery", "Power", 0xff263238}, {"weather", "Sky", 0xff0277bd},
                {"calendar", "Month", 0xff4e342e}, {"media", "Player", 0xff311b92}};
        StringBuilder json = new StringBuilder();
        for (Object[] widget : widgets) {
            String name = (String) widget[1];
            int colour = (Integer) widget[2];
            this.files.put("/resource/res/WidgetRes/x_c/" + name + ".zip", zip(new String[]{"layer_cfg.json", "{\"layers\":[\"bg.png\"]}"},
                    new Object[][]{{"bg.png", colour}}));
            this.files.put("/resource/res/WidgetRes/x_c/" + name + "_preview.png", png(colour, 32, 16));
            json.append(",{\"widgetType\":\"").append(widget[0]).append("\",\"widgetName\":\"").append(name)
                    .append("\",\"downloadUrl\":\"").append(host).append(name).append(".zip\",\"previewUrl\":\"")
                    .append(host).append(name).append("_preview.png\",\"displaySpanX\":4,\"displaySpanY\":2}");
        }
        return json.toString();
    }

    /**
     * The photo frames ({@code /config/frame_cfg.json}, node frame_widget): each frame's zip holds
     * its back picture (a coloured border round a clear window) and its mask (opaque where the
     * photo is cut away, so the same border).
     */
    private void fillFrames() throws IOException {
        String host = "https://cdn.frameres.example/frame/";
        Object[][] frames = {{"Frame17", 0xff8d6e63}, {"Frame3", 0xff1e88e5}};
        StringBuilder json = new StringBuilder("{\"frame_widget\":[");
        for (int i = 0; i < frames.length; i++) {
            String name = (String) frames[i][0];
            int colour = (Integer) frames[i][1];
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("back.png"));
                out.write(framePng(colour));
                out.putNextEntry(new ZipEntry("mask.png"));
                out.write(framePng(0xff000000));
            }
            this.files.put("/frame/" + name + ".zip", zip.toByteArray());
            this.files.put("/frame/" + name + "_preview.png", framePng(colour));
            json.append(i == 0 ? "" : ",").append("{\"frame_name\":\"").append(name)
                    .append("\",\"frame_preview\":\"").append(host).append(name).append("_preview.png\"")
                    .append(",\"download_url\":\"").append(host).append(name).append(".zip\"")
                    .append(",\"frame_back\":\"back\",\"frame_mask\":[\"mask\"],\"frame_span\":\"2x2\"}");
        }
        this.files.put("/config/frame_cfg.json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A 64-pixel square: a border of 8 in the colour round a clear window. */
    private static byte[] framePng(int colour) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, x < 8 || y < 8 || x >= 56 || y >= 56 ? colour : 0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A zip of the text file (name, text) and plain-colour pictures (name, colour). */
    private static byte[] zip(String[] text, Object[][] pictures) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(text[0]));
            zip.write(text[1].getBytes(StandardCharsets.UTF_8));
            for (Object[] picture : pictures) {
                zip.putNextEntry(new ZipEntry((String) picture[0]));
                zip.write(png((Integer) picture[1], 16, 16));
            }
        }
        return out.toByteArray();
    }

    /**
     * A theme's package as the store unpacks it: the theme's wallpaper, its preview and a
     * plain-colour icon for each of a phone's usual apps, named by the app's package.
     */
    private static byte[] themePackage(int colour) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("wallpaper.jpg"));
            zip.write(png(colour, 72, 128));
            zip.putNextEntry(new ZipEntry("preview.png"));
            zip.write(png(colour, 36, 64));
            for (String app : new String[]{"settings", "calendar", "deskclock", "calculator2", "email", "dialer", "mms", "browser", "camera"}) {
                zip.putNextEntry(new ZipEntry("com.android." + app + ".png"));
                zip.write(png(colour, 48, 48));
            }
        }
        return out.toByteArray();
    }

    /**
     * The weather server's current weather ({@code /data/2.5/weather?lat=..&lon=..}): the weather
     * of the held place nearest to the one asked for: its name, country, condition (id, main,
     * description), temperature (Fahrenheit), humidity and wind. Its daily forecast
     * ({@code /data/2.5/forecast/daily?lat=..&lon=..}): the next five days from tomorrow at noon
     * UTC, each with the place's condition and a low and high around its temperature, one degree
     * warmer each day.
     */
    private void fillWeather() {
        Object[][] places = {
                {"Paris", "FR", 48.86, 2.35, 800, "Clear", "clear sky", 68.0, 52, 3.1},
                {"London", "GB", 51.51, -0.13, 500, "Rain", "light rain", 55.4, 81, 5.7},
                {"Tokyo", "JP", 35.68, 139.69, 801, "Clouds", "few clouds", 75.2, 60, 2.4},
                {"New York", "US", 40.71, -74.01, 600, "Snow", "light snow", 30.9, 73, 6.2}};
        this.server.createContext("/data/2.5/weather", exchange -> {
            Object[] nearest = nearestPlace(places, exchange);
            if (nearest != null) {
                send(exchange, String.format(java.util.Locale.US, "{\"name\":\"%s\",\"sys\":{\"country\":\"%s\"},"
                        + "\"coord\":{\"lat\":%.2f,\"lon\":%.2f},\"weather\":[{\"id\":%d,\"main\":\"%s\","
                        + "\"description\":\"%s\"}],\"main\":{\"temp\":%.1f,\"humidity\":%d},\"wind\":{\"speed\":%.1f}}",
                        nearest));
            }
        });
        this.server.createContext("/data/2.5/forecast/daily", exchange -> {
            Object[] nearest = nearestPlace(places, exchange);
            if (nearest != null) {
                long noon = (System.currentTimeMillis() / 86400000L + 1) * 86400L + 43200L;
                StringBuilder list = new StringBuilder("{\"city\":{\"name\":\"" + nearest[0] + "\"},\"list\":[");
                for (int i = 0; i < 5; i++) {
                    double temp = (Double) nearest[7] + i;
                    list.append(i > 0 ? "," : "").append(String.format(java.util.Locale.US,
                            "{\"dt\":%d,\"temp\":{\"min\":%.1f,\"max\":%.1f},\"weather\":[{\"id\":%d,\"main\":\"%s\"}]}",
                            noon + i * 86400L, temp - 6, temp + 4, nearest[4], nearest[5]));
                }
                send(exchange, list.append("]}").toString());
            }
        });
    }

    /**
     * The held place named by the query's city (q), or nearest to its lat and lon; a city not held
     * answers 404, a query with neither 400, and both give null.
     */
    private static Object[] nearestPlace(Object[][] places, HttpExchange exchange) throws IOException {
        double lat = Double.NaN;
        double lon = Double.NaN;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("q")) {
                String city = java.net.URLDecoder.decode(kv[1], "UTF-8");
                for (Object[] place : places) {
                    if (((String) place[0]).equalsIgnoreCase(city)) {
                        return place;
                    }
                }
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return null;
            } else if (kv.length == 2 && kv[0].equals("lat")) {
                lat = Double.parseDouble(kv[1]);
            } else if (kv.length == 2 && kv[0].equals("lon")) {
                lon = Double.parseDouble(kv[1]);
            }
        }
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return null;
        }
        Object[] nearest = places[0];
        for (Object[] place : places) {
            if (Math.hypot((Double) place[2] - lat, (Double) place[3] - lon)
                    < Math.hypot((Double) nearest[2] - lat, (Double) nearest[3] - lon)) {
                nearest = place;
            }
        }
        return nearest;
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] png(int colour, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (keepPost(exchange)) {
            return;
        }
        byte[] body = this.files.get(exchange.getRequestURI().getPath());
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The bodies posted to the path so far, oldest first, form-decoded. */
    public synchronized List<String> posts(String path) {
        return new ArrayList<>(this.posts.getOrDefault(path, new ArrayList<>()));
    }

    /** A post is kept under its path and answered 200; other requests go on to the files. */
    private boolean keepPost(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            return false;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (this) {
            this.posts.computeIfAbsent(exchange.getRequestURI().getPath(), k -> new ArrayList<>())
                    .add(URLDecoder.decode(body, StandardCharsets.UTF_8));
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
        return true;
    }
}
