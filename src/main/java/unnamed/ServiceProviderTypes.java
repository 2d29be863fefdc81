package unnamed;

/**
 * The plain types ServiceProvider reads (nothing in the program builds a ServiceProvider); each
 * holds only what ServiceProvider uses.
 */
public final class ServiceProviderTypes {

    private ServiceProviderTypes() {
    }

    /** What ServiceProvider implements: a kind-selected factory that builds an instance on each get. */
    public interface Provider extends InstanceProvider {
    }

    /** Kind 0: the session storage its source yields. */
    public static class SessionStorage {
    }

    /** Kind 0: the value built around the session storage. */
    public static final class DebouncedValue {
        public final SessionStorage storage;

        public DebouncedValue(SessionStorage storage) {
            this.storage = storage;
        }
    }
}
