package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers picked by kind. Kind 12 is the goal done tab's effect renderer
 * (DoneGoalFragment.pendingState), built as the to-do tab builds its own (GoalDetailsLambda 0):
 * menu operations go to the view model's requestOperation and the close action is
 * ActionDispatcher 19 on the fragment.
 */
public final class IndexedAction implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 12) {
            ErrorThrower.throwDefault();
            return null;
        }
        DoneGoalFragment screen = (DoneGoalFragment) this.target;
        RequestOperationReference fromMenuItem = new RequestOperationReference(1, screen.getViewModel(), GoalDetailsViewModel.class, "requestOperation", "requestOperation(Lcom/fenlania/relax/core/goal/details/GoalDetailsOperation;J)V", 0, 3);
        return AndroidUtils.createTodoDependencies(screen.requireContext(), screen.getParentFragmentManager(), fromMenuItem, new ActionDispatcher(19, screen));
    }
}
