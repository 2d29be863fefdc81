package unnamed;

/**
 * Supplies the file a preferences store is kept in (DispatchingLambda kind 26 checks its extension).
 */
public interface IPreferencesFileSupplier {
    Object invoke();
}
