package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The goal to-do tab's handler of a card action that needs the user's confirmation (kind 4,
 * ReceiverDispatch 16's onConfirmationRequired): the confirmation dialog opens over the tab, its
 * confirm and cancel going to the screen's action coordinator (as the other screens' handlers,
 * CaptureLambda 19 and MultiActionFunction 3, show it). Only kind 4 is built.
 */
public final class FragmentLambda implements Function1 {
    public final GoalTodoFragment fragment;
    public final int kind;

    public FragmentLambda(GoalTodoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 4) {
            throw new IllegalStateException("No goal to-do handler for kind " + this.kind);
        }
        ActionConfirmation confirmation = (ActionConfirmation) value;
        confirmation.getClass();
        TaskAppUtils.showDialog(this.fragment.requireContext(), confirmation, this.fragment.getViewModel().actionCoordinator);
        return UnitValue.INSTANCE;
    }
}
