package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;

/**
 * A view model initializer over a screen's dependencies. Kind 0 builds the goal editor's
 * ExecutorHost; its one domain adapter fills the store's three roles (goal load and save, session
 * identity, new goal ids and times), and a DraftRepository over the subscription repository gives
 * its plan flag.
 */
public final class ViewModelCreator implements Function1 {
    public final Object dependencies;
    public final int kind;

    public ViewModelCreator(Object dependencies, int kind) {
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object extras) {
        ((CreationExtras) extras).getClass();
        GoalEditorDependencies deps = (GoalEditorDependencies) this.dependencies;
        GoalEditorDomainAdapter adapter = new GoalEditorDomainAdapter((SessionVisitorService) deps.sessionStore.invoke(), (GoalSyncRepository) deps.goalRepository.invoke(), (GoalEditUseCase) deps.goalStore.invoke(), (GoalTaskEditor) deps.apiClient.invoke(), deps.userIdResolver);
        return new ExecutorHost(new GoalEditorStore(adapter, adapter, adapter), adapter, new DraftRepository((SubscriptionRepository) deps.subscriptions.invoke()));
    }
}
