package unnamed;

/**
 * LazyProvider3 kind 19's cache (AppComponents.tokenCache); nothing builds that kind yet, so it holds nothing.
 * As SessionSwitcher's token issuer (the container's optionsFactory payload) it has no pending token to revoke.
 */
public final class TokenCache implements OptionsHolderTypes.TokenIssuer {
    @Override
    public boolean revokePending() {
        return true;
    }
}
