package unnamed;

/**
 * What ComponentFactory2's default mode (which nothing builds yet) makes: AppRepositoryThunk 2 and
 * MultiCaseFunction 0 over the container.
 */
public final class ConfigCoordinator {
    public final AppRepositoryThunk repository;
    public final MultiCaseFunction function;

    public ConfigCoordinator(AppRepositoryThunk repository, MultiCaseFunction function) {
        this.repository = repository;
        this.function = function;
    }
}
