/*
 * Wraps a pending goal or task action so it can run later. invoke picks a branch by kind, turns
 * the stored event into ResultA, CompleteGoal or MarkGoalTodo, passes it to owner.host.onAction
 * and returns UnitValue.INSTANCE. Kind is fixed at construction, so one instance always performs
 * the same conversion.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher3 implements Function0 {
    public final ActionSender owner;
    public final ActionEvent event;
    public final int kind;

    public ActionDispatcher3(ActionSender sender, ActionEvent event, int kind) {
        this.kind = kind;
        this.owner = sender;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ActionEvent event = this.event;
        ActionSender owner = this.owner;
        // event must be the subtype matching kind, or the cast throws: 0 needs TaskPromptEffect, 1
        // needs ConfirmCompleteGoal, and any other value needs ConfirmMarkGoalTodo.
        switch (kind) {
            case 0:
                owner.host.onAction.invoke(new ResultA(((TaskPromptEffect) event).value));
                return unitValue;
            case 1:
                ConfirmCompleteGoal confirmCompleteGoal = (ConfirmCompleteGoal) event;
                owner.host.onAction.invoke(new CompleteGoal(confirmCompleteGoal.goalId, confirmCompleteGoal.date));
                return unitValue;
            default:
                owner.host.onAction.invoke(new MarkGoalTodo(((ConfirmMarkGoalTodo) event).goalId));
                return unitValue;
        }
    }
}
