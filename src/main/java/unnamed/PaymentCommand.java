package unnamed;

/**
 * Implemented by OwnerRejected.
 */
public interface PaymentCommand {
}
