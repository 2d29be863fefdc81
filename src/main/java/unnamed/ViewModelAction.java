package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value handed to a view model. Kind 3 (ResumableTask2 kind 2): a goal list loaded for the goals
 * tab becomes GoalScreenController.goalsData, which rebuilds the list.
 */
public final class ViewModelAction implements Function1 {
    public final Object viewModel;
    public final int kind;

    public ViewModelAction(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((GoalScreenController) this.viewModel).goalsData.setValue(value);
        return Unit.INSTANCE;
    }
}
