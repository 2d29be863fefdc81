package unnamed;

/**
 * The task editor's entry point (ComponentFactory2 mode 4): its providers' container, which the
 * editor's view-model factory takes (NavStepFunction 1, UiActionFunction 14).
 */
public final class ServiceGraph {
    public final DependencyGraphHolder container;

    public ServiceGraph(DependencyGraphHolder container) {
        this.container = container;
    }
}
