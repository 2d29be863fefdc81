package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The goal-details screen's effect dependencies in createTodoDependencies' order: the operation
 * sink (onAction), the close action, the goal group (task prompt, complete / take-back confirmations,
 * edit goal, create task, goal review, sort order), the task-row action handler, and the task group
 * (task editor, task sheet, timer, time log, Pro page, quantity log, failure).
 */
public final class ActionBundle {
    public final Function1 onAction;
    public final Function2 handler;
    public final EffectHandlers handlers;

    public ActionBundle(Function1 onAction, Function0 onFinish, Function2 onTaskPrompt, Function2 onConfirmComplete,
            Function2 onConfirmTodo, Function1 onEditGoal, Function1 onCreateTask, Function1 onReviewGoal,
            Function0 onSortOrder, Function2 handler, Function1 onEditTask, Function1 onOpenTask,
            Function1 onStartTimer, Function1 onAddTimeLog, Function0 onUpgrade, Function2 onAddQuantity,
            Function1 onFailure) {
        this.onAction = onAction;
        this.handler = handler;
        this.handlers = new EffectHandlers(onFinish, onTaskPrompt, onConfirmComplete, onConfirmTodo, onEditGoal,
                onCreateTask, onReviewGoal, onSortOrder, onEditTask, onOpenTask, onStartTimer, onAddTimeLog,
                onUpgrade, onAddQuantity, onFailure);
    }
}
