package unnamed;

/**
 * The time-log editor's inputs, as the entry point hands them out (entryPointComponent().dependencies;
 * UiActionFunction 15 reads them for the editor's ReducerGraph), and the subscription repository the
 * create-goal screen's view model reads. Built over the application's container.
 */
public final class AppDependencies {
    public final SaveTimerLogUseCase saveTimerLogUseCase;
    public final SessionIdentityProvider sessionIdentityRepository;
    public final TaskItemStore taskRepository;
    public final TaskTimeLogFetcher taskTimeLogFetcher;
    /** The current plan, which the create-goal screen's view model reads (DependencyInitializer 1). */
    public final SubscriptionRepository subscriptionRepository;

    public AppDependencies(AppComponents components) {
        // Any kind ProviderFactory3 does not list builds the save use case (its default branch).
        this.saveTimerLogUseCase = (SaveTimerLogUseCase) new ProviderFactory3(components, 29).invoke();
        this.sessionIdentityRepository = components.sessionIdentityRepository();
        this.taskRepository = new TaskEntityStore(components.getDatabase().taskDao());
        this.taskTimeLogFetcher = components.taskTimeLogFetcher();
        this.subscriptionRepository = components.subscriptionRepository();
    }
}
