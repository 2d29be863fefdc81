package unnamed;

/**
 * Loads the plan catalog again after a failed load.
 */
public final class RetryLoad implements CatalogLoadEvent {
    public static final RetryLoad INSTANCE = new RetryLoad();

    private RetryLoad() {
    }
}
