package unnamed;

/**
 * The permission gate's category resolver (LazyProviderFactory 0 builds case 6; the gate's access
 * monitor holds it). No caller reads a member of it, and no other case is built.
 */
public final class DefaultFactory implements CategoryResolver {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
