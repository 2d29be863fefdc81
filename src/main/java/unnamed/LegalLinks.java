package unnamed;

/**
 * The locale's legal pages that ListFactory.getLegalLinks() builds: privacy policy, terms of
 * service and the auto-renewal agreement. The sign-in, sign-up, agreement, settings and Pro
 * subscription screens open the first two.
 */
public final class LegalLinks {
    public final String privacyUrl;
    public final String termsUrl;
    public final String autoRenewUrl;

    public LegalLinks(String privacyUrl, String termsUrl, String autoRenewUrl) {
        this.privacyUrl = privacyUrl;
        this.termsUrl = termsUrl;
        this.autoRenewUrl = autoRenewUrl;
    }
}
