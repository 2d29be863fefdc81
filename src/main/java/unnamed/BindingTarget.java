package unnamed;

/**
 * The settings a ServiceBinding holds beside its local data source (ComponentFactory2 mode 1 binds
 * the user settings); nothing reads them from it yet.
 */
public interface BindingTarget {
}
