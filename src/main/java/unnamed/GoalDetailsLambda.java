package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class GoalDetailsLambda implements Function0 {
    public final int index;
    public final GoalTodoFragment screen;

    public GoalDetailsLambda(GoalTodoFragment goalTodoFragment, int i) {
        this.index = i;
        this.screen = goalTodoFragment;
    }

    @Override
    public final Object invoke() {
        int which = this.index;
        GoalTodoFragment screen = this.screen;
        switch (which) {
            case 0:
                RequestOperationReference fromMenuItem = new RequestOperationReference(1, screen.getViewModel(), GoalDetailsViewModel.class, "requestOperation", "requestOperation(Lcom/fenlania/relax/core/goal/details/GoalDetailsOperation;J)V", 0, 3);
                return AndroidUtils.createTodoDependencies(screen.requireContext(), screen.getParentFragmentManager(), fromMenuItem, new ActionDispatcher(19, screen));
            case 1:
                GoalDetailsViewModel viewModel = screen.getViewModel();
                GoalDetailsReducer stateHolder = viewModel.stateHolder;
                // The flag is read before update, so the update carries its opposite. refreshState
                // runs only after the holder has changed.
                boolean z = !((GoalDetailsState) stateHolder.state).todoUiState.lockReorder;
                stateHolder.update(new ExpandedUpdate(z));
                viewModel.refreshState();
                return UnitValue.INSTANCE;
            case 2:
                return screen.getViewModel().stateFlow.getValue();
            default:
                DiffListAdapter diffListAdapter = screen.cardAdapter;
                // Before the adapter exists, or when its list is null, this returns the shared
                // empty list and never null.
                List list = diffListAdapter != null ? diffListAdapter.currentList : null;
                return list == null ? EmptyList.INSTANCE : list;
        }
    }
}
