/*
 * Maps one list item into a card model for a given date, week start and time value, in one of two
 * modes chosen at construction. Mode 0 turns a TaskDetailsItem into a Task4 and an
 * OtherTaskDetails into a StatusCleared. Any other mode turns an ItemWithMetadata into a
 * ReminderScheduled and an InactiveHeader3 into a ReminderCancelled. In both modes, other inputs
 * end in an error helper. invoke first calls create to get a fresh mapper holding the input, then
 * runs that mapper's invokeSuspend with the unit value. Both task branches apply the same due,
 * progress, skip and affordance rules.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.fenlania.relax.domain.model.Task;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class TaskListItemMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create writes this, on the new instance it returns. An instance made straight from the
     * constructor keeps a null input, and both modes then fail with NullPointerException when
     * mapping.
     */
    public Object input;
    /**
     * Zero picks the task-details branch; every other value picks the second branch in create,
     * invoke and invokeSuspend.
     */
    public final int mode;
    public final LocalDate date;
    public final WeekStartSnapshot settings;
    /**
     * Used only to be passed into each TaskDetailsCardActionBinding and copied into new mappers.
     */
    public final long epochMillis;

    public TaskListItemMapper(LocalDate date, WeekStartSnapshot settings, long epochMillis, Continuation continuation, int mode) {
        // 2 is the lambda's arity, matching the two arguments of Function2.
        super(2, continuation);
        this.mode = mode;
        this.date = date;
        this.settings = settings;
        this.epochMillis = epochMillis;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Mode 0 stays 0 in the copy, while any other mode becomes 1. For example, a mapper built
        // with mode 3 yields a copy with mode 1, and that copy takes the same branches as the
        // original.
        switch (mode) {
            case 0:
                {
                    long epochMillis = this.epochMillis;
                    TaskListItemMapper mapper = new TaskListItemMapper(date, settings, epochMillis, continuation, 0);
                    mapper.input = input;
                    return mapper;
                }
            default:
                {
                    long epochMillis = this.epochMillis;
                    TaskListItemMapper mapper = new TaskListItemMapper(date, settings, epochMillis, continuation, 1);
                    mapper.input = input;
                    return mapper;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0:
                // The second argument must be a Continuation; whatever invokeSuspend returns is
                // passed back unchanged.
                return ((TaskListItemMapper) create(o, (Continuation) o1)).invokeSuspend(unit);
            default:
                // Here the first argument is cast to ItemElement before create, so any other type
                // fails with ClassCastException before mapping starts.
                return ((TaskListItemMapper) create((ItemElement) o, (Continuation) o1)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.mode) {
            case 0:
                {
                    Object input = this.input;
                    // The resumed value goes through CommonUtils5.throwIfFailed before any mapping
                    // work.
                    CommonUtils5.throwIfFailed(o);
                    LocalDate date = this.date;
                    // These getClass calls turn a null date, input or settings into a
                    // NullPointerException up front.
                    date.getClass();
                    input.getClass();
                    WeekStartSnapshot settings = this.settings;
                    settings.getClass();
                    DayOfWeek weekStart = settings.weekStart;
                    Object result;
                    if (input instanceof TaskDetailsItem) {
                        TaskDetailsItem item = (TaskDetailsItem) input;
                        DetailTaskTree tree = item.tree;
                        // All later checks read detailTree, the tree rebuilt by withTask around a
                        // copyWith$default of its task, rather than item.tree.
                        DetailTaskTree detailTree = DetailTaskTree.withTask(tree, Task.copyWith$default(tree.task, null, null, null, null, 0, 14335));
                        Task task = detailTree.task;
                        boolean due = detailTree.isDueOn(date, weekStart);
                        DetailTaskTree enabledTree;
                        // Progress is computed only for a quantity-based tree; otherwise progress
                        // and progressFloat both stay null.
                        if (detailTree.isQuantityBased()) {
                            enabledTree = detailTree;
                        } else {
                            enabledTree = null;
                        }
                        Double progress;
                        if (enabledTree != null) {
                            progress = DetailTaskTree.progressOf(enabledTree, date, weekStart);
                        } else {
                            progress = null;
                        }
                        UUID taskId = task.getId();
                        // Task4 carries this hash from stableHashOfDetails alongside the task id.
                        long stableHash = ParameterException.stableHashOfDetails(item);
                        // The row's eight tree values in TaskDetailsItem's (and StatusKey's) order.
                        int startMinutes = item.level;
                        int endMinutes = item.descendantCount;
                        int level = item.doneCount;
                        int descendantCount = item.descendantDepth;
                        int doneCount = item.loggedSeconds;
                        boolean foldable = item.isLastInMovedGroup;
                        boolean isFolded = item.folded;
                        boolean isMoving = item.moving;
                        // The binding pairs the task id and creation time with the date, settings
                        // and epochMillis captured at construction.
                        TaskDetailsCardActionBinding binding = new TaskDetailsCardActionBinding(task.getId(), task.getCreatedAt(), this.epochMillis, date, settings);
                        // Example: a progress of 0.5 becomes toPercent(0.5) narrowed to float; a
                        // null progress stays null and toPercent is not called.
                        Float progressFloat = progress != null ? Float.valueOf((float) detailTree.toPercent(progress.doubleValue())) : null;
                        // Skip shows only when every one of these holds: not done, not
                        // quit, not skipped on date, and included on date. On top of that,
                        // either isEnabled is false or the tree is not done on date.
                        boolean showSkip = !detailTree.isDone() && !detailTree.isQuit() && !detailTree.isSkipped(date) && detailTree.isIncludedOn(date, weekStart, new SingletonFactory(7))
                                && (!detailTree.isEnabled() || !detailTree.isDoneOn(date, weekStart, new SingletonFactory(7)));
                        int countOn = detailTree.getCountOn(date);
                        boolean done = detailTree.isDone();
                        boolean quit = detailTree.isQuit();
                        boolean repeating = detailTree.isEnabled();
                        // These repeat item.level and item.moving for the display state, so they
                        // equal startMinutes and isMoving above.
                        int startMinutes2 = item.level;
                        boolean isMoving2 = item.moving;
                        boolean bothFalse;
                        // bothFalse is true when the tree is done or quit.
                        if (!done && !quit) {
                            bothFalse = false;
                        } else {
                            bothFalse = true;
                        }
                        // Example: due true and quit true gives false. The affordance needs a
                        // due tree that is neither done nor quit.
                        boolean showAffordance = due && !bothFalse;
                        TaskCardDisplayState displayState;
                        // The third argument, !bothFalse, is true while the tree is neither done
                        // nor quit, so for a done tree both it and showAffordance are false.
                        displayState = new TaskCardDisplayState(startMinutes2, showAffordance, !bothFalse, repeating, isMoving2);
                        DetailTaskTree detail2;
                        // detail2 is assigned inside the call and is the same tree as detailTree,
                        // so the popup below reads done and quit from that tree too.
                        StatusKey statusKey = new StatusKey(startMinutes, endMinutes, level, descendantCount, doneCount, foldable, isFolded, isMoving, date, settings, binding, detail2 = detailTree, displayState, progress, progressFloat, showSkip, countOn);
                        // The popup snapshot pairs the task's id and title with the due, done and
                        // quit results for the date.
                        TaskCardPopupSnapshot popup = new TaskCardPopupSnapshot(task.getId(), task.getTitle(), due, detail2.isDone(), detail2.isQuit());
                        // The result keeps the original item beside the derived status key and
                        // popup.
                        result = new Task4(taskId, stableHash, statusKey, popup, item);
                    } else if (input instanceof OtherTaskDetails) {
                        // Other task details get no card state, only the stable hash and the item
                        // itself.
                        result = new StatusCleared(ParameterException.stableHashOfDetails(input), (OtherTaskDetails) input);
                    } else {
                        // Any other input reaches ErrorHelper.throwIllegalState with a message
                        // naming its class after "Unsupported task details list item: ".
                        ErrorHelper.throwIllegalState("Unsupported task details list item: ".concat(input.getClass().getName()));
                        result = null;
                    }
                    return result;
                }
            default:
                {
                    // The input is cast before the failure check, so a non-ItemElement input fails
                    // with ClassCastException first.
                    ItemElement item = (ItemElement) this.input;
                    CommonUtils5.throwIfFailed(o);
                    item.getClass();
                    Object result;
                    if (item instanceof ItemWithMetadata) {
                        ItemWithMetadata meta = (ItemWithMetadata) item;
                        ItemInfo info = meta.info;
                        long timestamp = meta.timestamp;
                        info.getClass();
                        DetailTaskTree tree = info.tree;
                        // detailTree from copyWithTaskDefaults drives every check and the popup,
                        // while the ids for the result and the binding come from the original
                        // tree's task.
                        DetailTaskTree detailTree = MiscHelpers.copyWithTaskDefaults(tree);
                        Task task = tree.task;
                        Task detailTask = detailTree.task;
                        WeekStartSnapshot settings = this.settings;
                        DayOfWeek weekStart = settings.weekStart;
                        LocalDate date = this.date;
                        boolean due = detailTree.isDueOn(date, weekStart);
                        DetailTaskTree enabledTree;
                        // Same rule as mode 0: only a quantity-based tree gets a progress value.
                        if (detailTree.isQuantityBased()) {
                            enabledTree = detailTree;
                        } else {
                            enabledTree = null;
                        }
                        Double progress;
                        if (enabledTree != null) {
                            progress = DetailTaskTree.progressOf(enabledTree, date, weekStart);
                        } else {
                            progress = null;
                        }
                        // Nine values are copied from info in the order the content constructor
                        // receives them, one more than mode 0 passes to StatusKey.
                        int startMinutes = info.level;
                        int endMinutes = info.descendantTaskCount;
                        int level = info.doneDescendantTaskCount;
                        int descendantCount = info.descendantTaskDepth;
                        int doneCount = info.taskTreeTotalLoggedTimeInSeconds;
                        boolean foldable = info.isLastNodeOfTheTree;
                        boolean isFolded = info.foldable;
                        boolean isMoving = info.isFolded;
                        boolean isLast = info.isMoving;
                        Float progressFloat = progress != null ? Float.valueOf((float) detailTree.toPercent(progress.doubleValue())) : null;
                        // Same skip rule as mode 0, evaluated on the defaulted copy.
                        boolean showSkip = !detailTree.isDone() && !detailTree.isQuit() && !detailTree.isSkipped(date) && detailTree.isIncludedOn(date, weekStart, new SingletonFactory(7))
                                && (!detailTree.isEnabled() || !detailTree.isDoneOn(date, weekStart, new SingletonFactory(7)));
                        int countOn = detailTree.getCountOn(date);
                        boolean done = detailTree.isDone();
                        boolean quit = detailTree.isQuit();
                        boolean repeating = detailTree.isEnabled();
                        // The display state repeats info.level and info.isMoving, the same values
                        // held in startMinutes and isLast.
                        int startMinutes2 = info.level;
                        boolean isLast2 = info.isMoving;
                        // Same rule as mode 0 in int form. True only when due and neither
                        // done nor quit.
                        boolean showAffordance = due && (!done && !quit ? 0 : 1) == 0;
                        // The action areas show unless the card is moving, the loop icon for a repeating tree, the
                        // drag preview while moving.
                        TaskCardDisplayState visibility = new TaskCardDisplayState(startMinutes2, showAffordance, !isLast2, repeating, isLast2);
                        GoalDetailsTodoTaskCardContent content = new GoalDetailsTodoTaskCardContent(startMinutes, endMinutes, level, descendantCount, doneCount, foldable, isFolded, isMoving, isLast, date, settings, detailTree, visibility, progress, progressFloat, showSkip, countOn);
                        // The popup id and title come from the defaulted task, detailTask.
                        GoalDetailsTaskCardPopupSnapshot popup = new GoalDetailsTaskCardPopupSnapshot(detailTask.getId(), detailTask.getTitle(), due, detailTree.isDone(), detailTree.isQuit());
                        // The result takes the original task's id, the item's timestamp, the
                        // content, the popup, a new binding and the info.
                        result = new ReminderScheduled(task.getId(), timestamp, content, popup, new TaskDetailsCardActionBinding(task.getId(), task.getCreatedAt(), this.epochMillis, date, settings), info);
                    } else if (item instanceof InactiveHeader3) {
                        // A header item maps to a ReminderCancelled built from its data field
                        // alone.
                        result = new ReminderCancelled(((InactiveHeader3) item).data);
                    } else {
                        // Every other element type ends in ErrorThrower.throwDefault.
                        ErrorThrower.throwDefault();
                        result = null;
                    }
                    return result;
                }
        }
    }
}
