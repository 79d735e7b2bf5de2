/*
 * Stand-in for the ordering app's API server (the one the Kotlin SDK in com.ixverix.android.sdk
 * calls), which can't be had. A small working replacement: it answers the paths and methods that
 * the SDK's managers call, with the JSON shapes their mappers read, and computes each answer from
 * the request and its state in memory (loaded at start from the JSON files of stubs/api-server/data):
 * client and user tokens, app settings, stores with hours, pickup times, menus, orders with their
 * items, offers and totals, registration, saved cards, gift card balances, loyalty points and point
 * gifts. Errors come in the SDK's shape {"errors":[{"code", "message"}]}.
 *
 * JDK only (com.sun.net.httpserver), so it starts as one source file:
 *     java stubs/api-server/src/main/java/com/ixverix/stubs/api/ApiServer.java [port] [data dir]
 * Tests start it in-process: new ApiServer(port, dataDir).start().
 */
package com.ixverix.stubs.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiServer {
    private static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    private static final int PICKUP_SLOT_MINUTES = 15;
    private static final long USER_TOKEN_SECONDS = 3600;

    private final int port;
    private HttpServer server;
    private final AtomicInteger counter = new AtomicInteger(1000);

    // State, loaded from the data files
    private final Map<String, Object> appSettings;
    private final List<Map<String, Object>> stores;
    private final Map<String, Object> menus;
    private final List<Map<String, Object>> users;
    private final List<Map<String, Object>> clients;
    private final List<Map<String, Object>> offers;
    private final List<Map<String, Object>> giftCards;
    private final Map<String, Object> merchant;
    private final List<Map<String, Object>> content;
    private final Map<String, Object> support;
    /** Saved delivery addresses by account email (addresses.json). */
    private final Map<String, Object> addresses;
    /** Favorite items by account email. */
    private final Map<String, List<Map<String, Object>>> favoriteItems = new LinkedHashMap<>();
    // Issued at run time
    private final Map<String, Session> accessTokens = new LinkedHashMap<>();
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> pointGifts = new LinkedHashMap<>();
    private final List<Map<String, Object>> formResponses = new ArrayList<>();
    private final Map<String, Map<String, Object>> redemptionCodes = new LinkedHashMap<>();
    /** Single-scan check-in tokens: the account, and the saved payment and tip they pay with. */
    private final Map<String, Map<String, Object>> checkinTokens = new LinkedHashMap<>();
    private final List<Map<String, Object>> inAppMessageViews = new ArrayList<>();
    /** The loyalty app's order-ahead back ends (orderahead.json). */
    private final OrderAhead orderAhead;

    /** Who a token stands for: a client (app) or a signed-in user (email). */
    private static final class Session {
        final String clientId;
        final String email;

        Session(String clientId, String email) {
            this.clientId = clientId;
            this.email = email;
        }
    }

    /** An answer with an HTTP status. */
    private static final class Reply extends RuntimeException {
        final int status;
        final String body;

        Reply(int status, String body) {
            super(body, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    @SuppressWarnings("unchecked")
    public ApiServer(int port, Path dataDir) throws IOException {
        this.port = port;
        appSettings = (Map<String, Object>) read(dataDir, "app-settings.json");
        stores = (List<Map<String, Object>>) read(dataDir, "stores.json");
        // A store whose data names no zone keeps its hours in the zone the stand-in runs in.
        for (Map<String, Object> s : stores) {
            s.putIfAbsent("timeZone", ZoneId.systemDefault().getId());
        }
        menus = (Map<String, Object>) read(dataDir, "menus.json");
        users = (List<Map<String, Object>>) read(dataDir, "users.json");
        clients = (List<Map<String, Object>>) read(dataDir, "clients.json");
        offers = (List<Map<String, Object>>) read(dataDir, "offers.json");
        giftCards = (List<Map<String, Object>>) read(dataDir, "gift-cards.json");
        merchant = (Map<String, Object>) read(dataDir, "merchant.json");
        content = (List<Map<String, Object>>) read(dataDir, "content.json");
        support = (Map<String, Object>) read(dataDir, "support.json");
        addresses = (Map<String, Object>) read(dataDir, "addresses.json");
        pastOrders((Map<String, Object>) read(dataDir, "order-history.json"));
        orderAhead = new OrderAhead((Map<String, Object>) read(dataDir, "orderahead.json"));
    }

    private static Object read(Path dir, String name) throws IOException {
        return Json.parse(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8));
    }

    public ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/api-server/data");
        new ApiServer(port, data).start();
        System.out.println("API stand-in listening on http://127.0.0.1:" + port + "/");
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        int status;
        String body;
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = raw.replaceAll("/+", "/").replaceAll("^/|/$", "");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String text;
            try (InputStream in = ex.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Object request = text.isBlank() ? null : Json.parse(text);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Object result;
            synchronized (this) {
                result = route(ex.getRequestMethod(), path, query, request, auth);
            }
            status = result == null ? 204 : 200; // no content, as for a change that answers nothing
            body = result instanceof String ? Json.write(result) : result == null ? "" : Json.write(result);
        } catch (Reply r) {
            status = r.status;
            body = r.body;
        } catch (RuntimeException e) {
            status = 500;
            body = Json.write(map("message", "Internal error: " + e, "code", "internal-error"));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                q.putIfAbsent(k, v);
            }
        }
        return q;
    }

    private static Reply error(int status, String code, String message) {
        return new Reply(status, Json.write(map("errors", List.of(map("code", code, "message", message)))));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    // ---- Routes ----

    private Object route(String method, String path, Map<String, String> q, Object body, String auth) {
        String[] p = path.split("/");
        String route = method + " " + path;
        if (route.equals("POST v1/oauth/client")) {
            return clientToken(body);
        }
        // The loyalty app's order-ahead back ends take no token of this server
        Object orderAheadAnswer = orderAhead.route(method, p, q, body);
        if (orderAheadAnswer != NO_ROUTE) return orderAheadAnswer;
        Session session = session(auth);
        if (route.equals("POST v1/oauth/account")) return login(body);
        if (route.equals("PUT v1/oauth/account")) return refresh(body);
        if (route.equals("DELETE v1/oauth/account")) return logout(auth);
        if (route.equals("GET v1/merchant/app-settings")) return appSettings;
        if (route.equals("GET v1/merchant/settings")) return merchantSettings();
        if (route.equals("GET v1/merchant/order-modes")) return merchant.get("orderModes");
        if (route.equals("GET v1/merchant/deliveryservices")) return merchant.get("deliveryServices");
        if (route.equals("GET v1/content")) return content(null);
        if (method.equals("GET") && p.length == 4 && path.startsWith("v1/content/stores/")) return content(store(p[3]));
        if (route.equals("GET v1/form")) return merchant.get("forms");
        if (method.equals("GET") && p.length == 3 && path.startsWith("v1/form/")) return form(p[2]);
        if (route.equals("GET v1/gift-card/configuration")) return merchant.get("giftCardSettings");
        if (method.equals("GET") && p.length == 3 && path.startsWith("v1/paymentgateways/")) {
            return paymentGateways(p[2].equals("0") ? null : store(p[2]));
        }
        if (route.equals("GET v1/location/search")) return searchStores(q);
        if (route.equals("GET v1/location/store")) return storesById(q.get("ids"));
        if (method.equals("GET") && p.length == 6 && path.startsWith("v1/location/store/") && p[4].equals("pickup-time")) {
            return pickupTimes(store(p[3]), p[5], q);
        }
        // The same times for an order's items (the checkout asks with them in the body)
        if (method.equals("POST") && p.length == 6 && path.startsWith("v1/location/store/") && p[4].equals("pickup-time")) {
            return pickupTimes(store(p[3]), p[5], q);
        }
        if (method.equals("GET") && p.length == 3 && p[0].equals("v1") && p[1].equals("menu")) return menu(p[2]);
        if (route.equals("POST v1/account")) return register(body, "true".equals(q.get("validationOnly")));
        if (route.equals("GET v1/offer/me")) return userOf(session) == null ? List.of() : offerList();
        if (route.equals("POST v1/account/me/order")) return createOrder(session, body, q.get("menu-type"));
        if (route.equals("POST v1/account/me/delivery/estimate")) return deliveryEstimate(body);
        if (route.equals("POST v1/account/me/order/group")) return createGroupOrder(session, body, q.get("menu-type"));
        if (method.equals("PUT") && p.length == 7 && path.startsWith("v1/account/me/order/group/") && p[6].equals("lock")) {
            return lockGroupOrder(session, p[5], body);
        }
        if (method.equals("DELETE") && p.length == 8 && path.startsWith("v1/account/me/order/group/") && p[6].equals("member")) {
            return removeGroupMember(session, p[5], p[7]);
        }
        if (method.equals("PUT") && p.length == 6 && path.startsWith("v1/account/me/order/") && p[5].equals("assign")) {
            return assignOrder(session, p[4]);
        }
        if (route.equals("GET v1/account/me/order/favorite")) return favoriteOrders(requireUser(session));
        if (path.startsWith("v1/account/me/order/") && p.length == 6 && p[5].equals("favorite")) {
            return favorite(order(session, p[4]), method.equals("PUT"), body);
        }
        if (path.startsWith("v1/account/me/order/") && p.length >= 5) {
            Map<String, Object> order = order(session, p[4]);
            String rest = String.join("/", java.util.Arrays.copyOfRange(p, 5, p.length));
            if (method.equals("GET") && rest.isEmpty()) return orderJson(order);
            if (method.equals("POST") && rest.equals("item")) return addItem(order, body, q.get("groupMemberGuestId"));
            if (method.equals("DELETE") && p.length == 7 && p[5].equals("item")) return removeItem(order, p[6]);
            if (method.equals("PUT") && p.length == 7 && p[5].equals("item")) return updateItem(order, p[6], body);
            if (method.equals("POST") && rest.equals("offer")) return addOffers(order, body);
            if (method.equals("POST") && rest.equals("submit")) return submit(session, order, body);
        }
        if (route.equals("GET v1/account/me/credit-card")) return requireUser(session).get("creditCards");
        if (route.equals("POST v1/account/me/credit-card")) return addCard(requireUser(session), body);
        if (method.equals("GET") && p.length == 4 && path.startsWith("v1/gift-card/") && p[3].equals("balance")) {
            Map<String, Object> card = giftCard(p[2]);
            return map("amount", card.get("balance"), "currencyCode", card.get("currencyCode"));
        }
        if (route.equals("GET v1/account/me/loyaltyprogram")) return loyalty(requireUser(session));
        if (route.equals("POST v1/account/me/point-gifts")) return sendPoints(requireUser(session), body);
        if (method.equals("POST") && p.length == 6 && path.startsWith("v1/account/me/point-gifts/") && p[5].equals("claim")) {
            return claimPoints(requireUser(session), p[4]);
        }
        Object account = accountRoute(method, path, body, session);
        if (account != NOT_MINE) return account;
        Object cards = cardRoutes(method, path, p, q, body, session);
        if (cards != NO_ROUTE) return cards;
        Object saved = savedRoutes(method, p, q, body, session);
        if (saved != NO_ROUTE) return saved;
        throw error(404, "not-found", "No such endpoint: " + route);
    }

    // ---- Profile, password, notification preferences, SSO and device verification ----

    private static final Object NOT_MINE = new Object();
    /** Codes "sent" by email or SMS (SSO links, device verification), by address: what the user would read. */
    private final Map<String, String> outbox = new LinkedHashMap<>();
    private final Map<String, String> ssoCodes = new LinkedHashMap<>();

    /** The last code sent to this email address or phone number, or null. */
    public synchronized String sentCode(String to) {
        return outbox.get(to.toLowerCase());
    }

    private String send(String to) {
        String code = String.format("%06d", Math.floorMod(UUID.randomUUID().hashCode(), 1_000_000));
        outbox.put(to.toLowerCase(), code);
        return code;
    }

    private Object accountRoute(String method, String path, Object body, Session session) {
        String route = method + " " + path;
        if (route.equals("GET v1/account/me")) return userJson(requireUser(session));
        if (route.equals("PUT v1/account/me")) return editUser(requireUser(session), object(body));
        if (route.equals("PUT v1/account/me/password")) return changePassword(requireUser(session), object(body));
        if (route.equals("PUT v1/account/me/notifications")) {
            requireUser(session).put("notificationPreferences", object(body));
            return userJson(requireUser(session)).get("notificationPreferences");
        }
        if (method.equals("DELETE") && path.startsWith("v1/account/me/credit-card/")) {
            return removeCard(requireUser(session), path.substring("v1/account/me/credit-card/".length()));
        }
        if (route.equals("POST v1/oauth/authorize")) return ssoAuthorize(object(body));
        if (route.equals("POST v1/oauth/token") && "loyalty_sso".equals(object(body).get("grant_type"))) {
            String email = ssoCodes.remove(String.valueOf(object(body).get("authorization_code")));
            if (email == null) {
                throw error(400, "invalid-authorization-code", "The sign-in link is not valid or was used");
            }
            Map<?, ?> token = (Map<?, ?>) issueUserTokens(email).get("token");
            return map("access_token", token.get("accessToken"), "refresh_token", token.get("refreshToken"),
                    "expires_in", token.get("expiresIn"));
        }
        if (route.equals("POST v1/oauth/account/device/verification")) return verifyDevice(object(body));
        if (route.equals("POST v1/oauth/account/device/verification-code/resend")) {
            Map<String, Object> user = userByEmail(String.valueOf(object(body).get("phoneNumberOrEmail")));
            if (user == null) {
                throw error(404, "user-not-found", "No account for this email");
            }
            send((String) user.get("email"));
            return null;
        }
        return NOT_MINE;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> userJson(Map<String, Object> user) {
        Map<String, Object> prefs = user.get("notificationPreferences") instanceof Map
                ? (Map<String, Object>) user.get("notificationPreferences")
                : map("email", true, "sms", false, "push", false, "marketingOptIn", false);
        user.put("notificationPreferences", prefs);
        Map<String, Object> out = map("accountId", user.get("loyaltyNumber"), "email", user.get("email"),
                "userName", user.get("email"), "firstName", user.get("firstName"), "lastName", user.get("lastName"),
                "emailVerified", true, "isEnrolledInLoyalty", user.get("loyaltyNumber") != null,
                "unreadInboxMessageCount", 0, "notificationPreferences", prefs);
        out.putAll(memberStatus(user));
        for (String field : new String[] {"primarySmsNumber", "zip", "birthdayInfo"}) {
            if (user.get(field) != null) {
                out.put(field, user.get(field));
            }
        }
        return out;
    }

    /** Keeps the fields the edit sends; an email already taken by another account is refused. */
    private Object editUser(Map<String, Object> user, Map<?, ?> b) {
        Object email = b.get("email");
        if (email != null && userByEmail(email.toString()) != null && userByEmail(email.toString()) != user) {
            throw error(409, "email-already-registered", "An account with this email exists");
        }
        for (String field : new String[] {"firstName", "lastName", "email", "primarySmsNumber", "zip", "birthdayInfo", "notificationPreferences"}) {
            if (b.containsKey(field)) {
                if (b.get(field) == null || b.get(field).toString().isBlank()) {
                    throw error(400, "validation-error", field + " can't be empty");
                }
                user.put(field, b.get(field));
            }
        }
        return userJson(user);
    }

    private Object changePassword(Map<String, Object> user, Map<?, ?> b) {
        if (!user.get("password").equals(b.get("oldPassword"))) {
            throw error(400, "invalid-password", "The current password is not correct");
        }
        Object next = b.get("newPassword");
        if (next == null || next.toString().length() < 8) {
            throw error(400, "validation-error", "newPassword must have at least 8 characters");
        }
        user.put("password", next.toString());
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object removeCard(Map<String, Object> user, String id) {
        List<Map<String, Object>> cards = (List<Map<String, Object>>) user.get("creditCards");
        if (!cards.removeIf(c -> id.equals(c.get("creditCardId")))) {
            throw error(404, "credit-card-not-found", "No saved card " + id);
        }
        return null;
    }

    /** Passwordless sign-in: a one-time code is "sent" to a known account's email as its sign-in link. */
    private Object ssoAuthorize(Map<?, ?> b) {
        Map<String, Object> user = b.get("phone_number_or_email") == null ? null : userByEmail(b.get("phone_number_or_email").toString());
        if (user == null) {
            throw error(404, "user-not-found", "No account for this email");
        }
        ssoCodes.put(send((String) user.get("email")), (String) user.get("email"));
        return null;
    }

    private Object verifyDevice(Map<?, ?> b) {
        String email = String.valueOf(b.get("phoneNumberOrEmail"));
        String code = outbox.get(email.toLowerCase());
        if (code == null || !code.equals(String.valueOf(b.get("verificationCode")))) {
            throw error(400, "invalid-verification-code", "The verification code is not correct");
        }
        outbox.remove(email.toLowerCase());
        Map<String, Object> user = userByEmail(email);
        user.put("deviceVerified", true);
        return issueUserTokens((String) user.get("email"));
    }

    // ---- Tokens ----

    private Object clientToken(Object body) {
        Map<?, ?> b = object(body);
        for (Map<String, Object> c : clients) {
            if (c.get("clientId").equals(b.get("token")) && c.get("secret").equals(b.get("secret"))) {
                String token = UUID.randomUUID().toString();
                accessTokens.put(token, new Session((String) c.get("clientId"), null));
                return token;
            }
        }
        throw error(401, "unauthorized-error", "Unknown client");
    }

    /** Every call but the client token one needs a token this server issued. */
    private Session session(String auth) {
        if (auth == null || !auth.contains(" ")) {
            throw error(401, "unauthorized-error", "Missing token");
        }
        Session s = accessTokens.get(auth.substring(auth.indexOf(' ') + 1).trim());
        if (s == null) {
            throw error(401, "unauthorized-error", "Invalid token");
        }
        return s;
    }

    private Map<String, Object> userOf(Session s) {
        return s.email == null ? null : userByEmail(s.email);
    }

    private Map<String, Object> requireUser(Session s) {
        Map<String, Object> user = userOf(s);
        if (user == null) {
            throw error(401, "unauthorized-error", "Sign in first");
        }
        return user;
    }

    private Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> u : users) {
            if (((String) u.get("email")).equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private Map<String, Object> issueUserTokens(String email) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Session(null, email));
        refreshTokens.put(refresh, access);
        return map("token", map("accessToken", access, "refreshToken", refresh, "expiresIn", USER_TOKEN_SECONDS));
    }

    private Object login(Object body) {
        Map<?, ?> b = object(body);
        Object name = b.get("phoneNumberOrEmail");
        if (name == null || b.get("password") == null) {
            throw error(400, "validation-error", "phoneNumberOrEmail and password are required");
        }
        Map<String, Object> user = userByEmail(name.toString());
        if (user == null || !user.get("password").equals(b.get("password"))) {
            throw error(401, "invalid-credentials", "The email or password is not correct");
        }
        if (Boolean.TRUE.equals(user.get("deviceVerificationRequired")) && !Boolean.TRUE.equals(user.get("deviceVerified"))) {
            send((String) user.get("email"));
            throw error(403, "email-verification-required", "Enter the code sent to " + user.get("email"));
        }
        return issueUserTokens((String) user.get("email"));
    }

    /** A refresh token is good once: it and the access token it came with are replaced. */
    private Object refresh(Object body) {
        Object refresh = object(body).get("refreshToken");
        String oldAccess = refresh == null ? null : refreshTokens.remove(refresh.toString());
        if (oldAccess == null) {
            throw error(401, "invalid_token", "Unknown refresh token");
        }
        Session old = accessTokens.remove(oldAccess);
        return issueUserTokens(old.email);
    }

    private Object logout(String auth) {
        String token = auth.substring(auth.indexOf(' ') + 1).trim();
        accessTokens.remove(token);
        refreshTokens.values().removeIf(token::equals);
        return null;
    }

    // ---- Settings, stores, pickup times, menus ----

    /** The merchant's settings carry the same app settings and gift card settings their own routes answer. */
    @SuppressWarnings("unchecked")
    private Object merchantSettings() {
        Map<String, Object> out = new LinkedHashMap<>((Map<String, Object>) merchant.get("settings"));
        out.put("appSettings", appSettings);
        out.put("giftCardConfiguration", merchant.get("giftCardSettings"));
        return out;
    }

    /** The merchant's content; for a store, its own entries replace the merchant's of the same type. */
    private Object content(Map<String, Object> store) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : content) {
            if (c.get("storeId") == null) {
                boolean replaced = store != null && content.stream().anyMatch(o -> store.get("storeId").equals(o.get("storeId"))
                        && String.valueOf(c.get("type")).equalsIgnoreCase(String.valueOf(o.get("type"))));
                if (!replaced) {
                    out.add(c);
                }
            } else if (store != null && store.get("storeId").equals(c.get("storeId"))) {
                out.add(c);
            }
        }
        return out;
    }

    private Object form(String id) {
        for (Object f : (List<?>) merchant.get("forms")) {
            if (String.valueOf(((Number) ((Map<?, ?>) f).get("id")).longValue()).equals(id)) {
                return f;
            }
        }
        throw error(404, "form-not-found", "No form " + id);
    }

    /** Without a store, the merchant-wide gateways; for a store, also the ones kept for it. */
    private Object paymentGateways(Map<String, Object> store) {
        List<Object> out = new ArrayList<>();
        for (Object g : (List<?>) merchant.get("paymentGateways")) {
            Object storeIds = ((Map<?, ?>) g).get("storeIds");
            if (storeIds == null || store != null && ((List<?>) storeIds).contains(store.get("storeId"))) {
                out.add(g);
            }
        }
        return out;
    }

    private Map<String, Object> store(String id) {
        for (Map<String, Object> s : stores) {
            if (s.get("storeId").equals(id)) {
                return s;
            }
        }
        throw error(404, "store-not-found", "No store " + id);
    }

    private static double number(Object o) {
        return o == null ? 0 : ((Number) o).doubleValue();
    }

    private static double milesBetween(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Stores within distance (miles) of the point, nearest first, one page of them. */
    private Object searchStores(Map<String, String> q) {
        double lat = Double.parseDouble(q.getOrDefault("latitude", "0"));
        double lon = Double.parseDouble(q.getOrDefault("longitude", "0"));
        double distance = Double.parseDouble(q.getOrDefault("distance", "25"));
        int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int page = Integer.parseInt(q.getOrDefault("currentPage", "0"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> s : stores) {
            Map<?, ?> c = (Map<?, ?>) s.get("coordinates");
            double miles = milesBetween(lat, lon, number(c.get("latitude")), number(c.get("longitude")));
            if (miles <= distance) {
                Map<String, Object> out = storeJson(s);
                out.put("distance", Math.round(miles * 100) / 100.0);
                found.add(out);
            }
        }
        found.sort(Comparator.comparingDouble(s -> number(s.get("distance"))));
        int from = Math.min(found.size(), page * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        return map("data", new ArrayList<>(found.subList(from, to)), "totalCount", found.size());
    }

    /** The stores of the ids given (the first ids parameter), in that order. */
    private Object storesById(String ids) {
        List<Object> found = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            found.add(storeJson(store(id)));
        }
        return map("data", found, "totalCount", found.size());
    }

    /** The store as the app reads it: its own fields and its week of opening hours. */
    private Map<String, Object> storeJson(Map<String, Object> s) {
        Map<String, Object> out = new LinkedHashMap<>(s);
        out.remove("taxRate");
        Map<?, ?> hours = (Map<?, ?>) out.remove("hours");
        Map<String, Object> week = new LinkedHashMap<>();
        boolean closed = Boolean.TRUE.equals(out.remove("closed"));
        for (String day : DAYS) {
            week.put(day, map("open", hours.get("open"), "close", hours.get("close"), "isOpen", !closed,
                    "displayHours", hours.get("open") + " - " + hours.get("close"),
                    "status", closed ? "Closed" : "Open",
                    "openCloseItems", closed ? List.of() : List.of(map("open", hours.get("open"), "close", hours.get("close")))));
        }
        out.put("dailyOperatingSchedules", week);
        return out;
    }

    /**
     * Pickup times every 15 minutes while the store is open, from now plus the lead time, for
     * today and daysAhead more days in the store's zone; sent in UTC, as the SDK reads them.
     */
    private Object pickupTimes(Map<String, Object> store, String leadTime, Map<String, String> q) {
        int lead = Integer.parseInt(leadTime);
        int daysAhead = Integer.parseInt(q.getOrDefault("daysAhead", "0"));
        Map<?, ?> hours = (Map<?, ?>) store.get("hours");
        LocalTime open = LocalTime.parse((String) hours.get("open"));
        LocalTime close = LocalTime.parse((String) hours.get("close"));
        ZoneId zone = ZoneId.of((String) store.get("timeZone"));
        LocalDateTime earliest = LocalDateTime.now(zone).plusMinutes(lead);
        List<Object> times = new ArrayList<>();
        for (int d = 0; d <= daysAhead; d++) {
            LocalDate day = LocalDate.now(zone).plusDays(d);
            for (LocalDateTime t = day.atTime(open); !t.isAfter(day.atTime(close)); t = t.plusMinutes(PICKUP_SLOT_MINUTES)) {
                if (!t.isBefore(earliest)) {
                    times.add(map("pickupTime", SERVER_DATE.format(t.atZone(zone).withZoneSameInstant(ZoneOffset.UTC)), "isAvailable", true));
                }
            }
        }
        Map<String, Object> out = map("pickupTimes", times);
        if (!times.isEmpty()) {
            out.put("earliestPickupTime", ((Map<?, ?>) times.get(0)).get("pickupTime"));
        }
        return out;
    }

    private Object menu(String storeId) {
        Object menu = menus.get(store(storeId).get("menuId"));
        if (menu == null) {
            throw new Reply(500, Json.write(map("message", "The menu of store " + storeId + " is unavailable", "code", "menu-unavailable")));
        }
        return menu;
    }

    private Map<String, Object> menuItem(Map<String, Object> store, Object menuItemId) {
        Object menu = menus.get(store.get("menuId"));
        if (menu != null) {
            for (Object c : (List<?>) ((Map<?, ?>) menu).get("categories")) {
                for (Object i : (List<?>) ((Map<?, ?>) c).get("menuItems")) {
                    Map<String, Object> item = (Map<String, Object>) i;
                    if (item.get("menuItemId").equals(String.valueOf(menuItemId))) {
                        return item;
                    }
                }
            }
        }
        throw error(400, "validation-error", "menuItemId " + menuItemId + " is not on the menu");
    }

    // ---- Orders ----

    private Map<String, Object> order(Session s, String id) {
        Map<String, Object> order = orders.get(id);
        if (order == null || !String.valueOf(order.get("owner")).equals(owner(s))) {
            throw error(404, "order-not-found", "No order " + id);
        }
        return order;
    }

    private static String owner(Session s) {
        return s.email != null ? s.email : "client:" + s.clientId;
    }

    private Object createOrder(Session s, Object body, String menuType) {
        Map<?, ?> b = object(body);
        if (b.get("storeId") == null) {
            throw error(400, "validation-error", "storeId is required");
        }
        Map<String, Object> store = store(String.valueOf(((Number) b.get("storeId")).longValue()));
        Map<String, Object> order = map("orderId", String.valueOf(counter.incrementAndGet()), "owner", owner(s),
                "store", store, "menuType", menuType, "orderState", "Open", "items", new ArrayList<>(),
                "offers", new ArrayList<>(), "fulfillmentType", b.get("fulfillmentType"));
        if (b.get("fulfillmentType") == null) {
            // Asked for without one (a group order), the order takes its menu type's
            order.put("fulfillmentType", "Delivery".equals(menuType) || "DineIn".equals(menuType) ? menuType : "Takeout");
        }
        Object items = b.get("orderItems");
        if (items instanceof List) {
            for (Object item : (List<?>) items) {
                newItem(order, item);
            }
        }
        orders.put((String) order.get("orderId"), order);
        return orderJson(order);
    }

    @SuppressWarnings("unchecked")
    private void newItem(Map<String, Object> order, Object body) {
        Map<?, ?> b = object(body);
        if (b.get("menuItemId") == null) {
            throw error(400, "validation-error", "menuItemId is required");
        }
        Map<String, Object> menuItem = menuItem((Map<String, Object>) order.get("store"), b.get("menuItemId"));
        int quantity = b.get("quantity") == null ? 1 : ((Number) b.get("quantity")).intValue();
        if (quantity < 1) {
            throw error(400, "validation-error", "quantity must be at least 1");
        }
        List<Object> modifiers = modifiers(menuItem, b.get("modifiers"));
        double price = number(menuItem.get("price"));
        for (Object m : modifiers) {
            price += number(((Map<?, ?>) m).get("price")) * number(((Map<?, ?>) m).get("quantity"));
        }
        ((List<Object>) order.get("items")).add(map("orderItemId", String.valueOf(counter.incrementAndGet()),
                "menuItemId", menuItem.get("menuItemId"), "displayName", menuItem.get("displayName"),
                "itemDescription", menuItem.get("displayName"),
                "quantity", quantity, "price", round(price), "modifiers", modifiers));
    }

    /**
     * The item's modifiers picked in the request, as the menu has them (with their prices), each
     * of its modifier groups held to its minimum and maximum.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> modifiers(Map<String, Object> menuItem, Object picked) {
        List<Object> out = new ArrayList<>();
        List<?> requested = picked instanceof List ? (List<?>) picked : List.of();
        for (Object g : menuItem.get("modifierGroups") instanceof List ? (List<?>) menuItem.get("modifierGroups") : List.of()) {
            Map<?, ?> group = (Map<?, ?>) g;
            int count = 0;
            for (Object m : (List<?>) group.get("modifiers")) {
                Map<?, ?> modifier = (Map<?, ?>) m;
                for (Object r : requested) {
                    if (modifier.get("menuItemId").equals(String.valueOf(object(r).get("menuItemId")))) {
                        Map<String, Object> chosen = new LinkedHashMap<>();
                        for (Map.Entry<?, ?> e : modifier.entrySet()) {
                            chosen.put((String) e.getKey(), e.getValue());
                        }
                        chosen.put("quantity", object(r).get("quantity") == null ? 1 : object(r).get("quantity"));
                        chosen.put("isSelected", true);
                        // A combo's or portion's entry holds its own picks, priced in with it.
                        List<Object> nested = modifiers((Map<String, Object>) modifier, object(r).get("modifiers"));
                        chosen.put("modifiers", nested);
                        chosen.put("price", number(modifier.get("price")) + nested.stream().mapToDouble(n -> number(((Map<?, ?>) n).get("price")) * number(((Map<?, ?>) n).get("quantity"))).sum());
                        out.add(chosen);
                        count++;
                    }
                }
            }
            if (count < number(group.get("minRequired")) || number(group.get("maxAllowed")) > 0 && count > number(group.get("maxAllowed"))) {
                throw error(400, "validation-error", "Pick " + group.get("displayName") + " as the menu allows");
            }
        }
        return out;
    }

    /** The line is added; in a group order it is the named member's (the host's, from the app). */
    @SuppressWarnings("unchecked")
    private Object addItem(Map<String, Object> order, Object body, String guestId) {
        open(order);
        newItem(order, body);
        if (guestId != null && order.get("groupOrder") != null) {
            List<Object> items = (List<Object>) order.get("items");
            ((List<Object>) groupMember(order, guestId).get("orderItemIds")).add(((Map<?, ?>) items.get(items.size() - 1)).get("orderItemId"));
        }
        return orderJson(order);
    }

    /** The line takes the request's quantity and modifiers, priced again; it keeps its place and id. */
    @SuppressWarnings("unchecked")
    private Object updateItem(Map<String, Object> order, String orderItemId, Object body) {
        open(order);
        List<Object> items = (List<Object>) order.get("items");
        for (int i = 0; i < items.size(); i++) {
            if (((Map<?, ?>) items.get(i)).get("orderItemId").equals(orderItemId)) {
                newItem(order, body);
                Map<String, Object> line = (Map<String, Object>) items.remove(items.size() - 1);
                line.put("orderItemId", orderItemId);
                items.set(i, line);
                return orderJson(order);
            }
        }
        throw error(404, "item-not-found", "No item " + orderItemId + " in order " + order.get("orderId"));
    }

    private Object removeItem(Map<String, Object> order, String orderItemId) {
        open(order);
        if (!((List<?>) order.get("items")).removeIf(i -> ((Map<?, ?>) i).get("orderItemId").equals(orderItemId))) {
            throw error(404, "item-not-found", "No item " + orderItemId + " in order " + order.get("orderId"));
        }
        return orderJson(order);
    }

    @SuppressWarnings("unchecked")
    private Object addOffers(Map<String, Object> order, Object body) {
        open(order);
        for (Object o : body instanceof List ? (List<?>) body : List.of()) {
            Object id = object(o).get("offerAllocationPublicId");
            Map<String, Object> offer = offers.stream().filter(x -> x.get("offerAllocationPublicId").equals(id)).findFirst()
                    .orElseThrow(() -> error(404, "offer-not-found", "No offer " + id));
            if (subtotal(order) < number(offer.get("minimum"))) {
                throw error(400, "offer-not-applicable", "The order is under the offer's minimum of " + offer.get("minimum"));
            }
            List<Object> applied = (List<Object>) order.get("offers");
            if (!applied.contains(offer)) {
                applied.add(offer);
            }
        }
        return orderJson(order);
    }

    private static void open(Map<String, Object> order) {
        if (!"Open".equals(order.get("orderState"))) {
            throw error(409, "order-submitted", "The order was already submitted");
        }
    }

    private static double subtotal(Map<String, Object> order) {
        double sum = 0;
        for (Object i : (List<?>) order.get("items")) {
            Map<?, ?> item = (Map<?, ?>) i;
            sum += number(item.get("price")) * number(item.get("quantity"));
        }
        return round(sum);
    }

    private static double discount(Map<String, Object> order, double subtotal) {
        double discount = 0;
        for (Object o : (List<?>) order.get("offers")) {
            Map<?, ?> offer = (Map<?, ?>) o;
            discount += "percent".equals(offer.get("type")) ? subtotal * number(offer.get("value")) / 100 : number(offer.get("value"));
        }
        return round(Math.min(discount, subtotal));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The order with its totals worked out from its items, offers and the store's tax rate. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> orderJson(Map<String, Object> order) {
        Map<String, Object> store = (Map<String, Object>) order.get("store");
        double subtotal = subtotal(order);
        double discount = discount(order, subtotal);
        double tax = round((subtotal - discount) * number(store.get("taxRate")));
        List<Object> items = new ArrayList<>();
        int count = 0;
        for (Object i : (List<?>) order.get("items")) {
            Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) i);
            item.put("priceTotal", round(number(item.get("price")) * number(item.get("quantity"))));
            count += (int) number(item.get("quantity"));
            items.add(item);
        }
        // The status in the app's words: an open order (its cart) is "Created"
        Map<String, Object> out = map("orderId", order.get("orderId"), "orderState", order.get("orderState"),
                "status", "Open".equals(order.get("orderState")) ? "Created" : order.get("orderState"), "menuType", order.get("menuType"), "store", storeJson(store),
                "orderItems", items, "offers", order.get("offers"), "orderItemCount", count, "orderItemTotal", subtotal,
                "subtotal", subtotal, "discount", discount, "tax", tax, "tip", number(order.get("tip")),
                "total", round(subtotal - discount + tax), "totalWithTipAndCharges", round(subtotal - discount + tax + number(order.get("tip"))),
                "preparationTime", store.get("leadPickupTime"), "fulfillmentType", order.get("fulfillmentType"),
                "upsellItems", upsellItems(store, items), "isFavorite", Boolean.TRUE.equals(order.get("favorite")),
                "nickname", order.get("nickname"),
                "category", "Catering".equalsIgnoreCase(String.valueOf(order.get("menuType"))) ? "Catering" : "Standard");
        // How the app offers the upsell items: the merchant's mode (merchant.json "upsellDisplayMode").
        out.put("upsellDisplayMode", merchant.getOrDefault("upsellDisplayMode", "Checkout"));
        if (order.get("groupOrder") != null) {
            out.put("groupOrder", order.get("groupOrder"));
        }
        if (order.get("orderDate") != null) {
            out.put("orderDate", order.get("orderDate"));
            out.put("pickupDate", order.get("pickupDate"));
            // A placed order's number is its id; its payments, as the app's receipt lists them
            out.put("ticketNumber", order.get("orderId"));
            out.put("payments", order.getOrDefault("payments", List.of()));
        }
        // Each applied offer under its id in the order (what the app removes it by); an open order's offers may be removed
        List<Object> applied = new ArrayList<>();
        for (Object o : (List<?>) order.get("offers")) {
            Map<String, Object> offer = new LinkedHashMap<>((Map<String, Object>) o);
            offer.put("id", offer.get("offerAllocationPublicId"));
            applied.add(offer);
        }
        out.put("offers", applied);
        out.put("orderAttributes", map("canRemoveOffers", "Open".equals(order.get("orderState"))));
        return out;
    }

    /**
     * The user's order (the one named, or a new one at the store) becomes a group order that the
     * user hosts; guests join it with its token.
     */
    private Object createGroupOrder(Session s, Object body, String menuType) {
        Map<?, ?> b = object(body);
        requireUser(s);
        Map<String, Object> order = b.get("orderId") != null ? order(s, String.valueOf(b.get("orderId")))
                : orders.get(String.valueOf(object(createOrder(s, map("storeId", Long.parseLong(String.valueOf(b.get("storeId")))), menuType)).get("orderId")));
        open(order);
        if (b.get("hostName") == null || b.get("hostName").toString().isBlank()) {
            throw error(400, "validation-error", "hostName is required");
        }
        order.put("groupOrder", map("id", String.valueOf(counter.incrementAndGet()), "orderId", order.get("orderId"),
                "name", b.get("groupName"), "isLocked", false, "token", UUID.randomUUID().toString().replace("-", ""),
                "members", new ArrayList<>(List.of(map("guestId", String.valueOf(counter.incrementAndGet()), "displayName", b.get("hostName"),
                        "host", true, "orderItemIds", new ArrayList<>())))));
        return orderJson(order);
    }

    /** The host locks the group order (guests can no longer change it) before checking it out, or unlocks it. */
    @SuppressWarnings("unchecked")
    private Object lockGroupOrder(Session s, String token, Object body) {
        for (Map<String, Object> order : orders.values()) {
            Map<String, Object> group = (Map<String, Object>) order.get("groupOrder");
            if (group != null && token.equals(group.get("token")) && String.valueOf(order.get("owner")).equals(owner(s))) {
                open(order);
                group.put("isLocked", Boolean.TRUE.equals(object(body).get("isLocked")));
                return orderJson(order);
            }
        }
        throw error(404, "group-order-not-found", "No group order " + token);
    }

    // ---- Group order guests ----

    /**
     * A guest following the invitation link (the merchant's web ordering, not the app) joins the
     * open, unlocked group order of that link's token under name and orders the menu items given;
     * returns the guest's id.
     */
    @SuppressWarnings("unchecked")
    public synchronized String joinGroupOrder(String link, String name, String... menuItemIds) {
        String token = link.substring(link.lastIndexOf('/') + 1);
        for (Map<String, Object> order : orders.values()) {
            Map<String, Object> group = (Map<String, Object>) order.get("groupOrder");
            if (group != null && token.equals(group.get("token"))) {
                open(order);
                if (Boolean.TRUE.equals(group.get("isLocked"))) {
                    throw error(409, "group-order-locked", "The group order is locked");
                }
                List<Object> ids = new ArrayList<>();
                String guestId = String.valueOf(counter.incrementAndGet());
                ((List<Object>) group.get("members")).add(map("guestId", guestId, "displayName", name, "host", false, "orderItemIds", ids));
                List<Object> items = (List<Object>) order.get("items");
                for (String id : menuItemIds) {
                    newItem(order, map("menuItemId", id, "quantity", 1));
                    ids.add(((Map<?, ?>) items.get(items.size() - 1)).get("orderItemId"));
                }
                return guestId;
            }
        }
        throw error(404, "group-order-not-found", "No group order " + token);
    }

    /** The host takes a guest, and the guest's items, off the group order. */
    @SuppressWarnings("unchecked")
    private Object removeGroupMember(Session s, String token, String guestId) {
        for (Map<String, Object> order : orders.values()) {
            Map<String, Object> group = (Map<String, Object>) order.get("groupOrder");
            if (group != null && token.equals(group.get("token")) && String.valueOf(order.get("owner")).equals(owner(s))) {
                open(order);
                Map<String, Object> member = groupMember(order, guestId);
                if (Boolean.TRUE.equals(member.get("host"))) {
                    throw error(400, "validation-error", "The host can't be removed");
                }
                ((List<Object>) group.get("members")).remove(member);
                ((List<Object>) order.get("items")).removeIf(i -> ((List<?>) member.get("orderItemIds")).contains(((Map<?, ?>) i).get("orderItemId")));
                return orderJson(order);
            }
        }
        throw error(404, "group-order-not-found", "No group order " + token);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> groupMember(Map<String, Object> order, String guestId) {
        for (Object m : (List<?>) ((Map<?, ?>) order.get("groupOrder")).get("members")) {
            if (((Map<?, ?>) m).get("guestId").equals(guestId)) {
                return (Map<String, Object>) m;
            }
        }
        throw error(404, "member-not-found", "No member " + guestId);
    }

    /**
     * A delivery from the store to the drop-off point: within DELIVERY_MILES, arriving after the
     * store's lead time plus DELIVERY_MINUTES_PER_MILE a mile, for a base fee plus a fee a mile.
     */
    private Object deliveryEstimate(Object body) {
        Map<?, ?> b = object(body);
        Map<String, Object> store = store(String.valueOf(b.get("storeId")));
        Map<?, ?> to = b.get("dropOffLocation") instanceof Map ? (Map<?, ?>) b.get("dropOffLocation") : Map.of();
        Map<?, ?> from = (Map<?, ?>) store.get("coordinates");
        double miles = milesBetween(number(from.get("latitude")), number(from.get("longitude")), number(to.get("latitude")), number(to.get("longitude")));
        if (to.get("latitude") == null || miles > DELIVERY_MILES) {
            throw error(400, "delivery-address-out-of-range", "The address is outside the store's delivery area");
        }
        long minutes = Long.parseLong(String.valueOf(store.get("leadPickupTime"))) + Math.round(miles * DELIVERY_MINUTES_PER_MILE);
        return map("deliveryTime", SERVER_DATE.format(LocalDateTime.now(ZoneOffset.UTC).plusMinutes(minutes)),
                "fee", round(DELIVERY_BASE_FEE + DELIVERY_FEE_PER_MILE * miles), "distance", round(miles));
    }

    private static final double DELIVERY_MILES = 10;
    private static final double DELIVERY_MINUTES_PER_MILE = 3;
    private static final double DELIVERY_BASE_FEE = 2.99;
    private static final double DELIVERY_FEE_PER_MILE = 0.5;

    /** Marks the order a favorite under the nickname given (PUT), or no longer one (DELETE). */
    private Object favorite(Map<String, Object> order, boolean save, Object body) {
        if (save) {
            Object nickname = object(body).get("Nickname");
            if (nickname == null || nickname.toString().isBlank()) {
                throw error(400, "validation-error", "Nickname is required");
            }
            order.put("nickname", nickname);
        }
        order.put("favorite", save);
        return orderJson(order);
    }

    /** The user's favorite orders, most recent first. */
    private Object favoriteOrders(Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            if (Boolean.TRUE.equals(order.get("favorite")) && user.get("email").equals(order.get("owner"))) {
                out.add(0, orderJson(order));
            }
        }
        return map("data", out);
    }

    /** The menu's upsell items that the order does not hold yet, in the menu's order. */
    private List<Object> upsellItems(Map<String, Object> store, List<Object> lines) {
        List<Object> out = new ArrayList<>();
        Object menu = menus.get(store.get("menuId"));
        Object ids = menu == null ? null : ((Map<?, ?>) menu).get("upsellItemIds");
        for (Object id : ids instanceof List ? (List<?>) ids : List.of()) {
            if (lines.stream().noneMatch(l -> id.equals(((Map<?, ?>) l).get("menuItemId")))) {
                out.add(map("menuItemId", id, "sortOrder", out.size()));
            }
        }
        return out;
    }

    /** Pays the order with a saved card of the user or with gift cards, whose balances are charged. */
    @SuppressWarnings("unchecked")
    private Object submit(Session s, Map<String, Object> order, Object body) {
        open(order);
        if (((List<?>) order.get("items")).isEmpty()) {
            throw error(400, "validation-error", "The order has no items");
        }
        Map<?, ?> b = object(body);
        order.put("tip", round(number(b.get("tip"))));
        double total = number(orderJson(order).get("totalWithTipAndCharges"));
        List<Object> payments = new ArrayList<>();
        Object type = b.get("paymentType");
        if ("SavedCreditCard".equals(type)) {
            Map<String, Object> user = requireUser(s);
            boolean known = ((List<?>) user.get("creditCards")).stream()
                    .anyMatch(c -> ((Map<?, ?>) c).get("creditCardId").equals(b.get("creditCardId")));
            if (!known) {
                throw error(400, "payment-declined", "Unknown card " + b.get("creditCardId"));
            }
            // The card networks' test number for a declined charge
            boolean declines = ((List<?>) user.get("creditCards")).stream()
                    .anyMatch(c -> ((Map<?, ?>) c).get("creditCardId").equals(b.get("creditCardId")) && "**** 0002".equals(((Map<?, ?>) c).get("displayText")));
            if (declines) {
                throw error(402, "payment-declined", "The card was declined");
            }
            Map<?, ?> card = (Map<?, ?>) ((List<?>) user.get("creditCards")).stream()
                    .filter(c -> ((Map<?, ?>) c).get("creditCardId").equals(b.get("creditCardId"))).findFirst().get();
            payments.add(map("paymentType", "CreditCard", "cardType", card.get("cardType"),
                    "cardNumberLastFour", String.valueOf(card.get("displayText")).substring(5), "amount", total));
        } else if ("GiftCard".equals(type)) {
            List<Map<String, Object>> cards = new ArrayList<>();
            double available = 0;
            for (Object c : b.get("giftCards") instanceof List ? (List<?>) b.get("giftCards") : List.of()) {
                Map<String, Object> card = giftCard(String.valueOf(object(c).get("id")));
                cards.add(card);
                available += number(card.get("balance"));
            }
            if (available < total) {
                throw error(400, "insufficient-funds", "The gift cards hold " + round(available) + " of " + total);
            }
            double left = total;
            for (Map<String, Object> card : cards) {
                double charge = Math.min(left, number(card.get("balance")));
                card.put("balance", round(number(card.get("balance")) - charge));
                left = round(left - charge);
                payments.add(map("paymentType", "GiftCard", "cardNumberLastFour", card.get("number"), "amount", charge,
                        "giftCardRemainingBalance", card.get("balance")));
            }
        } else {
            throw error(400, "validation-error", "paymentType is required");
        }
        order.put("orderState", "Submitted");
        order.put("orderDate", SERVER_DATE.format(LocalDateTime.now(ZoneOffset.UTC)));
        // The pickup time asked for (the app sends it in UTC), else the earliest: now and the store's lead time
        order.put("pickupDate", b.get("pickupDate") != null ? b.get("pickupDate").toString().replace("Z", "")
                : SERVER_DATE.format(LocalDateTime.now(ZoneOffset.UTC).plusMinutes(Long.parseLong(String.valueOf(((Map<?, ?>) order.get("store")).get("leadPickupTime"))))));
        order.put("payments", payments);
        return orderJson(order);
    }

    private List<Object> offerList() {
        return new ArrayList<>(offers);
    }

    // ---- Accounts, cards, gift cards, loyalty ----

    private Object register(Object body, boolean validationOnly) {
        Map<?, ?> b = object(body);
        List<Object> problems = new ArrayList<>();
        for (String field : new String[] {"email", "password", "firstName", "lastName"}) {
            if (b.get(field) == null || b.get(field).toString().isBlank()) {
                problems.add(map("code", "validation-error", "message", field + " is required"));
            }
        }
        if (b.get("password") != null && b.get("password").toString().length() < 8) {
            problems.add(map("code", "validation-error", "message", "password must have at least 8 characters"));
        }
        if (!problems.isEmpty()) {
            throw new Reply(400, Json.write(map("errors", problems)));
        }
        if (userByEmail(b.get("email").toString()) != null) {
            throw error(409, "email-already-registered", "An account with this email exists");
        }
        Map<String, Object> user = map("email", b.get("email"), "password", b.get("password"),
                "firstName", b.get("firstName"), "lastName", b.get("lastName"),
                "loyaltyNumber", "LN-" + counter.incrementAndGet(), "pointBalance", 0,
                "creditCards", new ArrayList<>(), "giftCards", new ArrayList<>());
        if (!validationOnly) {
            users.add(user);
        }
        return map("email", user.get("email"), "firstName", user.get("firstName"), "lastName", user.get("lastName"),
                "loyaltyNumber", user.get("loyaltyNumber"));
    }

    /** A card is kept only if its number passes the Luhn check and it has not expired. */
    @SuppressWarnings("unchecked")
    private Object addCard(Map<String, Object> user, Object body) {
        Map<?, ?> b = object(body);
        String number = b.get("cardNumber") == null ? "" : b.get("cardNumber").toString().replaceAll("\\s", "");
        if (!luhn(number)) {
            throw error(400, "invalid-card-number", "The card number is not valid");
        }
        Map<?, ?> exp = b.get("expiration") instanceof Map ? (Map<?, ?>) b.get("expiration") : Map.of();
        if (exp.get("month") == null || exp.get("year") == null
                || YearMonth.of((int) number(exp.get("year")), (int) number(exp.get("month"))).isBefore(YearMonth.now(ZoneOffset.UTC))) {
            throw error(400, "card-expired", "The card has expired");
        }
        List<Object> cards = (List<Object>) user.get("creditCards");
        String type = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MC" : number.startsWith("3") ? "AMEX" : "DISC";
        Map<String, Object> card = map("creditCardId", String.valueOf(counter.incrementAndGet()), "cardType", type,
                "cardNumberFirstSix", number.substring(0, 6), "displayText", "**** " + number.substring(number.length() - 4),
                "nameOnCard", b.get("nameOnCard"), "postalCode", b.get("postalCode"), "expiration", exp,
                "isUsersDefaultCard", cards.isEmpty() || Boolean.TRUE.equals(b.get("isUsersDefaultCard")));
        cards.add(card);
        return card;
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private Map<String, Object> giftCard(String id) {
        for (Map<String, Object> c : giftCards) {
            if (c.get("id").equals(id)) {
                return c;
            }
        }
        throw error(404, "gift-card-not-found", "No gift card " + id);
    }

    private Object loyalty(Map<String, Object> user) {
        return map("publicId", user.get("loyaltyNumber"), "loyaltyNumber", user.get("loyaltyNumber"),
                "pointBalance", user.get("pointBalance"),
                "pointBalanceAsOfDate", SERVER_DATE.format(LocalDateTime.now(ZoneOffset.UTC)),
                "primaryLedger", primaryLedger(user), "ledgers", challengeLedgers(user),
                "referralLink", "https://togos.example/join?referrer=" + user.get("loyaltyNumber"));
    }

    /** The account's points ledger, in the merchant's loyalty currency (with its gifting rule). */
    private Object primaryLedger(Map<String, Object> user) {
        return map("id", 1, "currentBalance", user.get("pointBalance"), "currency", merchant.get("loyaltyCurrency"));
    }

    /** The merchant's challenges (merchant.json "challenges", if any), each with the account's progress in it. */
    private List<Object> challengeLedgers(Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        Object challenges = merchant.get("challenges");
        for (Object c : challenges instanceof List ? (List<?>) challenges : List.of()) {
            Map<?, ?> challenge = (Map<?, ?>) c;
            Object progress = ((Map<?, ?>) challenge.get("progress")).get(user.get("email"));
            out.add(map("id", out.size() + 2, "currentBalance", progress == null ? 0 : progress,
                    "currency", challenge.get("currency"), "conversionThresholds", challenge.get("conversionThresholds")));
        }
        return out;
    }

    /** Takes the points off the sender now; the recipient gets them by claiming the code. */
    private Object sendPoints(Map<String, Object> user, Object body) {
        Map<?, ?> b = object(body);
        int points = (int) number(b.get("numberOfPoints"));
        if (points <= 0 || b.get("recipientEmailAddress") == null) {
            throw error(400, "validation-error", "numberOfPoints and recipientEmailAddress are required");
        }
        Map<?, ?> currency = (Map<?, ?>) merchant.get("loyaltyCurrency");
        if (b.get("currencyPublicId") != null && !b.get("currencyPublicId").equals(currency.get("publicId"))) {
            throw error(400, "validation-error", "Unknown currency " + b.get("currencyPublicId"));
        }
        if (points < number(((Map<?, ?>) currency.get("pointGiftPolicy")).get("minPointsPerGift"))) {
            throw error(400, "below-minimum-gift", "Gifts start at " + ((Map<?, ?>) currency.get("pointGiftPolicy")).get("minPointsPerGift") + " points");
        }
        if (points > number(user.get("pointBalance"))) {
            throw error(400, "insufficient-points", "Only " + user.get("pointBalance") + " points to give");
        }
        user.put("pointBalance", (int) number(user.get("pointBalance")) - points);
        String code = "PG-" + counter.incrementAndGet();
        pointGifts.put(code, map("code", code, "points", points, "recipient", b.get("recipientEmailAddress"), "claimed", false,
                "senderFirstName", user.get("firstName"), "senderLastName", user.get("lastName")));
        return map("code", code, "numberOfPoints", points);
    }

    private Object claimPoints(Map<String, Object> user, String code) {
        Map<String, Object> gift = pointGifts.get(code);
        if (gift == null) {
            throw error(404, "gift-not-found", "No point gift " + code);
        }
        if (Boolean.TRUE.equals(gift.get("claimed"))) {
            throw error(409, "gift-already-claimed", "The points were already claimed");
        }
        gift.put("claimed", true);
        user.put("pointBalance", (int) number(user.get("pointBalance")) + (int) number(gift.get("points")));
        return map("code", code, "pointBalance", user.get("pointBalance"), "numberOfPoints", gift.get("points"),
                "currencyPluralName", ((Map<?, ?>) merchant.get("loyaltyCurrency")).get("pluralName"),
                "senderFirstName", gift.get("senderFirstName"), "senderLastName", gift.get("senderLastName"));
    }

    // ---- An account's saved addresses, order history and favorite items ----

    /** The account's orders placed before (order-history.json), priced from today's menu. */
    private void pastOrders(Map<String, Object> byEmail) {
        for (Map.Entry<String, Object> e : byEmail.entrySet()) {
            for (Object o : (List<?>) e.getValue()) {
                Map<?, ?> past = (Map<?, ?>) o;
                Map<String, Object> order = map("orderId", past.get("orderId"), "owner", e.getKey(),
                        "store", store(String.valueOf(past.get("storeId"))), "menuType", past.get("fulfillmentType"),
                        "orderState", "Completed", "items", new ArrayList<>(), "offers", new ArrayList<>(),
                        "fulfillmentType", past.get("fulfillmentType"), "orderDate", past.get("orderDate"), "pickupDate", past.get("pickupDate"));
                for (Object item : (List<?>) past.get("items")) {
                    newItem(order, item);
                }
                orders.put((String) order.get("orderId"), order);
            }
        }
    }

    /** The routes of the account's addresses, order history and favorite items; NO_ROUTE for any other. */
    @SuppressWarnings("unchecked")
    private Object savedRoutes(String method, String[] p, Map<String, String> q, Object body, Session session) {
        if (p.length < 4 || !String.join("/", p[0], p[1], p[2]).equals("v1/account/me")) {
            return NO_ROUTE;
        }
        if (p[3].equals("address")) {
            String email = (String) requireUser(session).get("email");
            List<Object> list = (List<Object>) addresses.computeIfAbsent(email, k -> new ArrayList<>());
            if (method.equals("GET") && p.length == 4) return list;
            if (method.equals("POST") && p.length == 4) {
                Map<String, Object> address = address(body);
                address.put("id", String.valueOf(counter.incrementAndGet()));
                list.add(address);
                return address;
            }
            for (int i = 0; p.length == 5 && i < list.size(); i++) {
                if (((Map<?, ?>) list.get(i)).get("id").equals(p[4])) {
                    if (method.equals("DELETE")) {
                        list.remove(i);
                        return null;
                    }
                    if (method.equals("PUT")) {
                        Map<String, Object> address = address(body);
                        address.put("id", p[4]);
                        list.set(i, address);
                        return address;
                    }
                }
            }
            throw error(404, "address-not-found", "No address " + (p.length == 5 ? p[4] : ""));
        }
        if (p[3].equals("order") && p.length == 4 && method.equals("GET")) {
            // Placed orders, newest first, up to the limit asked
            String email = (String) requireUser(session).get("email");
            List<Map<String, Object>> placed = new ArrayList<>();
            for (Map<String, Object> order : orders.values()) {
                if (email.equals(order.get("owner")) && order.get("orderDate") != null) {
                    placed.add(order);
                }
            }
            placed.sort((a, b) -> String.valueOf(b.get("orderDate")).compareTo(String.valueOf(a.get("orderDate"))));
            int limit = q.get("limit") == null ? placed.size() : Math.min(placed.size(), Integer.parseInt(q.get("limit")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> order : placed.subList(0, limit)) {
                out.add(orderJson(order));
            }
            return map("data", out, "totalCount", placed.size());
        }
        if (p[3].equals("order") && p.length == 8 && p[5].equals("menu-item") && p[7].equals("rating") && method.equals("POST")) {
            return rateItem(order(session, p[4]), p[6], body);
        }
        if (p[3].equals("order") && p.length == 6 && p[5].equals("change-menu-type") && method.equals("PUT")) {
            // The open order moves to another order mode (and its menu type), its lines kept
            Map<String, Object> order = order(session, p[4]);
            open(order);
            Map<?, ?> b = object(body);
            if (b.get("fulfillmentType") == null || b.get("fulfillmentType").toString().isBlank()) {
                throw error(400, "validation-error", "fulfillmentType is required");
            }
            order.put("menuType", b.get("menuType"));
            order.put("fulfillmentType", b.get("fulfillmentType"));
            return orderJson(order);
        }
        if (p[3].equals("order") && p.length == 7 && p[5].equals("offer") && method.equals("DELETE")) {
            Map<String, Object> order = order(session, p[4]);
            open(order);
            if (!((List<?>) order.get("offers")).removeIf(o -> p[6].equals(((Map<?, ?>) o).get("offerAllocationPublicId")))) {
                throw error(404, "offer-not-found", "No offer " + p[6] + " on order " + p[4]);
            }
            return orderJson(order);
        }
        if (p[3].equals("favorite-items")) {
            String email = (String) requireUser(session).get("email");
            List<Map<String, Object>> list = favoriteItems.computeIfAbsent(email, k -> new ArrayList<>());
            if (method.equals("GET") && p.length == 4) {
                // A store's menu holds only some of the favorites
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> favorite : list) {
                    if (q.get("storeId") == null || onMenu(store(q.get("storeId")), favorite.get("menuItemId"))) {
                        out.add(favorite);
                    }
                }
                return out;
            }
            if (method.equals("POST") && p.length == 4) {
                Map<?, ?> b = object(body);
                Map<String, Object> menuItem = null;
                for (Map<String, Object> store : stores) {
                    if (onMenu(store, b.get("menuItemId"))) {
                        menuItem = menuItem(store, b.get("menuItemId"));
                    }
                }
                if (menuItem == null) {
                    throw error(400, "validation-error", "menuItemId " + b.get("menuItemId") + " is not on a menu");
                }
                List<Object> modifiers = modifiers(menuItem, b.get("modifiers"));
                double price = number(menuItem.get("price"));
                for (Object m : modifiers) {
                    price += number(((Map<?, ?>) m).get("price")) * number(((Map<?, ?>) m).get("quantity"));
                }
                Map<String, Object> favorite = map("id", String.valueOf(counter.incrementAndGet()),
                        "menuItemId", menuItem.get("menuItemId"), "itemDescription", menuItem.get("displayName"),
                        "menuType", b.get("menuType"), "specialInstructions", b.get("specialInstructions"),
                        "priceBeforeMods", menuItem.get("price"), "price", round(price), "modifiers", modifiers);
                list.add(favorite);
                return favorite;
            }
            if (method.equals("DELETE") && p.length == 5) {
                if (!list.removeIf(f -> f.get("id").equals(p[4]))) {
                    throw error(404, "favorite-not-found", "No favorite item " + p[4]);
                }
                return null;
            }
        }
        return NO_ROUTE;
    }

    /**
     * An order started as a guest (on a client's token: its id is known only to the app that made
     * it) becomes the account's that just signed in.
     */
    private Object assignOrder(Session s, String orderId) {
        Map<String, Object> order = orders.get(orderId);
        if (order == null || !(String.valueOf(order.get("owner")).startsWith("client:") || owner(s).equals(order.get("owner")))) {
            throw error(404, "order-not-found", "No order " + orderId);
        }
        order.put("owner", requireUser(s).get("email"));
        return orderJson(order);
    }

    /** The account's rating (1 to 5 stars) of an item of an order it placed, kept on the order's lines of that item. */
    @SuppressWarnings("unchecked")
    private Object rateItem(Map<String, Object> order, String menuItemId, Object body) {
        if ("Open".equals(order.get("orderState"))) {
            throw error(400, "validation-error", "Only a placed order's items can be rated");
        }
        double rating = number(object(body).get("rating"));
        if (rating < 1 || rating > 5) {
            throw error(400, "validation-error", "A rating is 1 to 5 stars");
        }
        boolean found = false;
        for (Object line : (List<?>) order.get("items")) {
            if (menuItemId.equals(((Map<?, ?>) line).get("menuItemId"))) {
                ((Map<String, Object>) line).put("accountRating", rating);
                found = true;
            }
        }
        if (!found) {
            throw error(404, "item-not-found", "No item " + menuItemId + " in order " + order.get("orderId"));
        }
        return map("rating", rating);
    }

    /** An address as sent, its street, city and postal code required. */
    private static Map<String, Object> address(Object body) {
        Map<String, Object> address = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : object(body).entrySet()) {
            address.put((String) e.getKey(), e.getValue());
        }
        for (String field : new String[] {"line1", "city", "postalCode"}) {
            if (address.get(field) == null || address.get(field).toString().isBlank()) {
                throw error(400, "validation-error", field + " is required");
            }
        }
        return address;
    }

    private boolean onMenu(Map<String, Object> store, Object menuItemId) {
        try {
            menuItem(store, menuItemId);
            return true;
        } catch (Reply notOnMenu) {
            return false;
        }
    }

    // ---- Gift cards of an account, support pages, inbox, surveys ----

    private static final Object NO_ROUTE = new Object();

    /** The routes of the gift card, support, inbox and survey screens; NO_ROUTE for any other. */
    @SuppressWarnings("unchecked")
    private Object cardRoutes(String method, String path, String[] p, Map<String, String> q, Object body, Session session) {
        String route = method + " " + path;
        if (route.equals("GET v1/merchant/terms-of-service")) return support.get("terms");
        if (route.equals("GET v1/merchant/faq/OrderAheadMobile")) return support.get("faq");
        if (route.equals("GET v1/merchant/contact")) return ((Map<String, Object>) merchantOptions()).get("contact");
        if (route.equals("GET v1/merchant/options")) return merchantOptions();
        if (route.equals("GET v1/inbox/messages")) return inbox(requireUser(session), q);
        if (method.equals("PATCH") && p.length == 4 && path.startsWith("v1/inbox/messages/")) {
            return updateMessage(requireUser(session), p[3], body);
        }
        if (method.equals("POST") && p.length == 3 && path.startsWith("v1/form/")) return answerForm(session, p[2], body);
        if (route.equals("GET v1/gift-card/balance")) return map("amount", cardByNumber(q.get("cardNumber"), q.get("pin")).get("balance"));
        if (route.equals("GET v1/gift-card")) return userGiftCards(requireUser(session));
        if (route.equals("POST v1/gift-card/assign")) return assignGiftCard(requireUser(session), body);
        if (route.equals("POST v1/gift-card/merge-balance")) return mergeGiftCards(requireUser(session), body);
        if (method.equals("POST") && p.length == 4 && path.startsWith("v1/gift-card/") && p[3].equals("reload")) {
            return reloadGiftCard(requireUser(session), p[2], body);
        }
        if (method.equals("PUT") && p.length == 4 && path.startsWith("v1/gift-card/") && p[3].equals("default")) {
            return defaultGiftCard(requireUser(session), p[2], body);
        }
        if (method.equals("DELETE") && p.length == 3 && path.startsWith("v1/gift-card/")) return removeGiftCard(requireUser(session), p[2]);
        if (method.equals("PUT") && p.length == 3 && path.startsWith("v1/in-app-message/")) return viewInAppMessage(session, p[2]);
        if (route.equals("POST v1/account/me/single-scan-check-in-tokens")) return checkinToken(requireUser(session), body);
        if (route.equals("POST v1/offer/me/redemption-codes")) return redemptionCode(requireUser(session), body, "redemptionCode");
        if (route.equals("POST v1/offer/me/in-store-redemptions")) return redemptionCode(requireUser(session), body, "posRedemptionCode");
        return NO_ROUTE;
    }

    /** Records that the session's account (or guest) has seen one of the merchant's in-app messages. */
    private Object viewInAppMessage(Session session, String id) {
        Object messages = ((Map<?, ?>) merchant.get("settings")).get("inAppMessages");
        for (Object m : messages instanceof List ? (List<?>) messages : List.of()) {
            if (id.equals(((Map<?, ?>) m).get("publicId"))) {
                inAppMessageViews.add(map("publicId", id, "email", session == null ? null : session.email));
                return map();
            }
        }
        throw error(404, "in-app-message-not-found", "No in-app message " + id);
    }

    /** The in-app messages seen, in order: their ids and who saw them. */
    public synchronized List<Map<String, Object>> inAppMessageViews() {
        return new ArrayList<>(inAppMessageViews);
    }

    /** A token the store's register checks the member in with (paying with a card of the account, if one is named), good for two minutes. */
    @SuppressWarnings("unchecked")
    private Object checkinToken(Map<String, Object> user, Object body) {
        Map<?, ?> b = object(body);
        Object payment = b.get("paymentToken");
        if (payment != null && number(b.get("savedPaymentMethodSource")) == 2 && !((List<Object>) user.get("giftCards")).contains(payment)) {
            throw error(404, "gift-card-not-found", "No gift card " + payment + " on your account");
        }
        String token = "CK" + counter.incrementAndGet();
        String end = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(LocalDateTime.now(ZoneOffset.UTC).plusMinutes(2));
        checkinTokens.put(token, map("email", user.get("email"), "paymentToken", payment, "tipInCents", b.get("tipInCents")));
        return map("checkinToken", token, "expirationDate", end);
    }

    /** What a check-in token was issued for (null for an unknown token). */
    public synchronized Map<String, Object> checkinToken(String token) {
        return checkinTokens.get(token);
    }

    /** A code the store's register redeems one of the user's offers with, good for two minutes. */
    private Object redemptionCode(Map<String, Object> user, Object body, String key) {
        Object id = object(body).get("offerAllocationPublicId");
        Map<String, Object> offer = null;
        for (Map<String, Object> o : offers) {
            if (o.get("offerAllocationPublicId").equals(id)) {
                offer = o;
            }
        }
        if (offer == null) {
            throw error(404, "offer-not-found", "No offer " + id);
        }
        String code = "RC" + counter.incrementAndGet();
        String end = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(LocalDateTime.now(ZoneOffset.UTC).plusMinutes(2));
        redemptionCodes.put(code, map("offerAllocationPublicId", id, "email", user.get("email"), "redemptionEndDate", end));
        return map(key, code, "offerAllocationPublicId", id, "redemptionEndDate", end);
    }

    /** An account's standing: active, allowed to redeem offers, its unread inbox messages. */
    private Map<String, Object> memberStatus(Map<String, Object> user) {
        long unread = ((List<?>) support.get("inbox")).stream().map(m -> (Map<?, ?>) m)
                .filter(m -> user.get("email").equals(m.get("recipient")) && Boolean.TRUE.equals(m.get("unread"))
                        && !Boolean.TRUE.equals(m.get("deleted"))).count();
        return map("accountStatus", "Active", "allowInStoreOfferRedemption", true, "allowOfferRedemption", true,
                "unreadInboxMessageCount", unread);
    }

    /** The merchant's options (the ones its settings carry), with the support contact. */
    @SuppressWarnings("unchecked")
    private Object merchantOptions() {
        return ((Map<String, Object>) merchant.get("settings")).get("options");
    }

    /** The user's messages not deleted, newest first, a page at a time (pages count from 0). */
    private Object inbox(Map<String, Object> user, Map<String, String> q) {
        List<Object> mine = new ArrayList<>();
        for (Object m : (List<?>) support.get("inbox")) {
            Map<?, ?> message = (Map<?, ?>) m;
            if (user.get("email").equals(message.get("recipient")) && !Boolean.TRUE.equals(message.get("deleted"))) {
                mine.add(0, map("publicId", message.get("publicId"), "deliveredDate", message.get("deliveredDate"),
                        "unread", message.get("unread"), "deleted", false, "inboxMessage", message.get("inboxMessage")));
            }
        }
        int size = q.get("pageSize") == null ? 25 : Integer.parseInt(q.get("pageSize"));
        int page = q.get("currentPage") == null ? 0 : Integer.parseInt(q.get("currentPage"));
        int from = Math.min(mine.size(), page * size);
        return map("data", mine.subList(from, Math.min(mine.size(), from + size)), "totalCount", mine.size());
    }

    /** {"isRead": b} marks a message read or unread, {"isDeleted": true} deletes it. */
    @SuppressWarnings("unchecked")
    private Object updateMessage(Map<String, Object> user, String id, Object body) {
        Map<?, ?> b = object(body);
        for (Object m : (List<?>) support.get("inbox")) {
            Map<String, Object> message = (Map<String, Object>) m;
            if (id.equals(message.get("publicId")) && user.get("email").equals(message.get("recipient"))) {
                if (b.get("isRead") != null) message.put("unread", !Boolean.TRUE.equals(b.get("isRead")));
                if (Boolean.TRUE.equals(b.get("isDeleted"))) message.put("deleted", true);
                return map("publicId", id, "unread", message.get("unread"), "deleted", Boolean.TRUE.equals(message.get("deleted")));
            }
        }
        throw error(404, "message-not-found", "No message " + id);
    }

    /** Keeps the answers of a form when every required question has one. */
    private Object answerForm(Session session, String id, Object body) {
        Map<?, ?> form = (Map<?, ?>) form(id);
        List<?> answers = object(body).get("answers") instanceof List ? (List<?>) object(body).get("answers") : List.of();
        for (Object question : (List<?>) form.get("questions")) {
            Map<?, ?> qn = (Map<?, ?>) question;
            boolean answered = answers.stream().anyMatch(a -> number(((Map<?, ?>) a).get("questionId")) == number(qn.get("id")));
            if (Boolean.TRUE.equals(qn.get("required")) && Boolean.TRUE.equals(qn.get("active")) && !answered) {
                throw error(400, "validation-error", qn.get("label") + " needs an answer");
            }
        }
        Map<String, Object> kept = map("formId", form.get("id"), "orderId", object(body).get("orderId"),
                "email", session.email, "answers", answers);
        formResponses.add(kept);
        return kept;
    }

    /** The answers kept for a form, oldest first. */
    public synchronized List<Map<String, Object>> formResponses() {
        return new ArrayList<>(formResponses);
    }

    private Map<String, Object> cardByNumber(String number, String pin) {
        for (Map<String, Object> c : giftCards) {
            if (c.get("number").equals(number)) {
                if (c.get("pin") != null && !c.get("pin").equals(pin)) {
                    throw error(400, "invalid-pin", "The PIN does not match the card");
                }
                return c;
            }
        }
        throw error(404, "gift-card-not-found", "No gift card with this number");
    }

    private static Map<String, Object> giftCardJson(Map<String, Object> card, boolean usersDefault) {
        return map("id", card.get("id"), "number", card.get("number"), "amount", card.get("balance"),
                "usersDefaultCard", usersDefault, "virtual", false);
    }

    @SuppressWarnings("unchecked")
    private Object userGiftCards(Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        for (Object id : (List<Object>) user.get("giftCards")) {
            out.add(giftCardJson(giftCard((String) id), out.isEmpty()));
        }
        return out;
    }

    /** Links a card, found by number and PIN, to the account. */
    @SuppressWarnings("unchecked")
    private Object assignGiftCard(Map<String, Object> user, Object body) {
        Map<?, ?> b = object(body);
        Map<String, Object> card = cardByNumber(String.valueOf(b.get("cardNumber")), b.get("pin") == null ? null : b.get("pin").toString());
        List<Object> mine = (List<Object>) user.get("giftCards");
        if (mine.contains(card.get("id"))) {
            throw error(409, "gift-card-already-linked", "This gift card is already on your account");
        }
        mine.add(card.get("id"));
        return giftCardJson(card, mine.size() == 1);
    }

    /** Moves the balances of the source cards onto the destination card (with the account's password where one is sent); the sources leave the account. */
    @SuppressWarnings("unchecked")
    private Object mergeGiftCards(Map<String, Object> user, Object body) {
        Map<?, ?> b = object(body);
        List<Object> mine = (List<Object>) user.get("giftCards");
        Object destinationId = b.get("destinationCardId");
        List<?> sources = b.get("sourceCardIds") instanceof List ? (List<?>) b.get("sourceCardIds") : List.of();
        if (!mine.contains(destinationId) || sources.isEmpty() || sources.contains(destinationId) || !mine.containsAll(sources)) {
            throw error(400, "validation-error", "Merge cards of your account into another of them");
        }
        Object credentials = b.get("credentials");
        if (credentials instanceof Map && !user.get("password").equals(((Map<?, ?>) credentials).get("password"))) {
            throw error(401, "invalid-credentials", "The password is not correct");
        }
        Map<String, Object> destination = giftCard((String) destinationId);
        for (Object id : sources) {
            Map<String, Object> source = giftCard((String) id);
            destination.put("balance", round(number(destination.get("balance")) + number(source.get("balance"))));
            source.put("balance", 0.0);
            mine.remove(id);
        }
        return giftCardJson(destination, mine.indexOf(destinationId) == 0);
    }

    /** Adds the load amount, paid with the given payment, to a card of the account. */
    @SuppressWarnings("unchecked")
    private Object reloadGiftCard(Map<String, Object> user, String id, Object body) {
        Map<?, ?> b = object(body);
        if (!((List<Object>) user.get("giftCards")).contains(id)) {
            throw error(404, "gift-card-not-found", "No gift card " + id + " on your account");
        }
        double amount = b.get("loadAmount") instanceof Map ? number(((Map<?, ?>) b.get("loadAmount")).get("amount")) : 0;
        if (amount <= 0 || !(b.get("payment") instanceof Map)) {
            throw error(400, "validation-error", "loadAmount.amount and payment are required");
        }
        Map<?, ?> payment = (Map<?, ?>) b.get("payment");
        if ("SavedCreditCard".equals(payment.get("paymentType")) && ((List<?>) user.get("creditCards")).stream()
                .noneMatch(c -> ((Map<?, ?>) c).get("creditCardId").equals(payment.get("creditCardId")))) {
            throw error(400, "payment-declined", "Unknown card " + payment.get("creditCardId"));
        }
        Map<String, Object> card = giftCard(id);
        card.put("balance", round(number(card.get("balance")) + amount));
        return giftCardJson(card, ((List<Object>) user.get("giftCards")).indexOf(id) == 0);
    }

    /** Makes a card of the account its default one (the first of its list). */
    @SuppressWarnings("unchecked")
    private Object defaultGiftCard(Map<String, Object> user, String id, Object body) {
        List<Object> mine = (List<Object>) user.get("giftCards");
        if (!mine.contains(id)) {
            throw error(404, "gift-card-not-found", "No gift card " + id + " on your account");
        }
        if (Boolean.TRUE.equals(object(body).get("isDefault"))) {
            mine.remove(id);
            mine.add(0, id);
        }
        return giftCardJson(giftCard(id), mine.indexOf(id) == 0);
    }

    /** Takes a card off the account. */
    @SuppressWarnings("unchecked")
    private Object removeGiftCard(Map<String, Object> user, String id) {
        if (!((List<Object>) user.get("giftCards")).remove(id)) {
            throw error(404, "gift-card-not-found", "No gift card " + id + " on your account");
        }
        return map();
    }

    private static Map<?, ?> object(Object body) {
        if (!(body instanceof Map)) {
            throw error(400, "validation-error", "A JSON object body is required");
        }
        return (Map<?, ?>) body;
    }

    // ---- Order ahead: the loyalty app's ordering back ends (Olo, Menu Mode, Open Dining), its card vault and geocoder ----

    /**
     * The back ends the loyalty app's order-ahead screens order through (its ApiService), which can't
     * be had: under olo/ and mm/ (the same routes), od/ (Open Dining), spreedly/v1/ (the card vault),
     * geocode/json, and the loyalty server's orderahead/ routes (grants, tokens, saved addresses). Its
     * restaurants, menus, coupons, gift cards and places come from orderahead.json; baskets and
     * orders are kept in memory and priced from the menus. Errors come as Olo's {"num","message"}
     * and Open Dining's {"error":{"display_message"}}; the vault's as Open Dining's too, which the card
     * screen reads on the Open Dining path, the one that tokenises cards.
     */
    private final class OrderAhead {
        private final List<Map<String, Object>> restaurants;
        private final Map<String, Object> menus;
        private final Map<String, Object> coupons;
        private final Map<String, Object> giftCards;
        private final Map<String, Object> places;
        private final Map<String, Map<String, Object>> baskets = new LinkedHashMap<>();
        private final Map<String, Map<String, Object>> placed = new LinkedHashMap<>();
        private final Map<String, List<Object>> favorites = new LinkedHashMap<>();
        private final Map<String, List<Object>> faves = new LinkedHashMap<>();
        private final List<Object> odAddresses = new ArrayList<>();
        private final List<Object> odCards = new ArrayList<>();
        private final List<Object> savedAddresses = new ArrayList<>();
        private final Map<String, Map<String, Object>> vault = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        OrderAhead(Map<String, Object> data) {
            restaurants = (List<Map<String, Object>>) data.get("restaurants");
            menus = (Map<String, Object>) data.get("menus");
            coupons = (Map<String, Object>) data.get("coupons");
            giftCards = (Map<String, Object>) data.get("giftcards");
            places = (Map<String, Object>) data.get("places");
        }

        /** The answer of an order-ahead route, or NO_ROUTE. */
        Object route(String method, String[] p, Map<String, String> q, Object body) {
            Map<?, ?> b = body instanceof Map ? (Map<?, ?>) body : Map.of();
            String[] r = java.util.Arrays.copyOfRange(p, 1, p.length);
            switch (p[0]) {
                case "olo":
                case "mm":
                    return olo(method, r, b, p[0].equals("mm"));
                case "od":
                    return od(method, r, q, b);
                case "spreedly":
                    return vault(method, r, b);
                case "geocode":
                    return geocode(q.get("address"));
                default:
                    int at = java.util.Arrays.asList(p).indexOf("orderahead");
                    return at < 0 ? NO_ROUTE : loyalty(method, java.util.Arrays.copyOfRange(p, at + 1, p.length), b);
            }
        }

        private Reply oloError(int status, String message) {
            return new Reply(status, Json.write(map("num", status, "message", message, "code", status)));
        }

        private Reply odError(int status, String message) {
            return new Reply(status, Json.write(map("error", map("code", status, "display_message", message))));
        }

        private String id() {
            return String.valueOf(counter.incrementAndGet());
        }

        private static String str(Object o) {
            return o == null ? "" : o instanceof Double && (Double) o == Math.floor((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
        }

        // Olo and Menu Mode

        private Object olo(String m, String[] r, Map<?, ?> b, boolean menuMode) {
            String path = m + " " + String.join("/", r);
            if (path.equals("GET restaurants")) return map("restaurants", restaurants);
            if (m.equals("GET") && r.length == 3 && r[0].equals("restaurants") && r[1].equals("byref")) {
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> x : restaurants) {
                    if (str(x.get("extref")).equalsIgnoreCase(r[2])) found.add(x);
                }
                return map("restaurants", found);
            }
            if (m.equals("GET") && r.length == 3 && r[0].equals("restaurants") && r[2].equals("menu")) {
                Object menu = menus.get(str(restaurant(r[1], false).get("id")));
                return menu == null ? map("categories", List.of()) : menu;
            }
            if (m.equals("GET") && r.length == 3 && r[0].equals("products") && r[2].equals("modifiers")) {
                return map("optiongroups", product(r[1], false).getOrDefault("optiongroups", List.of()));
            }
            if (path.equals("POST baskets/create")) return newBasket(restaurant(str(b.get("vendorid")), false));
            if (path.equals("POST token")) return map("access_token", UUID.randomUUID().toString(), "token_type", "bearer", "expires_in", 3600L);
            if (path.equals("POST baskets/createfromorder")) {
                Map<String, Object> order = placedOrder(str(b.get("id")), false);
                Map<String, Object> basket = newBasket(restaurant(str(order.get("vendorid")), false));
                for (Object x : (List<?>) order.get("products")) addProduct(basket, (Map<?, ?>) x);
                return price(basket);
            }
            // Menu Mode takes the whole catering request as the basket
            if (menuMode && path.equals("POST baskets")) return cateringBasket(newBasket(restaurant(str(b.get("storeId")), false)), b);
            if (r.length >= 2 && r[0].equals("baskets")) {
                Map<String, Object> basket = basket(r[1]);
                String rest = m + " " + String.join("/", java.util.Arrays.copyOfRange(r, 2, r.length));
                switch (rest) {
                    case "GET ": return price(basket);
                    case "PUT ": return cateringBasket(basket, b);
                    case "POST products": return addProduct(basket, b);
                    case "PUT transfer":
                        basket.put("vendorid", restaurant(str(b.get("vendorid")), false).get("id"));
                        return map("basket", price(basket), "itemsnottransferred", List.of());
                    case "PUT deliverymode": basket.put("deliverymode", b.get("deliverymode")); return price(basket);
                    case "PUT tip": basket.put("tip", Double.parseDouble(str(b.get("amount")))); return price(basket);
                    case "PUT coupon": {
                        Object off = coupons.get(str(b.get("couponcode")).toUpperCase());
                        if (off == null) throw oloError(400, "The coupon code " + b.get("couponcode") + " is not valid.");
                        basket.put("coupon", map("couponcode", str(b.get("couponcode")).toUpperCase(), "description", "", "discount", off));
                        return price(basket);
                    }
                    case "DELETE coupon": basket.remove("coupon"); return price(basket);
                    case "GET billingschemes":
                        return map("billingschemes", List.of(map("id", 1L, "name", "Credit Card", "type", "creditcard", "accounts", List.of()),
                                map("id", 2L, "name", "Pay In Store", "type", "payinstore", "accounts", List.of())));
                    case "PUT vehicle": basket.put("customfields", b); return price(basket);
                    case "POST submit":
                    case "POST submit/multiple": return submit(basket);
                    default: break;
                }
            }
            if (r.length == 4 && r[0].equals("baskets") && r[2].equals("products") && (m.equals("DELETE") || m.equals("PUT"))) {
                Map<String, Object> basket = basket(r[1]);
                if (!((List<?>) basket.get("products")).removeIf(x -> str(((Map<?, ?>) x).get("id")).equals(r[3]))) {
                    throw oloError(404, "No product " + r[3] + " in the basket");
                }
                return m.equals("PUT") ? addProduct(basket, b) : price(basket);
            }
            if (r.length >= 2 && r[0].equals("orders")) {
                Map<String, Object> order = placedOrder(r[1], false);
                String rest = m + " " + String.join("/", java.util.Arrays.copyOfRange(r, 2, r.length));
                if (rest.equals("GET ") || rest.equals("POST arrival")) return order;
                if (rest.equals("POST cancel")) { order.put("status", "Canceled"); return order; }
                if (rest.equals("POST edit")) {
                    Map<String, Object> basket = newBasket(restaurant(str(order.get("vendorid")), false));
                    for (Object x : (List<?>) order.get("products")) addProduct(basket, (Map<?, ?>) x);
                    order.put("status", "Canceled");
                    return price(basket);
                }
            }
            if (r.length >= 3 && r[0].equals("users")) {
                List<Object> mine = favorites.computeIfAbsent(r[1], k -> new ArrayList<>());
                String rest = m + " " + String.join("/", java.util.Arrays.copyOfRange(r, 2, r.length));
                if (rest.equals("GET favelocations")) return favoriteList(mine);
                if (r.length == 4 && r[2].equals("favelocations")) {
                    String vendor = str(restaurant(r[3], false).get("id"));
                    mine.removeIf(x -> str(((Map<?, ?>) x).get("vendorid")).equals(vendor));
                    if (m.equals("POST")) mine.add(map("id", id(), "vendorid", vendor));
                    return favoriteList(mine);
                }
                if (rest.equals("POST faves")) {
                    List<Object> list = faves.computeIfAbsent(r[1], k -> new ArrayList<>());
                    list.add(map("id", id(), "name", b.get("description"), "basket", b));
                    return map("faves", list);
                }
                if (rest.equals("GET recentorders")) return map("orders", new ArrayList<>(placed.values()));
                if (m.equals("DELETE") && r.length == 4 && r[2].equals("billingaccounts")) return null;
            }
            return NO_ROUTE;
        }

        private Map<String, Object> favoriteList(List<Object> mine) {
            return map("favelocations", mine);
        }

        private Map<String, Object> restaurant(String idOrRef, boolean openDining) {
            for (Map<String, Object> x : restaurants) {
                if (str(x.get("id")).equals(idOrRef) || str(x.get("extref")).equalsIgnoreCase(idOrRef)) return x;
            }
            throw openDining ? odError(404, "Restaurant not found") : oloError(404, "No restaurant " + idOrRef);
        }

        @SuppressWarnings("unchecked")
        private Map<String, Object> product(String productId, boolean openDining) {
            for (Object menu : menus.values()) {
                for (Object c : (List<?>) ((Map<?, ?>) menu).get("categories")) {
                    for (Object x : (List<?>) ((Map<?, ?>) c).get("products")) {
                        if (str(((Map<?, ?>) x).get("id")).equals(productId)) return (Map<String, Object>) x;
                    }
                }
            }
            throw openDining ? odError(404, "Item not found") : oloError(404, "No product " + productId);
        }

        private Map<String, Object> basket(String basketId) {
            Map<String, Object> basket = baskets.get(basketId);
            if (basket == null) throw oloError(404, "No basket " + basketId);
            return basket;
        }

        private Map<String, Object> placedOrder(String orderId, boolean openDining) {
            Map<String, Object> order = placed.get(orderId);
            if (order == null) throw openDining ? odError(404, "Order not found") : oloError(404, "No order " + orderId);
            return order;
        }

        private Map<String, Object> newBasket(Map<String, Object> restaurant) {
            Map<String, Object> basket = map("id", UUID.randomUUID().toString(), "vendorid", restaurant.get("id"),
                    "deliverymode", "pickup", "timemode", "asap", "products", new ArrayList<>(), "tip", 0.0);
            baskets.put((String) basket.get("id"), basket);
            return price(basket);
        }

        /** Adds {productid, quantity, options (option ids, comma separated), specialinstructions, recipient}. */
        @SuppressWarnings("unchecked")
        private Map<String, Object> addProduct(Map<String, Object> basket, Map<?, ?> b) {
            Map<String, Object> product = product(str(b.get("productid")), false);
            long quantity = b.get("quantity") == null ? 1 : Long.parseLong(str(b.get("quantity")));
            if (quantity < 1) throw oloError(400, "The quantity must be at least 1.");
            double each = Double.parseDouble(str(product.get("cost")));
            List<Object> choices = new ArrayList<>();
            for (String option : str(b.get("options")).split(",")) {
                Map<?, ?> found = option(product, option.trim());
                if (found != null) {
                    each += Double.parseDouble(str(found.get("cost")));
                    choices.add(map("optionid", found.get("id"), "name", found.get("name"), "cost", found.get("cost"), "price", str(found.get("cost"))));
                }
            }
            ((List<Object>) basket.get("products")).add(map("id", id(), "productid", product.get("id"), "name", product.get("name"),
                    "quantity", quantity, "basecost", product.get("cost"), "totalcost", round(each * quantity),
                    "specialinstructions", str(b.get("specialinstructions")), "recipient", str(b.get("recipient")), "choices", choices));
            return price(basket);
        }

        private Map<?, ?> option(Map<String, Object> product, String optionId) {
            for (Object g : (List<?>) product.getOrDefault("optiongroups", List.of())) {
                for (Object o : (List<?>) ((Map<?, ?>) g).get("options")) {
                    if (str(((Map<?, ?>) o).get("id")).equals(optionId)) return (Map<?, ?>) o;
                }
            }
            return null;
        }

        /** A Menu Mode basket: the catering request's items ({"items":[{productid, quantity}]}, "gratuity"). */
        private Map<String, Object> cateringBasket(Map<String, Object> basket, Map<?, ?> b) {
            basket.put("products", new ArrayList<>());
            for (Object x : (List<?>) (b.get("items") instanceof List ? b.get("items") : List.of())) addProduct(basket, (Map<?, ?>) x);
            basket.put("tip", b.get("gratuity") == null ? 0.0 : Double.parseDouble(str(b.get("gratuity"))));
            basket.put("request", b);
            return price(basket);
        }

        private Map<String, Object> price(Map<String, Object> basket) {
            double subtotal = 0;
            for (Object x : (List<?>) basket.get("products")) subtotal += Double.parseDouble(str(((Map<?, ?>) x).get("totalcost")));
            double rate = Double.parseDouble(str(restaurant(str(basket.get("vendorid")), false).getOrDefault("taxrate", 0.0)));
            double discount = basket.get("coupon") == null ? 0 : Math.min(subtotal, Double.parseDouble(str(((Map<?, ?>) basket.get("coupon")).get("discount"))));
            double tax = round((subtotal - discount) * rate);
            double tip = Double.parseDouble(str(basket.get("tip")));
            basket.put("subtotal", round(subtotal));
            basket.put("discount", round(discount));
            basket.put("salestax", tax);
            basket.put("total", round(subtotal - discount + tax + tip));
            basket.put("coupons", basket.get("coupon") == null ? List.of() : List.of(basket.get("coupon")));
            return basket;
        }

        private Map<String, Object> submit(Map<String, Object> basket) {
            if (((List<?>) basket.get("products")).isEmpty()) throw oloError(400, "Your basket is empty.");
            baskets.remove((String) basket.get("id"));
            Map<String, Object> order = new LinkedHashMap<>(basket);
            order.put("id", id());
            order.put("status", "In Progress");
            order.put("orderref", "OA" + order.get("id"));
            placed.put((String) order.get("id"), order);
            return order;
        }

        // Open Dining

        private Object od(String m, String[] r, Map<String, String> q, Map<?, ?> b) {
            String path = m + " " + String.join("/", r);
            if (m.equals("GET") && r.length == 2 && r[0].equals("restaurants")) return odRestaurant(r[1]);
            if (m.equals("GET") && r.length == 3 && r[0].equals("restaurants") && r[2].equals("menu")) {
                Object menu = menus.get(str(odRestaurant(r[1]).get("id")));
                return menu == null ? map("categories", List.of()) : menu;
            }
            if (m.equals("GET") && r.length == 2 && r[0].equals("items")) return product(r[1], true);
            if (path.equals("POST orders")) {
                Map<String, Object> restaurant = odRestaurant(str(b.get("restaurant_id")));
                Map<String, Object> basket = newBasket(restaurant);
                basket.put("ordertype", odOrderType(b));
                basket.put("address", odAddress(b));
                return map("order_id", basket.get("id"));
            }
            if (path.equals("GET customer/orders")) return map("orders", new ArrayList<>(placed.values()));
            if (path.equals("POST addresses/validate")) {
                Object zips = b.get("restaurant_id") == null || str(b.get("restaurant_id")).isEmpty() ? null
                        : odRestaurant(str(b.get("restaurant_id"))).get("delivery_zips");
                boolean located = places.containsKey(str(b.get("zip")));
                boolean canDeliver = located && (zips == null || ((List<?>) zips).contains(str(b.get("zip"))));
                return map("located", String.valueOf(located), "can_deliver", String.valueOf(canDeliver));
            }
            if (path.equals("GET customer")) return map("email", q.get("email"), "addresses", odAddresses, "cards", odCards);
            if (path.equals("POST customer/addresses")) return keep(odAddresses, copy(b));
            if (path.equals("POST customer/cards")) return keep(odCards, copy(b));
            if (m.equals("DELETE") && r.length == 3 && r[0].equals("customer")) {
                List<Object> list = r[1].equals("cards") ? odCards : odAddresses;
                String key = r[1].equals("cards") ? "token" : "id";
                if (!list.removeIf(x -> str(((Map<?, ?>) x).get(key)).equals(r[2]))) throw odError(404, "Not found");
                return map("cards", odCards, "addresses", odAddresses);
            }
            if (r.length >= 2 && r[0].equals("orders")) {
                if (placed.containsKey(r[1])) {
                    Map<String, Object> order = placed.get(r[1]);
                    String rest = m + " " + String.join("/", java.util.Arrays.copyOfRange(r, 2, r.length));
                    switch (rest) {
                        case "GET ": return order;
                        case "POST reorder": {
                            Map<String, Object> basket = newBasket(odRestaurant(str(order.get("vendorid"))));
                            for (Object x : (List<?>) order.get("products")) addProduct(basket, (Map<?, ?>) x);
                            return map("order_id", basket.get("id"));
                        }
                        case "POST receipt": return map("sent", true, "email", b.get("email"));
                        case "PUT favorite": order.put("favorite", b.get("favorite")); return order;
                        case "POST checkin": order.put("arrived", true); order.put("message", b.get("message")); return order;
                        default: break;
                    }
                }
                Map<String, Object> order = baskets.get(r[1]);
                if (order == null) throw odError(404, "Order not found");
                String rest = m + " " + String.join("/", java.util.Arrays.copyOfRange(r, 2, r.length));
                switch (rest) {
                    case "GET ": return price(order);
                    case "PUT ": order.put("ordertype", odOrderType(b)); order.put("address", odAddress(b)); return price(order);
                    case "PUT address": order.put("address", odAddress(b)); return price(order);
                    case "POST items": return odItems(order, b);
                    case "POST coupons": {
                        Object off = coupons.get(str(b.get("code")).toUpperCase());
                        if (off == null) throw odError(400, "This coupon is not valid");
                        order.put("coupon", map("id", id(), "code", str(b.get("code")).toUpperCase(), "discount", off));
                        return price(order);
                    }
                    case "DELETE giftcards": order.remove("giftcard"); return price(order);
                    case "POST giftcards": {
                        Map<?, ?> card = (Map<?, ?>) giftCards.get(str(b.get("number")));
                        if (card == null || !str(card.get("regCode")).equals(str(b.get("reg_code")))) throw odError(400, "The gift card was not found");
                        order.put("giftcard", map("number", b.get("number"), "balance", card.get("balance")));
                        return price(order);
                    }
                    case "POST submit": {
                        // a guest's order comes without contact details (the app asks none for Open Dining)
                        if (str(b.get("payment_type")).equals("cc") && !vault.containsKey(str(b.get("card_token")))) {
                            throw odError(400, "The card was not found");
                        }
                        order.put("payment_type", b.get("payment_type"));
                        Map<String, Object> done = submit(order);
                        done.put("short_id", Long.parseLong((String) done.get("id")));
                        placed.put(r[1], done);
                        return map("order_id", done.get("id"), "order", done);
                    }
                    default: break;
                }
                if (m.equals("PUT") && r.length == 4 && r[2].equals("items")) {
                    ((List<?>) order.get("products")).removeIf(x -> str(((Map<?, ?>) x).get("id")).equals(r[3]));
                    return odItems(order, b);
                }
                if (m.equals("DELETE") && r.length == 4 && r[2].equals("coupons")) {
                    order.remove("coupon");
                    return price(order);
                }
            }
            return NO_ROUTE;
        }

        private Map<String, Object> odRestaurant(String code) {
            return restaurant(code, true);
        }

        /** The order's type: "takeout" (pickup) unless another is named. */
        private String odOrderType(Map<?, ?> b) {
            return str(b.get("type")).isEmpty() ? "takeout" : str(b.get("type"));
        }

        private Map<String, Object> odAddress(Map<?, ?> b) {
            return map("address", str(b.get("address")), "address_2", str(b.get("address_2")), "zip", str(b.get("zip")));
        }

        /** The items sent ({"items":[{productid, quantity}]}) added to the order. */
        private Map<String, Object> odItems(Map<String, Object> order, Map<?, ?> b) {
            for (Object x : (List<?>) (b.get("items") instanceof List ? b.get("items") : List.of())) addProduct(order, (Map<?, ?>) x);
            return price(order);
        }

        private Map<String, Object> copy(Map<?, ?> b) {
            Map<String, Object> entry = new LinkedHashMap<>();
            b.forEach((k, v) -> entry.put(String.valueOf(k), v));
            return entry;
        }

        private Map<String, Object> keep(List<Object> list, Map<String, Object> entry) {
            entry.putIfAbsent("id", id());
            list.add(entry);
            return entry;
        }

        // The card vault

        private Object vault(String m, String[] r, Map<?, ?> b) {
            String path = m + " " + String.join("/", r);
            if (path.equals("POST v1/payment_methods.json")) {
                Map<?, ?> method = (Map<?, ?>) b.get("payment_method");
                Map<?, ?> card = method == null ? null : (Map<?, ?>) method.get("credit_card");
                String number = card == null ? "" : str(card.get("number")).replaceAll("\\D", "");
                if (!luhn(number)) throw odError(422, "Number is invalid");
                Map<String, Object> saved = map("token", UUID.randomUUID().toString().replace("-", ""),
                        "card_type", number.startsWith("4") ? "visa" : number.startsWith("3") ? "american_express" : "master",
                        "last_four_digits", number.substring(number.length() - 4), "month", str(card.get("month")),
                        "year", str(card.get("year")), "zip", str(card.get("zip")), "first_name", str(card.get("first_name")),
                        "last_name", str(card.get("last_name")));
                vault.put((String) saved.get("token"), saved);
                throw new Reply(201, Json.write(map("transaction", map("succeeded", true, "payment_method", saved))));
            }
            if (m.equals("PUT") && r.length == 4 && r[1].equals("payment_methods") && r[3].equals("recache.json")) {
                Map<String, Object> saved = vault.get(r[2]);
                if (saved == null) throw odError(404, "Unable to find the specified payment method.");
                return map("transaction", map("succeeded", true, "payment_method", saved));
            }
            return NO_ROUTE;
        }

        private Object geocode(String address) {
            Object place = places.get(address == null ? "" : address.trim());
            return place == null ? map("results", List.of(), "status", "ZERO_RESULTS") : map("results", List.of(place), "status", "OK");
        }

        // The loyalty server's order-ahead routes

        private Object loyalty(String m, String[] r, Map<?, ?> b) {
            String path = m + " " + String.join("/", r);
            if (path.equals("POST authorizationgrant")) {
                if (str(b.get("access_token")).isEmpty()) throw oloError(401, "Not signed in");
                return map("authorizationGrant", UUID.randomUUID().toString());
            }
            if (path.equals("POST token")) {
                if (str(b.get("refresh_token")).isEmpty()) throw oloError(401, "No refresh token");
                return map("access_token", UUID.randomUUID().toString(), "token_type", "bearer", "expires_in", USER_TOKEN_SECONDS,
                        "refresh_token", UUID.randomUUID().toString(), "username", b.get("email"), "printedCardNumber", b.get("printedCardNumber"));
            }
            if (path.equals("GET addresses")) return map("addresses", savedAddresses);
            if (path.equals("POST addresses")) {
                Map<String, Object> address = copy(b);
                address.put("addressId", counter.incrementAndGet());
                savedAddresses.add(address);
                return address;
            }
            if (r.length == 2 && r[0].equals("addresses") && (m.equals("PUT") || m.equals("DELETE"))) {
                for (int i = 0; i < savedAddresses.size(); i++) {
                    if (str(((Map<?, ?>) savedAddresses.get(i)).get("addressId")).equals(r[1])) {
                        if (m.equals("DELETE")) {
                            savedAddresses.remove(i);
                            return map("addresses", savedAddresses);
                        }
                        Map<String, Object> address = copy(b);
                        address.put("addressId", Long.parseLong(r[1]));
                        savedAddresses.set(i, address);
                        return address;
                    }
                }
                throw oloError(404, "No address " + r[1]);
            }
            return NO_ROUTE;
        }
    }

    // ---- JSON ----

    /** Minimal JSON reader and writer: objects as LinkedHashMap, arrays as ArrayList, numbers as Double or Long. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) {
                throw error(400, "validation-error", "Malformed JSON");
            }
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            ws();
            if (i >= s.length()) {
                throw error(400, "validation-error", "Malformed JSON");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect('}');
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect(']');
                        return l;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String n = s.substring(start, i);
            if (n.isEmpty()) {
                throw error(400, "validation-error", "Malformed JSON");
            }
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw error(400, "validation-error", "Malformed JSON");
            }
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            i++;
            return b.toString();
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(o, b);
            return b.toString();
        }

        private static void write(Object o, StringBuilder b) {
            if (o == null) {
                b.append("null");
            } else if (o instanceof String) {
                b.append('"');
                for (char c : ((String) o).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
                b.append('"');
            } else if (o instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (o instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object v : (List<?>) o) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(v, b);
                }
                b.append(']');
            } else {
                b.append(o);
            }
        }
    }
}
