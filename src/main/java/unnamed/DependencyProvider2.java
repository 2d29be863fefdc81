/*
 * When invoked, builds one of two session objects from an AppComponents graph, chosen by kind: 0
 * yields a SessionStore2 and any other value yields a SessionCheckViewModel. Both receive the
 * component's context and a coroutine scope. Some dependencies are read out of the component's
 * lazily held fields, and the rest are wrapped as providers and function references that are only
 * called when invoked later.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import java.util.Objects;

public final class DependencyProvider2 implements Function0 {
    public final AppComponents component;
    /**
     * This is an optional override scope; when it is null, each build falls back to the
     * component's own scope.
     */
    public final CoroutineScope dispatcher;
    public final int kind;

    public DependencyProvider2(AppComponents appComponents, CoroutineScope actionCallbackScope, int kind) {
        this.kind = kind;
        this.component = appComponents;
        this.dispatcher = actionCallbackScope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The getValue() reads resolve the gateway, mutex runner and timer persistence at
            // build time. The function references and ComponentFactory2 are handed to the
            // TaskSyncCoordinator without being called.
            case 0:
                AppComponents appComponents = this.component;
                // component.context must be non-null, or requireNonNull throws before anything
                // is built.
                return new SessionStore2(
                        Objects.requireNonNull(appComponents.context),
                        this.dispatcher != null ? this.dispatcher : appComponents.scope,
                        (MutationGateway) appComponents.mutationGateway.getValue(),
                        appComponents.getSessionState(),
                        (MutexRunner) appComponents.mutexRunner.getValue(),
                        new TaskSyncCoordinator(
                                (TimerPersistence) appComponents.timerPersistence.getValue(),
                                new FunctionReferenceAdapter(0, appComponents.getSessionProvider(), SessionProvider.class, "currentIdentity", "currentIdentity()Lcom/fenlania/relax/domain/port/session/SessionIdentity;", 0, 2),
                                new ConfigApiFunction(2, appComponents.goalSyncRepository(), GoalSyncRepository.class, "getDetailGoalsByUserId", "getDetailGoalsByUserId(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3),
                                new ComponentFactory2(appComponents, 14)));
            default:
                AppComponents component = this.component;
                // refreshAction is a function reference bound to this component, so calling it
                // runs retrySessionCheck on the same AppComponents that built the view model.
                ReceiverFunction refreshAction = new ReceiverFunction(1, component, AppComponents.class, "retrySessionCheck", "retrySessionCheck(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 14);
                // Apart from context, scope and refreshAction, each argument is a LazyProvider3
                // over this component that differs only by its kind number.
                return new SessionCheckViewModel(Objects.requireNonNull(component.context), this.dispatcher != null ? this.dispatcher : component.scope, new LazyProvider3(component, 3), refreshAction, new LazyProvider3(component, 6), new LazyProvider3(component, 7), new LazyProvider3(component, 8), new LazyProvider3(component, 9), new LazyProvider3(component, 11), new LazyProvider3(component, 12), new LazyProvider3(component, 13), new LazyProvider3(component, 14), new LazyProvider3(component, 15), new LazyProvider3(component, 4), new LazyProvider3(component, 5));
        }
    }
}
