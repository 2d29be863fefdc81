package unnamed;

/**
 * A view-model initializer over the entry point's dependencies (CreateGoalProviderSupplier 1 binds
 * it to StateViewModel3). Kind 1 builds the create-goal screen's basic-info view model: the plan
 * availability from the subscription repository, and its effects queued in a PaymentStateMachine(1),
 * as the goal editor's view model (ExecutorHost) queues its own.
 */
public final class DependencyInitializer implements ResultMapper {
    public final AppDependencies dependencies;
    public final int kind;

    public DependencyInitializer(AppDependencies dependencies, int kind) {
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object extras) {
        switch (this.kind) {
            case 1:
                return new StateViewModel3(new DraftRepository(this.dependencies.subscriptionRepository), new PaymentStateMachine(1));
            default:
                throw new IllegalArgumentException("No view model for initializer kind " + this.kind);
        }
    }
}
