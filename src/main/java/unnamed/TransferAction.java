package unnamed;

/**
 * Implemented by ResolveTransfer.
 */
public interface TransferAction {
}
