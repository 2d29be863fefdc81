package unnamed;

/**
 * What the goal editor's view model is built from (ViewModelCreator 0): the collaborators of its
 * GoalEditorDomainAdapter.
 */
public final class GoalEditorDependencies {
    public final SessionVisitorService sessionStore;
    public final GoalSyncRepository goalRepository;
    public final GoalEditUseCase goalStore;
    public final GoalTaskEditor apiClient;
    public final FactorySwitchFunction userIdResolver;

    public GoalEditorDependencies(SessionVisitorService sessionStore, GoalSyncRepository goalRepository, GoalEditUseCase goalStore, GoalTaskEditor apiClient, FactorySwitchFunction userIdResolver) {
        this.sessionStore = sessionStore;
        this.goalRepository = goalRepository;
        this.goalStore = goalStore;
        this.apiClient = apiClient;
        this.userIdResolver = userIdResolver;
    }
}
