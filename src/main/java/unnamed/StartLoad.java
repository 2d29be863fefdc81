package unnamed;

/**
 * Starts loading the plan catalog unless a load is already pending.
 */
public final class StartLoad implements CatalogLoadEvent {
    public static final StartLoad INSTANCE = new StartLoad();

    private StartLoad() {
    }
}
