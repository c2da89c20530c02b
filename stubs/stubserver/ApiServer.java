/*
 * A replacement for the app's HTTP server, which is not available. It answers the API paths of
 * com.gardalor.android.api.ApiEndpoints under /api/ and the card images under /images/, keeping
 * its data in memory, seeded from seed.json beside this file. Start it with main (port 8088, or
 * the first argument) or in-process with start(port).
 */
package stubserver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ApiServer {

    public static class User {
        public int id;
        public String email;
        public String password;
        public String nickname;
        public String publicContact;
        public int credits;
        public Integer cardId;
        /** The one auth token of this user, made at the first login when the seed has none. */
        public String token;
        /** "provider:token" pairs that sign this user in through a sign-in service. */
        public List<String> identities = new ArrayList<>();
        public JsonNode languages;
    }

    public static class Card {
        public int id;
        public int ownerId;
        public String title;
        public String text;
        public String url;
        public String image;
        /** The colour of the generated image, "#RRGGBB". */
        public String color;
        public int postCount;
        public boolean locked;
        public boolean anonymous;
        public Date updatedAt;
    }

    public static class Point {
        public int id;
        public String ssid;
        /** As written in the seed, "00:1A:2B:3C:4D:5E". */
        public String mac;
        public long macAddress;
        public String password;
        public Integer cardId;
        /** No owner: the point is not registered. */
        public Integer ownerId;
        public boolean locked;
        public boolean passwordLocked;
    }

    public static class Seed {
        public List<User> users;
        public List<Card> cards;
        public List<Point> points;
    }

    private static final Pattern TOKEN = Pattern.compile("Token token=\"([^\"]+)\"");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern CARD_IMAGE = Pattern.compile("/images/cards/(\\d+)\\.png");
    private static final int GREY = 0x9E9E9E;

    private final ObjectMapper mapper = new ObjectMapper()
            .setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Card> cards = new LinkedHashMap<>();
    private final List<Point> points = new ArrayList<>();
    private final List<JsonNode> visits = new ArrayList<>();
    private int nextId = 100;
    private HttpServer server;

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        start(port);
        System.out.println("Serving http://127.0.0.1:" + port + "/api/");
    }

    /**
     * Loads a fresh copy of the seed and serves it on 127.0.0.1 at the given port.
     */
    public static ApiServer start(int port) {
        ApiServer api = new ApiServer();
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubserver/seed.json")) {
            Seed seed = api.mapper.readValue(in, Seed.class);
            for (User user : seed.users) api.users.put(user.id, user);
            for (Card card : seed.cards) api.cards.put(card.id, card);
            for (Point point : seed.points) {
                point.macAddress = Long.parseLong(point.mac.replace(":", ""), 16);
                api.points.add(point);
            }
            api.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        api.server.createContext("/", api::handle);
        api.server.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    /** The uploaded visits, each as sent with the uploader's user_id added. */
    public synchronized List<JsonNode> getVisits() {
        return new ArrayList<>(visits);
    }

    private static class Reply {
        final int status;
        final String type;
        final byte[] body;
        String location;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange, exchange.getRequestBody().readAllBytes());
        } catch (IllegalArgumentException | JsonProcessingException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Server error: " + e);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        exchange.getResponseBody().write(reply.body);
        exchange.close();
    }

    private Reply route(HttpExchange exchange, byte[] body) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Matcher image = CARD_IMAGE.matcher(path);
        if (method.equals("GET") && image.matches()) {
            Card card = cards.get(Integer.parseInt(image.group(1)));
            return card == null ? error(404, "No such image") : new Reply(200, "image/png", png(card.color));
        }
        if (method.equals("GET") && path.equals("/images/missing_card.png"))
            return new Reply(200, "image/png", png(null));
        if (!path.startsWith("/api/"))
            return error(404, "Not found");

        String route = method + " " + path.substring("/api/".length());
        Map<String, String> params = params(exchange, body);
        User user = currentUser(exchange);
        if (route.equals("POST login")) return login(params);
        if (route.equals("POST users")) return signUp(params);
        if (route.equals("POST users/password")) return resetPassword(params);
        if (route.matches("GET users/\\d+")) {
            User shown = users.get(Integer.parseInt(route.substring("GET users/".length())));
            return shown == null ? error(404, "No such user") : json(200, publicProfile(shown));
        }
        if (route.equals("GET points")) {
            Point point = findPoint(params);
            ArrayNode list = mapper.createArrayNode();
            if (point != null) list.add(pointJson(point, user));
            return json(200, list);
        }
        boolean known = route.equals("GET profile") || route.equals("PUT users") || route.equals("POST point")
                || route.equals("POST point/link") || route.equals("POST visits");
        if (!known) return error(404, "Not found");
        // The rest act for the logged-in user.
        if (user == null) return error(401, "You need to log in first.");
        if (route.equals("GET profile")) return json(200, profile(user));
        if (route.equals("PUT users")) return setCard(user, params);
        if (route.equals("POST point")) return savePassword(user, params);
        if (route.equals("POST point/link")) return saveLink(user, params);
        return saveVisits(user, mapper.readTree(body));
    }

    private Reply login(Map<String, String> params) {
        User user;
        if (params.containsKey("provider")) {
            String provider = params.get("provider");
            String token = params.get("token");
            if (isBlank(provider) || isBlank(token))
                return error(401, "The sign-in service did not confirm your account.");
            user = providerUser(provider, token);
        } else {
            user = findByEmail(params.get("user[email]"));
            if (user == null || user.password == null || !user.password.equals(params.get("user[password]")))
                return error(401, "Invalid email or password.");
        }
        if (user.token == null) user.token = UUID.randomUUID().toString();
        ObjectNode auth = mapper.createObjectNode();
        auth.put("token", user.token);
        auth.set("user", profile(user));
        return json(201, auth);
    }

    /**
     * The stand-ins' tokens carry no verified account, so the token itself is the identity: a
     * token seen before with that provider gives the same user, a token that is an email address
     * gives the user with that email, any other token a new user.
     */
    private User providerUser(String provider, String token) {
        String identity = provider + ":" + token;
        for (User user : users.values())
            if (user.identities.contains(identity)) return user;
        User user = EMAIL.matcher(token).matches() ? findByEmail(token) : null;
        if (user == null) {
            user = newUser();
            user.email = EMAIL.matcher(token).matches() ? token : provider + "-" + user.id + "@users.example.com";
            user.nickname = provider + " user " + user.id;
        }
        user.identities.add(identity);
        return user;
    }

    private Reply signUp(Map<String, String> params) {
        String email = params.getOrDefault("user[email]", "").trim();
        String nickname = params.getOrDefault("user[nickname]", "").trim();
        String password = params.getOrDefault("user[password]", "");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (email.isEmpty()) fieldError(errors, "email", "can't be blank");
        else if (!EMAIL.matcher(email).matches()) fieldError(errors, "email", "is invalid");
        else if (findByEmail(email) != null) fieldError(errors, "email", "has already been taken");
        if (nickname.isEmpty()) fieldError(errors, "nickname", "can't be blank");
        if (password.length() < 6) fieldError(errors, "password", "is too short (minimum is 6 characters)");
        if (!errors.isEmpty()) return json(422, Map.of("errors", errors));

        User user = newUser();
        user.email = email;
        user.nickname = nickname;
        user.password = password;
        Reply reply = json(201, profile(user));
        reply.location = "/api/users/" + user.id;
        return reply;
    }

    private Reply resetPassword(Map<String, String> params) {
        // No mail goes out from here; a known email is all the answer depends on.
        if (findByEmail(params.get("user[email]")) == null)
            return json(422, Map.of("errors", Map.of("email", List.of("is not registered"))));
        return json(200, Map.of());
    }

    private Reply setCard(User user, Map<String, String> params) {
        String cardId = params.getOrDefault("user[card_id]", "");
        Card card = cardId.matches("\\d+") ? cards.get(Integer.parseInt(cardId)) : null;
        if (card == null)
            return json(422, Map.of("errors", Map.of("card_id", List.of("is not a card"))));
        user.cardId = card.id;
        return json(200, profile(user));
    }

    private Reply savePassword(User user, Map<String, String> params) {
        Point point = findPoint(params);
        if (point != null && point.passwordLocked && !ownedBy(point, user))
            return error(403, "The owner of " + point.ssid + " has locked its password.");
        String password = params.getOrDefault("point[password]", "");
        if (!password.isEmpty() && (password.length() < 8 || password.length() > 63))
            return json(422, Map.of("errors", Map.of("password", List.of("must be 8 to 63 characters long"))));
        if (point == null) {
            // A point nobody has stored yet is stored now, unregistered.
            point = new Point();
            point.id = nextId++;
            point.ssid = params.get("ssid");
            point.macAddress = Long.parseLong(params.get("mac_address"));
            points.add(point);
        }
        point.password = password.isEmpty() ? null : password;
        return json(200, pointJson(point, user));
    }

    private Reply saveLink(User user, Map<String, String> params) {
        Point point = findPoint(params);
        if (point == null || !ownedBy(point, user))
            return error(403, "Only the owner of this access point can change its link.");
        String url = params.get("link[url]");
        if (!isBlank(url) && !isWebUrl(url))
            return json(422, Map.of("errors", Map.of("url", List.of("is not a valid web address"))));
        Card card = point.cardId == null ? null : cards.get(point.cardId);
        if (card == null) {
            card = new Card();
            card.id = nextId++;
            card.ownerId = user.id;
            cards.put(card.id, card);
            point.cardId = card.id;
        }
        card.url = isBlank(url) ? null : url;
        card.updatedAt = new Date();
        return json(200, pointJson(point, user));
    }

    private Reply saveVisits(User user, JsonNode body) {
        JsonNode sent = body == null ? null : body.get("visits");
        if (sent == null || !sent.isArray())
            return json(422, Map.of("errors", Map.of("visits", List.of("must be a list"))));
        for (JsonNode visit : sent) {
            ObjectNode stored = visit.deepCopy();
            stored.put("user_id", user.id);
            visits.add(stored);
        }
        return json(201, Map.of("count", sent.size()));
    }

    // --- the data

    private User newUser() {
        User user = new User();
        user.id = nextId++;
        user.languages = mapper.createArrayNode();
        users.put(user.id, user);
        return user;
    }

    private User findByEmail(String email) {
        for (User user : users.values())
            if (user.email.equalsIgnoreCase(String.valueOf(email).trim())) return user;
        return null;
    }

    private User currentUser(HttpExchange exchange) {
        Matcher header = TOKEN.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        if (header.matches())
            for (User user : users.values())
                if (header.group(1).equals(user.token)) return user;
        return null;
    }

    private Point findPoint(Map<String, String> params) {
        long mac = Long.parseLong(String.valueOf(params.get("mac_address")));
        if (params.get("ssid") == null) throw new IllegalArgumentException("no ssid");
        for (Point point : points)
            if (point.macAddress == mac && point.ssid.equals(params.get("ssid"))) return point;
        return null;
    }

    private static boolean ownedBy(Point point, User user) {
        return point.ownerId != null && point.ownerId == user.id;
    }

    // --- JSON as the app's models read it (snake_case)

    private ObjectNode profile(User user) {
        ObjectNode node = publicProfile(user);
        node.put("email", user.email);
        node.put("credits", user.credits);
        node.set("languages", user.languages);
        return node;
    }

    private ObjectNode publicProfile(User user) {
        ObjectNode node = mapper.createObjectNode();
        node.put("id", user.id);
        node.put("nickname", user.nickname);
        node.put("public_contact", user.publicContact);
        node.set("card", cardJson(user.cardId));
        return node;
    }

    private ObjectNode author(int userId) {
        User user = users.get(userId);
        ObjectNode node = mapper.createObjectNode();
        node.put("id", userId);
        node.put("nickname", user.nickname);
        return node;
    }

    private ObjectNode cardJson(Integer cardId) {
        Card card = cardId == null ? null : cards.get(cardId);
        if (card == null) return null;
        ObjectNode node = mapper.valueToTree(card);
        node.set("owner", author(card.ownerId));
        return node;
    }

    /**
     * A password-locked point's password goes to its owner only.
     */
    private ObjectNode pointJson(Point point, User viewer) {
        boolean owner = viewer != null && ownedBy(point, viewer);
        ObjectNode node = mapper.createObjectNode();
        node.put("id", point.id);
        node.put("ssid", point.ssid);
        node.put("mac_address", point.macAddress);
        node.put("password", point.passwordLocked && !owner ? null : point.password);
        node.set("card", cardJson(point.cardId));
        if (point.ownerId != null) {
            ObjectNode registration = node.putObject("registration");
            registration.put("id", point.id);
            registration.set("owner", author(point.ownerId));
            registration.put("locked", point.locked);
            registration.put("password_locked", point.passwordLocked);
        }
        return node;
    }

    private Reply json(int status, Object value) {
        try {
            return new Reply(status, "application/json; charset=utf-8", mapper.writeValueAsBytes(value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Reply error(int status, String message) {
        return json(status, Map.of("error", message));
    }

    private static void fieldError(Map<String, List<String>> errors, String field, String message) {
        errors.computeIfAbsent(field, key -> new ArrayList<>()).add(message);
    }

    // --- requests

    /**
     * The query's parameters, then the form's: url-encoded or multipart, as the app posts them.
     */
    private static Map<String, String> params(HttpExchange exchange, byte[] body) {
        Map<String, String> params = new HashMap<>();
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            Pattern name = Pattern.compile("name=\"([^\"]*)\"");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int start = part.indexOf("\r\n\r\n");
                Matcher header = name.matcher(part);
                if (start < 0 || !header.find() || header.start() > start) continue;
                String value = part.substring(start + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
                params.put(header.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /**
     * A name without "=" gets a null value, as a form with a null field sends it.
     */
    private static void parseUrlEncoded(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean isWebUrl(String url) {
        try {
            URI uri = new URI(url);
            return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && uri.getHost() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    // --- images

    /**
     * A 64x64 PNG of one colour ("#RRGGBB", grey when null).
     */
    static byte[] png(String color) throws IOException {
        int rgb = color == null ? GREY : Integer.parseInt(color.substring(1), 16);
        int size = 64;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream rows = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                rows.write(0); // no filter
                for (int x = 0; x < size; x++) {
                    rows.write(rgb >> 16);
                    rows.write(rgb >> 8);
                    rows.write(rgb);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // width, height, 8 bits per channel, RGB, default compression, filter and interlace
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
