package unnamed;

/**
 * The renewal part of a MaskedAccount without an active plan.
 */
public final class NoRenewalInfo implements RenewalPresentation {
    public static final NoRenewalInfo INSTANCE = new NoRenewalInfo();

    private NoRenewalInfo() {
    }

    @Override
    public final String toString() {
        return "NoRenewalInfo";
    }
}
