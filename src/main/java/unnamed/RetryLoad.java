package unnamed;

/**
 * Loads again after a failed load: the plan catalog, or the goal editor (its reducer takes it as an InitializeParams).
 */
public final class RetryLoad implements CatalogLoadEvent, InitializeParams {
    public static final RetryLoad INSTANCE = new RetryLoad();

    private RetryLoad() {
    }
}
