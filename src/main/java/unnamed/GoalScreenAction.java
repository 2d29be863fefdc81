package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.time.LocalDate;
import java.util.UUID;

/**
 * The goals tab's goal actions, one suspend lambda per kind, each run on the view model's scope
 * and each a write through the controller's GoalSyncRepository: 0 marks a done goal to-do again
 * (the undo menu row's confirmation, UiEventCoroutine 13), 1 pauses the goal from today (the
 * pause menu row and swipe button), 2 resumes it today (the resume row and swipe button).
 */
public final class GoalScreenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final GoalScreenController controller;
    public final UUID goalId;
    public int label;

    public GoalScreenAction(GoalScreenController controller, UUID goalId, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.controller = controller;
        this.goalId = goalId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GoalScreenAction(this.controller, this.goalId, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GoalScreenAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                CommonUtils5.throwIfFailed(result);
                GoalSyncRepository repository = this.controller.goalSyncRepository;
                this.label = 1;
                Object written;
                switch (this.kind) {
                    case 0:
                        written = repository.markGoalTodo(this.goalId, this);
                        break;
                    case 1:
                        // The date is taken once, when the action runs, in the system default zone.
                        written = repository.pauseGoal(this.goalId, LocalDate.now(), this);
                        break;
                    default:
                        written = repository.resumeGoal(this.goalId, LocalDate.now(), this);
                        break;
                }
                if (written == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return written;
                }
                return UnitValue.INSTANCE;
            }
            case 1:
                CommonUtils5.throwIfFailed(result);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
