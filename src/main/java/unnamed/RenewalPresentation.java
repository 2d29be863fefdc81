package unnamed;

/**
 * The renewal part of a MaskedAccount: RenewalInfo for an active plan, NoRenewalInfo otherwise.
 */
public interface RenewalPresentation {
}
