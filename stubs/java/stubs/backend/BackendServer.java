/*
 * Stand-in for the app's backend ("admin panel" at Config.ADMIN_PANEL_URL, the paths of common/Constant.java),
 * its support-chat host (WebSocket + /client REST) and the Firebase Realtime Database tree (/firebase/<path>.json).
 * State lives in memory, seeded from stubs/data/backend-seed.json (-Dwin27.backend.seed); answers are computed
 * from that state and the request. Ports: -Dwin27.backend.port (8765), chat -Dwin27.chat.port (backend port + 1).
 * Run alone: main(); in tests: start(port) / stop(); payments only turn paid by markOrderPaid(orderId).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static BackendServer server;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final long HOUR = 3_600_000L;
    // Envelope of each signed-in endpoint's failure answer: bare-array endpoints get a 403, R0 ones {"result":[...]}
    private static final Set<String> ARR = Set.of("get_banner", "game_type_api", "get_game_list", "get_my_recent_matches",
            "get_match_participants", "get_slot_list", "get_my_match_upcoming", "get_scrim_result", "get_all_match_result",
            "get_add_coins_best_deal", "get_redeem_coins", "get_my_transactions", "get_add_coins", "get_my_entries",
            "get_match_winner", "get_match_full_result");
    private static final Set<String> R0 = Set.of("get_upi_data", "get_update_app", "get_follow_prompts", "get_wallet_config",
            "update_fcm_token", "update_user_profile", "get_contact_us", "join_match", "get_my_summary",
            "add_transaction_new", "get_support_questions", "get_support_help_videos", "reset_password", "get_match_timer",
            "update_my_entries", "cancel_my_entries");

    // Every uploaded image (Config.FILE_PATH_URL + name) is this 1x1 placeholder
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    final JsonObject seed;
    final JsonObject settings;
    final long startedAt = System.currentTimeMillis();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> byToken = new HashMap<>();
    final Map<String, String> chatTokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final List<JsonObject> matches = new ArrayList<>();
    final List<JsonObject> teams = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> transactions = new ArrayList<>();
    final List<JsonObject> rewards = new ArrayList<>();
    final List<JsonObject> notes = new ArrayList<>();
    final List<JsonObject> tickets = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final Map<String, Reply> media = new HashMap<>();
    int nextId = 1000;
    private HttpServer http;
    private ExecutorService pool;
    private ChatSocket chat;
    private int port;
    private int chatPort;

    private BackendServer(JsonObject seed) {
        this.seed = seed;
        settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            long ts = startedAt + (long) (m.get("starts_in_hours").getAsDouble() * HOUR);
            m.addProperty("ts", ts);
            m.addProperty("time", fmt("dd/MM/yyyy 'at' hh:mm a", ts));
            JsonArray seated = new JsonArray();
            List<String> teamOrder = new ArrayList<>();
            for (JsonElement pe : m.has("participants") ? m.getAsJsonArray("participants") : new JsonArray()) {
                JsonObject p = pe.getAsJsonObject();
                String team = s(p, "team");
                if (!teamOrder.contains(team)) teamOrder.add(team);
                int position = 1;
                for (JsonElement q : seated) if (s(q.getAsJsonObject(), "team").equals(team)) position++;
                p.addProperty("id", String.valueOf(nextId++));
                p.addProperty("user_name", s(p, "pubg_id"));
                p.addProperty("slot", team.isEmpty() ? seated.size() + 1 : teamOrder.indexOf(team) + 1);
                p.addProperty("position", String.valueOf(team.isEmpty() ? 1 : position));
                seated.add(p);
            }
            m.add("participants", seated);
            matches.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("created_at", (startedAt - (long) (n.get("age_hours").getAsDouble() * HOUR)) / 1000);
            notes.add(n);
        }
    }

    // ---------------------------------------------------------------- start / stop / test hooks

    public static synchronized BackendServer start(int port) throws IOException {
        if (server != null) return server;
        String path = System.getProperty("win27.backend.seed", "stubs/data/backend-seed.json");
        BackendServer s = new BackendServer(JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.port = s.http.getAddress().getPort();
        JsonObject poster = s.seed.getAsJsonObject("firebase").getAsJsonObject("poster"); // its image is on this server
        poster.addProperty("image_url", "http://127.0.0.1:" + s.port + "/" + s(poster, "image_url"));
        s.chatPort = Integer.getInteger("win27.chat.port", port == 0 ? 0 : s.port + 1);
        s.chat = new ChatSocket(s);
        s.chatPort = s.chat.open(s.chatPort, s.port);
        server = s;
        return s;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.http.stop(0);
        server.chat.close();
        server.pool.shutdownNow();
        server = null;
    }

    public static int port() { return server.port; }

    public static int chatPort() { return server.chatPort; }

    /** The only way an order gets paid: a test's own call. Credits the order's coins to the deposit balance. */
    public static boolean markOrderPaid(String orderId) {
        synchronized (server) {
            JsonObject o = server.find(server.orders, x -> s(x, "order_id").equals(orderId));
            if (o == null || s(o, "status").equals("paid")) return false;
            o.addProperty("status", "paid");
            JsonObject u = server.users.get(s(o, "user_id"));
            u.addProperty("deposit", n(u, "deposit") + n(o, "coins"));
            server.addTransaction(u, orderId, "deposit", n(o, "coins"), "Added via payment order");
            return true;
        }
    }

    /** The signup OTP the server "mailed" to an address (also printed on stdout). */
    public static String otpFor(String email) {
        synchronized (server) {
            return server.otps.get(email);
        }
    }

    /** A support agent's reply on a ticket, delivered to the ticket's sockets. */
    public static void supportReply(String ticketId, String text) {
        synchronized (server) {
            JsonObject t = server.find(server.tickets, x -> s(x, "id").equals(ticketId));
            if (t != null) server.chat.deliver(t, server.addMessage(t, "0", "agent",
                    obj("message_type", "text", "content", text)));
        }
    }

    /** Admin: the match goes live with its room; joined players get a room_ready notification. */
    public static void startMatch(String matchId, String roomId, String roomPass) {
        synchronized (server) {
            JsonObject m = server.match(matchId);
            m.addProperty("match_status", "1");
            m.addProperty("room_id", roomId);
            m.addProperty("room_pass", roomPass);
            for (JsonElement e : m.getAsJsonArray("participants")) {
                JsonObject u = server.users.get(s(e.getAsJsonObject(), "user_id"));
                if (u != null && server.notes.stream().noneMatch(o -> s(o, "user_id").equals(s(u, "id"))
                        && s(o, "type").equals("room_ready") && s(o, "match_id").equals(matchId))) {
                    server.notify(u, "room_ready", "Room ready: " + s(m, "title"), "Room id " + roomId + ", password " + roomPass, matchId);
                    JsonObject n = server.notes.get(server.notes.size() - 1);
                    n.addProperty("room_id", roomId);
                    n.addProperty("room_pass", roomPass);
                }
            }
        }
    }

    /** Admin: a player's result; the match is completed and the prize goes to the winning balance. */
    public static void recordResult(String matchId, String userId, int kills, int prize) {
        synchronized (server) {
            JsonObject m = server.match(matchId);
            JsonObject seat = seat(m, userId);
            JsonObject u = server.users.get(userId);
            m.addProperty("match_status", "2");
            seat.addProperty("kills", kills);
            seat.addProperty("prize", n(seat, "prize") + prize);
            u.addProperty("won", n(u, "won") + prize);
            if (prize > 0) server.addTransaction(u, "M" + matchId, "prize", prize, "Won in " + s(m, "title"));
        }
    }

    /** Admin: a scrim player's result and their team's place (1 = first), which ranks the team in Top Teams. */
    public static void recordResult(String matchId, String userId, int kills, int prize, int teamPosition) {
        synchronized (server) {
            recordResult(matchId, userId, kills, prize);
            JsonObject m = server.match(matchId);
            if (!m.has("team_positions")) m.add("team_positions", new JsonObject());
            m.getAsJsonObject("team_positions").addProperty(s(seat(m, userId), "team"), teamPosition);
        }
    }

    /** Admin: change an account field (is_block, status, scrims_allowed, kyc_status ...). */
    public static void setUserField(String userId, String field, String value) {
        synchronized (server) {
            server.users.get(userId).addProperty(field, value);
        }
    }

    /** Admin: change a setting of the seed (e.g. signup_otp_required). */
    public static void setSetting(String key, String value) {
        synchronized (server) {
            server.settings.addProperty(key, value);
        }
    }

    public static void main(String[] args) throws Exception {
        start(Integer.getInteger("win27.backend.port", 8765));
        System.out.println("[backend] http://127.0.0.1:" + port() + "/  chat ws://127.0.0.1:" + chatPort() + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange x) throws IOException {
        try {
            String raw = x.getRequestURI().getRawPath();
            Map<String, String> p = new LinkedHashMap<>();
            List<String> segs = new ArrayList<>();
            for (String seg : raw.split("/")) {
                if (seg.contains("=")) parseForm(seg, p);
                else if (!seg.isEmpty()) segs.add(URLDecoder.decode(seg, StandardCharsets.UTF_8));
            }
            parseForm(x.getRequestURI().getRawQuery(), p);
            byte[] bytes = x.getRequestBody().readAllBytes();
            String body = new String(bytes, StandardCharsets.UTF_8).trim();
            String ctype = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = null;
            if (body.startsWith("{")) {
                json = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet())
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            } else if (!ctype.startsWith("multipart/")) {
                parseForm(body, p);
            }
            String first = segs.isEmpty() ? "" : segs.get(0);
            Object r;
            synchronized (this) {
                if (first.equals("firebase")) r = firebase(segs);
                else if (first.equals("pay")) r = payPage(segs);
                else if (first.equals("uploads")) r = PNG;
                else if (first.equals("media")) r = media.getOrDefault(String.join("/", segs), new Reply(404, "Not found"));
                else if (raw.equals("/client/upload")) r = upload(x.getRequestHeaders().getFirst("Authorization"), ctype, bytes);
                else if (segs.size() > 0 && segs.get(segs.size() - 1).equals("upload_kyc_details")) r = kyc(ctype, bytes);
                else if (first.equals("client")) r = chat.rest(String.join("/", segs), x.getRequestHeaders().getFirst("Authorization"), p, json);
                else r = api(segs.isEmpty() ? "" : segs.get(segs.size() - 1), p);
            }
            Reply reply = r instanceof Reply ? (Reply) r : new Reply(200, r);
            String text = reply.body instanceof JsonElement ? GSON.toJson((JsonElement) reply.body) : String.valueOf(reply.body);
            byte[] b = reply.body instanceof byte[] ? (byte[]) reply.body : text.getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", reply.type != null ? reply.type : reply.body instanceof byte[] ? "image/png"
                    : reply.body instanceof JsonElement ? "application/json; charset=utf-8" : "text/html; charset=utf-8");
            if (first.equals("client")) x.getResponseHeaders().set("Connection", "close");
            x.sendResponseHeaders(reply.code, b.length);
            try (OutputStream o = x.getResponseBody()) {
                o.write(b);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            x.sendResponseHeaders(500, -1);
        } finally {
            x.close();
        }
    }

    static final class Reply {
        final int code;
        final Object body;
        String type;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    /** A chat attachment (multipart file, ticket_id, message_id; Bearer chat token), stored and served at /media/... */
    private Object upload(String auth, String ctype, byte[] bytes) {
        String uid = auth != null && auth.startsWith("Bearer ") ? chatTokens.get(auth.substring(7)) : null;
        if (uid == null) return new Reply(401, obj("success", "0", "msg", "Invalid chat token"));
        Map<String, String> f = new HashMap<>();
        Map<String, Reply> files = multipart(ctype, bytes, f);
        if (find(tickets, t -> s(t, "id").equals(f.get("ticket_id")) && s(t, "user_id").equals(uid)) == null)
            return new Reply(404, obj("success", "0", "msg", "Unknown ticket"));
        if (files.isEmpty()) return new Reply(400, obj("success", "0", "msg", "No file"));
        String name = files.keySet().iterator().next();
        String key = "media/" + token().substring(0, 12) + "/" + name;
        media.put(key, files.get(name));
        return obj("success", "1", "url", "http://127.0.0.1:" + port + "/" + key, "message_id", f.getOrDefault("message_id", ""));
    }

    /**
     * upload_kyc_details as ApiService sends it (multipart adhar_number, user_id, then the card's two images; no
     * access_key): the number and images are kept for that user (images served at /media/kyc/...), whose kyc_status
     * becomes "2" (submitted, pending review).
     */
    private Object kyc(String ctype, byte[] bytes) {
        Map<String, String> f = new HashMap<>();
        Map<String, Reply> files = multipart(ctype, bytes, f);
        JsonObject u = users.get(f.getOrDefault("user_id", ""));
        if (u == null) return fail0("Unknown user");
        if (f.getOrDefault("adhar_number", "").isBlank() || files.size() < 2) return fail0("Enter the number and both sides of the card");
        JsonArray images = new JsonArray();
        for (Map.Entry<String, Reply> e : files.entrySet()) {
            String key = "media/kyc/" + s(u, "id") + "/" + e.getKey();
            media.put(key, e.getValue());
            images.add("http://127.0.0.1:" + port + "/" + key);
        }
        u.addProperty("kyc_number", f.get("adhar_number"));
        u.add("kyc_images", images);
        u.addProperty("kyc_status", "2");
        return resultRow(obj("msg", "KYC details submitted"));
    }

    /** The parts of a multipart body: text parts into fields; the files by file name, each a Reply with its bytes and type. */
    private static Map<String, Reply> multipart(String ctype, byte[] bytes, Map<String, String> fields) {
        Map<String, Reply> files = new LinkedHashMap<>();
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + ctype.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || part.length() < h + 6) continue;
            String head = part.substring(0, h), data = part.substring(h + 4, part.length() - 2);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head), ty = Pattern.compile("(?i)content-type: *(\\S+)").matcher(head);
            if (fn.find()) {
                Reply file = new Reply(200, data.getBytes(StandardCharsets.ISO_8859_1));
                file.type = ty.find() ? ty.group(1) : "application/octet-stream";
                files.put(fn.group(1).replaceAll("[^A-Za-z0-9._-]", "_"), file);
            } else {
                fields.put(head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1"), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return files;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /**
     * Every request to /firebase only reads, whatever its method, and query parameters such as
     * shallow or orderBy never reach this method, unlike the Firebase Realtime Database REST API,
     * where PUT, PATCH, POST and DELETE write and those parameters shape the answer.
     */
    private Object firebase(List<String> segs) {
        JsonElement node = seed.get("firebase");
        // The walk stops at the first node that is not an object and returns that node with any
        // remaining segments unread, so a path into an array or past a leaf gives the whole array
        // or the leaf here, unlike Firebase, which gives the indexed array element or null.
        for (int i = 1; i < segs.size() && node != null && node.isJsonObject(); i++)
            node = node.getAsJsonObject().get(segs.get(i).replaceFirst("\\.json$", ""));
        return node == null ? JsonParser.parseString("null") : node;
    }

    private Object payPage(List<String> segs) {
        JsonObject o = segs.size() < 2 ? null : find(orders, x -> s(x, "order_id").equals(segs.get(1)));
        if (o == null) return new Reply(404, "<html><body>Unknown order</body></html>");
        return "<html><body><h3>Win27 payment</h3><p>Order " + s(o, "order_id") + ": Rs " + s(o, "amount") + " for "
                + s(o, "coins") + " coins</p><p id=\"status\">" + s(o, "status") + "</p></body></html>";
    }

    // ---------------------------------------------------------------- admin-panel endpoints

    private Object api(String ep, Map<String, String> p) {
        switch (ep) {
            case "user_login": return login(p);
            case "user_register_new": return register(p);
            case "get_auth_config": return resultRow(obj("signup_otp_required", s(settings, "signup_otp_required")));
            case "verify_refer": return referrer(p.get("refer")) != null ? resultRow(obj("msg", "Promo code applied")) : fail0("Invalid promo code");
            case "verify_register": {
                String taken = taken(p);
                return taken == null ? resultRow(obj("msg", "Available")) : fail0(taken);
            }
            case "send_signup_otp": {
                String email = p.getOrDefault("email", "");
                return email.contains("@") ? sendOtp(email, "signup") : fail0("Enter a valid email");
            }
            case "send_forgot_otp": {
                JsonObject u = account(p.getOrDefault("username", "").trim());
                return u == null ? fail0("No account found") : sendOtp(s(u, "email"), "password reset");
            }
            case "verify_forgot_otp": {
                JsonObject u = account(p.getOrDefault("username", "").trim());
                if (u == null || !p.getOrDefault("otp", "").equals(otps.get(s(u, "email")))) return fail0("Invalid OTP.");
                otps.remove(s(u, "email"));
                u.addProperty("password", p.getOrDefault("password", ""));
                return resultRow(obj("msg", "Password changed. Sign in with your new password."));
            }
            case "verify_signup_otp": {
                String email = p.getOrDefault("email", "");
                if (otps.get(email) == null || !otps.get(email).equals(p.get("otp"))) return fail0("Invalid OTP.");
                return resultRow(obj("msg", "Email verified"));
            }
            case "get_about_us": case "get_privacy_policy": case "get_terms_conditions": // sign-up links them signed out
                return resultRow(obj(ep.substring(4), s(seed.getAsJsonObject("pages"), ep.substring(4))));
            case "get_chat_config": {
                JsonObject cfg = settings.getAsJsonObject("app_configs").deepCopy();
                for (Map.Entry<String, JsonElement> e : cfg.entrySet()) // upload_url is a path on this server
                    e.getValue().getAsJsonObject().addProperty("upload_url", "http://127.0.0.1:" + port + s(e.getValue().getAsJsonObject(), "upload_url"));
                return obj("chat_backend", "websocket", "chat_ws_url", "ws://127.0.0.1:" + chatPort + "/",
                        "app_configs_backend", "websocket", "app_configs", cfg);
            }
            default: break;
        }
        JsonObject u = byToken.get(p.getOrDefault("access_key", ""));
        boolean profile = ep.equals("get_user_profile");
        if (u == null || p.containsKey("user_id") && !p.get("user_id").equals(s(u, "id"))
                || (profile || ep.equals("update_fcm_token")) && !s(u, "id").equals(p.get("id"))) {
            if (profile) return new Reply(403, "403 Forbidden");
            if (ARR.contains(ep)) return new Reply(403, fail0("Session expired"));
            return R0.contains(ep) ? fail0("Session expired") : obj("success", "0", "msg", "Session expired");
        }
        String uid = s(u, "id");
        switch (ep) {
            case "get_user_profile": return resultRow(obj("cur_balance", balance(u), "deposit_balance", n(u, "deposit"),
                    "won_balance", n(u, "won"), "bonus_balance", n(u, "bonus"), "kyc_status", s(u, "kyc_status"),
                    "is_block", s(u, "is_block"), "status", s(u, "status"), "user_name", s(u, "username"),
                    "user_profile", s(u, "user_profile"), "fav_game", s(u, "fav_game"), "default_pubg_id", s(u, "default_pubg_id"),
                    "default_pubg_uid", s(u, "default_pubg_uid"), "scrims_allowed", s(u, "scrims_allowed"), "mid", s(settings, "mid"),
                    "paytm_pay_api_key", s(settings, "paytm_pay_api_key"), "paytm_pay_login_id", s(settings, "paytm_pay_login_id"),
                    "rzp_m_id", s(settings, "rzp_m_id")));
            case "get_upi_data": return resultRow(obj("upi_gateway_key", s(settings, "upi_gateway_key"),
                    "telegram_link", s(settings, "telegram_link"), "telegram_icon", s(settings, "telegram_icon")));
            case "get_update_app": return resultRow(settings.getAsJsonObject("update").deepCopy());
            case "get_wallet_config": return resultRow(settings.getAsJsonObject("wallet").deepCopy());
            case "get_follow_prompts": return rAll(seed.getAsJsonArray("follow_prompts"), null);
            case "get_contact_us": return rAll(seed.getAsJsonArray("contact_us"), null);
            case "get_support_questions": return rAll(seed.getAsJsonArray("support_questions"), q -> s(q, "category_id").equals(p.get("category_id")));
            case "get_support_help_videos": return rAll(seed.getAsJsonArray("help_videos"), null);
            case "update_fcm_token":
                u.addProperty("fcm_token", p.getOrDefault("fcm_token", ""));
                return resultRow(obj("msg", "Token saved"));
            case "update_user_profile":
                for (JsonObject o : users.values())
                    if (o != u && (s(o, "email").equalsIgnoreCase(p.getOrDefault("email", "")) || s(o, "mobile").equals(p.getOrDefault("mobile", ""))))
                        return fail0("Email or mobile number already registered");
                for (String k : new String[] {"fav_game", "default_pubg_id", "default_pubg_uid", "fname", "lname", "email",
                        "country_code", "mobile", "dob", "gender"})
                    if (p.containsKey(k)) u.addProperty(k, p.get(k));
                return resultRow(obj("msg", "Profile updated"));
            case "reset_password":
                if (!s(u, "password").equals(p.getOrDefault("oldpass", ""))) return fail0("Old password is incorrect");
                u.addProperty("password", p.getOrDefault("newpass", ""));
                return resultRow(obj("msg", "Password changed"));
            case "get_notification": {
                JsonArray a = new JsonArray();
                for (JsonObject o : myNotes(u)) a.add(obj("id", s(o, "id"), "title", s(o, "title"), "message", s(o, "message"),
                        "image", s(o, "image_url"), "url", s(o, "redirect_url"), "created", fmt("dd/MM/yyyy hh:mm a", n(o, "created_at") * 1000L)));
                return obj("result", a);
            }
            case "get_supabase_token": return obj("success", "1", "supabase_token", token(), "msg", "");
            case "get_notification_unread_count": return obj("unread", myNotes(u).stream().filter(o -> n(o, "is_read") == 0).count());
            case "get_favorite_games": {
                JsonArray a = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("game_types"))
                    a.add(obj("id", s(e.getAsJsonObject(), "id"), "name", s(e.getAsJsonObject(), "name"), "img_url", "http://127.0.0.1:" + port() + "/uploads/" + s(e.getAsJsonObject(), "image")));
                return obj("success", "1", "data", a);
            }
            case "get_banner": return seed.getAsJsonArray("banners");
            case "game_type_api": return gameTypes();
            case "get_game_list": return games(p.get("game_type_id"));
            case "get_announcement": return obj("Result", arr(obj("title", s(settings, "announcement"))));
            case "get_my_recent_matches": return matchList(uid, m -> joined(m, uid) && !s(m, "match_status").equals("2"),
                    true, parseInt(p.getOrDefault("limit", "5")));
            case "get_match_participants":
            case "get_slot_list": {
                JsonObject m = match(p.get("match_id"));
                JsonArray a = new JsonArray();
                if (m != null) for (JsonElement e : m.getAsJsonArray("participants")) {
                    JsonObject q = e.getAsJsonObject();
                    a.add(obj("id", s(q, "id"), "pubg_id", s(q, "pubg_id"), "user_name", s(q, "user_name"), "slot", n(q, "slot"),
                            "slot_position", s(q, "position"), "position", s(q, "position"), "team", s(q, "team")));
                }
                return a;
            }
            case "get_my_match_upcoming": {
                JsonObject m = match(p.get("match_id"));
                JsonObject me = m == null ? null : seat(m, uid);
                return me == null ? new JsonArray() : arr(obj("room_id", s(m, "room_id"), "room_pass", s(m, "room_pass"), "room_slot", n(me, "slot")));
            }
            case "get_match_slot_list": {
                JsonObject m = match(p.get("match_id"));
                if (m == null) return obj("success", "0", "msg", "Unknown match", "data", new JsonArray());
                JsonArray a = new JsonArray();
                for (JsonObject row : slots(m)) a.add(row);
                return obj("success", "1", "data", a);
            }
            case "get_team_list": {
                JsonArray a = new JsonArray();
                for (JsonObject t : teams) if (s(t, "user_id").equals(uid)) a.add(t);
                return obj("success", "1", "data", a);
            }
            case "manage_team": return manageTeam(uid, p);
            case "join_match": return resultRow(join(u, p, false));
            case "join_match_new": return join(u, p, true);
            case "get_match_play": case "get_scrim_play":
                return matchList(uid, m -> s(m, "game_id").equals(p.get("game_id")) && s(m, "match_status").equals("0"), false, 100);
            case "get_match_live": case "get_scrim_live":
                return matchList(uid, m -> s(m, "game_id").equals(p.get("game_id")) && s(m, "match_status").equals("1"), true, 100);
            case "get_match_result": case "get_scrim_result":
                return matchList(uid, m -> s(m, "game_id").equals(p.get("game_id")) && s(m, "match_status").equals("2"), true, 100);
            case "get_match_upcoming": case "get_scrim_upcoming": case "get_all_match_upcoming": return mine(uid, p, ep, "0");
            case "get_match_ongoing": case "get_scrim_ongoing": case "get_all_match_ongoing": return mine(uid, p, ep, "1");
            case "get_match_completed": case "get_scrim_completed": case "get_all_match_result": return mine(uid, p, ep, "2");
            case "get_scrim_full_result": return fullResult(match(p.get("match_id")));
            case "get_match_winner": case "get_match_full_result": return ranked(match(p.get("match_id")), ep.equals("get_match_winner"));
            case "get_match_timer": {
                JsonObject m = match(p.get("match_id"));
                JsonObject me = m == null ? null : seat(m, uid);
                if (me == null) return fail0("You have not joined this match");
                return s(m, "room_id").isEmpty() ? fail0("Room details are not out yet")
                        : resultRow(obj("room_id", s(m, "room_id"), "room_pass", s(m, "room_pass"), "slot", n(me, "slot")));
            }
            case "get_my_entries": {
                JsonObject m = match(p.get("match_id"));
                JsonArray a = new JsonArray();
                if (m != null) for (JsonElement e : m.getAsJsonArray("participants")) {
                    JsonObject q = e.getAsJsonObject();
                    if (s(q, "user_id").equals(uid)) a.add(obj("id", s(q, "id"), "pubg_id", s(q, "pubg_id"), "slot", n(q, "slot"), "position", s(q, "position")));
                }
                return a;
            }
            case "update_my_entries": case "cancel_my_entries": return changeEntry(u, p, ep.startsWith("cancel"));
            case "get_my_statistics": {
                JsonArray a = new JsonArray();
                for (JsonObject m : matches) {
                    JsonObject me = seat(m, uid);
                    if (me != null) a.add(obj("id", s(m, "id"), "title", s(m, "title"), "time", s(m, "time"), "entry_fee", n(m, "entry_fee"),
                            "prize", n(me, "prize"), "game_name", s(game(s(m, "game_id")), "title"), "game_uid", s(me, "pubg_id")));
                }
                return obj("result", a);
            }
            case "get_top_players_new": return topPlayers(p.get("username"), p.get("game_type_id"));
            case "get_top_teams": return obj("success", "1", "overall", topTeams(Long.MAX_VALUE),
                    "weekly", topTeams(7 * 24 * HOUR), "monthly", topTeams(30 * 24 * HOUR));
            case "get_my_summary": {
                int played = 0, kills = 0, won = 0;
                for (JsonObject m : matches) {
                    JsonObject me = seat(m, uid);
                    if (me == null) continue;
                    played++;
                    kills += n(me, "kills");
                    won += n(me, "prize");
                }
                return resultRow(obj("maches_played", played, "total_kills", kills, "amount_won", won));
            }
            case "get_add_coins_best_deal": return seed.getAsJsonArray("topup_deals");
            case "get_add_coins": return seed.getAsJsonArray("coin_packs");
            case "get_redeem_coins": return seed.getAsJsonArray("payouts");
            case "create_payment_order": {
                int amount = parseInt(p.get("amount"));
                JsonObject deal = byId(seed.getAsJsonArray("topup_deals"), p.get("deal_id"));
                if (deal == null) deal = byId(seed.getAsJsonArray("coin_packs"), p.get("deal_id"));
                if (amount <= 0) return obj("success", 0, "msg", "Enter a valid amount");
                JsonObject o = obj("order_id", "W27" + nextId++, "user_id", uid, "amount", amount,
                        "coins", deal != null && n(deal, "amount") == amount ? n(deal, "coins") : amount, "status", "unpaid");
                orders.add(o);
                return obj("success", 1, "payment_url", "http://127.0.0.1:" + port + "/pay/" + s(o, "order_id"),
                        "order_id", s(o, "order_id"), "msg", "Order created");
            }
            case "add_transaction_new": return addTransactionRequest(u, p);
            case "get_my_transactions": {
                JsonArray a = new JsonArray();
                for (JsonObject t : transactions) if (s(t, "user_id").equals(uid)) a.add(t);
                return a;
            }
            case "get_my_rewards": {
                JsonArray a = new JsonArray();
                for (JsonObject r : rewards) if (s(r, "user_id").equals(uid))
                    a.add(obj("id", n(r, "id"), "title", s(r, "title"), "amount", n(r, "amount"), "coins", n(r, "coins"),
                            "state", s(r, "state"), "image", s(r, "image"), "valid_till", s(r, "valid_till"), "time", r.get("time")));
                return obj("success", 1, "msg", "", "rewards", a);
            }
            case "reveal_reward_code": case "mark_reward_used": {
                JsonObject r = find(rewards, x -> s(x, "user_id").equals(uid) && s(x, "id").equals(p.get("id")));
                if (r == null || !s(r, "state").equals("ready") && !s(r, "state").equals("used"))
                    return obj("success", 0, "msg", "This reward is not ready yet");
                if (ep.equals("mark_reward_used")) {
                    r.addProperty("state", "used");
                    return obj("success", 1, "msg", "Marked as used");
                }
                return obj("success", 1, "code", s(r, "code"), "pin", s(r, "pin"), "valid_till", s(r, "valid_till"));
            }
            case "get_offers": return offers(u);
            case "offer_event":
                if (!u.has("seen_offers")) u.add("seen_offers", new JsonArray());
                u.getAsJsonArray("seen_offers").add(p.getOrDefault("campaign_id", ""));
                return obj("success", 1);
            case "get_my_notifications": {
                List<JsonObject> mine = myNotes(u);
                JsonArray a = new JsonArray();
                mine.stream().limit(parseInt(p.getOrDefault("limit", "50"))).forEach(a::add);
                return obj("latest_id", mine.isEmpty() ? 0 : n(mine.get(0), "id"), "result", a);
            }
            case "mark_notifications_read":
                u.addProperty("read_upto", Math.max(n(u, "read_upto"), parseInt(p.get("latest_id"))));
                return obj("success", "1");
            case "chat_support": return settings.getAsJsonObject("chat_support").deepCopy();
            case "get_chat_token": {
                String t = token();
                chatTokens.put(t, uid);
                return obj("success", "1", "chat_token", t, "ws_url", "ws://127.0.0.1:" + chatPort + "/");
            }
            case "get_chat_tickets": return obj("success", "1", "tickets", chat.ticketsOf(uid));
            case "create_chat_ticket": {
                if (s(u, "is_block").equals("1")) return obj("success", "0", "code", "blocked", "msg", "You are blocked from support chat");
                String asked = p.getOrDefault("id", "");
                String id = asked.isEmpty() || find(tickets, t -> s(t, "id").equals(asked)) != null ? UUID.randomUUID().toString() : asked;
                String now = iso(System.currentTimeMillis());
                JsonObject t = obj("id", id, "user_id", uid, "category", unb64(p.get("category_b64")), "status", "open",
                        "issue", unb64(p.get("issue_b64")), "last_message_preview", unb64(p.get("issue_b64")),
                        "has_unreplied", true, "created_at", now, "updated_at", now);
                tickets.add(t);
                chat.feed(t);
                return obj("success", "1", "msg", "Ticket created", "ticket_id", id);
            }
            case "close_chat_ticket": {
                JsonObject t = find(tickets, x -> s(x, "id").equals(p.get("ticket_id")) && s(x, "user_id").equals(uid));
                if (t == null) return obj("success", "0", "msg", "Unknown ticket");
                chat.setStatus(t, "closed");
                return obj("success", "1");
            }
            case "get_chat_history": return chat.history(uid, p);
            default: return new Reply(404, fail0("Unknown endpoint " + ep));
        }
    }

    // ---------------------------------------------------------------- accounts

    private Object login(Map<String, String> p) {
        boolean social = "true".equals(p.get("social"));
        String name = p.getOrDefault("username", "").trim();
        List<JsonObject> all = new ArrayList<>(users.values());
        JsonObject u = social ? find(all, x -> s(x, "username").equalsIgnoreCase(name)) : account(name);
        if (social && u == null) // Google sign-in sends the part of its e-mail before "@"
            u = find(all, x -> s(x, "email").regionMatches(true, 0, name + "@", 0, name.length() + 1));
        if (u == null || !social && !s(u, "password").equals(p.getOrDefault("password", "")))
            return fail0(social ? "No account for this Google account. Please sign up." : "Invalid username or password");
        return resultRow(userFields(u, "Login successful"));
    }

    private Object register(Map<String, String> p) {
        for (String k : new String[] {"username", "password", "email", "mobile"})
            if (p.getOrDefault(k, "").trim().isEmpty()) return fail0("Missing " + k);
        String taken = taken(p);
        if (taken != null) return fail0(taken);
        JsonObject ref = null;
        if (!p.getOrDefault("referer", "").isEmpty() && (ref = referrer(p.get("referer"))) == null) return fail0("Invalid promo code");
        JsonObject u = obj("id", String.valueOf(nextId++), "fname", p.getOrDefault("fname", ""), "lname", p.getOrDefault("lname", ""),
                "username", p.get("username").trim(), "password", p.get("password"), "email", p.get("email").trim(),
                "country_code", p.getOrDefault("country_code", ""), "mobile", p.get("mobile").trim(),
                "device_id", p.getOrDefault("device_id", ""), "token", token(), "user_profile", "null", "deposit", 0, "won", 0,
                "bonus", n(settings, "signup_bonus"), "status", "1", "kyc_status", "0", "is_block", "0", "fav_game", "",
                "default_pubg_id", "", "default_pubg_uid", "", "scrims_allowed", "1", "created", System.currentTimeMillis(), "read_upto", 0);
        if (ref != null && ref.has("id")) ref.addProperty("bonus", n(ref, "bonus") + n(settings, "refer_bonus"));
        users.put(s(u, "id"), u);
        byToken.put(s(u, "token"), u);
        return resultRow(userFields(u, "Registered successfully"));
    }

    /** The account a username, email or mobile number names. */
    private JsonObject account(String name) {
        return find(new ArrayList<>(users.values()), x -> !name.isEmpty() && (name.equalsIgnoreCase(s(x, "username"))
                || name.equalsIgnoreCase(s(x, "email")) || name.equals(s(x, "mobile"))));
    }

    private JsonObject sendOtp(String email, String purpose) {
        String otp = String.format("%06d", RND.nextInt(1_000_000));
        otps.put(email, otp);
        System.out.println("[backend] " + purpose + " OTP for " + email + ": " + otp);
        return resultRow(obj("msg", "OTP sent", "masked_email", email.charAt(0) + "***" + email.substring(email.indexOf('@'))));
    }

    private static JsonObject userFields(JsonObject u, String msg) {
        JsonObject o = obj("msg", msg);
        for (String k : new String[] {"id", "user_profile", "fname", "lname", "username", "email", "token", "country_code", "mobile"})
            o.addProperty(k, s(u, k));
        return o;
    }

    private String taken(Map<String, String> p) {
        for (JsonObject u : users.values()) {
            if (s(u, "username").equalsIgnoreCase(p.getOrDefault("username", "").trim())) return "Username already exists";
            if (s(u, "email").equalsIgnoreCase(p.getOrDefault("email", "").trim())) return "Email already registered";
            if (s(u, "mobile").equals(p.getOrDefault("mobile", "").trim())) return "Mobile number already registered";
        }
        return null;
    }

    /** A user whose username is the code, or a seeded promo code; null when neither. */
    private JsonObject referrer(String code) {
        if (code == null || code.isEmpty()) return null;
        for (JsonElement e : settings.getAsJsonArray("refer_codes")) if (e.getAsString().equalsIgnoreCase(code)) return new JsonObject();
        return find(new ArrayList<>(users.values()), u -> s(u, "username").equalsIgnoreCase(code));
    }

    static int balance(JsonObject u) { return n(u, "deposit") + n(u, "won") + n(u, "bonus"); }

    // ---------------------------------------------------------------- games and matches

    private JsonArray gameTypes() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("game_types")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (!s(settings, "home_view").isEmpty()) {
                JsonArray modes = new JsonArray();
                int open = 0;
                for (JsonElement g : games(s(t, "id"))) {
                    JsonObject game = g.getAsJsonObject();
                    if (!s(game, "type").equals("0") && !s(game, "type").equals("3")) continue;
                    int min = -1;
                    for (JsonObject m : matches)
                        if (s(m, "game_id").equals(s(game, "id")) && s(m, "match_status").equals("0") && (min < 0 || n(m, "entry_fee") < min)) min = n(m, "entry_fee");
                    game.addProperty("min_entry_fee", min);
                    open += n(game, "active_match_count");
                    modes.add(game);
                }
                t.addProperty("home_view", s(settings, "home_view"));
                t.addProperty("mode_count", modes.size());
                t.addProperty("open_count", open);
                t.add("modes", modes);
            }
            a.add(t);
        }
        return a;
    }

    private JsonArray games(String typeId) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject();
            if (!s(g, "game_type_id").equals(typeId)) continue;
            JsonObject o = obj("show_frontposter", 0, "frontposter_image_link", "", "frontposter_redirect_link", "",
                    "frontposter_message", "", "show_every_x_hours", 0, "show_cut_option", 1);
            for (Map.Entry<String, JsonElement> f : g.entrySet()) o.add(f.getKey(), f.getValue());
            o.addProperty("active_match_count", matches.stream().filter(m -> s(m, "game_id").equals(s(g, "id"))
                    && !s(m, "match_status").equals("2")).count());
            a.add(o);
        }
        return a;
    }

    private JsonObject game(String id) { return byId(seed.getAsJsonArray("games"), id); }

    JsonObject match(String id) { return find(matches, m -> s(m, "id").equals(id)); }

    static JsonObject seat(JsonObject m, String uid) {
        for (JsonElement e : m.getAsJsonArray("participants"))
            if (s(e.getAsJsonObject(), "user_id").equals(uid)) return e.getAsJsonObject();
        return null;
    }

    static boolean joined(JsonObject m, String uid) { return seat(m, uid) != null; }

    private boolean slotBased(JsonObject m) {
        JsonObject g = game(s(m, "game_id"));
        return g != null && s(g, "type").equals("3");
    }

    private static int teamSize(JsonObject m) {
        String t = s(m, "match_type").toLowerCase(Locale.ROOT);
        return t.contains("solo") ? 1 : t.contains("duo") ? 2 : 4;
    }

    /** Every seat of a slot match: {id, slot, position, user_id, team}, user_id/team absent while free. */
    private List<JsonObject> slots(JsonObject m) {
        List<JsonObject> rows = new ArrayList<>();
        int size = teamSize(m);
        for (int i = 0; i < n(m, "room_size"); i++) {
            JsonObject row = obj("id", parseInt(s(m, "id")) * 100 + i + 1, "slot", i / size + 1, "position", String.valueOf(i % size + 1));
            for (JsonElement e : m.getAsJsonArray("participants")) {
                JsonObject q = e.getAsJsonObject();
                if (n(q, "slot") == n(row, "slot") && s(q, "position").equals(s(row, "position"))) {
                    row.addProperty("user_id", s(q, "user_id"));
                    row.addProperty("team", s(q, "team"));
                }
            }
            rows.add(row);
        }
        return rows;
    }

    private JsonObject matchJson(JsonObject m, String uid) {
        JsonObject me = seat(m, uid);
        JsonObject g = game(s(m, "game_id"));
        boolean live = me != null;
        return obj("id", s(m, "id"), "match_id", s(m, "id"), "title", s(m, "title"), "time", s(m, "time"),
                "prize_pool", n(m, "prize_pool"), "win_prize", n(m, "prize_pool"), "image", s(m, "image"), "banner", s(m, "image"),
                "per_kill", n(m, "per_kill"), "entry_fee", n(m, "entry_fee"), "entry_type", s(m, "entry_type"),
                "version", s(m, "version"), "map", s(m, "map"), "is_private", "no", "match_type", s(m, "match_type"),
                "sponsored_by", "", "match_desc", s(m, "match_desc"), "rules", s(m, "rules"), "match_status", s(m, "match_status"),
                "total_joined", m.getAsJsonArray("participants").size(), "joined_status", me != null ? "joined" : "null",
                "user_joined", me != null ? "1" : "0", "room_size", n(m, "room_size"),
                "room_id", live ? s(m, "room_id") : "", "room_pass", live ? s(m, "room_pass") : "",
                "platform", s(m, "platform"), "pool_type", "0", "admin_share", 0, "game_id", s(m, "game_id"),
                "game_type", g == null ? "" : slotBased(m) ? "3" : "1", "game_title", g == null ? "" : s(g, "title"),
                "is_cancel", "0", "cancel_reason", "", "slot", me == null ? 0 : n(me, "slot"), "lobby", 1,
                "spectate_url", s(m, "spectate_url"), "match_notes", s(m, "match_notes"));
    }

    private JsonArray matchList(String uid, Predicate<JsonObject> which, boolean newestFirst, int limit) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : matches) if (which.test(m)) list.add(m);
        list.sort(Comparator.comparingLong(m -> newestFirst ? -m.get("ts").getAsLong() : m.get("ts").getAsLong()));
        JsonArray a = new JsonArray();
        for (JsonObject m : list.subList(0, Math.min(limit, list.size()))) a.add(matchJson(m, uid));
        return a;
    }

    /** The caller's own matches in one state; get_all_* across games, the others for game_id (any game when absent). */
    private JsonArray mine(String uid, Map<String, String> p, String ep, String status) {
        String gid = ep.startsWith("get_all_") ? null : p.get("game_id");
        return matchList(uid, m -> joined(m, uid) && s(m, "match_status").equals(status)
                && (gid == null || s(m, "game_id").equals(gid)) && (!ep.contains("scrim") || slotBased(m)), !status.equals("0"), 100);
    }

    /** join_match (R0 fields) and join_match_new (flat): "2" = joined, "0" with msg otherwise. */
    private JsonObject join(JsonObject u, Map<String, String> p, boolean teamJoin) {
        String uid = s(u, "id");
        JsonObject m = match(p.get("match_id"));
        if (m == null) return obj("success", "0", "msg", "Match not found");
        if (!s(m, "match_status").equals("0")) return obj("success", "0", "msg", "Joining is closed for this match");
        if (!s(u, "status").equals("1")) return obj("success", "0", "msg", "Your account is not active");
        if (joined(m, uid)) return obj("success", "0", "msg", "You have already joined this match");
        List<String[]> seats = new ArrayList<>(); // {pubg id, slot, position}
        List<JsonObject> rows = slotBased(m) ? slots(m) : null;
        String team = teamJoin ? p.getOrDefault("team_name", "").trim() : "";
        if (teamJoin) {
            if (team.isEmpty()) return obj("success", "0", "msg", "Enter team name");
            JsonObject picks;
            try {
                picks = JsonParser.parseString(p.getOrDefault("pubg_ids", "")).getAsJsonObject();
            } catch (RuntimeException e) {
                return obj("success", "0", "msg", "Select your slots");
            }
            for (Map.Entry<String, JsonElement> e : picks.entrySet()) {
                JsonObject row = rows == null ? null : find(rows, r -> s(r, "id").equals(e.getValue().getAsString()));
                if (row == null) return obj("success", "3", "msg", "Slot not found");
                if (row.has("user_id")) return obj("success", "3", "msg", "Slot " + n(row, "slot") + " is already taken");
                seats.add(new String[] {e.getKey(), s(row, "slot"), s(row, "position")});
            }
            if (seats.isEmpty()) return obj("success", "0", "msg", "Select your slots");
        } else {
            JsonObject free = rows == null ? null : find(rows, r -> !r.has("user_id"));
            int taken = m.getAsJsonArray("participants").size();
            if (rows != null ? free == null : taken >= n(m, "room_size")) return obj("success", "0", "msg", "Match is full");
            String pubg = p.getOrDefault("pubg_id", s(u, "default_pubg_id"));
            seats.add(free != null ? new String[] {pubg, s(free, "slot"), s(free, "position")} : new String[] {pubg, String.valueOf(taken + 1), "1"});
        }
        int fee = n(m, "entry_fee") * seats.size(); // the fee is per slot taken
        if (balance(u) < fee) return obj("success", "0", "msg", "Not enough coins. Add coins to join.");
        int left = fee;
        for (String k : new String[] {"deposit", "won", "bonus"}) {
            int take = Math.min(left, n(u, k));
            u.addProperty(k, n(u, k) - take);
            left -= take;
        }
        for (String[] seat : seats)
            m.getAsJsonArray("participants").add(obj("id", String.valueOf(nextId++), "user_id", uid, "pubg_id", seat[0],
                    "user_name", s(u, "username"), "slot", parseInt(seat[1]), "position", seat[2], "team", team, "kills", 0, "prize", 0));
        if (fee > 0) addTransaction(u, "M" + s(m, "id"), "join", -fee, "Joined " + s(m, "title"));
        notify(u, "match_joined", "Joined " + s(m, "title"), "You joined " + s(m, "title") + " (" + s(m, "time") + ").", s(m, "id"));
        return obj("success", "2", "msg", "You have joined " + s(m, "title"));
    }

    private JsonObject manageTeam(String uid, Map<String, String> p) {
        String action = p.getOrDefault("action", "");
        JsonObject t = find(teams, x -> s(x, "id").equals(p.get("id")) && s(x, "user_id").equals(uid));
        if (action.equals("delete")) {
            if (t == null) return obj("success", "0", "message", "Team not found");
            teams.remove(t);
            return obj("success", "1", "message", "Team deleted");
        }
        if (!action.equals("add") && !action.equals("edit")) return obj("success", "0", "message", "Unknown action");
        if (p.getOrDefault("team_name", "").trim().isEmpty()) return obj("success", "0", "message", "Enter team name");
        if (action.equals("edit") && t == null) return obj("success", "0", "message", "Team not found");
        if (t == null) teams.add(t = obj("id", String.valueOf(nextId++), "user_id", uid));
        t.addProperty("team_name", p.get("team_name").trim());
        for (int i = 1; i <= 4; i++) t.addProperty("player_" + i, p.getOrDefault("player_" + i, ""));
        return obj("success", "1", "message", action.equals("add") ? "Team added" : "Team updated");
    }

    /** Renames or cancels one of the caller's entries while the room is not out; the last one cancelled refunds the fee. */
    private JsonObject changeEntry(JsonObject u, Map<String, String> p, boolean cancel) {
        String uid = s(u, "id");
        JsonObject m = match(p.get("match_id"));
        JsonObject q = m == null ? null : find(list(m.getAsJsonArray("participants")), x -> s(x, "id").equals(p.get("id")) && s(x, "user_id").equals(uid));
        if (q == null) return fail0("Entry not found");
        if (!s(m, "match_status").equals("0") || !s(m, "room_id").isEmpty()) return fail0("Entries can no longer be changed");
        if (!cancel) {
            if (p.getOrDefault("pubg_id", "").trim().isEmpty()) return fail0("Enter your in-game name");
            q.addProperty("pubg_id", p.get("pubg_id").trim());
            return resultRow(obj("msg", "Entry updated"));
        }
        m.getAsJsonArray("participants").remove(q);
        if (!joined(m, uid) && n(m, "entry_fee") > 0) {
            u.addProperty("deposit", n(u, "deposit") + n(m, "entry_fee"));
            addTransaction(u, "M" + s(m, "id"), "refund", n(m, "entry_fee"), "Cancelled entry in " + s(m, "title"));
        }
        return resultRow(obj("msg", "Entry cancelled"));
    }

    /** A completed match's players by prize, then kills (position = rank); winners: those with a prize. */
    private static JsonArray ranked(JsonObject m, boolean winners) {
        JsonArray a = new JsonArray();
        if (m == null || !s(m, "match_status").equals("2")) return a;
        List<JsonObject> l = list(m.getAsJsonArray("participants"));
        l.sort((x, y) -> n(y, "prize") != n(x, "prize") ? n(y, "prize") - n(x, "prize") : n(y, "kills") - n(x, "kills"));
        for (int i = 0; i < l.size() && !(winners && n(l.get(i), "prize") == 0); i++)
            a.add(obj("user_id", s(l.get(i), "user_id"), "pubg_id", s(l.get(i), "pubg_id"), "kills", n(l.get(i), "kills"),
                    "prize", n(l.get(i), "prize"), "position", i + 1, "total_points", n(l.get(i), "kills")));
        return a;
    }

    private static int positionPoints(int pos) {
        int[] pts = {15, 12, 10, 8, 6, 4, 2, 1, 1, 1};
        return pos >= 1 && pos <= pts.length ? pts[pos - 1] : 0;
    }

    private JsonObject fullResult(JsonObject m) {
        JsonObject out = new JsonObject();
        if (m == null) return out;
        JsonObject pos = m.has("team_positions") ? m.getAsJsonObject("team_positions") : new JsonObject();
        for (JsonElement e : m.getAsJsonArray("participants")) {
            JsonObject q = e.getAsJsonObject();
            String team = s(q, "team").isEmpty() ? s(q, "pubg_id") : s(q, "team");
            if (!out.has(team)) out.add(team, obj("players", new JsonArray(), "total_points",
                    positionPoints(n(pos, team)), "position", n(pos, team)));
            JsonObject t = out.getAsJsonObject(team);
            t.getAsJsonArray("players").add(obj("user_id", s(q, "user_id"), "pubg_id", s(q, "pubg_id"), "kills", n(q, "kills"), "prize", n(q, "prize")));
            t.addProperty("total_points", n(t, "total_points") + n(q, "kills"));
        }
        return out;
    }

    private List<JsonObject> finished(long window, String gameTypeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : matches) {
            JsonObject g = game(s(m, "game_id"));
            if (s(m, "match_status").equals("2") && System.currentTimeMillis() - m.get("ts").getAsLong() <= window
                    && (gameTypeId == null || gameTypeId.isEmpty() || g != null && s(g, "game_type_id").equals(gameTypeId))) list.add(m);
        }
        return list;
    }

    private JsonArray rank(long window, String gameTypeId) {
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject m : finished(window, gameTypeId))
            for (JsonElement e : m.getAsJsonArray("participants")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject r = by.computeIfAbsent(s(q, "pubg_id"), k -> obj("pubg_id", k, "user_id", s(q, "user_id"), "user_name", s(q, "user_name"), "prize", 0, "kills", 0, "matches", 0));
                r.addProperty("prize", n(r, "prize") + n(q, "prize"));
                r.addProperty("kills", n(r, "kills") + n(q, "kills"));
                r.addProperty("matches", n(r, "matches") + 1);
            }
        List<JsonObject> list = new ArrayList<>(by.values());
        list.sort((a, b) -> n(b, "prize") != n(a, "prize") ? n(b, "prize") - n(a, "prize") : n(b, "kills") - n(a, "kills"));
        JsonArray a = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).addProperty("rank", i + 1);
            a.add(list.get(i));
        }
        return a;
    }

    private JsonObject topPlayers(String username, String gameTypeId) {
        JsonObject u = find(new ArrayList<>(users.values()), x -> s(x, "username").equals(username));
        JsonObject data = new JsonObject(), self = new JsonObject();
        String[] names = {"overall", "monthly", "weekly"};
        long[] windows = {Long.MAX_VALUE, 30 * 24 * HOUR, 7 * 24 * HOUR};
        for (int i = 0; i < 3; i++) {
            JsonArray list = rank(windows[i], gameTypeId);
            data.add(names[i], list);
            JsonObject mine = obj("rank", 0, "prize", 0, "pubg_id", u == null ? "" : s(u, "default_pubg_id"));
            for (JsonElement e : list) if (u != null && s(e.getAsJsonObject(), "user_id").equals(s(u, "id"))) mine = e.getAsJsonObject();
            self.add(names[i], mine);
        }
        if (u != null) data.add("current_user", self);
        return obj("success", "1", "msg", "", "data", data);
    }

    private JsonArray topTeams(long window) {
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject m : finished(window, null)) {
            if (!m.has("team_positions")) continue;
            for (Map.Entry<String, JsonElement> e : fullResult(m).entrySet()) {
                JsonObject t = e.getValue().getAsJsonObject();
                JsonObject r = by.computeIfAbsent(e.getKey(), k -> obj("team", k, "total_kills", 0, "total_position_points", 0, "total_score", 0));
                int pp = positionPoints(n(t, "position"));
                r.addProperty("total_kills", n(r, "total_kills") + n(t, "total_points") - pp);
                r.addProperty("total_position_points", n(r, "total_position_points") + pp);
                r.addProperty("total_score", n(r, "total_score") + n(t, "total_points"));
            }
        }
        JsonArray a = new JsonArray();
        by.values().stream().sorted((x, y) -> n(y, "total_score") - n(x, "total_score")).forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- wallet, rewards, offers, notifications

    /** A deposit confirmation when order_id names one of the caller's orders, otherwise a withdrawal request. */
    private Object addTransactionRequest(JsonObject u, Map<String, String> p) {
        String uid = s(u, "id");
        JsonObject o = find(orders, x -> s(x, "order_id").equals(p.get("order_id")) && s(x, "user_id").equals(uid));
        if (o != null) return s(o, "status").equals("paid")
                ? resultRow(obj("msg", n(o, "coins") + " coins added to your wallet")) : fail0("Payment not received yet");
        if (!s(u, "status").equals("1")) return fail0("Your account is not active");
        int coins = parseInt(p.get("coins_used"));
        if (coins <= 0) return fail0("Choose an amount");
        if (n(u, "won") < coins) return fail0("Not enough winning coins");
        JsonObject payout = find(list(seed.getAsJsonArray("payouts")), x -> s(x, "title").equals(p.get("getway_name")));
        u.addProperty("won", n(u, "won") - coins);
        addTransaction(u, p.getOrDefault("order_id", ""), "withdraw", -coins, p.getOrDefault("remark", "Withdraw"));
        boolean instant = payout != null && payout.has("instant_code") && payout.get("instant_code").getAsBoolean();
        long now = System.currentTimeMillis();
        rewards.add(obj("id", nextId++, "user_id", uid, "title", p.getOrDefault("getway_name", "Reward"),
                "amount", parseInt(String.valueOf(p.get("req_amount")).replaceAll("[^0-9.].*", "")), "coins", coins, "state", instant ? "ready" : "preparing",
                "image", payout == null ? "" : s(payout, "image"), "valid_till", fmt("dd/MM/yyyy", now + 365 * 24 * HOUR),
                "time", now, "code", token().substring(0, 16).toUpperCase(Locale.ROOT),
                "pin", String.format("%06d", RND.nextInt(1_000_000)), "request_name", p.getOrDefault("request_name", ""),
                "req_from", p.getOrDefault("req_from", "")));
        return resultRow(obj("msg", "Withdraw request received"));
    }

    void addTransaction(JsonObject u, String orderId, String type, int coins, String remark) {
        transactions.add(0, obj("id", String.valueOf(nextId++), "user_id", s(u, "id"), "order_id", orderId, "type", type,
                "coins", coins, "remark", remark, "date", fmt("dd/MM/yyyy hh:mm a", System.currentTimeMillis())));
    }

    private JsonObject offers(JsonObject u) {
        long now = System.currentTimeMillis();
        JsonArray seen = u.has("seen_offers") ? u.getAsJsonArray("seen_offers") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("expires_at", (startedAt + (long) (o.get("expires_in_hours").getAsDouble() * HOUR)) / 1000);
            o.addProperty("popup_seen", seen.contains(new com.google.gson.JsonPrimitive(s(o, "id"))));
            list.add(o);
        }
        JsonObject out = obj("success", 1, "server_time", now / 1000, "offers", list);
        for (JsonObject m : matches) {
            if (!s(m, "match_status").equals("0") || n(m, "entry_fee") != 0) continue;
            JsonObject g = game(s(m, "game_id"));
            out.add("featured_match", obj("id", parseInt(s(m, "id")), "title", s(m, "title"), "time", m.get("ts").getAsLong() / 1000,
                    "match_type", s(m, "match_type"), "map", s(m, "map"), "room_size", n(m, "room_size"),
                    "joined", m.getAsJsonArray("participants").size(), "game_id", s(m, "game_id"), "game_title", s(g, "title"),
                    "game_url", s(g, "url"), "heading", "Free match", "subheading", "No entry fee", "cta", "Join free",
                    "entry_fee", 0, "prize_pool", n(m, "prize_pool")));
            break;
        }
        String uid = s(u, "id");
        out.add("onboarding", obj("days_left", Math.max(0, 7 - (now - u.get("created").getAsLong()) / (24 * HOUR)),
                "free_joined", matches.stream().anyMatch(m -> n(m, "entry_fee") == 0 && joined(m, uid)),
                "coins_added", orders.stream().anyMatch(o -> s(o, "user_id").equals(uid) && s(o, "status").equals("paid"))));
        return out;
    }

    private void notify(JsonObject u, String type, String title, String message, String matchId) {
        notes.add(obj("id", nextId++, "user_id", s(u, "id"), "type", type, "title", title, "message", message, "image_url", "",
                "redirect_url", "", "match_id", matchId, "room_id", "", "room_pass", "", "created_at", System.currentTimeMillis() / 1000));
    }

    /** Seeded (everyone's) and the caller's notifications, newest first, is_read from the caller's read mark. */
    private List<JsonObject> myNotes(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : notes) {
            if (o.has("user_id") && !s(o, "user_id").equals(s(u, "id"))) continue;
            JsonObject c = o.deepCopy();
            c.remove("user_id");
            c.remove("age_hours");
            c.addProperty("is_read", n(o, "id") <= n(u, "read_upto") ? 1 : 0);
            list.add(c);
        }
        list.sort((a, b) -> n(b, "id") - n(a, "id"));
        return list;
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject resultRow(JsonObject fields) {
        JsonObject o = obj("success", "1");
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) o.add(e.getKey(), e.getValue());
        return obj("result", arr(o));
    }

    static JsonObject fail0(String msg) { return obj("result", arr(obj("success", "0", "msg", msg))); }

    /** R[]: every element carries success "1"; one failure element when nothing matches. */
    private static JsonObject rAll(JsonArray items, Predicate<JsonObject> which) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (which != null && !which.test(o)) continue;
            JsonObject c = obj("success", "1");
            for (Map.Entry<String, JsonElement> f : o.entrySet()) c.add(f.getKey(), f.getValue());
            a.add(c);
        }
        return a.size() == 0 ? fail0("Nothing found") : obj("result", a);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : v.toString());
        }
        return o;
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) { return parseInt(s(o, k)); }

    static int parseInt(String v) {
        try {
            return (int) Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static <T> T find(List<T> list, Predicate<T> which) {
        for (T t : list) if (which.test(t)) return t;
        return null;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject byId(JsonArray a, String id) { return find(list(a), o -> s(o, "id").equals(id)); }

    static String token() { return UUID.randomUUID().toString().replace("-", ""); }

    private static String unb64(String v) {
        try {
            return new String(Base64.getDecoder().decode(v == null ? "" : v), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    static String fmt(String pattern, long ms) { return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(ms)); }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    /** Stores a chat message on a ticket (LiveChatPojo fields) and updates the ticket's preview. */
    JsonObject addMessage(JsonObject t, String senderId, String senderType, JsonObject f) {
        String now = iso(System.currentTimeMillis());
        JsonObject msg = obj("id", s(f, "temp_id").isEmpty() ? UUID.randomUUID().toString() : s(f, "temp_id"),
                "ticket_id", s(t, "id"), "sender_id", senderId, "sender_type", senderType,
                "message_type", s(f, "message_type").isEmpty() ? "text" : s(f, "message_type"), "content", s(f, "content"),
                "is_read", false, "created_at", now);
        for (String k : new String[] {"media_url", "thumbnail_url"}) if (!s(f, k).isEmpty()) msg.addProperty(k, s(f, k));
        JsonObject reply = f.has("reply") && f.get("reply").isJsonObject() ? f.getAsJsonObject("reply") : null;
        if (reply != null) {
            String[][] map = {{"id", "reply_to_id"}, {"content", "reply_to_content"}, {"messageType", "reply_to_message_type"},
                    {"senderType", "reply_to_sender_type"}, {"mediaUrl", "reply_to_media_url"}, {"thumbnailUrl", "reply_to_thumbnail_url"}};
            for (String[] kv : map) if (!s(reply, kv[0]).isEmpty()) msg.addProperty(kv[1], s(reply, kv[0]));
        }
        messages.add(msg);
        t.addProperty("last_message_preview", s(msg, "message_type").equals("text") ? s(msg, "content") : "[" + s(msg, "message_type") + "]");
        t.addProperty("has_unreplied", senderType.equals("user"));
        t.addProperty("updated_at", now);
        return msg;
    }
}
