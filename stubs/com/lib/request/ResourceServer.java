package com.lib.request;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the app's remote resource server, which is not reachable here. A small HTTP server
 * on localhost (any free port) that holds the resource configs the app asks for and serves them
 * and their images. It holds the super-folder background list ({@code /launcher/super_folder_bg_cfg.json},
 * node "super_folder_bg"), with one plain-colour image and one preview a background, and the
 * expanded folders' background pictures ({@code /folder-expand-bg/folder_expand.json}, node
 * "xmode"), each a plain-colour picture with its preview, the search screen's hot words and
 * top sites, the prime guide page ({@code /intro/xos/}) and the weather server's current weather
 * by place ({@code /data/2.5/weather}).
 *
 * <p>Point the app at it with the setting {@link Request#SERVER_PROPERTY}: {@link #start()} returns
 * the address to put there.
 */
public final class ResourceServer {
    private final HttpServer server;
    private final Map<String, byte[]> files = new HashMap<>();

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
        fillWeather();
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
     * The weather server's current weather ({@code /data/2.5/weather?lat=..&lon=..}): the weather
     * of the held place nearest to the one asked for: its name, country, condition (id, main,
     * description), temperature (Fahrenheit), humidity and wind.
     */
    private void fillWeather() {
        Object[][] places = {
                {"Paris", "FR", 48.86, 2.35, 800, "Clear", "clear sky", 68.0, 52, 3.1},
                {"London", "GB", 51.51, -0.13, 500, "Rain", "light rain", 55.4, 81, 5.7},
                {"Tokyo", "JP", 35.68, 139.69, 801, "Clouds", "few clouds", 75.2, 60, 2.4},
                {"New York", "US", 40.71, -74.01, 600, "Snow", "light snow", 30.9, 73, 6.2}};
        this.server.createContext("/data/2.5/weather", exchange -> {
            double lat = Double.NaN;
            double lon = Double.NaN;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("lat")) {
                    lat = Double.parseDouble(kv[1]);
                } else if (kv.length == 2 && kv[0].equals("lon")) {
                    lon = Double.parseDouble(kv[1]);
                }
            }
            if (Double.isNaN(lat) || Double.isNaN(lon)) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            Object[] nearest = places[0];
            for (Object[] place : places) {
                if (Math.hypot((Double) place[2] - lat, (Double) place[3] - lon)
                        < Math.hypot((Double) nearest[2] - lat, (Double) nearest[3] - lon)) {
                    nearest = place;
                }
            }
            byte[] body = String.format(java.util.Locale.US, "{\"name\":\"%s\",\"sys\":{\"country\":\"%s\"},"
                    + "\"coord\":{\"lat\":%.2f,\"lon\":%.2f},\"weather\":[{\"id\":%d,\"main\":\"%s\","
                    + "\"description\":\"%s\"}],\"main\":{\"temp\":%.1f,\"humidity\":%d},\"wind\":{\"speed\":%.1f}}",
                    nearest).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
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
}
