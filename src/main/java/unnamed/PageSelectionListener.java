package unnamed;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * The goal picker sheet's callbacks: kind 0 hears a tapped goal row (its goal id) and sends the
 * choice to the task editor; kind 1 hears the goal list and shows it in the sheet's adapter.
 */
public final class PageSelectionListener implements Function1 {
    public final ChangeGoalDialogFragment fragment;
    public final int kind;

    public PageSelectionListener(ChangeGoalDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            ((ResolutionController) this.fragment.viewModel.getValue()).dispatch(new GoalPickerSelectionChanged((UUID) value));
        } else {
            this.fragment.adapter.submitList((List) value);
        }
        return UnitValue.INSTANCE;
    }
}
