package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the goal editor's view model is built from (ViewModelCreator 0): the collaborators of its
 * GoalEditorDomainAdapter, the first four as providers that AppComponents answers when the view
 * model is made, and the subscription repository's provider for its plan flag.
 */
public final class GoalEditorDependencies {
    public final Function0 sessionStore;
    public final Function0 goalRepository;
    public final Function0 goalStore;
    public final Function0 apiClient;
    public final FactorySwitchFunction userIdResolver;
    /** The subscription repository, whose current plan gives the editor's plan flag (DraftRepository). */
    public final Function0 subscriptions;

    public GoalEditorDependencies(Function0 sessionStore, Function0 goalRepository, Function0 goalStore, Function0 apiClient, FactorySwitchFunction userIdResolver, Function0 subscriptions) {
        this.sessionStore = sessionStore;
        this.goalRepository = goalRepository;
        this.goalStore = goalStore;
        this.apiClient = apiClient;
        this.userIdResolver = userIdResolver;
        this.subscriptions = subscriptions;
    }
}
