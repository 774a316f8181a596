package unnamed;

/**
 * The stored tokens: access token, its expiry in epoch seconds (from the JWT exp claim) and the
 * refresh token. Either token is null when none is stored.
 */
public final class TokenPair {
    public final String accessToken;
    public final long expiresAt;
    public final String refreshToken;

    public TokenPair(String accessToken, long expiresAt, String refreshToken) {
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.refreshToken = refreshToken;
    }
}
