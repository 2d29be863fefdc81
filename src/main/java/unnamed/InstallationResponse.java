/*
 * Immutable result of an installation request holding a URI, a URI suffix, a refresh token, an
 * auth token and an int response code. Any reference field may be null; equals treats two nulls as
 * equal and hashCode counts a null as 0. A response code of 0 means no code: it equals only 0 and
 * adds nothing to the hash, while other codes go through EnumCodes.
 */
package unnamed;

public final class InstallationResponse {
    public final String uri;
    public final String uriSuffix;
    public final String refreshToken;
    public final AuthToken authToken;
    public final int responseCode;

    public InstallationResponse(String uri, String uriSuffix, String refreshToken, AuthToken authToken, int responseCode) {
        this.uri = uri;
        this.uriSuffix = uriSuffix;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationResponse)) {
            return false;
        }
        InstallationResponse installationResponse = (InstallationResponse) obj;
        String otherUri = installationResponse.uri;
        String uri = this.uri;
        // The reference fields are compared null-safely in turn, uri, uriSuffix, refreshToken,
        // authToken, and the first mismatch falls through to return false.
        if (uri != null ? uri.equals(otherUri) : otherUri == null) {
            String otherUriSuffix = installationResponse.uriSuffix;
            String uriSuffix = this.uriSuffix;
            if (uriSuffix != null ? uriSuffix.equals(otherUriSuffix) : otherUriSuffix == null) {
                String otherRefreshToken = installationResponse.refreshToken;
                String refreshToken = this.refreshToken;
                if (refreshToken != null ? refreshToken.equals(otherRefreshToken) : otherRefreshToken == null) {
                    AuthToken otherAuthToken = installationResponse.authToken;
                    AuthToken authToken = this.authToken;
                    if (authToken != null ? authToken.equals(otherAuthToken) : otherAuthToken == null) {
                        int otherCode = installationResponse.responseCode;
                        int code = this.responseCode;
                        // Non-zero codes are compared with EnumCodes.equalsCode rather than with
                        // ==.
                        if (code == 0 ? otherCode == 0 : EnumCodes.equalsCode(code, otherCode)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String uri = this.uri;
        int codeHash = 0;
        // Each step multiplies by 1000003 and XORs the next field's hash, a null counting as 0, in
        // the same field order equals uses; int overflow simply wraps.
        int withSuffix = (((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003) ^ (this.uriSuffix == null ? 0 : this.uriSuffix.hashCode());
        String refreshToken = this.refreshToken;
        int withRefreshToken = (withSuffix * 1000003) ^ (refreshToken == null ? 0 : refreshToken.hashCode());
        AuthToken authToken = this.authToken;
        int withAuthToken = (withRefreshToken * 1000003) ^ (authToken == null ? 0 : authToken.hashCode());
        int code = this.responseCode;
        if (code != 0) {
            codeHash = EnumCodes.ordinalOf(code);
        }
        return withAuthToken ^ codeHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InstallationResponse{uri=");
        builder.append(this.uri);
        builder.append("");
        builder.append(this.uriSuffix);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", authToken=");
        builder.append(this.authToken);
        builder.append(", responseCode=");
        int code = this.responseCode;
        // Code 2 prints BAD_CONFIG, code 1 prints an empty string, and any other code, including
        // 0, prints null.
        builder.append(code != 1 ? code != 2 ? "null" : "BAD_CONFIG" : "");
        builder.append("}");
        return builder.toString();
    }
}
