package unnamed;

/**
 * The quota store the session state resolver is built with (ComponentFactory2 mode 2, from
 * AppComponents.quotaStoreLazy; SessionStateResolver names it EventTracker by an import alias); no
 * member is read from it yet.
 */
public final class QuotaStore {
    public static final QuotaStore INSTANCE = new QuotaStore();

    private QuotaStore() {
    }
}
