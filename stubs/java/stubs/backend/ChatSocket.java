/*
 * Stand-in for the support-chat host the app reaches through get_chat_config / get_chat_token: the WebSocket
 * (frames auth/send/read/status in; auth_ok/message/status/read/ticket_update/error out, as utils/ChatWsClient.kt
 * speaks them) and the host's /client REST calls (Bearer chat token). One port serves both: a small front reads
 * each connection's request head and passes WebSocket upgrades to the socket server, everything else to
 * BackendServer's /client handler. Part of stubs.backend.BackendServer, sharing its state and lock.
 */
package stubs.backend;

import static stubs.backend.BackendServer.find;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class ChatSocket extends WebSocketServer {

    private final BackendServer b;
    private final CountDownLatch started = new CountDownLatch(1);
    private ServerSocket front;

    ChatSocket(BackendServer b) {
        super(new InetSocketAddress("127.0.0.1", freePort()));
        this.b = b;
        setReuseAddr(true);
    }

    /** Starts the socket server and the front on chatPort (0 = any); returns the front's port. */
    int open(int chatPort, int httpPort) throws IOException {
        start();
        try {
            started.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        front = new ServerSocket(chatPort, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            while (!front.isClosed()) {
                try {
                    Socket c = front.accept();
                    daemon(() -> route(c, httpPort));
                } catch (IOException e) {
                    return;
                }
            }
        }, "chat-front");
        t.setDaemon(true);
        t.start();
        return front.getLocalPort();
    }

    void close() {
        try {
            front.close();
            stop(500);
        } catch (IOException | InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void route(Socket c, int httpPort) {
        try (Socket client = c) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (head.size() < 65536) {
                int ch = in.read();
                if (ch < 0) return;
                head.write(ch);
                String h = head.toString(StandardCharsets.ISO_8859_1);
                if (h.endsWith("\r\n\r\n")) break;
            }
            boolean ws = head.toString(StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT).contains("upgrade: websocket");
            try (Socket up = new Socket("127.0.0.1", ws ? getPort() : httpPort)) {
                up.getOutputStream().write(head.toByteArray());
                daemon(() -> pipe(in, up));
                pipe(up.getInputStream(), client);
            }
        } catch (IOException ignored) {
            // the connection ended
        }
    }

    private static void pipe(InputStream in, Socket to) {
        try {
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int r; (r = in.read(buf)) > 0; ) {
                out.write(buf, 0, r);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            // either side closed
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- socket

    @Override
    public void onStart() { started.countDown(); }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) { }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) { }

    @Override
    public void onError(WebSocket conn, Exception ex) { if (conn == null) started.countDown(); }

    @Override
    public void onMessage(WebSocket conn, String text) {
        synchronized (b) {
            JsonObject f;
            try {
                f = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String[] who = conn.getAttachment(); // {user id, ticket id or ""}
            String t = s(f, "t");
            if (t.equals("ping")) {
                conn.send(obj("t", "pong").toString());
                return;
            }
            if (t.equals("auth")) {
                String uid = b.chatTokens.get(s(f, "token"));
                JsonObject user = uid == null ? null : b.users.get(uid);
                JsonObject ticket = ticket(uid, s(f, "ticketId"));
                if (user == null || !s(f, "ticketId").isEmpty() && ticket == null) {
                    conn.send(obj("t", "error", "code", "unauthorized", "message", "Invalid chat token or ticket").toString());
                    conn.close();
                } else if (s(user, "is_block").equals("1")) {
                    conn.send(obj("t", "error", "code", "blocked", "message", "You are blocked from support chat").toString());
                } else {
                    conn.setAttachment(new String[] {uid, s(f, "ticketId")});
                    conn.send(obj("t", "auth_ok", "status", ticket == null ? "" : s(ticket, "status"), "role", "user").toString());
                }
                return;
            }
            JsonObject ticket = who == null ? null : ticket(who[0], who[1]);
            if (ticket == null) {
                conn.send(obj("t", "error", "code", "unauthorized", "message", "Authenticate with a ticket first").toString());
                return;
            }
            if (t.equals("send")) {
                JsonObject err = refuse(who[0], ticket);
                if (err != null) {
                    conn.send(obj("t", "error", "code", s(err, "code"), "message", s(err, "msg")).toString());
                    return;
                }
                JsonObject rec = obj("temp_id", s(f, "tempId"), "message_type", s(f, "messageType"), "content", s(f, "content"),
                        "media_url", s(f, "mediaUrl"), "thumbnail_url", s(f, "thumbnailUrl"));
                if (f.has("reply")) rec.add("reply", f.get("reply"));
                deliver(ticket, b.addMessage(ticket, who[0], "user", rec));
            } else if (t.equals("read")) {
                JsonObject m = find(b.messages, x -> s(x, "id").equals(s(f, "messageId")) && s(x, "ticket_id").equals(s(ticket, "id")));
                if (m != null) {
                    m.addProperty("is_read", true);
                    toTicket(ticket, obj("t", "read", "messageId", s(m, "id")));
                }
            } else if (t.equals("status")) {
                setStatus(ticket, s(f, "status"));
            }
        }
    }

    // ---------------------------------------------------------------- shared with the bridge endpoints

    private JsonObject ticket(String uid, String ticketId) { return uid == null ? null : find(b.tickets, x -> s(x, "id").equals(ticketId) && s(x, "user_id").equals(uid)); }

    /** Why the user may not post on this ticket ({code, msg}), or null. */
    private JsonObject refuse(String uid, JsonObject ticket) {
        if (s(b.users.get(uid), "is_block").equals("1")) return obj("code", "blocked", "msg", "You are blocked from support chat");
        if (s(ticket, "status").equals("closed")) return obj("code", "closed", "msg", "This ticket is closed");
        return null;
    }

    void deliver(JsonObject ticket, JsonObject msg) {
        toTicket(ticket, obj("t", "message", "data", msg));
        feed(ticket);
    }

    void setStatus(JsonObject ticket, String status) {
        ticket.addProperty("status", status);
        ticket.addProperty("updated_at", BackendServer.iso(System.currentTimeMillis()));
        toTicket(ticket, obj("t", "status", "status", status));
        feed(ticket);
    }

    /** ticket_update to the owner's feed sockets (those authenticated without a ticket). */
    void feed(JsonObject ticket) {
        for (WebSocket c : getConnections()) {
            String[] who = c.getAttachment();
            if (who != null && who[1].isEmpty() && who[0].equals(s(ticket, "user_id")) && c.isOpen())
                c.send(obj("t", "ticket_update", "data", ticket).toString());
        }
    }

    private void toTicket(JsonObject ticket, JsonObject frame) {
        for (WebSocket c : getConnections()) {
            String[] who = c.getAttachment();
            if (who != null && who[1].equals(s(ticket, "id")) && c.isOpen()) c.send(frame.toString());
        }
    }

    JsonArray ticketsOf(String uid) {
        JsonArray a = new JsonArray();
        for (int i = b.tickets.size() - 1; i >= 0; i--) if (s(b.tickets.get(i), "user_id").equals(uid)) a.add(b.tickets.get(i));
        return a;
    }

    /** {success, status, messages}: up to limit messages of the ticket, older than "before" when given, oldest first. */
    JsonObject history(String uid, Map<String, String> p) {
        JsonObject ticket = ticket(uid, p.get("ticket_id"));
        if (ticket == null) return obj("success", "0", "msg", "Unknown ticket");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : b.messages) {
            if (s(m, "id").equals(p.get("before"))) break;
            if (s(m, "ticket_id").equals(s(ticket, "id"))) list.add(m);
        }
        int limit = p.containsKey("limit") ? BackendServer.parseInt(p.get("limit")) : 50;
        JsonArray a = new JsonArray();
        list.subList(Math.max(0, list.size() - limit), list.size()).forEach(a::add);
        return obj("success", "1", "status", s(ticket, "status"), "messages", a);
    }

    /** The chat host's /client REST calls. */
    Object rest(String path, String auth, Map<String, String> p, JsonObject body) {
        String uid = auth != null && auth.startsWith("Bearer ") ? b.chatTokens.get(auth.substring(7)) : null;
        if (uid == null) return new BackendServer.Reply(401, obj("success", "0", "code", "unauthorized", "msg", "Invalid chat token"));
        switch (path) {
            case "client/tickets": return obj("success", "1", "tickets", ticketsOf(uid));
            case "client/history": return history(uid, p);
            case "client/ticket/status": {
                JsonObject ticket = ticket(uid, p.get("ticket_id"));
                if (ticket == null) return new BackendServer.Reply(404, obj("success", "0", "code", "not_found", "msg", "Unknown ticket"));
                setStatus(ticket, p.getOrDefault("status", "closed"));
                return obj("success", "1");
            }
            case "client/message": {
                JsonObject ticket = ticket(uid, p.get("ticket_id"));
                if (ticket == null || body == null) return new BackendServer.Reply(404, obj("success", "0", "code", "not_found", "msg", "Unknown ticket"));
                JsonObject err = refuse(uid, ticket);
                if (err != null) return new BackendServer.Reply(403, obj("success", "0", "code", s(err, "code"), "msg", s(err, "msg")));
                JsonObject dup = find(b.messages, x -> s(x, "id").equals(s(body, "temp_id")) && s(x, "ticket_id").equals(s(ticket, "id")));
                JsonObject msg = dup != null ? dup : b.addMessage(ticket, uid, "user", body);
                if (dup == null) deliver(ticket, msg);
                return obj("success", "1", "data", msg);
            }
            default: return new BackendServer.Reply(404, obj("success", "0", "code", "not_found", "msg", "Unknown path"));
        }
    }
}
