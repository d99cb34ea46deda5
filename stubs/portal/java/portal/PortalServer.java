/*
 * Stand-in for an IPTV middleware portal's portal.php: serves only the calls the app makes
 * (client/RestInterface), each reply computed from the request and a data file (stubs/portal/data.json):
 * the MACs it knows, live genres and channels, VOD and series with categories and seasons, and
 * programmes per channel by day offset from today. Binds 127.0.0.1 on a free port.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PortalServer {

    /** Items per page of the VOD, series and programme lists. */
    public static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JsonObject data;
    /** MAC (upper case) -> the token its handshake gets, made once at start. */
    private final Map<String, String> tokens = new HashMap<>();

    private PortalServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        for (JsonElement mac : data.getAsJsonArray("macs")) {
            // Each known MAC keeps this one token for the life of the server, so repeated
            // handshakes with that MAC return the same value, whereas a real portal issues a new
            // random token on each handshake.
            tokens.put(mac.getAsString().toUpperCase(), UUID.randomUUID().toString().replace("-", "").toUpperCase());
        }
    }

    public static PortalServer start(File dataFile) {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            PortalServer portal = new PortalServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0),
                    new JsonParser().parse(reader).getAsJsonObject());
            portal.server.createContext("/", portal::handle);
            portal.server.start();
            return portal;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith("/portal.php")) {
            send(exchange, 404, null);
            return;
        }
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String call = q.get("type") + "/" + q.get("action");
        String mac = macOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (mac == null && !call.equals("stb/handshake")) {
            send(exchange, 401, null);
            return;
        }
        int p = q.containsKey("p") ? Integer.parseInt(q.get("p")) : 1;
        JsonElement js;
        switch (call) {
            case "stb/handshake":
                JsonObject handshake = new JsonObject();
                String token = tokens.get(cookieMac(exchange.getRequestHeaders().getFirst("Cookie")));
                if (token != null) {
                    handshake.addProperty("token", token);
                }
                js = handshake;
                break;
            case "stb/get_profile":
                JsonObject profile = new JsonObject();
                profile.addProperty("mac", mac);
                js = profile;
                break;
            case "itv/get_genres":
                js = categories("genres");
                break;
            case "vod/get_categories":
                js = categories("vod_categories");
                break;
            case "series/get_categories":
                js = categories("series_categories");
                break;
            case "itv/get_all_channels":
                JsonArray channels = data.getAsJsonArray("channels");
                js = page(channels, 1, channels.size());
                break;
            case "vod/get_ordered_list":
                js = page(list("vod", q), p, PAGE_SIZE);
                break;
            case "series/get_ordered_list":
                String movieId = q.getOrDefault("movie_id", "0");
                js = page(movieId.equals("0") ? list("series", q) : seasons(movieId), p, PAGE_SIZE);
                break;
            case "itv/create_link":
            case "vod/create_link":
                // Only the part of cmd after its scheme and host is kept, and it is put under a
                // host in the reserved .invalid domain, which never resolves. So no stream plays
                // from these links, unlike a real portal's, which point at its media server.
                String cmd = q.get("cmd").replaceFirst("^ffmpeg ", "");
                String episode = q.getOrDefault("series", "");
                String link = "http://media.invalid/play/" + cmd.replaceFirst("^[a-z]+://[^/]*/", "")
                        + (episode.isEmpty() ? "" : "?episode=" + episode);
                JsonObject created = new JsonObject();
                created.addProperty("id", cmd);
                created.addProperty("cmd", "ffmpeg " + link);
                js = created;
                break;
            case "epg/get_week":
                JsonArray week = new JsonArray();
                LocalDate today = LocalDate.now();
                for (int i = -3; i <= 3; i++) {
                    JsonObject day = new JsonObject();
                    day.addProperty("today", i == 0 ? 1 : 0);
                    day.addProperty("f_mysql", today.plusDays(i).toString());
                    day.addProperty("f_human", today.plusDays(i).format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH)));
                    week.add(day);
                }
                js = week;
                break;
            case "epg/get_simple_data_table":
                js = page(programmes(q.get("ch_id"), LocalDate.parse(q.get("date"))), p, PAGE_SIZE);
                break;
            default:
                send(exchange, 404, null);
                return;
        }
        JsonObject reply = new JsonObject();
        reply.add("js", js);
        send(exchange, 200, reply);
    }

    /** The raw query URL-decoded; for a repeated key the last value wins. */
    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static String cookieMac(String cookie) throws UnsupportedEncodingException {
        for (String part : cookie == null ? new String[0] : cookie.split(";")) {
            if (part.trim().startsWith("mac=")) {
                return URLDecoder.decode(part.trim().substring(4), "UTF-8").toUpperCase();
            }
        }
        return null;
    }

    /** The MAC whose token the "Bearer ..." header carries, or null. */
    private String macOf(String authorization) {
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            if (("Bearer " + entry.getValue()).equals(authorization)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private JsonArray categories(String key) {
        JsonArray out = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", "*");
        all.addProperty("title", "All");
        out.add(all);
        out.addAll(data.getAsJsonArray(key));
        return out;
    }

    /** Items of a catalogue in the asked category ("*" = all) whose names contain the search text. */
    private JsonArray list(String key, Map<String, String> q) {
        String category = q.getOrDefault("category", "*");
        String search = q.getOrDefault("search", "").toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if ((category.equals("*") || category.equals(item.get("category_id").getAsString()))
                    && item.get("name").getAsString().toLowerCase().contains(search)) {
                item.remove("seasons");
                out.add(item);
            }
        }
        return out;
    }

    /** The seasons of one series, each with its own cmd and its episode numbers. */
    private JsonArray seasons(String seriesId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("series")) {
            JsonObject series = e.getAsJsonObject();
            if (!series.get("id").getAsString().equals(seriesId)) {
                continue;
            }
            JsonArray seasons = series.getAsJsonArray("seasons");
            for (int i = 0; i < seasons.size(); i++) {
                JsonObject season = new JsonObject();
                season.addProperty("cmd", series.get("cmd").getAsString() + "/" + (i + 1));
                season.add("series", seasons.get(i));
                out.add(season);
            }
        }
        return out;
    }

    /** A channel's programmes on one date, in the file's order; "day" in the file is days from today. */
    private JsonArray programmes(String channelId, LocalDate date) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("programmes")) {
            JsonObject prog = e.getAsJsonObject();
            if (!prog.get("ch_id").getAsString().equals(channelId)
                    || !LocalDate.now().plusDays(prog.get("day").getAsInt()).equals(date)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("ch_id", channelId);
            row.addProperty("name", prog.get("name").getAsString());
            row.addProperty("descr", prog.get("descr").getAsString());
            row.addProperty("t_time", prog.get("start").getAsString());
            row.addProperty("t_time_to", prog.get("end").getAsString());
            out.add(row);
        }
        return out;
    }

    private static JsonObject page(JsonArray items, int p, int size) {
        JsonArray data = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(p * size, items.size()); i++) {
            data.add(items.get(i));
        }
        JsonObject js = new JsonObject();
        js.addProperty("total_items", items.size());
        js.addProperty("max_page_items", size);
        js.addProperty("cur_page", p);
        js.add("data", data);
        return js;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
