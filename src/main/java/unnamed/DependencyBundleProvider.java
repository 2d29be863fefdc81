package unnamed;

/**
 * The application object as the widget configuration code reaches it: it hands out the
 * repositories bundle.
 */
public interface DependencyBundleProvider {
    DependencyBundle getDependencies();
}
