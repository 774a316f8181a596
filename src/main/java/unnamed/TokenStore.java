/*
 * Keeps auth tokens, a recovery secret and a cached user profile in encrypted preferences. Tokens
 * and the secret are cached in volatile fields using double-checked locking, so only the first
 * read touches storage. storeTokens reads the expiry from the JWT payload and updates both storage
 * and cache, and getValidAccessToken compares that expiry with the current time. Setting the state
 * to LOGGED_OUT replaces the cached tokens with an empty pair and signals a sign-out flow. The
 * user profile round-trips as JSON.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.rendania.vpn.domain.model.Subscription;
import com.rendania.vpn.domain.model.User;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class TokenStore {

    public TokenStore(Context context) {
        prefs = new EncryptedPrefs(context, "sq_tokens");
    }

    public final TokenPair loadTokens() {
        // Return the cached tokens once they have been loaded
        final TokenPair cached = cachedTokens;
        // Lock-free fast path: the volatile read returns a pair already published by another
        // thread.
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            // Re-checking under the lock ensures only one of several racing threads reads storage.
            final TokenPair existing = this.cachedTokens;
            if (existing != null) {
                return existing;
            } else {
                // exp stays 0 when token_exp is missing, so with a non-negative skew
                // getValidAccessToken treats the token as expired.
                long exp = 0L;
                final String accessToken = prefs.read("access_token");
                // The expiry is fetched raw from the SharedPreferences, then passed through
                // decrypt and parsed as a long.
                final String expStr = ((SharedPreferences) prefs.sharedPreferences).getString("token_exp", null);
                if (expStr != null) {
                    try {
                        final String dec = prefs.decrypt(expStr);
                        exp = Long.parseLong(dec);
                    } catch (Exception unused) {
                        exp = 0L;
                    }
                }
                // The pair is cached even when both tokens are null, so storage is not read again
                // until storeTokens or setState replaces it.
                final TokenPair pair = new TokenPair(accessToken, exp, prefs.read("refresh_token"));
                this.cachedTokens = pair;
                return pair;
            }
        }
    }

    public final String getRecoverySecret() {
        // A separate flag is used because the secret itself may be null, and a null result must
        // also count as loaded.
        if (this.secretLoaded) return this.recoverySecret;
        else {
            synchronized (this) {
                // Double-check after acquiring lock
                if (this.secretLoaded) return this.recoverySecret;
                this.recoverySecret = prefs.read("recovery_secret");
                // The flag is written after the secret, so a thread that sees true on the fast
                // path also sees the assigned secret.
                this.secretLoaded = true;
                return this.recoverySecret;
            }
        }
    }

    public volatile TokenPair cachedTokens;
    public volatile boolean secretLoaded;
    public volatile String recoverySecret;
    public final EncryptedPrefs prefs;
    private volatile SessionState state;
    /**
     * No replay and a one-slot buffer that drops the oldest entry, so tryEmit always succeeds, and
     * collectors that subscribe later miss earlier sign-outs.
     */
    private final MutableSharedFlow<Unit> signedOut = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final SessionState getState() {
        return state;
    }

    /** Recording LOGGED_OUT drops the cached tokens and tells observeSignedOut's collectors. */
    public final void setState(SessionState newState) {
        state = newState;
        if (newState == SessionState.LOGGED_OUT) {
            // An empty pair rather than null makes loadTokens return it without rereading storage.
            cachedTokens = new TokenPair(null, 0L, null);
            signedOut.tryEmit(Unit.INSTANCE);
        }
    }

    public final Flow<Unit> observeSignedOut() {
        return signedOut;
    }

    public final String getValidAccessToken(long skewSeconds) {
        final TokenPair tokens = loadTokens();
        final String accessToken = tokens.accessToken;
        if (accessToken == null) {
            return null;
        }
        final long nowSecond = Instant.now().getEpochSecond();
        // Example: expiresAt 1000 with skew 60 returns the token only while now is below 940.
        if (nowSecond < tokens.expiresAt - skewSeconds) {
            return accessToken;
        }
        return null;
    }

    public final void saveUser(final User user) {
        try {
            // Throws NullPointerException on a null user.
            user.getClass();
            final JSONObject obj = new JSONObject();
            obj.put("id", user.getId());
            obj.put("email", user.getEmail());
            obj.put("display_name", user.getDisplayName());
            obj.put("status", user.getStatus());
            obj.put("created_at", user.getCreatedAt().toString());

            final Subscription subscription = user.getSubscription();
            if (subscription != null) {
                final JSONObject sub = new JSONObject();
                sub.put("status", subscription.getStatus());
                sub.put("plan", subscription.getPlan());
                sub.put("started_at", subscription.getStartedAt().toString());
                sub.put("expires_at", subscription.getExpiresAt().toString());
                obj.put("subscription", sub);
            }

            prefs.write(new EditAction(obj, 15));
        } catch (Throwable thrown) {
            // Any failure, checked JSON exceptions included, reaches the caller unwrapped, and
            // nothing is written because the write comes last.
            throw rethrow(thrown);
        }
    }

    public final User loadUser() {
        final String raw = prefs.read("cached_user");
        if (raw == null) {
            return null;
        }
        try {
            final JSONObject obj = new JSONObject(raw);
            Subscription subscription = null;
            // A profile without a subscription key loads with a null subscription.
            if (obj.has("subscription")) {
                final JSONObject sub = obj.getJSONObject("subscription");
                final String status = sub.getString("status");
                final String plan = sub.getString("plan");
                // Unparsable or missing timestamps fall back to the epoch
                Instant startedAt;
                try {
                    startedAt = Instant.parse(sub.getString("started_at"));
                } catch (Throwable e) {
                    startedAt = Instant.EPOCH;
                }
                Instant expiresAt;
                try {
                    expiresAt = Instant.parse(sub.getString("expires_at"));
                } catch (Throwable e) {
                    expiresAt = Instant.EPOCH;
                }
                subscription = new Subscription(status, plan, startedAt, expiresAt);
            }
            // A missing required field throws JSONException, which the outer catch turns into a
            // null result.
            final String id = obj.getString("id");
            final String email = obj.getString("email");
            final String displayName = obj.getString("display_name");
            final String status = obj.getString("status");
            Instant createdAt;
            try {
                createdAt = Instant.parse(obj.getString("created_at"));
            } catch (Throwable e) {
                createdAt = Instant.EPOCH;
            }
            return new User(id, email, displayName, status, createdAt, subscription);
        } catch (final Exception unused) {
            return null;
        }
    }

    public final void storeTokens(final String accessToken, final String refreshToken) {
        // Null arguments fail here, before anything is stored.
        accessToken.getClass();
        refreshToken.getClass();
        // Parse expiry from JWT payload
        long exp = Long.MAX_VALUE;
        try {
            // A limit of -1 keeps trailing empty segments, so the part count matches the number of
            // dots plus one.
            final List<String> parts = Arrays.asList(accessToken.split("\\.", -1));
            if (parts.size() < 2) {
                Log.w("TokenStore", "JWT has " + parts.size() + " parts, expected 3");
            } else {
                final String encoded = parts.get(1);
                // JWT segments omit Base64 padding; restore it before decoding
                final int paddedLength = (encoded.length() + 3) / 4 * 4;
                if (paddedLength < 0) {
                    throw new IllegalArgumentException("Desired length " + paddedLength + " is less than zero.");
                }
                final StringBuilder padded = new StringBuilder(encoded);
                while (padded.length() < paddedLength) {
                    padded.append('=');
                }
                final byte[] decoded = Base64.getUrlDecoder().decode(padded.toString());
                final String payload = new String(Objects.requireNonNull(decoded), StandardCharsets.UTF_8);
                // A missing exp key throws, so exp keeps its default.
                exp = new JSONObject(payload).getLong("exp");
            }
        } catch (final Exception e) {
            Log.w("TokenStore", "Failed to parse JWT exp: " + e.getMessage());
        }
        // Storage is written before the cache, so the cache never holds tokens that were not
        // handed to storage.
        prefs.write(new StoredToken(accessToken, exp, refreshToken));
        cachedTokens = new TokenPair(accessToken, exp, refreshToken);
    }

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable pass without a throws clause, and the unused
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
