/*
 * Checks installation ID format and decides whether an installation token needs refreshing. It
 * compares the token's creation time plus its lifetime, in seconds, against the current clock plus
 * one hour.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class InstallationTokenValidator {
    /**
     * Matches a literal A followed by exactly 38 word characters or hyphens, 39 characters in all;
     * \A and \z anchor the whole input.
     */
    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static InstallationTokenValidator instance;
    public final WidgetHelper2 delegate;

    public InstallationTokenValidator(WidgetHelper2 delegate) {
        this.delegate = delegate;
    }

    // True when the token is empty or expires within the next hour.
    public final boolean isTokenExpired(InstallationToken installationToken) {
        if (!TextUtils.isEmpty(installationToken.token)) {
            long expiresAt = installationToken.createdAt + installationToken.expiresIn;
            this.delegate.getClass();
            // For example, createdAt 1000 and expiresIn 7200 give 8200, which counts as expired
            // once the clock passes 4600 seconds.
            if (expiresAt >= (System.currentTimeMillis() / 1000L) + 3600L) {
                return false;
            }
        }
        return true;
    }
}
