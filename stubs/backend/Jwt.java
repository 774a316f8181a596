// Stand-in for the app's backend server (not the real one): minimal HS256 JSON Web Tokens,
// used for the stand-in's access tokens and for the Google sign-in stand-in's ID tokens.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Jwt {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder B64D = Base64.getUrlDecoder();
    private static final String HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";

    /** Signs the claims with HMAC-SHA256; header {"alg":"HS256","typ":"JWT"}, base64url without padding. */
    public static String sign(Map<String, Object> claims, byte[] key) {
        String head = B64.encodeToString(HEADER.getBytes(StandardCharsets.UTF_8));
        String body = B64.encodeToString(JSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        String input = head + "." + body;
        return input + "." + B64.encodeToString(hmac(input, key));
    }

    /** The claims, or null when the format or signature is bad or exp (epoch seconds) has passed. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> verify(String token, byte[] key) {
        if (token == null) return null;
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            byte[] signature = B64D.decode(parts[2]);
            if (!MessageDigest.isEqual(signature, hmac(parts[0] + "." + parts[1], key))) return null;
            Object header = JSON.fromJson(new String(B64D.decode(parts[0]), StandardCharsets.UTF_8));
            if (!(header instanceof Map) || !"HS256".equals(((Map<String, Object>) header).get("alg"))) return null;
            Object claims = JSON.fromJson(new String(B64D.decode(parts[1]), StandardCharsets.UTF_8));
            if (!(claims instanceof Map)) return null;
            Object exp = ((Map<String, Object>) claims).get("exp");
            if (exp != null && (!(exp instanceof Number) || System.currentTimeMillis() / 1000 >= ((Number) exp).longValue())) {
                return null;
            }
            return (Map<String, Object>) claims;
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] hmac(String input, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(input.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
