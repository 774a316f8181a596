// Stand-in for the app's backend server (not the real one): a small HTTP server on 127.0.0.1
// with real in-memory state, serving the API the app calls (auth, user, VPN configs, crypto
// payments and referrals). Only the JDK and Moshi are used.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One instance keeps every user, token, order and server in memory, and handle runs each dispatch
 * while holding the instance's monitor, so the maps below need no other locking; appleExchange
 * waits on that same monitor and appleStart wakes it with notifyAll.
 */
public class BackendServer {
    /**
     * google() verifies ID tokens with this key and issueGoogleIdToken signs with it, so a token
     * minted through that public method is accepted by /api/auth/google.
     */
    public static final byte[] GOOGLE_ID_TOKEN_KEY = "google-sign-in-stand-in".getBytes(StandardCharsets.UTF_8);
    static final String GOOGLE_ISSUER = "https://accounts.google.com";
    /**
     * An anonymous account's email is its user id followed by this suffix, set in anonymous() once
     * the id exists.
     */
    static final String ANON_EMAIL_DOMAIN = "@anon.rendania.com";

    // Order status words. The app's code names none of them, so these are the stand-in's choice.
    static final String AWAITING = "awaiting_payment";
    static final String SUBMITTED = "submitted";
    static final String PAID = "paid";

    /**
     * Percentage taken off the price at checkout when the code belongs to another user.
     */
    static final int REFERRAL_DISCOUNT_PCT = 10;
    /**
     * Days added to the referrer's subscription, and to totalBonusDays, each time an order placed
     * with their code is marked paid.
     */
    static final int REFERRAL_BONUS_DAYS = 7;
    /**
     * Returned by /api/vpn/fastest as detected_country whatever the client's address is.
     */
    static final String DETECTED_COUNTRY = "DE";

    /**
     * Moshi's Object adapter reads JSON into Maps, Lists, Strings, Booleans and Doubles;
     * serializeNulls keeps null map values such as subscription or recovery_secret in the output
     * instead of dropping the keys.
     */
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Alphabet for referral codes, recovery-secret groups and nothing else.
     */
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final String BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    /**
     * Order routes carry an id inside the path, so dispatch matches this prefix by hand instead of
     * using METHODS.
     */
    private static final String ORDERS_PATH = "/api/payments/crypto/orders/";

    /**
     * priceUsd is whole dollars; durationDays is what markPaid adds to the buyer's subscription.
     */
    record Plan(String name, int priceUsd, int durationDays) {}

    /**
     * Each (chain, token) pair is one checkout option; decimals is how many places the dollar
     * amount is shifted to get base units.
     */
    record Chain(String chain, String token, String contract, int decimals) {}

    /**
     * latencyMs is fixed at construction and only picks the fastest server; publicKey and shortId
     * are random each time the process starts.
     */
    record Server(String country, String city, String host, int latencyMs, String publicKey, String shortId) {}

    /**
     * client is the remote IP address and keys the recovery-secret rate limit.
     */
    record Request(String method, String path, Map<String, String> query, String body, String authorization, String client) {}

    /**
     * A non-null location makes write send a redirect page; a null json with status 204 sends no
     * body at all.
     */
    record Reply(int status, Object json, String location) {}

    /**
     * Thrown from anywhere under dispatch; handle turns it into a reply with this status and
     * {"error": message}.
     */
    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /**
     * status is stored as "trial" or "active" here; userJson reports "expired" once expiresAt has
     * passed without changing the stored value.
     */
    static class Subscription {
        String status, plan;
        Instant startedAt, expiresAt;
    }

    /**
     * referredBuyers is a set, so repeat purchases by one buyer add bonus days but not score;
     * referralHistory is kept newest first.
     */
    static class User {
        String id, email, displayName, referralCode, clientUuid;
        Instant createdAt;
        Subscription subscription;
        int totalBonusDays;
        final Set<String> referredBuyers = new HashSet<>();
        final List<Map<String, Object>> referralHistory = new ArrayList<>();
    }

    /**
     * amount is a decimal string with two places and amountBaseUnits its integer form in token
     * units; paidBaseUnits stays "0" until markPaid; the original* fields are set only when a
     * discount applied and are null in JSON otherwise.
     */
    static class Order {
        String id, userId, status, plan, chain, token, contract, address, amount, amountBaseUnits;
        String paidBaseUnits = "0", txHash, discountSource, originalAmount, originalBaseUnits, referrerId;
        int decimals, confirmations, discountPct;
        Instant createdAt, expiresAt;
    }

    /**
     * Checkout matches plan names exactly, case included.
     */
    static final List<Plan> PLANS = List.of(
            new Plan("monthly", 5, 30),
            new Plan("quarterly", 12, 90),
            new Plan("yearly", 40, 365));

    /**
     * Checkout takes the first entry whose chain and token both match the request.
     */
    static final List<Chain> CHAINS = List.of(
            new Chain("tron", "USDT", "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", 6),
            new Chain("tron", "USDC", "TEkxiTehnzSmSe2XqrBj4w32RUN966rdz8", 6),
            new Chain("bsc", "USDT", "0x55d398326f99059fF775485246999027B3197955", 18),
            new Chain("bsc", "USDC", "0x8AC76a51cc950d9822D68b83fE1Ad97B32Cd580d", 18),
            new Chain("ethereum", "USDT", "0xdAC17F958D2ee523a2206206994597C13D831ec7", 6),
            new Chain("ethereum", "USDC", "0xA0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48", 6),
            new Chain("polygon", "USDT", "0xc2132D05D31c914a87C6611C10748AEb04B58e8F", 6),
            new Chain("polygon", "USDC", "0x3c499c542cEF5E3811e1192ce70d8cC03d5c3359", 6),
            new Chain("solana", "USDT", "Es9vMFrzaCERmJfrF4H2FYD4KCoNkY11McCe8BenwNYB", 6),
            new Chain("solana", "USDC", "EPjFWdd5AufqSSqeM2qofJW2hTKiC8t1jUKhjbrHbqPE", 6));

    /**
     * Keys are uppercase because checkout uppercases the submitted code; promo codes are checked
     * before referral codes.
     */
    static final Map<String, Integer> PROMO_CODES = Map.of("LAUNCH20", 20, "WELCOME10", 10);

    /**
     * Exact path to method; a path missing here (other than order routes) gives 404 and a wrong
     * method 405, both before any token is checked.
     */
    static final Map<String, String> METHODS = Map.ofEntries(
            Map.entry("/api/auth/anonymous", "POST"),
            Map.entry("/api/auth/google", "POST"),
            Map.entry("/api/auth/refresh", "POST"),
            Map.entry("/api/auth/logout", "POST"),
            Map.entry("/api/auth/apple/bridge/start", "GET"),
            Map.entry("/api/auth/apple/bridge/exchange", "POST"),
            Map.entry("/api/user/me", "GET"),
            Map.entry("/api/user/me/referral", "GET"),
            Map.entry("/api/config", "GET"),
            Map.entry("/api/locations", "GET"),
            Map.entry("/api/vpn/fastest", "GET"),
            Map.entry("/api/vpn/config", "GET"),
            Map.entry("/api/payments/crypto/plans", "GET"),
            Map.entry("/api/payments/crypto/checkout", "POST"));

    // Settings.
    private long accessTtlSeconds = 900;
    /**
     * A value of zero or less creates users with no subscription at all, so VPN routes answer 403
     * for them until they pay.
     */
    private int trialDays = 3;
    /**
     * Path prefix to status code, tried in insertion order before any routing; the first prefix
     * that matches wins.
     */
    private final Map<String, Integer> failures = new LinkedHashMap<>();
    /**
     * Where appleStart's 302 sends the browser.
     */
    private String appleRedirect = "rendania://auth/apple/callback";

    // State, guarded by this.
    private final byte[] accessKey = randomBytes(32);
    /**
     * Filled once by the constructor and never changed afterwards.
     */
    private final List<Server> servers = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    /**
     * Refresh token to user id; refresh() removes the entry it uses, so each token works once.
     */
    private final Map<String, String> refreshTokens = new HashMap<>();
    /**
     * Recovery secret to user id, written only when an anonymous account is created.
     */
    private final Map<String, String> recoverySecrets = new HashMap<>();
    /**
     * Google subject to user id, so a later sign-in with the same sub reaches the same account.
     */
    private final Map<String, String> googleSubjects = new HashMap<>();
    /**
     * Referral code to user id; newUser regenerates a code until it is absent here.
     */
    private final Map<String, String> referralCodes = new HashMap<>();
    /**
     * PKCE challenge to user id; appleExchange removes the entry, so each challenge can be
     * redeemed once.
     */
    private final Map<String, String> appleSessions = new HashMap<>();
    /**
     * Per client address, times of recent failed secret attempts, oldest first.
     */
    private final Map<String, Deque<Long>> secretAttempts = new HashMap<>();
    /**
     * Insertion order matters: confirmLatestOrder keeps the last match, which is the most recently
     * created order.
     */
    private final Map<String, Order> orders = new LinkedHashMap<>();

    private HttpServer http;
    private ExecutorService executor;

    /**
     * Seeds five servers; with these latencies the fastest is NL at 19 ms.
     */
    private BackendServer() {
        addServer("DE", "Frankfurt", "de1.rendania.test", 24);
        addServer("NL", "Amsterdam", "nl1.rendania.test", 19);
        addServer("FI", "Helsinki", "fi1.rendania.test", 33);
        addServer("US", "New York", "us1.rendania.test", 88);
        addServer("JP", "Tokyo", "jp1.rendania.test", 162);
    }

    private void addServer(String country, String city, String host, int latencyMs) {
        // 32 random bytes for the key and 4 random bytes, giving 8 hex characters, for shortId.
        servers.add(new Server(country, city, host, latencyMs, b64url(randomBytes(32)), hex(randomBytes(4))));
    }

    /**
     * Binds to loopback only; port 0 lets the system choose, and port() then reports the port
     * actually bound.
     */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        // A backlog of 0 asks HttpServer for the system default.
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        // One context for "/" sends every request through handle, so all routing lives in
        // dispatch.
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * stop(0) closes without waiting for exchanges in progress; shutdownNow interrupts the worker
     * threads, which also ends any appleExchange wait.
     */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        // With no argument the server listens on 18080.
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend listening on " + server.baseUrl());
        // Joining its own thread blocks main forever while the server threads keep serving.
        Thread.currentThread().join();
    }

    /**
     * Only tokens issued later are affected, because session computes exp when it signs.
     */
    public synchronized void setAccessTtlSeconds(long seconds) {
        accessTtlSeconds = seconds;
    }

    /**
     * Only users created afterwards get the new trial length.
     */
    public synchronized void setTrialDays(int days) {
        trialDays = days;
    }

    /**
     * For tests only: the chain stand-in cannot watch a chain, so no order is ever confirmed by itself. This
     * confirms the user's newest unpaid order that has not expired as paid; false when there is none.
     */
    public synchronized boolean confirmLatestOrder(String userId) {
        // Paid orders and expired ones are skipped; awaiting and submitted orders both qualify,
        // and each later match replaces the earlier one.
        Order latest = null;
        for (Order order : orders.values()) {
            if (order.userId.equals(userId) && !order.status.equals(PAID) && order.expiresAt.isAfter(Instant.now())) {
                latest = order;
            }
        }
        if (latest == null) return false;
        markPaid(latest);
        return true;
    }

    /**
     * The prefix is matched with startsWith, so "/api/auth" makes every auth route answer with
     * this status and the message "simulated".
     */
    public synchronized void setFailure(String pathPrefix, int status) {
        failures.put(pathPrefix, status);
    }

    public synchronized void clearFailures() {
        failures.clear();
    }

    public synchronized void setAppleRedirect(String uri) {
        appleRedirect = uri;
    }

    /**
     * Claims carry this class's issuer, iat of now and exp an hour later; email, name and nonce
     * may be null, and google() never reads the nonce.
     */
    public static String issueGoogleIdToken(String sub, String email, String name, String nonce) {
        long now = Instant.now().getEpochSecond();
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", GOOGLE_ISSUER);
        claims.put("sub", sub);
        claims.put("email", email);
        claims.put("name", name);
        claims.put("nonce", nonce);
        claims.put("iat", now);
        claims.put("exp", now + 3600);
        return Jwt.sign(claims, GOOGLE_ID_TOKEN_KEY);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        // The body is read before taking the lock, so a slow upload does not hold the monitor;
        // only dispatch runs while holding it.
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request request = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                    query(ex.getRequestURI().getRawQuery()), body,
                    ex.getRequestHeaders().getFirst("Authorization"),
                    ex.getRemoteAddress().getAddress().getHostAddress());
            synchronized (this) {
                reply = dispatch(request);
            }
        } catch (HttpError e) {
            reply = error(e.status, e.getMessage());
        } catch (Exception e) {
            // Any other exception becomes a 500 whose message is the exception's toString.
            reply = error(500, String.valueOf(e));
        }
        write(ex, reply);
    }

    private static void write(HttpExchange ex, Reply reply) throws IOException {
        // With neither location nor json the body stays empty; 204 passes -1 to
        // sendResponseHeaders, meaning no body, while other statuses send the byte count, 0 here.
        byte[] bytes = new byte[0];
        if (reply.location() != null) {
            ex.getResponseHeaders().set("Location", reply.location());
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // Escaping & and " keeps the location valid inside the double-quoted href attribute.
            String href = reply.location().replace("&", "&amp;").replace("\"", "&quot;");
            bytes = ("<html><body><a href=\"" + href + "\">Return to the app</a></body></html>").getBytes(StandardCharsets.UTF_8);
        } else if (reply.json() != null) {
            ex.getResponseHeaders().set("Content-Type", "application/json");
            bytes = JSON.toJson(reply.json()).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(reply.status(), reply.status() == 204 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Names and values are URL-decoded; a pair without "=" maps to an empty value, and a repeated
     * name keeps its last value.
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(Request r) {
        // A blank body counts as an empty object, so optional fields read as null rather than
        // failing.
        if (r.body().isBlank()) return new HashMap<>();
        Object parsed;
        try {
            parsed = JSON.fromJson(r.body());
        } catch (Exception e) {
            throw new HttpError(400, "invalid json");
        }
        // Valid JSON that is an array or a scalar is rejected just like unparsable text.
        if (!(parsed instanceof Map)) throw new HttpError(400, "invalid json");
        return (Map<String, Object>) parsed;
    }

    /**
     * A missing key or JSON null gives null; a number, boolean or object under the key gives 400.
     */
    private static String string(Map<String, Object> body, String key) {
        Object value = body.get(key);
        if (value != null && !(value instanceof String)) throw new HttpError(400, key + " must be a string");
        return (String) value;
    }

    /**
     * Blank strings count as missing, so "  " gives "is required".
     */
    private static String required(Map<String, Object> body, String key) {
        String value = string(body, key);
        if (value == null || value.isBlank()) throw new HttpError(400, key + " is required");
        return value;
    }

    private static Reply ok(Object json) {
        return new Reply(200, json, null);
    }

    private static Reply error(int status, String message) {
        return new Reply(status, Map.of("error", message), null);
    }

    /**
     * Order of checks: injected failures first, then order routes, then the fixed table; the
     * method is checked before auth, so a wrong method with a bad token answers 405, not 401.
     */
    private Reply dispatch(Request r) throws InterruptedException {
        String path = r.path();
        for (Map.Entry<String, Integer> failure : failures.entrySet()) {
            if (path.startsWith(failure.getKey())) return error(failure.getValue(), "simulated");
        }
        if (path.startsWith(ORDERS_PATH)) {
            String rest = path.substring(ORDERS_PATH.length());
            // "/submitted" is 10 characters. For rest "42/submitted" (length 12) the first slash
            // is at 2 = 12 - 10, so the id has no slash, and length > 10 keeps the id non-empty.
            if (rest.endsWith("/submitted") && rest.indexOf('/') == rest.length() - 10 && rest.length() > 10) {
                expect(r, "POST");
                return ok(submitOrder(auth(r), rest.substring(0, rest.length() - 10)));
            }
            // The bare prefix or any deeper path gives 404.
            if (rest.isEmpty() || rest.contains("/")) throw new HttpError(404, "not found");
            expect(r, "GET");
            return ok(orderJson(ownOrder(auth(r), rest)));
        }
        String method = METHODS.get(path);
        if (method == null) throw new HttpError(404, "not found");
        expect(r, method);
        return switch (path) {
            case "/api/auth/anonymous" -> ok(anonymous(r));
            case "/api/auth/google" -> ok(google(r));
            case "/api/auth/refresh" -> ok(refresh(r));
            case "/api/auth/logout" -> logout(r);
            case "/api/auth/apple/bridge/start" -> appleStart(r);
            case "/api/auth/apple/bridge/exchange" -> ok(appleExchange(r));
            case "/api/user/me" -> ok(userJson(auth(r)));
            case "/api/user/me/referral" -> ok(referral(auth(r)));
            // /api/config answers without a token, while /api/locations returns the same list only
            // to a valid token.
            case "/api/config" -> ok(Map.of("locations", locations()));
            case "/api/locations" -> {
                auth(r);
                yield ok(Map.of("locations", locations()));
            }
            case "/api/vpn/fastest" -> ok(fastest(auth(r)));
            case "/api/vpn/config" -> ok(vpnConfig(auth(r), r.query().get("country")));
            case "/api/payments/crypto/plans" -> {
                auth(r);
                yield ok(plans());
            }
            case "/api/payments/crypto/checkout" -> ok(checkout(auth(r), json(r)));
            default -> throw new HttpError(404, "not found");
        };
    }

    private static void expect(Request r, String method) {
        if (!r.method().equals(method)) throw new HttpError(405, "method not allowed");
    }

    /**
     * The prefix "Bearer " is case-sensitive and the rest is trimmed; a null result from
     * Jwt.verify or a sub with no user behind it both give 401.
     */
    private User auth(Request r) {
        String header = r.authorization();
        if (header == null || !header.startsWith("Bearer ")) throw new HttpError(401, "missing bearer token");
        Map<String, Object> claims = Jwt.verify(header.substring(7).trim(), accessKey);
        User user = claims == null ? null : users.get(String.valueOf(claims.get("sub")));
        if (user == null) throw new HttpError(401, "invalid or expired token");
        return user;
    }

    // ---- users and sessions ----

    private User newUser(String email, String displayName) {
        User user = new User();
        user.id = UUID.randomUUID().toString();
        user.email = email;
        user.displayName = displayName;
        user.createdAt = now();
        user.clientUuid = UUID.randomUUID().toString();
        // Codes are redrawn until unused, keeping referralCodes one code to one user.
        do {
            user.referralCode = randomString(ALNUM, 8);
        } while (referralCodes.containsKey(user.referralCode));
        referralCodes.put(user.referralCode, user.id);
        // For example, with trialDays 3 a user created at noon has a trial until noon three days
        // later.
        if (trialDays > 0) {
            Subscription trial = new Subscription();
            trial.status = "trial";
            trial.plan = "trial";
            trial.startedAt = user.createdAt;
            trial.expiresAt = user.createdAt.plus(Duration.ofDays(trialDays));
            user.subscription = trial;
        }
        users.put(user.id, user);
        return user;
    }

    /**
     * Every call signs a new access token and stores a new refresh token; earlier refresh tokens
     * of the same user stay valid until used or logged out.
     */
    private Map<String, Object> session(User user) {
        long now = Instant.now().getEpochSecond();
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("sub", user.id);
        // With the default ttl of 900, a token issued at second T expires at T + 900, fifteen
        // minutes later.
        claims.put("exp", now + accessTtlSeconds);
        claims.put("iat", now);
        claims.put("jti", UUID.randomUUID().toString());
        String refreshToken = b64url(randomBytes(32));
        refreshTokens.put(refreshToken, user.id);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", Jwt.sign(claims, accessKey));
        out.put("refresh_token", refreshToken);
        out.put("user", userJson(user));
        return out;
    }

    private Map<String, Object> userJson(User user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", user.id);
        out.put("email", user.email);
        out.put("display_name", user.displayName);
        out.put("status", "active");
        out.put("created_at", user.createdAt.toString());
        Subscription sub = user.subscription;
        if (sub == null) {
            out.put("subscription", null);
        } else {
            Map<String, Object> s = new LinkedHashMap<>();
            // Only the reported status changes with time; plan and dates are always the stored
            // ones.
            s.put("status", sub.expiresAt.isAfter(Instant.now()) ? sub.status : "expired");
            s.put("plan", sub.plan);
            s.put("started_at", sub.startedAt.toString());
            s.put("expires_at", sub.expiresAt.toString());
            out.put("subscription", s);
        }
        return out;
    }

    private Map<String, Object> anonymous(Request r) {
        // No secret creates a new anonymous account; a secret recovers the account it belongs to.
        String secret = string(json(r), "secret");
        if (secret == null) {
            User user = newUser(null, null);
            // Set after newUser because the address is built from the generated id.
            user.email = user.id + ANON_EMAIL_DOMAIN;
            String recovery;
            do {
                // Four groups of four ALNUM characters joined by hyphens, redrawn on the rare
                // collision with an existing secret.
                recovery = String.join("-", randomString(ALNUM, 4), randomString(ALNUM, 4),
                        randomString(ALNUM, 4), randomString(ALNUM, 4));
            } while (recoverySecrets.containsKey(recovery));
            recoverySecrets.put(recovery, user.id);
            Map<String, Object> out = session(user);
            out.put("recovery_secret", recovery);
            return out;
        }
        // Every attempt counts as failed until it succeeds; more than 5 within 60 s answers 429.
        long now = System.currentTimeMillis();
        Deque<Long> attempts = secretAttempts.computeIfAbsent(r.client(), k -> new ArrayDeque<>());
        while (!attempts.isEmpty() && attempts.peekFirst() <= now - 60_000) attempts.removeFirst();
        if (attempts.size() >= 5) throw new HttpError(429, "too many attempts");
        attempts.addLast(now);
        User user = users.get(recoverySecrets.get(secret));
        if (user == null) throw new HttpError(401, "unknown secret");
        // Success removes only this attempt's entry; earlier failures from the same address still
        // count until they age out.
        attempts.removeLastOccurrence(now);
        Map<String, Object> out = session(user);
        // Recovery never hands the secret back; the key stays in the JSON as null.
        out.put("recovery_secret", null);
        return out;
    }

    private Map<String, Object> google(Request r) {
        // The token must verify with GOOGLE_ID_TOKEN_KEY, carry this class's issuer and have a
        // string sub; the first sign-in for a sub creates the user, later ones reuse it.
        Map<String, Object> claims = Jwt.verify(required(json(r), "id_token"), GOOGLE_ID_TOKEN_KEY);
        if (claims == null || !GOOGLE_ISSUER.equals(claims.get("iss")) || !(claims.get("sub") instanceof String sub)) {
            throw new HttpError(401, "invalid id token");
        }
        User user = users.get(googleSubjects.get(sub));
        if (user == null) {
            Object email = claims.get("email"), name = claims.get("name");
            // A missing or non-string email or name is stored as null.
            user = newUser(email instanceof String ? (String) email : null, name instanceof String ? (String) name : null);
            googleSubjects.put(sub, user.id);
        }
        return session(user);
    }

    private Map<String, Object> refresh(Request r) {
        // remove both looks up and consumes the token, so presenting it a second time gives 401.
        String userId = refreshTokens.remove(required(json(r), "refresh_token"));
        User user = userId == null ? null : users.get(userId);
        if (user == null) throw new HttpError(401, "invalid refresh token");
        return session(user);
    }

    private Reply logout(Request r) {
        String token = string(json(r), "refresh_token");
        // A missing or unknown token still ends in 204.
        if (token != null) refreshTokens.remove(token);
        return new Reply(204, null, null);
    }

    private Reply appleStart(Request r) {
        String challenge = r.query().get("code_challenge");
        if (challenge == null || challenge.isBlank()) throw new HttpError(400, "code_challenge is required");
        // The account is created when the browser starts the flow, with a random relay-style
        // email, and is stored under the challenge; a repeated challenge replaces the earlier
        // mapping.
        User user = newUser(randomString("abcdefghijklmnopqrstuvwxyz0123456789", 10) + "@privaterelay.appleid.com", null);
        appleSessions.put(challenge, user.id);
        // Wakes any appleExchange waiting on this monitor so it can see the new session.
        notifyAll();
        return new Reply(302, null, appleRedirect);
    }

    private Map<String, Object> appleExchange(Request r) throws InterruptedException {
        Map<String, Object> body = json(r);
        String verifier = required(body, "code_verifier");
        boolean noWait = Boolean.TRUE.equals(body.get("no_wait"));
        String challenge;
        try {
            // The challenge is base64url without padding of SHA-256 over the verifier's ASCII
            // bytes, the PKCE S256 rule, so it must equal the code_challenge given to start.
            challenge = b64url(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        long deadline = System.currentTimeMillis() + 20_000;
        // wait releases the monitor, letting appleStart run; Math.max keeps the timeout at least 1
        // ms because wait(0) would wait without limit. With no_wait true the map is checked once.
        while (!noWait && !appleSessions.containsKey(challenge) && System.currentTimeMillis() < deadline) {
            wait(Math.max(1, deadline - System.currentTimeMillis()));
        }
        // Removing makes the session one-shot; when nothing was stored, users.get(null) gives null
        // and the reply is {"status": "pending"}.
        User user = users.get(appleSessions.remove(challenge));
        if (user == null) return Map.of("status", "pending");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", "ready");
        out.putAll(session(user));
        return out;
    }

    private Map<String, Object> referral(User user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", user.referralCode);
        // score counts distinct buyers, not orders.
        out.put("score", user.referredBuyers.size());
        out.put("total_bonus_days", user.totalBonusDays);
        out.put("history", user.referralHistory);
        return out;
    }

    // ---- VPN ----

    private List<String> locations() {
        // Countries come out in servers' order, one per server.
        List<String> codes = new ArrayList<>();
        for (Server server : servers) codes.add(server.country());
        return codes;
    }

    private static void requireSubscription(User user) {
        Subscription sub = user.subscription;
        // A subscription is usable only with one of these statuses and an expiry still in the
        // future.
        boolean usable = sub != null && List.of("trial", "active", "cancelled").contains(sub.status)
                && sub.expiresAt.isAfter(Instant.now());
        if (!usable) throw new HttpError(403, "subscription required");
    }

    private Server fastestServer() {
        // Strict < keeps the earlier server on a tie; servers is never empty because the
        // constructor fills it.
        Server best = servers.get(0);
        for (Server server : servers) if (server.latencyMs() < best.latencyMs()) best = server;
        return best;
    }

    private Map<String, Object> fastest(User user) {
        requireSubscription(user);
        Server server = fastestServer();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("country_code", server.country());
        out.put("reason", "lowest_latency");
        out.put("detected_country", DETECTED_COUNTRY);
        out.put("config", serverJson(server, user));
        return out;
    }

    private Map<String, Object> vpnConfig(User user, String country) {
        requireSubscription(user);
        Server chosen = null;
        if (country == null || country.isBlank()) {
            chosen = fastestServer();
        } else {
            // Matching ignores case and surrounding spaces; when several servers share a country
            // the last one wins, and no match gives 404.
            for (Server server : servers) if (server.country().equalsIgnoreCase(country.trim())) chosen = server;
        }
        if (chosen == null) throw new HttpError(404, "unknown country");
        return Map.of("config", serverJson(chosen, user));
    }

    /**
     * Only host, remark, publicKey and shortId differ between servers; id is the user's
     * clientUuid, so every config for one user carries the same id.
     */
    private static Map<String, Object> serverJson(Server server, User user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("address", server.host());
        out.put("port", 443);
        out.put("id", user.clientUuid);
        out.put("remark", server.country() + " " + server.city());
        out.put("encryption", "none");
        out.put("network", "tcp");
        out.put("security", "reality");
        out.put("flow", "xtls-rprx-vision");
        out.put("sni", server.host());
        out.put("fingerprint", "chrome");
        out.put("publicKey", server.publicKey());
        out.put("shortId", server.shortId());
        out.put("spiderX", "/");
        out.put("allowInsecure", false);
        out.put("alpn", List.of());
        out.put("host", "");
        out.put("path", "");
        out.put("serviceName", "");
        out.put("headerType", "none");
        return out;
    }

    // ---- crypto payments ----

    private static Map<String, Object> plans() {
        List<Object> list = new ArrayList<>();
        for (Plan plan : PLANS) {
            list.add(Map.of("plan", plan.name(), "price_usd", plan.priceUsd(), "duration_days", plan.durationDays()));
        }
        return Map.of("plans", list);
    }

    private Map<String, Object> checkout(User user, Map<String, Object> body) {
        // A missing field stays null, matches nothing, and gives 400.
        String planName = string(body, "plan"), chainName = string(body, "chain"), tokenName = string(body, "token");
        Plan plan = PLANS.stream().filter(p -> p.name().equals(planName)).findFirst()
                .orElseThrow(() -> new HttpError(400, "unknown plan"));
        Chain chain = CHAINS.stream().filter(c -> c.chain().equals(chainName) && c.token().equals(tokenName)).findFirst()
                .orElseThrow(() -> new HttpError(400, "unsupported chain/token"));
        String code = string(body, "code");
        int discount = 0;
        String source = null, referrerId = null;
        if (code != null && !code.isBlank()) {
            // Codes are trimmed and uppercased, then tried as promo codes before referral codes;
            // anything else gives 400.
            code = code.trim().toUpperCase();
            if (PROMO_CODES.containsKey(code)) {
                discount = PROMO_CODES.get(code);
                source = "promo";
            } else if (referralCodes.containsKey(code)) {
                referrerId = referralCodes.get(code);
                if (referrerId.equals(user.id)) throw new HttpError(400, "cannot use your own referral code");
                discount = REFERRAL_DISCOUNT_PCT;
                source = "referral";
            } else {
                throw new HttpError(400, "unknown promo code");
            }
        }
        // Example: quarterly 12 with LAUNCH20 gives 12.00 × 80 / 100 = 9.60, with HALF_UP at two
        // places; without a code discount is 0 and amount equals original.
        BigDecimal original = BigDecimal.valueOf(plan.priceUsd()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal amount = original.multiply(BigDecimal.valueOf(100 - discount))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        Order order = new Order();
        order.id = UUID.randomUUID().toString();
        order.userId = user.id;
        order.status = AWAITING;
        order.plan = plan.name();
        order.chain = chain.chain();
        order.token = chain.token();
        order.contract = chain.contract();
        order.address = depositAddress(chain.chain());
        order.decimals = chain.decimals();
        order.amount = amount.toPlainString();
        // Shifting by the token's decimals turns 9.60 into 9600000 on a 6-decimal chain, or 96
        // followed by 17 zeros on bsc with 18.
        order.amountBaseUnits = amount.movePointRight(chain.decimals()).toBigInteger().toString();
        order.discountPct = discount;
        order.discountSource = source;
        order.referrerId = referrerId;
        if (discount > 0) {
            order.originalAmount = original.toPlainString();
            order.originalBaseUnits = original.movePointRight(chain.decimals()).toBigInteger().toString();
        }
        order.createdAt = now();
        // Orders expire 30 minutes after creation; nothing changes their status at expiry, but
        // confirmLatestOrder skips them.
        order.expiresAt = order.createdAt.plus(Duration.ofMinutes(30));
        orders.put(order.id, order);
        return orderJson(order);
    }

    private Order ownOrder(User user, String id) {
        Order order = orders.get(id);
        // Another user's order answers the same 404 as one that does not exist.
        if (order == null || !order.userId.equals(user.id)) throw new HttpError(404, "order not found");
        return order;
    }

    private Map<String, Object> submitOrder(User user, String id) {
        Order order = ownOrder(user, id);
        // Only an awaiting order moves to submitted; submitted or paid orders are returned
        // unchanged with 200.
        if (order.status.equals(AWAITING)) {
            order.status = SUBMITTED;
        }
        return orderJson(order);
    }

    /** What a confirmed payment does: the order is paid, the subscription extended and the referrer credited. */
    private void markPaid(Order order) {
        order.status = PAID;
        // The paid amount always equals the full amount due.
        order.paidBaseUnits = order.amountBaseUnits;
        // Hash format follows the chain: 64 hex characters for tron, 88 base58 characters for
        // solana, otherwise 0x plus 64 hex.
        order.txHash = order.chain.equals("tron") ? hex(randomBytes(32))
                : order.chain.equals("solana") ? randomString(BASE58, 88) : "0x" + hex(randomBytes(32));
        order.confirmations = 1;
        // The plan name was copied from PLANS at checkout, so the lookup finds it.
        Plan plan = PLANS.stream().filter(p -> p.name().equals(order.plan)).findFirst().orElseThrow();
        extend(users.get(order.userId), plan.durationDays(), plan.name());
        User referrer = order.referrerId == null ? null : users.get(order.referrerId);
        if (referrer != null) {
            // A referrer keeps their current plan name, or gets "bonus" when they have no
            // subscription; each paid referred order adds another seven days.
            extend(referrer, REFERRAL_BONUS_DAYS, referrer.subscription == null ? "bonus" : referrer.subscription.plan);
            referrer.totalBonusDays += REFERRAL_BONUS_DAYS;
            referrer.referredBuyers.add(order.userId);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("order_plan", order.plan);
            entry.put("discount_pct", order.discountPct);
            entry.put("bonus_days_awarded", REFERRAL_BONUS_DAYS);
            entry.put("redeemed_at", now().toString());
            // Inserting at index 0 keeps the history newest first.
            referrer.referralHistory.add(0, entry);
        }
    }

    private static void extend(User user, int days, String plan) {
        Instant now = now();
        Subscription old = user.subscription;
        boolean running = old != null && old.expiresAt.isAfter(now);
        Subscription sub = new Subscription();
        sub.status = "active";
        sub.plan = plan;
        // startedAt is kept only when a running subscription has the same plan. Example: a trial
        // with 2 days left, then monthly bought: the plan differs, so startedAt becomes now while
        // expiresAt is the old expiry plus 30 days, 32 days from now.
        sub.startedAt = running && old.plan.equals(plan) ? old.startedAt : now;
        // Time left on a running subscription is carried over; an expired or absent one starts
        // counting from now.
        sub.expiresAt = (running ? old.expiresAt : now).plus(Duration.ofDays(days));
        user.subscription = sub;
    }

    private Map<String, Object> orderJson(Order order) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("order_id", order.id);
        out.put("status", order.status);
        out.put("plan", order.plan);
        out.put("chain", order.chain);
        out.put("token", order.token);
        out.put("token_contract", order.contract);
        out.put("address", order.address);
        out.put("amount", order.amount);
        out.put("amount_base_units", order.amountBaseUnits);
        out.put("decimals", order.decimals);
        out.put("paid_base_units", order.paidBaseUnits);
        out.put("tx_hash", order.txHash);
        out.put("confirmations", order.confirmations);
        out.put("expires_at", order.expiresAt.toString());
        out.put("created_at", order.createdAt.toString());
        out.put("discount_pct", order.discountPct);
        out.put("discount_source", order.discountSource);
        out.put("original_amount", order.originalAmount);
        out.put("original_base_units", order.originalBaseUnits);
        return out;
    }

    /**
     * Tron gets "T" plus 33 base58 characters (34 in all), solana 44 base58 characters, every
     * other chain 0x plus 40 hex characters.
     */
    private static String depositAddress(String chain) {
        return switch (chain) {
            case "tron" -> "T" + randomString(BASE58, 33);
            case "solana" -> randomString(BASE58, 44);
            default -> "0x" + hex(randomBytes(20));
        };
    }

    // ---- helpers ----

    private static Instant now() {
        // Truncating to whole seconds keeps fractions out of the stored times and their JSON
        // strings.
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static String randomString(String alphabet, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    private static String b64url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Formatting a byte with %x adds 256 to negative values, so every byte gives exactly two
        // digits.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
