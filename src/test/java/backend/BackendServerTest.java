// Tests for the stand-in for the app's backend server (not the real one), over plain HTTP.
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private BackendServer server;

    record Res(int status, Map<String, Object> body) {
        Object get(String key) {
            return body.get(key);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private Res call(String method, String path, String token, Object body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        conn.setRequestMethod(method);
        if (token != null) conn.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(JSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = conn.getResponseCode();
        InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return new Res(status, text.isEmpty() ? Map.of() : (Map<String, Object>) JSON.fromJson(text));
    }

    private Res anonymous(String secret) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("secret", secret);
        return call("POST", "api/auth/anonymous", null, body);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @Test
    public void anonymousUserLogsInAgainWithRecoverySecret() throws Exception {
        Res created = anonymous(null);
        assertEquals(200, created.status());
        String secret = (String) created.get("recovery_secret");
        String id = (String) map(created.get("user")).get("id");
        assertEquals(id + "@anon.rendania.com", map(created.get("user")).get("email"));

        Res again = anonymous(secret);
        assertEquals(200, again.status());
        assertEquals(id, map(again.get("user")).get("id"));
        assertNull(again.get("recovery_secret"));

        assertEquals(401, anonymous("NOPE-NOPE-NOPE-NOPE").status());
    }

    @Test
    public void refreshRotatesAndExpiredAccessTokenIsRejected() throws Exception {
        String refresh = (String) anonymous(null).get("refresh_token");
        Res rotated = call("POST", "api/auth/refresh", null, Map.of("refresh_token", refresh));
        assertEquals(200, rotated.status());
        assertNotEquals(refresh, rotated.get("refresh_token"));
        assertEquals(200, call("GET", "api/user/me", (String) rotated.get("access_token"), null).status());
        assertEquals(401, call("POST", "api/auth/refresh", null, Map.of("refresh_token", refresh)).status());

        server.setAccessTtlSeconds(-1);
        String expired = (String) anonymous(null).get("access_token");
        assertEquals(401, call("GET", "api/user/me", expired, null).status());
    }

    @Test
    public void paidOrderActivatesSubscriptionAndCreditsReferrer() throws Exception {
        server.setConfirmDelayMillis(200);
        String referrer = (String) anonymous(null).get("access_token");
        String code = (String) call("GET", "api/user/me/referral", referrer, null).get("code");
        String buyer = (String) anonymous(null).get("access_token");

        Res order = call("POST", "api/payments/crypto/checkout", buyer,
                Map.of("plan", "monthly", "chain", "tron", "token", "USDT", "code", code));
        assertEquals(200, order.status());
        assertEquals("awaiting_payment", order.get("status"));
        assertEquals("4.50", order.get("amount"));
        assertEquals("4500000", order.get("amount_base_units"));
        assertEquals("referral", order.get("discount_source"));
        String id = (String) order.get("order_id");

        assertEquals("submitted", call("POST", "api/payments/crypto/orders/" + id + "/submitted", buyer, null).get("status"));
        Thread.sleep(400);
        Res paid = call("GET", "api/payments/crypto/orders/" + id, buyer, null);
        assertEquals("paid", paid.get("status"));
        assertEquals("4500000", paid.get("paid_base_units"));
        assertNotNull(paid.get("tx_hash"));

        Map<String, Object> subscription = map(call("GET", "api/user/me", buyer, null).get("subscription"));
        assertEquals("active", subscription.get("status"));
        assertEquals("monthly", subscription.get("plan"));

        Res referral = call("GET", "api/user/me/referral", referrer, null);
        assertEquals(1.0, referral.get("score"));
        assertEquals(7.0, referral.get("total_bonus_days"));
        assertEquals(1, ((List<?>) referral.get("history")).size());
    }

    @Test
    public void unknownPromoCodeIsRejected() throws Exception {
        String token = (String) anonymous(null).get("access_token");
        Res res = call("POST", "api/payments/crypto/checkout", token,
                Map.of("plan", "monthly", "chain", "tron", "token", "USDT", "code", "NOSUCHCODE"));
        assertEquals(400, res.status());
        assertEquals("unknown promo code", res.get("error"));
    }
}
