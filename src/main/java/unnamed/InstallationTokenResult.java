/*
 * Immutable result of a token fetch: the token string plus its expiration and creation timestamps
 * as longs. Equality and hashing cover all three fields.
 */
package unnamed;

public final class InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallationTokenResult) {
            final InstallationTokenResult installationTokenResult = (InstallationTokenResult)o;
            // token is dereferenced without a null check, so equals and hashCode need a non-null
            // token.
            if (this.token.equals(installationTokenResult.token) && this.tokenExpirationTimestamp == installationTokenResult.tokenExpirationTimestamp && this.tokenCreationTimestamp == installationTokenResult.tokenCreationTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long tokenExpirationTimestamp = this.tokenExpirationTimestamp;
        final long tokenCreationTimestamp = this.tokenCreationTimestamp;
        // Each long is folded to an int as (int)(v ^ v >>> 32). The token hash is XORed with
        // 1000003 and multiplied by 1000003, then XORed with the folded expiration, multiplied by
        // 1000003 again and XORed with the folded creation time. Any timestamp below 2^32 folds to
        // itself, so 5 folds to 5.
        return (int)(tokenCreationTimestamp ^ tokenCreationTimestamp >>> 32) ^ ((this.token.hashCode() ^ 0xF4243) * 1000003 ^ (int)(tokenExpirationTimestamp ^ tokenExpirationTimestamp >>> 32)) * 1000003;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        sb.append(this.tokenCreationTimestamp);
        sb.append("}");
        return sb.toString();
    }

    public InstallationTokenResult(final String token, final long tokenExpirationTimestamp, final long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }
}
