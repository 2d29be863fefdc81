package unnamed;

/**
 * The launch options EventHandler receives first (ServiceProviderFactory kind 19 passes
 * LaunchOptions(1)); nothing reads them back.
 */
public final class LaunchOptions {
    public final int kind;

    public LaunchOptions(int kind) {
        this.kind = kind;
    }
}
