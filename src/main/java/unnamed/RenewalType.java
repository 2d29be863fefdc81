package unnamed;

/**
 * How a Pro subscription renews: automatically, not at all (it runs out), or not applicable when
 * there is no active subscription.
 */
public enum RenewalType {
    Automatic,
    NonRenewing,
    NotApplicable
}
