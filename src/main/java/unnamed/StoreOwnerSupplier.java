package unnamed;

/**
 * Supplies the store owner a view model is kept in (DispatchingLambda kind 3).
 */
public interface StoreOwnerSupplier {
    Object invoke();
}
