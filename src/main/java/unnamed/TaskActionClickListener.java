/*
 * Handles clicks on a task's action controls in the task detail screen. Each click reads the
 * current task snapshot and week start from the controller and computes today's status flags with
 * WidgetRenderUtils.buildTaskSummary. It turns those flags into one request sent through
 * TaskDetailDelegate.completeTask, or in one case a coroutine on the lifecycle scope. actionType 0
 * runs the check-off path, and any other value runs the path that clears today's record. Nothing
 * happens when the snapshot or the week start is missing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import java.time.DayOfWeek;
import java.time.LocalDate;

import unnamed.CheckboxDecisionTypes.ActionKind;

public final class TaskActionClickListener implements View.OnClickListener {

    /**
     * Set at construction: 0 selects the check-off branch of onClick, and every other value
     * selects the clear branch.
     */
    public final int actionType;
    public final TaskDetailDelegate controller;

    public TaskActionClickListener(final TaskDetailDelegate pController, final int pActionType) {
        super();
        this.actionType = pActionType;
        this.controller = pController;
    }

    @Override
    public final void onClick(final View pView) {

        switch (actionType) {
            case 0: {

                TaskDetailDelegate controller = this.controller;
                Object detailState = controller.getDispatcher().stateHolder.getValue();
                // Null when the state holder is empty or has no snapshot; the listener then
                // returns without acting.
                DetailTaskTree uiTask = detailState != null && ((TaskDetailsState) detailState).snapshot != null ? ((TaskDetailsState) detailState).snapshot.toDetailTaskTree() : null;
                WeekStartSnapshot weekStart = controller.navigatorOwner.state.weekStartSnapshot;
                if (weekStart == null || uiTask == null) return;
                LocalDate today = LocalDate.now();
                // Flags are computed for LocalDate.now() at click time, so the decision always
                // concerns the current date.
                TaskStatusFlags summary = WidgetRenderUtils.buildTaskSummary(uiTask, today, weekStart.weekStart);
                boolean quantityMode = summary.isQuantityTask;
                boolean doneToday = summary.isDone;
                boolean quitToday = summary.isQuit;
                // The local names differ from the flags they hold: periodicDone is isLoopTask,
                // pastStart is isCustomFrequencyTask, and allowCheckIn is isScheduledAtDate.
                boolean periodicDone = summary.isLoopTask;
                boolean pastStart = summary.isCustomFrequencyTask;
                boolean allowCheckIn = summary.isScheduledAtDate;
                CheckboxDecision decision;
                // first match wins.
                if (quitToday) {
                    // Quit and done states are undone before anything else is considered; for
                    // example, a quantity task already done today gets CANCEL_DONE, not
                    // ADD_QUANTITY.
                    decision = new CheckboxDecision(ActionKind.CANCEL_QUIT, true, false, false);
                } else if (doneToday) {
                    decision = new CheckboxDecision(ActionKind.CANCEL_DONE, true, false, false);
                } else if (quantityMode) {
                    decision = new CheckboxDecision(ActionKind.ADD_QUANTITY, false, false, false);
                } else if (periodicDone && pastStart) {
                    // A loop task that is also custom-frequency takes this branch. A loop task
                    // that is not falls through to DONE_LOOP_AT_DATE, and a task that is neither
                    // gets DONE_TASK.
                    decision = new CheckboxDecision(ActionKind.CHECK_IN_CUSTOM_FREQUENCY, true, !allowCheckIn, true);
                } else if (periodicDone) {
                    decision = new CheckboxDecision(ActionKind.DONE_LOOP_AT_DATE, true, !allowCheckIn, true);
                } else {
                    decision = new CheckboxDecision(ActionKind.DONE_TASK, true, false, true);
                }
                // Cases are matched on ActionKind ordinals, so they follow the enum's declaration
                // order; reordering its constants reroutes these branches.
                switch (decision.action.ordinal()) {
                    case 5: {
                        LocalDate today2 = LocalDate.now();
                        // Past its start, the whole tree is marked done with DoneAlways and the
                        // view as anchor. Otherwise the checkbox handler runs first and a CheckIn
                        // request is sent with the week start and no anchor.
                        boolean pastStart2 = uiTask.isPastStart(today2);
                        if (!pastStart2) {
                            controller.onCheckboxClicked(pView);
                        }
                        ActionKind2 actionType2 = ActionKind2.CheckIn;
                        DoneMode mode = DoneMode.None;
                        if (pastStart2) {
                            mode = DoneMode.DoneAlways;
                            actionType2 = ActionKind2.MarkTreeDone;
                        }
                        ViewAnchor anchor = new ViewAnchor(pView);
                        TaskDetailDelegate.completeTask(
                                controller, uiTask, actionType2, mode,
                                pastStart2 ? null : weekStart,
                                pastStart2 ? anchor : null, pastStart2, 12);
                        return;
                    }
                    case 4: {
                        LocalDate today3 = LocalDate.now();
                        // Same split as the case above, except that the request sent before the
                        // start is DoneAtDate.
                        boolean pastStart3 = uiTask.isPastStart(today3);
                        if (!pastStart3) {
                            controller.onCheckboxClicked(pView);
                        }
                        ActionKind2 actionType3 = ActionKind2.DoneAtDate;
                        DoneMode mode2 = DoneMode.None;
                        if (pastStart3) {
                            mode2 = DoneMode.DoneAlways;
                            actionType3 = ActionKind2.MarkTreeDone;
                        }
                        ViewAnchor anchor2 = new ViewAnchor(pView);
                        TaskDetailDelegate.completeTask(
                                controller, uiTask, actionType3, mode2,
                                pastStart3 ? null : weekStart, pastStart3 ? anchor2 : null,
                                pastStart3, 12);
                        return;
                    }
                    case 3: {
                        // Marks the tree done with DoneIfDescendants, anchored on the clicked
                        // view.
                        TaskDetailDelegate.completeTask(
                                controller, uiTask,
                                ActionKind2.MarkTreeDone, DoneMode.DoneIfDescendants,
                                null, new ViewAnchor(pView), true, 44);
                        return;
                    }
                    case 2: {
                        // The work runs in a UiEventCoroutine launched on the repository owner's
                        // lifecycle scope, so onClick returns without waiting for it.
                        BuildersKt.launch(CommonUtils5.getLifecycleScope(controller.repositoryOwner.lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UiEventCoroutine(controller, uiTask, null, 26));
                        return;
                    }
                    case 0:
                    case 1: {
                        TaskDetailDelegate.completeTask(
                                controller, uiTask,
                                ActionKind2.MarkTreeTodo, null, null,
                                new ViewAnchor(pView), false, 444);
                        return;
                    }
                    default: {
                        // Reached only for an ordinal that has no case above.
                        ErrorReporter2.throwDefault();
                    }

                }
                return;
            }
            default: {
                TaskDetailDelegate controller2 = this.controller;
                Object detailState2 = controller2.getDispatcher().stateHolder.getValue();
                DetailTaskTree uiTask2 = detailState2 != null && ((TaskDetailsState) detailState2).snapshot != null ? ((TaskDetailsState) detailState2).snapshot.toDetailTaskTree() : null;
                // This path also requires a non-null DayOfWeek inside the week-start snapshot,
                // which the check-off path does not test.
                if (uiTask2 == null) return;
                LocalDate today4 = LocalDate.now();
                WeekStartSnapshot weekStart2 = controller2.navigatorOwner.state.weekStartSnapshot;
                if (weekStart2 == null) return;
                DayOfWeek weekStart3 = weekStart2.weekStart;
                if (weekStart3 == null) return;
                TaskStatusFlags summary2 = WidgetRenderUtils.buildTaskSummary(uiTask2, today4, weekStart3);
                boolean quantityMode2 = summary2.isQuantityTask;
                boolean doneToday2 = summary2.isDone;
                boolean quitToday2 = summary2.isQuit;
                // Here the last two flags come from isLoopSkippedAtDate and isLoopDoneAtDate, not the
                // isScheduledAtDate and isLoopTask read by the check-in branch.
                boolean pastStart4 = summary2.isCustomFrequencyTask;
                boolean allowCheckIn2 = summary2.isLoopSkippedAtDate;
                boolean periodicDone2 = summary2.isLoopDoneAtDate;
                // Stays NONE when no flag is set, or when the task is done or quit today; for
                // example, a quantity task that is done gets NONE, not a quantity clear.
                ClearActionKind clearAction = ClearActionKind.NONE;
                //first match on true wins
                if (doneToday2 || quitToday2) {
                    clearAction = ClearActionKind.NONE;
                } else if (quantityMode2) {
                    clearAction = ClearActionKind.CLEAR_QUANTITY_LOGS_AT_DATE;
                } else if (pastStart4) {
                    clearAction = ClearActionKind.CLEAR_CUSTOM_FREQUENCY_CHECK_INS_AT_DATE;
                } else if (allowCheckIn2) {
                    clearAction = ClearActionKind.CANCEL_SKIP_LOOP_AT_DATE;
                } else if (periodicDone2) {
                    clearAction = ClearActionKind.CANCEL_DONE_LOOP_AT_DATE;
                }

                // Again keyed on enum ordinals. Two different ordinals both send ClearAtDate, and
                // ordinal 0 does nothing.
                switch (clearAction.ordinal()) {

                    case 4:
                        TaskDetailDelegate.completeTask(
                                controller2, uiTask2,
                                ActionKind2.ClearAtDate,
                                null, null, null, false, 508);
                        return;
                    case 3:
                        TaskDetailDelegate.completeTask(
                                controller2, uiTask2,
                                ActionKind2.ClearQuantityLogsAtDate,
                                null, null, null, false, 508);
                        return;
                    case 2:
                        TaskDetailDelegate.completeTask(
                                controller2, uiTask2,
                                ActionKind2.ClearAtDate,
                                null, null, null,
                                false, 508);
                        return;
                    case 1:
                        TaskDetailDelegate.completeTask(
                                controller2, uiTask2,
                                ActionKind2.UndoSkipAtDate,
                                null, null, null,
                                false, 508);
                        return;
                    case 0:
                        return;
                    default: {
                        ErrorReporter2.throwDefault();
                        break;
                    }

                }
            }
        }
    }

}
